/*
 * A runnable that carries a page and a scroll flag for a later selectPage call.
 */
package unnamed;

import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

/** Selects a home pager page once the back-stack pop queued before it has run. */
public final class PendingSelect implements Runnable {
    public final BaseActivity host;
    public final int position;
    public final boolean scrollToTop;
    public final int kind;

    public PendingSelect(BaseActivity host, int position, boolean scrollToTop, int kind) {
        this.host = host;
        this.position = position;
        this.scrollToTop = scrollToTop;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Hosts other than HomeActivity are cast to NonUSAHomeActivity, so a runnable built with
        // any other activity throws when it runs.
        if (host instanceof HomeActivity) {
            ((HomeActivity) host).selectPage(position, scrollToTop);
        } else {
            ((NonUSAHomeActivity) host).selectPage(position, scrollToTop);
        }
    }
}
