// Stands in for Compose's ComposeView.setContent reached through a renamed helper.
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeSetter {
    public static void setContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
