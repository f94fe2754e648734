// Stand-in for Compose LazyLayout item content holder (renamed): e composes an item's content.
package unnamed;

public class ki4 {
    public void e(Object items, wh0 content, xx1 composer, int changed) {
        content.invoke(composer, 0);
    }
}
