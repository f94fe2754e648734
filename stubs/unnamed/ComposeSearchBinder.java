// The app's search-bar content (Compose): a clickable bar showing the search placeholder; a click calls onClick
// (the screens open the search screen from it), and text typed into it goes to onClick when it also takes text
// (sv1: the list screens filter by it). A test triggers them with view.click("Buscar") and view.input("Buscar", text).
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeSearchBinder {
    public static void bind(ComposeView view, qv1 onClick) {
        view.setContent(new ComposableLambda(-1, true, (gw1) (c, changed) -> {
            ((Composer) c).within(onClick, onClick instanceof sv1 ? (sv1) onClick : null, () -> SearchFieldSingletons.b.invoke(c, 0));
            return null;
        }));
    }

    public static void bindSearch(ComposeView view, qv1 onClick) {
        bind(view, onClick);
    }
}
