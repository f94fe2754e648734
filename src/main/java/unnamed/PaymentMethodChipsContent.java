/*
 * A composable body, invoked with the composer and the change flags, that draws one selectable
 * payment-method chip.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.widget.TextView;

/** Kind 0: the payment-method chip of non-US users (Paypal); a tap writes it as the chosen method. */
public final class PaymentMethodChipsContent implements Function2 {
    public final ReferralCallback callback;
    public final int kind;

    public PaymentMethodChipsContent(ReferralCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final TextView method = (TextView) callback.host.binding.tvPaymentMethod;
        final String paypal = "Paypal";
        // The chip shows as selected when the method text already equals the fixed name.
        // contentEquals compares the CharSequence without first turning it into a String.
        SurveyComposables.actionButton(paypal, paypal.contentEquals(method.getText()), () -> {
            // A tap only sets the text view. The lambda returns null as its function result.
            method.setText(paypal);
            return null;
        }, CombinedModifier.Empty, (Composer) composer, 0);
        return null;
    }
}
