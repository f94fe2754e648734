// Stand-in for Compose UI AlignmentLine (renamed).
package unnamed;

public class AlignmentKey {
}
