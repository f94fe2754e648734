package unnamed;

/** Cache object AppUtils creates at class load; nothing reads it yet. */
public final class LazyCache {
}
