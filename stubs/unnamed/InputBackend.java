// Stand-in for Compose UI platform text input service (renamed).
package unnamed;

public class InputBackend {
}
