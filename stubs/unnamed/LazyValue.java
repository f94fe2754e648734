// Stand-in for Kotlin Lazy (renamed).
package unnamed;

public interface LazyValue {
    Object getValue();
}
