// Stand-in for Compose runtime ComposableLambdaImpl (renamed): composable content with a key; invoking it runs
// block (a gw1, or an iw1 for scoped content) inside the group of that key.
package unnamed;

public class ComposableLambdaImpl implements gw1, iw1 {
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
        Object r = ((gw1) block).invoke(composer, changed);
        ((Composer) composer).end();
        return r;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).start(key);
        Object r = ((iw1) block).invoke(scope, composer, changed);
        ((Composer) composer).end();
        return r;
    }
}
