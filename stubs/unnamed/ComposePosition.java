// Stand-in for a Compose position.
package unnamed;

public class ComposePosition {
}
