// Stands in for Google Mobile Ads' full-screen ad base.
package unnamed;

import android.app.Activity;

public abstract class FullScreenAdBase {
    public abstract void show(Activity activity);
}
