/*
 * One dismiss listener serves two jobs, picked by kind; target must have the type that kind
 * expects.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Locale;

/** On dismiss: 0 puts back the locale the date picker replaced; 1 stops the ban countdown. */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Kind 0 casts target to Locale and any other kind casts it to CountdownHandle, so a
        // mismatched target throws ClassCastException.
        if (kind == 0) {
            Locale.setDefault((Locale) target);
        } else {
            ((CountdownHandle) target).cancel();
        }
    }
}
