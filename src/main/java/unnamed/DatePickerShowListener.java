/*
 * Colours the date picker's buttons when the dialog shows, the first moment those buttons exist.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;

/** Once the date picker shows, its two buttons get a dark text colour so they stay readable. */
public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final DatePickerDialog dialog;

    public DatePickerShowListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        // getButton returns null before the dialog is built and for a button that was never added,
        // so each button is checked before it is coloured.
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
}
