// Stand-in for Compose Foundation FlowRow: composes its content.
package unnamed;

public final class FlowRowKt {
    public static void FlowRow(Modifier m, SpacedAligned horizontal, SpacedAligned vertical, Object overflow, int maxItems, int maxLines, ComposableLambdaImpl content, Composer c, int changed) {
        // Modifier, arrangements, limits and overflow are ignored here; Compose's FlowRow lays
        // children out in wrapping rows.
        content.invoke(Composer.SCOPE, c, 0);
    }
}
