// Stand-in for Compose runtime ComposableLambdaKt: rememberComposableLambda.
package unnamed;

public final class ComposableLambdaKt {
    /** The remembered lambda of this place, its block replaced by the one of this run. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == ComposerCompanion.Empty) {
            v = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(v);
        }
        ((ComposableLambdaImpl) v).block = block;
        return (ComposableLambdaImpl) v;
    }
}
