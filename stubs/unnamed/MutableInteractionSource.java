// Stand-in for Compose Foundation MutableInteractionSource (renamed).
package unnamed;

public class MutableInteractionSource {
}
