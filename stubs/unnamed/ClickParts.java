// Stands in for library widgets ClickDispatcher's library cases drive (Material password toggle, a spinner field with its list, popup/reset/step/cancel targets).
package unnamed;

import android.widget.EditText;

interface Cancelable { void cancel(); }

interface PopupProvider { void showPopup(); }

interface Resettable { void reset(); }

interface Steppable { void step(); }

/** PasswordToggleEndIconDelegate: the field's text view and state refresh. */
final class PasswordToggleField {
    EditText textView;
    void refreshState() {}
}

interface SpinnerList { androidx.recyclerview.widget.RecyclerView.Adapter getAdapter(); }

/** A spinner-style field: its list, showing state and click debounce. */
abstract class SpinnerField {
    boolean isShowing;
    long lastClickTime;
    long debounceInterval = 500;
    abstract SpinnerList getSpinnerRecyclerView();
    void show() { isShowing = true; }
    void hide() { isShowing = false; }
}

/** Kind 0 hides the field's list, kind 1 shows it. */
final class ThrottledAction {
    final SpinnerField field;
    final int kind;

    ThrottledAction(SpinnerField field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    void invoke() {
        if (kind == 0) field.hide();
        else field.show();
    }
}
