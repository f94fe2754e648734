// Stands in for Google Mobile Ads internals named by ServiceDispatcher (banner auto-refresh, closable ads, cache-hit callbacks).
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

interface ObjectConsumer { void accept(Object value); }

interface ResourceReleaser {}

/** FutureCallback of the cache-hit notification. */
interface ResultListener {
    void onResult(Object result);
    void onFailure(Throwable error);
}

interface RefreshCallback { void refreshTo(int count); }

interface ClosableAd { void release(); }

final class UnusedType {}

final class CounterLock { int count; }

final class AdRequestConfigBuilder {
    final List templates;
    AdRequestConfigBuilder(List templates) { this.templates = templates; }
}

final class AdTemplate { Object content; }

final class AdRequestState {
    AdRequestConfigBuilder request;
    boolean needsRebuild;
    boolean refreshing;
    Object data;
}

final class BannerSettings { boolean enabled; }

final class BannerAdManager {
    final CounterLock refreshLock = new CounterLock();
    RefreshCallback refreshCallback;
    boolean refreshEnabled;
    boolean shouldRefresh() { return refreshEnabled; }
}

/** The banner view's ad manager as the refresher sees it; loadAd hands the request to the loader. */
class BannerAdHolder {
    final BannerAdManager manager = new BannerAdManager();
    final AdRequestState adState = new AdRequestState();
    final BannerSettings settings = new BannerSettings();
    final Context context;
    AdTemplate template;
    Object lastLoaded;
    BannerAdHolder(Context context) { this.context = context; }
    /**
     * Only records the data in lastLoaded; no ad is loaded.
     */
    void loadAd(Object data) throws RemoteException { lastLoaded = data; }
}

final class AdUtils {
    /**
     * Ignores the context and wraps the given templates without rebuilding anything.
     */
    static AdRequestConfigBuilder rebuildRequest(Context context, List templates) {
        return new AdRequestConfigBuilder(templates);
    }
}
