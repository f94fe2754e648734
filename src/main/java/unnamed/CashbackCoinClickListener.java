/*
 * Sends the click to the fragment's onRedeemClicked, the same method the redeem button reaches, so
 * both controls behave alike.
 */
package unnamed;

import android.view.View;

/** The balance chip of the cashback tab leads to redeeming, like the redeem button. */
public final class CashbackCoinClickListener implements View.OnClickListener {
    public final CashbackFragment fragment;
    public final int kind;

    public CashbackCoinClickListener(CashbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onRedeemClicked();
    }
}
