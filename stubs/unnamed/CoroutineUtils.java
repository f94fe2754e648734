// Stands in for small library helpers reached through one outlined class: ZXing look-ahead, null checks, coroutine launch.
package unnamed;

public final class CoroutineUtils {
    /** HighLevelEncoder.lookAheadTest for X12 (mode 3): stays in X12 while the next character is an X12 one, else ASCII (0). */
    public static int countChars(String msg, int pos, int mode) {
        // Past the end of msg this gives ASCII (0), and only the one character at pos is checked.
        // ZXing's lookAheadTest instead weighs counts over the characters ahead.
        if (pos >= msg.length()) return 0;
        char c = msg.charAt(pos);
        boolean x12 = c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
        return x12 ? mode : 0;
    }

    public static void throwIllegalChar(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    public static Object requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** Kotlin checkNotNull: throws on null. */
    public static void checkNotNull(Object value) { if (value == null) throw new NullPointerException(); }

    /** launch: no dispatcher here, so a Runnable block runs at once on the caller. */
    public static Object launch(Object scope, Object context, Object start, Object block, int flags) {
        if (block instanceof Runnable) ((Runnable) block).run();
        // Always returns null in this stub, where kotlinx launch returns the new Job.
        return null;
    }

    /** Play services Preconditions as Firebase Auth and Storage call them. */
    public static String requireNonEmpty(String value, String message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(message);
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static Object checkRequest(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static Object requireNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
