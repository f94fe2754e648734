// Stand-in for Compose UI EmojiSupportMatch names (renamed).
package unnamed;

public final class EmojiMatchFormat {
    public static String describe(int v) {
        return v == 0 ? "EmojiSupportMatch.Default" : v == 1 ? "EmojiSupportMatch.None" : v == 2 ? "EmojiSupportMatch.All" : "Invalid(value=" + v + ')';
    }
}
