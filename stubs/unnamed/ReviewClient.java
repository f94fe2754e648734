// Stands in for Play In-App Review's service handle as NonUSAHomeActivity names it.
package unnamed;

import android.content.Context;

public final class ReviewClient extends ReviewService {
    public ReviewClient(Context context) {
        super(context);
    }
}
