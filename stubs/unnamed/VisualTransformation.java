// Stand-in for Compose UI VisualTransformation.
package unnamed;

public class VisualTransformation {
}
