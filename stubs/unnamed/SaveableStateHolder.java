// Stand-in for Compose LazyLayout item content holder: SaveableStateProvider composes an item's content.
package unnamed;

public class SaveableStateHolder {
    public void SaveableStateProvider(Object items, ComposableLambdaImpl content, Composer composer, int changed) {
        // The key is ignored and no state is saved, unlike Compose.
        content.invoke(composer, 0);
    }
}
