// Stand-in for Compose Foundation Spacer: draws nothing.
package unnamed;

public final class SpacerKt {
    /**
     * Does nothing here; Compose's Spacer still lays out an empty box of the size its modifier
     * gives.
     */
    public static void Spacer(Composer composer, Modifier m) {
    }
}
