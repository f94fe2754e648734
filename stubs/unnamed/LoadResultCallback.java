// Stands in for Google Mobile Ads' InterstitialAdLoadCallback.
package unnamed;

public interface LoadResultCallback {
    void onLoadFailed(AdLoadFailure failure);
}
