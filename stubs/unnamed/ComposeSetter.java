// Stands in for Compose's ComposeView.setContent reached through a renamed helper.
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeSetter {
    public static void setContent(ComposeView view, gw1 content) {
        view.setContent(content);
    }
}
