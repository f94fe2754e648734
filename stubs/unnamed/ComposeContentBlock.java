// Stand-in for Compose runtime ComposableLambdaImpl, under the name the app's code uses for it.
package unnamed;

public class ComposeContentBlock extends ComposableLambdaImpl {
    public ComposeContentBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
