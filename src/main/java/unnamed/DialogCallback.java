/*
 * Callers switch on the number to act on the picked button.
 */
package unnamed;

/** The button picked in a DialogUtils dialog: 0 the green (accept) one, 1 the swipe dialog's cancel, 2 the red one. */
public interface DialogCallback {
    void onOptionSelected(int option);
}
