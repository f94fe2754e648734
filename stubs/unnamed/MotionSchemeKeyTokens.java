// Stand-in for Compose Material motion scheme tokens (renamed).
package unnamed;

public enum MotionSchemeKeyTokens {
    FastSpatial, FastEffects, SlowEffects
}
