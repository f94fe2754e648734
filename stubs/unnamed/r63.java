// Stand-in for Compose Material motion scheme tokens (renamed).
package unnamed;

public enum r63 {
    FastSpatial, FastEffects, SlowEffects
}
