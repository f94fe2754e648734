/*
 * Adapts a char test to the object predicate by unboxing each Character argument.
 */
package unnamed;

public abstract class CharPredicate implements ObjectPredicate {
    public abstract boolean matches(char c);

    @Override
    public final boolean test(Object o) {
        return matches(((Character) o).charValue());
    }
}
