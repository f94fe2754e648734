// Stand-in for a Compose composition-local value type (renamed).
package unnamed;

public interface CompositionLocalValue {
}
