// Stand-in for Compose Foundation's stylus handwriting flag (renamed): off.
package unnamed;

public final class HandwritingSupport {
    public static final boolean ENABLED = false;
}
