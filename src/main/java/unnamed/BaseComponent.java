/*
 * Common parent for the app's screens, giving them a shared helper that posts work to the main
 * thread.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities (AppCompat). */
public abstract class BaseComponent extends AppCompatActivity {
    /** Runs a follow-up step of the screen on its UI thread. */
    public void runTask(Runnable task) {
        runOnUiThread(task);
    }
}
