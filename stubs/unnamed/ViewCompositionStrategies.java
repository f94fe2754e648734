// Compose ViewCompositionStrategy values, merged (as in the app's code) with Crashlytics' middle-out trace trimmer
// (kind 14).
package unnamed;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import java.util.Arrays;

public final class ViewCompositionStrategies {
    public static final ViewCompositionStrategies DEFAULT = new ViewCompositionStrategies(0), STRATEGY_DEFAULT = DEFAULT;
    public final int kind;

    public ViewCompositionStrategies(int kind) {
        this.kind = kind;
    }

    /** Gives a ComposeView (e.g. in a list row) the default strategy. */
    public static void applyTo(View view) {
        if (view instanceof ComposeView) ((ComposeView) view).setViewCompositionStrategy(DEFAULT);
    }

    /** Keeps the first and last 512 elements of a trace longer than 1024. */
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) return elements;
        StackTraceElement[] out = Arrays.copyOf(elements, 1024);
        System.arraycopy(elements, elements.length - 512, out, 512, 512);
        return out;
    }
}
