/*
 * Whatever the kind, a tap only dismisses the dialog; kind just tells the dialogs apart.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog: 1 the cashback dialog, 2 and 3 the in-app popup (close, "no"), 5 the survey
 * exit dialog's stay, 6 the streak dialog's continue.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
