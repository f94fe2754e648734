// Stands in for the Firebase Realtime Database Predicate used by ImmutableTree.
package unnamed;

public interface TreePredicate {
    boolean matches(Object value);
}
