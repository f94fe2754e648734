// Stand-in for Compose Material motion scheme tokens.
package unnamed;

public enum MotionSchemeKeyTokens {
    FastSpatial, FastEffects, SlowEffects
}
