// Stand-in for AndroidX WindowInsetsCompat (renamed): h wraps platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class qv5 {
    public final WindowInsets insets;

    public qv5(WindowInsets insets) {
        this.insets = insets;
    }

    public static qv5 h(View view, WindowInsets insets) {
        return new qv5(insets);
    }
}
