// The app's search-bar content (Compose): a clickable bar showing the search placeholder; a click calls onClick
// (the screens open the search screen from it), and text typed into it goes to onClick when it also takes text
// (Function1: the list screens filter by it). A test triggers them with view.click("Buscar") and view.input("Buscar", text).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeSearchBinder {
    public static void bind(ComposeView view, Function0 onClick) {
        view.setContent(new ComposableLambda(-1, true, (Function2) (c, changed) -> {
            ((Composer) c).within(onClick, onClick instanceof Function1 ? (Function1) onClick : null, () -> SearchFieldSingletons.Placeholder.invoke(c, 0));
            return null;
        }));
    }

    public static void bindSearch(ComposeView view, Function0 onClick) {
        bind(view, onClick);
    }
}
