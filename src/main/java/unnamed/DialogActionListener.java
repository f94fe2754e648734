package unnamed;

import android.app.Dialog;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.SupportChannelsConfig;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/** The withdrawal-failure dialog: 0 closes it; 1 closes it and writes to support by email. */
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
        if (kind != 1) return;
        SupportChannelsConfig config = activity.supportChannelsConfig;
        if (config != null && AppUtils.isChannelAvailable(config.getEmail(), true)) {
            AppUtils.sendSupportEmail(activity, new String[] {config.getEmail().getAddress()}, "Contactar Soporte", "");
        } else {
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
        }
    }
}
