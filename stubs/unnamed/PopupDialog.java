// Stands in for AppCompat's AlertDialog, under the name the app's code uses (built by DialogBuilder).
package unnamed;

import android.content.Context;

public class PopupDialog extends androidx.appcompat.app.AlertDialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
