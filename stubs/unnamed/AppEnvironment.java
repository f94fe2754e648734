// Stands in for PostHogAndroidConfig: the capture settings App gives and the fields the renamed setup code fills.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppEnvironment extends FlushContext {
    public final ConfigCallback callback;
    public boolean captureLifecycleEvents, captureDeepLinks, captureScreenViews, sessionReplay;
    public boolean autoCapture, lifecycleCapture, networkCapture;
    public ReplayOptions replayOptions = new ReplayOptions();
    public AppConfig config;
    public Object platform = "android";
    public Clock clock = DefaultInstance.INSTANCE;
    public String queuePath, replayQueuePath, logsQueuePath, libraryName = "posthog-android", libraryVersion, releaseIdentifier;
    public final PackageFilter packageFilter = new PackageFilter();
    public Object storage, encoder, viewModelFactory, crashHandler;
    public final List<Object> interceptors = new ArrayList<>();

    /**
     * Takes no API key, unlike PostHogAndroidConfig, whose constructor takes the project API key
     * and the host.
     */
    public AppEnvironment(String host, ConfigCallback callback) {
        super("", host);
        this.callback = callback;
    }

    public void addInterceptor(Object interceptor) {
        interceptors.add(interceptor);
    }

    public static final class PackageFilter {
        public final Set<String> packageNames = new HashSet<>();
    }
}
