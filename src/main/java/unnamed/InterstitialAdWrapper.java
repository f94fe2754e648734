/*
 * Wraps a remote interstitial ad for one ad unit: the constructor builds the remote ad through the
 * registry's client factory, loadAd sends a mapped request to it, and show displays it in an
 * activity. Remote-call failures are logged rather than thrown, and a null inner ad turns both
 * loadAd and show into no-ops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class InterstitialAdWrapper
extends FullScreenAdBase {
    public final AdRequestMapper adSize;
    public final Context context;
    public final RemoteInterstitialAd innerAd;
    /**
     * Taken at construction and stamped onto every request loaded through this wrapper.
     */
    public final long loadTimeMillis;

    public InterstitialAdWrapper(Context context, String adUnitId) {
        MediationAdapterFactory adapterFactory = new MediationAdapterFactory();
        this.loadTimeMillis = System.currentTimeMillis();
        new AtomicLong();
        this.context = context;
        new AtomicReference(adUnitId);
        this.adSize = AdRequestMapper.SHARED;
        ClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
        AdSizeParams sizeParams = new AdSizeParams();
        this.innerAd = (RemoteInterstitialAd)new InterstitialAdBuilder(clientFactory, context, sizeParams, adUnitId, adapterFactory).build(context, false);
    }

    public final void loadAd(AdRequestData request, LoadResultCallback callback) {
        try {
            RemoteInterstitialAd innerAd = this.innerAd;
            // When the remote ad could not be built, the callback is never called.
            if (innerAd != null) {
                request.loadStartMillis = this.loadTimeMillis;
                AdRequestMapper adSize = this.adSize;
                Context context = this.context;
                innerAd.loadWith(AdRequestMapper.map(context, request), new LoadCallbackBridge(callback, this));
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logError("#007 Could not call remote method.", remoteException);
            // The caller still learns of the failure through an internal-error result with code 0.
            callback.onLoadFailed(new AdLoadFailure(0, "Internal Error.", "", null, null));
        }
    }

    @Override
    public final void show(Activity activity) {
        // A null activity only produces a warning; the show call below still runs with it.
        if (activity == null) {
            AdLog.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            RemoteInterstitialAd innerAd = this.innerAd;
            if (innerAd != null) {
                innerAd.showWith(new WrappedObject(activity));
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logError("#007 Could not call remote method.", remoteException);
        }
    }
}
