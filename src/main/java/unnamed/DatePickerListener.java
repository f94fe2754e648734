/*
 * Turns the picker's year, zero-based month and day into the MM/dd/yyyy text the app stores.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/** Hands the picked date to the DateSelectListener as MM/dd/yyyy (month 1-based). */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DateSelectListener listener;

    public DatePickerListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Locale.US keeps ASCII digits; month 0 and day 5 become "01/05/" followed by the
        // four-digit year.
        listener.onDateSelected(String.format(Locale.US, "%02d/%02d/%04d", month + 1, dayOfMonth, year));
    }
}
