/*
 * Forwards the before- and after-change events of a text field to the owning TextInputController's
 * text callback, which is looked up again on every event instead of stored.
 */
package unnamed;

import android.text.Editable;

public final class DelegatingTextWatcher extends TextWatcherAdapter {
    public final TextInputController owner;

    public DelegatingTextWatcher(TextInputController controller) {
        this.owner = controller;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.getTextCallback().onAfterChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.owner.getTextCallback().onBeforeChange();
    }
}
