// Stand-in for Kotlin-generated hashCode/toString helpers (renamed).
package unnamed;

public final class HashCombiner {
    /** Appends value and close to builder and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** The same for User.Streaks' toString. */
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** Appends text and close to builder and returns the text. */
    public static String append(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }

    /** (hash + value's hash) * multiplier, the step of a data class hashCode. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends a packed Compose color's text and then suffix. */
    public static void appendColor(long color, String suffix, StringBuilder builder) {
        // Writes the top 32 bits as hex, where Compose's Color.toString gives red, green, blue,
        // alpha and the color space name.
        builder.append("Color(").append(Long.toHexString(color >>> 32)).append(')').append(suffix);
    }
}
