// Stand-in for a Compose position (renamed).
package unnamed;

public class ComposePosition {
}
