/*
 * Static helpers that build maps and strings, name popup decisions and turn one-based numbers into
 * zero-based indexes. None of them keeps any state.
 */
package unnamed;

import java.util.HashMap;

/** Small string and map helpers the Kotlin compiler generated (mapOf, string templates, popup type names). */
public final class PopupTypes {
    /** {@code hashMapOf(key to value)}. */
    public static HashMap<String, Object> mapOf(String key, Object value) {
        // Returns a new mutable map on each call, so callers may add more entries.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Appends both parts and returns the text ({@code "$a$b"}). */
    public static String join(StringBuilder builder, String first, String second) {
        // The builder is changed in place, so passing the same builder twice repeats its earlier
        // text.
        return builder.append(first).append(second).toString();
    }

    /** {@code StringBuilder(a).append(b).append(c)}, left open for more appends. */
    public static StringBuilder concatBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Ordinal of a generated-message method number (1-based). */
    public static int indexOf(int method) {
        // Example: method 4 gives index 3.
        return method - 1;
    }

    /** Name of an in-app popup decision: 1 none, 2 survey bonus, 3 game download. */
    public static String describe(int type) {
        switch (type) {
            case 1: return "NONE";
            case 2: return "SURVEY";
            case 3: return "GAME";
            // Unknown types give the four-letter text "null", not a null reference.
            default: return "null";
        }
    }

    /** One hashCode step over a Long field: (hash + its hash) * multiplier. */
    public static int hashStep(int hash, long value, int multiplier) {
        // Example: hash 1, value 5 and multiplier 31 give (1 + 5) * 31 = 186. Long.hashCode folds
        // the high and low 32 bits together.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the float and the closing character and returns the text. */
    public static String finish(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Kotlin list[size - n]: the n-th element from the end. */
    public static Object getFromEnd(int n, java.util.List list) {
        // n counts from the end starting at 1, so n 1 is the last element. An n of 0, or larger
        // than the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    /** Enum-as-int values (1..count) and their 0-based ordinals, as R8 unboxed them. */
    public static int[] values(int count) {
        int[] values = new int[count];
        // For count 3 the array is {1, 2, 3}, and ordinalOf maps 3 back to 2.
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The 0-based MethodToInvoke index of a 1-based generated method number. */
    public static int toIndex(int method) {
        return method - 1;
    }
}
