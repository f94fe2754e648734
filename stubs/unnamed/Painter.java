// Stand-in for Compose UI Painter.
package unnamed;

public class Painter {
}
