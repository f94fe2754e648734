// Stand-in for Compose runtime ComposableLambdaImpl, under the name the app's code uses for it.
package unnamed;

public class ComposableContentLambda extends ComposableLambdaImpl {
    public ComposableContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
