// Stand-in for Compose LazyLayout visible item (renamed).
package unnamed;

public class LazyLayoutItemProvider {
}
