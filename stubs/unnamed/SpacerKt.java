// Stand-in for Compose Foundation Spacer (renamed): draws nothing.
package unnamed;

public final class SpacerKt {
    public static void b(Composer composer, Modifier m) {
    }
}
