// Stands in for the Kotlin string-concatenation helper ("prefix" + value).
package unnamed;

public final class StringHelper {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
