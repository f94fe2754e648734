/*
 * Every tap closes the failure dialog; kind 1 then uses the first available support channel from
 * the screen's config. Before the WhatsApp link is built, the number keeps only its digits, e.g.
 * "+34 600-1" becomes "346001".
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.SupportChannelsConfig;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/**
 * The withdrawal-failure dialog: 0 closes it; 1 closes it and contacts support on the country's
 * channel: email, else WhatsApp, else the dialler.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final CashbackRedeemActivity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(CashbackRedeemActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Kind 0, and any kind other than 1, stops after closing.
        if (kind != 1) return;
        SupportChannelsConfig config = activity.supportChannelsConfig;
        // Each branch repeats the null test, so a missing config falls through to the toast; true
        // is passed to isChannelAvailable only for email.
        if (config != null && AppUtils.isChannelAvailable(config.getEmail(), true)) {
            AppUtils.sendSupportEmail(activity, new String[] {config.getEmail().getAddress()}, "Contactar Soporte", "");
        } else if (config != null && AppUtils.isChannelAvailable(config.getWhatsapp(), false)) {
            // WhatsApp's chat link takes the number as digits only.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + config.getWhatsapp().getPhoneNumber().replaceAll("\\D", ""))));
        } else if (config != null && AppUtils.isChannelAvailable(config.getPhone(), false)) {
            // ACTION_DIAL only fills in the dialler; no call starts without the user.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + config.getPhone().getPhoneNumber())));
        } else {
            // Reached when no channel is available, including when the config is null.
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
        }
    }
}
