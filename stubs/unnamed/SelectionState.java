// Stand-in for Compose Foundation selection state (renamed).
package unnamed;

public class SelectionState {
}
