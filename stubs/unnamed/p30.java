// Stand-in for kotlinx.coroutines BufferOverflow (renamed).
package unnamed;

public enum p30 {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
