// Stand-in for a Compose lazy-layout item content lambda; the stand-in shows nothing for it.
package unnamed;

import kotlin.jvm.functions.Function2;

public class LazyItemContent implements Function2 {
    public final int position;
    public final LazyLayoutItemProvider item;
    public final Object items;

    public LazyItemContent(int position, LazyLayoutItemProvider item, Object items) {
        this.position = position;
        this.item = item;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
