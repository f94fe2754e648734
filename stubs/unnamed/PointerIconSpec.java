// Stand-in for Compose UI PointerIcon (renamed).
package unnamed;

public interface PointerIconSpec {
}
