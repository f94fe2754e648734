// Stand-in for Compose LazyLayout item content holder (renamed): e composes an item's content.
package unnamed;

public class SaveableStateHolder {
    public void e(Object items, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
