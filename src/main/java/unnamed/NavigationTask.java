/*
 * Reposts itself on the splash handler every 1500 ms and cycles through loadingMessages using an
 * index kept on the activity.
 */
package unnamed;

import android.widget.TextView;

import com.vallalor.superpuntos.activity.SplashActivity;

/** Splash loading text: shows the next loading message every 1.5 s until the screen closes. */
public final class NavigationTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public NavigationTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No new post is made here, so a finishing activity or a cleared binding ends the cycle
        // for good.
        if (activity.isFinishing() || activity.binding == null) return;
        String[] messages = activity.loadingMessages;
        ((TextView) activity.binding.message).setText(messages[activity.messageIndex % messages.length]);
        activity.messageIndex++;
        activity.splashHandler.postDelayed(this, 1500);
    }
}
