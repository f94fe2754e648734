// Stand-in for Compose UI KeyboardCapitalization names (renamed).
package unnamed;

public final class InputFormatting {
    public static String capitalizationName(int v) {
        switch (v) {
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }
}
