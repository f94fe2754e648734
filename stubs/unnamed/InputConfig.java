// Stand-in for Compose Foundation input configuration (renamed).
package unnamed;

public class InputConfig {
}
