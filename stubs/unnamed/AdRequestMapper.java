// Stands in for Google Mobile Ads' request-to-parcel mapper.
package unnamed;

import android.content.Context;

public final class AdRequestMapper {
    public static final AdRequestMapper SHARED = new AdRequestMapper();

    /**
     * Returns the request object itself rather than building a parcel from it, and the context is
     * ignored.
     */
    public static Object map(Context context, AdRequestData request) {
        return request;
    }
}
