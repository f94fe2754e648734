// RenderItemHolder's restart lambda (Compose RecomposeScope block, kind 8).
package unnamed;

import kotlin.jvm.functions.Function2;

public class RenderItemHolderRestart implements Function2 {
    public final LazyLayoutItemProvider item;
    public final Object holder, items;
    public final int position, changed, kind;

    public RenderItemHolderRestart(LazyLayoutItemProvider item, Object holder, int position, Object items, int changed, int kind) {
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.RenderItemHolder(item, holder, position, items, (Composer) composer, changed | 1);
        return null;
    }
}
