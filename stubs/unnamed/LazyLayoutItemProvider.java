// Stand-in for Compose LazyLayout visible item.
package unnamed;

public class LazyLayoutItemProvider {
}
