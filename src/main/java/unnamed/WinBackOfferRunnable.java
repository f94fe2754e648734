/*
 * Reports a win-back offer response on the given activity: on success with an amount it builds and
 * shows a non-cancelable dialog with a bonus message and a cashback card, then logs an action;
 * otherwise it toasts the response's user message or, failing that, its error.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.models.WinBackOfferResponse;

import java.util.Objects;

public final class WinBackOfferRunnable implements Runnable {
    public final WinBackOfferResponse response;
    public final Activity activity;
    public final double amount;

    public WinBackOfferRunnable(WinBackOfferResponse winBackOfferResponse, Activity activity, double amount) {
        this.response = winBackOfferResponse;
        this.activity = activity;
        this.amount = amount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Objects.equals treats a null success flag as failure, so null falls to the toast branch
        // without throwing.
        if (Objects.equals(response.getSuccess(), Boolean.TRUE)) {
            // Success without an amount, or a finishing or destroyed activity, ends the run with
            // no dialog and no toast.
            if (response.getAmount() != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Double cashbackAmountRaw = response.getAmount();

                ActivityItemBinding binding = ActivityItemBinding.inflate(LayoutInflater.from(activity));
                ViewMoreBinding cashbackBinding = binding.viewMore;
                AppCompatButton continueButton = (AppCompatButton) binding.continueButton;

                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setView((RelativeLayout) binding.root).setCancelable(false).create();
                if (dialog.getWindow() != null) {
                    // A transparent window background leaves only the inflated layout visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                String title = "\u00a1Te extranamos!";
                // The formatted amount sits inside bold tags, which Html.fromHtml renders below.
                String message = "Tienes un bono especial de <b>" + AppUtils.formatCurrencyShort(cashbackAmountRaw) + "</b> por regresar a SuperPuntos.\ud83c\udf89";
                ((ImageView) binding.giftIcon).setVisibility(View.VISIBLE);
                ((TextView) binding.titleText).setText(title);
                ((TextView) binding.messageText).setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                continueButton.setText("Seguir ganando");
                // With cancel disabled, this button is the only shown way to close the dialog.
                continueButton.setOnClickListener(v -> dialog.dismiss());

                ((CardView) cashbackBinding.card).setVisibility(View.VISIBLE);
                // Hands the card both the constructor's amount and the response amount.
                DialogUtils.bindCashbackAmounts(cashbackBinding, amount, cashbackAmountRaw);

                DialogUtils.applyDialogInsets(dialog);
                dialog.show();

                // Logged only after show, so it counts displayed dialogs.
                App.trackAction("WIN_BACK_OFFER_DIALOG", null);
            }
        } else {
            if (response.getUserMessage() != null) {
                // userMessage wins over error; if both are null, nothing is shown.
                AppUtils.showToastOnMain(activity, response.getUserMessage());
            } else if (response.getError() != null) {
                AppUtils.showToastOnMain(activity, response.getError());
            }
        }
    }
}
