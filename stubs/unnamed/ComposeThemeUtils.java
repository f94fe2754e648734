// The app's helpers that set themed Compose content on a ComposeView (the theme itself draws nothing here).
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeThemeUtils {
    public static void setContent(ComposeView view, gw1 content) {
        view.setContent(content);
    }

    public static void setThemedContent(ComposeView view, gw1 content) {
        view.setContent(content);
    }

    public static void applyTheme(ComposeView view, gw1 content) {
        view.setContent(content);
    }
}
