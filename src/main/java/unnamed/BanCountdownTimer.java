/*
 * CountDownTimer ticking each second that writes the remaining time into the dialog. The
 * constructor writes the starting value at once, so the text is set even before start is called.
 */
package unnamed;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/** The survey-ban dialog's countdown: shows the time left as HH:mm:ss; at zero the dialog closes. */
public final class BanCountdownTimer extends CountDownTimer implements CountdownHandle {
    public final SurveyBanBinding binding;
    public final Dialog dialog;

    public BanCountdownTimer(long millis, SurveyBanBinding binding, Dialog dialog) {
        super(millis, 1000);
        this.binding = binding;
        this.dialog = dialog;
        show(millis);
    }

    void show(long millis) {
        long seconds = millis / 1000;
        ((TextView) binding.tvTime).setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Forces 00:00:00, because the last tick can leave up to a second on screen.
        show(0);
        dialog.dismiss();
    }
}
