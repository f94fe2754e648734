// Stands in for Compose foundation fling parts named by TypedWrapper (density, scroll friction, spline constants, FlingCalculator).
package unnamed;

interface DensityProvider { float getDensity(); }

final class ScrollDefaults { static final float friction = 0.015f; }

final class SplineConstants { static final float inflection = 0.35f; }

final class FlingCalculator {
    final int kind;
    float friction;
    float physicalCoefficient;
    FlingCalculator(int kind) { this.kind = kind; }
}
