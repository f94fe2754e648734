// Stand-in for Compose runtime ComposableLambdaImpl, under the name the app's code uses for it.
package unnamed;

public class ComposableLambda extends ComposableLambdaImpl {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
