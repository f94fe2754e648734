// Stands in for Google Mobile Ads' remote ad creator; there is no ad service here, so it builds no remote ad.
package unnamed;

import android.content.Context;

public final class InterstitialAdBuilder {
    public InterstitialAdBuilder(ClientFactory factory, Context context, AdSizeParams size, String adUnitId, MediationAdapterFactory adapters) {
    }

    public Object build(Context context, boolean flag) {
        return null;
    }
}
