// Stands in for Google Mobile Ads' remote interstitial interface.
package unnamed;

import android.os.RemoteException;

public interface RemoteInterstitialAd {
    void loadWith(Object request, LoadCallbackBridge callback) throws RemoteException;

    void showWith(WrappedObject activity) throws RemoteException;
}
