// Stand-in for Compose runtime ComposableLambdaImpl: composable content with a key; invoking it runs
// block (a Function2, or an Function3 for scoped content) inside the group of that key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambdaImpl implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).start(key);
        // Only wraps the call in a group of the key, unlike Compose's ComposableLambdaImpl, which
        // also tracks the restart scope so the content can recompose alone.
        Object r = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).end();
        return r;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).start(key);
        Object r = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).end();
        return r;
    }
}
