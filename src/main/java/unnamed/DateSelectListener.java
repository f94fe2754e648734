/*
 * A single-method callback, so callers can pass a lambda.
 */
package unnamed;

/** Receives the date picked in DialogUtils.showDatePicker, as month/day/year (MM/dd/yyyy). */
public interface DateSelectListener {
    void onDateSelected(String date);
}
