// Stand-in for a Compose composition-local value type.
package unnamed;

public interface CompositionLocalValue {
}
