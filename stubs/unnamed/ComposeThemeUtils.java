// The app's helpers that set themed Compose content on a ComposeView (the theme itself draws nothing here).
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeThemeUtils {
    public static void setContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }

    public static void setThemedContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }

    public static void applyTheme(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
