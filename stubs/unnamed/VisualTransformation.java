// Stand-in for Compose UI VisualTransformation (renamed).
package unnamed;

public class VisualTransformation {
}
