// Stand-in for Compose UI Painter (renamed).
package unnamed;

public class Painter {
}
