// Stands in for an inlined Firebase Realtime Database getReference(prefix + name) call.
package unnamed;

public final class PathRefs {
    /** The reference at prefix + name, built in the given (empty) builder. */
    public static DataReference reference(StringBuilder sb, String prefix, String name, OfferApi database) {
        return database.getReference(sb.append(prefix).append(name).toString());
    }
}
