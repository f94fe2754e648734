// Stand-in for an EmojiCompat accessor (renamed): the served EmojiCompat.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSupport {
    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
