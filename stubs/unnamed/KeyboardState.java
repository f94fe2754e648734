// Stand-in for Compose Foundation keyboard controller (renamed).
package unnamed;

public class KeyboardState {
}
