// Stand-in for a Kotlin-generated toString helper (renamed).
package unnamed;

public final class IntStringFormat {
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
