/*
 * Swaps a field's hint on focus changes, restoring the stored hint.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/** Hides a field's hint while it has focus and puts it back when focus leaves. */
public final class HintFocusListener implements View.OnFocusChangeListener {
    public final CharSequence hint;
    public final int kind;

    public HintFocusListener(CharSequence hint, int kind) {
        this.hint = hint;
        this.kind = kind;
    }

    /**
     * Must be attached to an EditText, since the view is cast; while focused the hint is null, so
     * the field shows nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((EditText) view).setHint(hasFocus ? null : hint);
    }
}
