// Stands in for ComposeView.setContent reached through a Kotlin extension (renamed).
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViews {
    public static void setContent(ComposeView view, gw1 content) {
        view.setContent(content);
    }
}
