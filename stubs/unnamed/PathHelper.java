// Stands in for an inlined Firebase Realtime Database getReference(prefix + name) call.
package unnamed;

public final class PathHelper {
    public static DataReference reference(StringBuilder sb, String prefix, String name, RealtimeDatabase database) {
        return PathRefs.reference(sb, prefix, name, database);
    }
}
