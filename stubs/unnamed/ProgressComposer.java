// Stands in for ComposeView.setContent of the progress composable (a renaming of ComposeUtils.setContent).
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ProgressComposer {
    public static void setContent(ComposeView view, EmptyComposable content) {
        ComposeUtils.setContent(view, content);
    }
}
