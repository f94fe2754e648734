// Stands in for Play In-App Review's service handle; the Play Store is not reached here.
package unnamed;

import android.content.Context;

public class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
