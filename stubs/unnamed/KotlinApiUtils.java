// Stands in for an inlined Firebase Realtime Database getReference(prefix + name) call (Kotlin helper).
package unnamed;

public final class KotlinApiUtils {
    public static DataReference buildRequest(StringBuilder sb, String prefix, String name, OfferApi database) {
        return PathRefs.reference(sb, prefix, name, database);
    }
}
