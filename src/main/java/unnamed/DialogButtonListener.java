/*
 * A generic dialog button: the dialog always closes, then the callback, if there is one, gets this
 * button's option number.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog button: closes the dialog and reports its option (the terms dialog's accept is 0). */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogCallback callback;
    public final int option;

    public DialogButtonListener(Dialog dialog, DialogCallback callback, int option) {
        this.dialog = dialog;
        this.callback = callback;
        this.option = option;
    }

    /**
     * The reversed-argument form always reports option 0.
     */
    public DialogButtonListener(DialogCallback callback, Dialog dialog) {
        this(dialog, callback, 0);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A null callback makes the button close-only.
        if (callback != null) callback.onOptionSelected(option);
    }
}
