// Stands in for AppCompat's AlertDialog.Builder (params, create), under the name the app's code uses.
package unnamed;

import android.content.Context;

public class DialogBuilder {
    public final Context context;
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Applies only the view and cancelable flag, while AppCompat's create also applies title,
     * message and buttons.
     */
    public PopupDialog create() {
        DialogParams p = (DialogParams) params;
        PopupDialog dialog = new PopupDialog(context);
        dialog.setView(p.view);
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
