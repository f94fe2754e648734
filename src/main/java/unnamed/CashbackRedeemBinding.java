/*
 * Holds the views of the redeem layout, all typed only as View. Callers cast each one to its real
 * widget type before use, as the amount field is cast to EditText.
 */
package unnamed;

import android.view.View;

/**
 * View binding of activity_cashback_redeem. codeView is the amount field under the name the chip
 * callback uses: choosing an amount chip writes its value into it.
 */
public final class CashbackRedeemBinding {
    public final View root;
    public final View amountChipsComposeView;
    public final View btnRedeem;
    public final View etAmount;
    /**
     * An alias, not a separate view: the constructor has no parameter for it.
     */
    public final View codeView;
    public final View grpPaymentMethod;
    public final View ivBack;
    public final View ivEditAmount;
    public final View paymentMethodChipsComposeView;
    public final View tvAmountRange;
    public final View tvNotaImportantDesc;
    public final View tvPaymentMethod;

    /**
     * Argument order must match the field list without codeView; a swapped argument still
     * compiles, since every parameter is a View.
     */
    public CashbackRedeemBinding(View root, View amountChipsComposeView, View btnRedeem, View etAmount,
            View grpPaymentMethod, View ivBack, View ivEditAmount, View paymentMethodChipsComposeView,
            View tvAmountRange, View tvNotaImportantDesc, View tvPaymentMethod) {
        this.root = root;
        this.amountChipsComposeView = amountChipsComposeView;
        this.btnRedeem = btnRedeem;
        this.etAmount = etAmount;
        // Assigned from etAmount, so text set through either field lands in the same widget.
        this.codeView = etAmount;
        this.grpPaymentMethod = grpPaymentMethod;
        this.ivBack = ivBack;
        this.ivEditAmount = ivEditAmount;
        this.paymentMethodChipsComposeView = paymentMethodChipsComposeView;
        this.tvAmountRange = tvAmountRange;
        this.tvNotaImportantDesc = tvNotaImportantDesc;
        this.tvPaymentMethod = tvPaymentMethod;
    }
}
