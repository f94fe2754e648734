// Stands in for ComposeView.setContent reached through a Kotlin extension (renamed).
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeViews {
    public static void setContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
