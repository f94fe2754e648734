/*
 * TextWatcher on the redeem screen's amount field. Only afterTextChanged acts, clearing the
 * field's error once its text is non-empty; the other two hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/** The amount field: once something is typed, the "enter an amount" error is cleared. */
public final class AmountTextWatcher implements TextWatcher {
    public final CashbackRedeemActivity activity;

    public AmountTextWatcher(CashbackRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field keeps any error already shown; only non-empty text clears it.
        if (s.length() > 0) ((EditText) activity.binding.etAmount).setError(null);
    }
}
