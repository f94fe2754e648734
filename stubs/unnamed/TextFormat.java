// Stands in for the Kotlin string-concatenation helper (prefix + number).
package unnamed;

public final class TextFormat {
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
