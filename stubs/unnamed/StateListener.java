// Stand-in for Compose Foundation text input state callback (renamed).
package unnamed;

public class StateListener {
}
