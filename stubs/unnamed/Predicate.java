// Stand-in for a Kotlin Function1 returning Boolean, used to filter annotation styles.
package unnamed;

public interface Predicate extends sv1 {
}
