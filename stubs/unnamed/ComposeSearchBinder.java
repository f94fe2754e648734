// The app's search-bar content (Compose): a clickable bar showing the search placeholder; a click calls onClick
// (the screens open the search screen from it). A test triggers it with view.click("Buscar").
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeSearchBinder {
    public static void bind(ComposeView view, qv1 onClick) {
        view.setContent(new ComposableLambda(-1, true, (gw1) (c, changed) -> {
            ((xx1) c).within(onClick, null, () -> tz1.b.invoke(c, 0));
            return null;
        }));
    }

    public static void bindSearch(ComposeView view, qv1 onClick) {
        bind(view, onClick);
    }
}
