// Stand-in for Compose Foundation MutableInteractionSource.
package unnamed;

public class MutableInteractionSource {
}
