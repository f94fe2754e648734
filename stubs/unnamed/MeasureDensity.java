// Stand-in for Compose UI Density as a measure scope (renamed).
package unnamed;

public interface MeasureDensity {
}
