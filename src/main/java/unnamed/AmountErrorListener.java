/*
 * Ignores which dialog option was picked and refills the redeem screen's amount field with
 * Constants.USER.getCoinsIn2Decimal(), replacing whatever amount had been typed.
 */
package unnamed;

import android.widget.EditText;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/** The "amount above balance" dialog's OK: the amount field goes back to the whole balance. */
public final class AmountErrorListener implements DialogCallback {
    public final CashbackRedeemActivity activity;

    public AmountErrorListener(CashbackRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int option) {
        ((EditText) activity.binding.etAmount).setText(Constants.USER.getCoinsIn2Decimal());
    }
}
