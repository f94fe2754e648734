// The app's Compose view helpers, merged here with small library helpers (LongSparseArray's search, enum values).
package unnamed;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

public final class ComposeUtils {
    public static final long[] EMPTY_KEYS = new long[0];
    public static final Object[] EMPTY_VALUES = new Object[0];

    /** Shows the progress content and keeps it as the view's tag, where callers find it to push progress. */
    public static void setContent(ComposeView view, EmptyComposable content) {
        view.setTag(content);
        view.setContent(content);
    }

    public static void applyPulse(ComposeView view, EmptyComposable state, float scale) {
        view.setContent(state);
    }

    public static void bindProgressBar(ComposeView view, EmptyComposable state) {
        view.setContent(state);
    }

    // View-tree and strategy setup: the stand-in ComposeView needs none.
    public static void prepare(ComposeView view) {
    }

    public static void prepareView(ComposeView view) {
    }

    public static void setupComposeView(ComposeView view) {
    }

    public static void applyDefaultStyle(ComposeView view) {
    }

    public static void setupViewTree(View view) {
    }

    public static Enum[] getConstants() {
        return Lifecycle.Event.values();
    }

    public static Enum[] allValues() {
        return Lifecycle.Event.values();
    }

    public static Enum[] getAllModes() {
        return Lifecycle.Event.values();
    }

    /** Index of key in the first size sorted keys, else -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (keys[mid] < key) lo = mid + 1;
            else if (keys[mid] > key) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }
}
