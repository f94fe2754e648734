// Stand-in for Compose runtime SnapshotStateKt (renamed): mutableStateOf.
package unnamed;

public final class ox5 {
    public static l93 y(Object value) {
        return new l93(value);
    }
}
