// Stand-in for Compose UI MeasureResult (renamed).
package unnamed;

public class MeasureOutcome {
}
