// Stand-in for a Kotlin-generated hashCode step for a Boolean field (renamed).
package unnamed;

public final class BooleanHasher {
    public static int hash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
