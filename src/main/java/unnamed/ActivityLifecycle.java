package unnamed;

/** The same usage-access helper as {@link UsageCollector}, under the name App uses. */
public final class ActivityLifecycle extends UsageCollector {
}
