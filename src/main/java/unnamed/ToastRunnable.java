/*
 * Holds a message and a context so a toast can be shown later, on whatever thread runs this; run
 * always builds the toast with Toast.LENGTH_SHORT.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast (posted to the main thread by AppUtils.showToastOnMain). */
public final class ToastRunnable implements Runnable {
    public final String message;
    public final Context context;
    public final int kind;

    public ToastRunnable(String message, Context context, int kind) {
        this.message = message;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
