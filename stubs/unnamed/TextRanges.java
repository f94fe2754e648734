// Stand-in for Compose UI TextRange helpers (renamed): ZERO is the empty range at 0.
package unnamed;

public final class TextRanges {
    public static final long ZERO = 0L;
    public static final int MARKER = 0;
}
