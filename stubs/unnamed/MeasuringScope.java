// Stand-in for Compose UI MeasureScope (renamed).
package unnamed;

public class MeasuringScope {
}
