// Stands in for inlined string concatenations (Kotlin StringBuilder helpers) and getReference(prefix + name) calls.
package unnamed;

public final class MessageFormatter {
    public static DataReference referenceFor(StringBuilder sb, String prefix, String name, OfferApi database) {
        return PathRefs.reference(sb, prefix, name, database);
    }

    public static DataReference buildChildRef(StringBuilder sb, String prefix, String name, OfferApi database) {
        return PathRefs.reference(sb, prefix, name, database);
    }

    public static DataReference buildRef(StringBuilder sb, String prefix, String name, OfferApi database) {
        return PathRefs.reference(sb, prefix, name, database);
    }

    /** The parts joined. */
    public static String format(String... parts) {
        return String.join("", parts);
    }

    /** prefix followed by the value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWithValue(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
