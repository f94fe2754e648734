/*
 * A shared holder whose constructor decides which group of fields is filled; the other groups stay
 * null.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.util.GregorianCalendar;

/**
 * Merged holder; kind picks the use: 3 is the view binding of activity_non_usa_home
 * (NonUSAHomeActivity), 7 is one parsed logcat line, and the (typeface, metadata) form holds the
 * emoji font loaded for EmojiCompat.
 */
public final class EmojiMetadataHolder {
    public final int kind;
    // kind 3
    public View root;
    public View bottomNav;
    public View homeFragment;
    public View pager;
    // kind 7
    public GregorianCalendar timestamp;
    public String level;
    public String tag;
    public String message;
    // emoji font
    public Typeface typeface;
    public Object metadata;

    /**
     * Binding form: kind is whatever the caller passes, and the four views are stored as given.
     */
    public EmojiMetadataHolder(View root, View bottomNav, View homeFragment, View pager, int kind) {
        this.kind = kind;
        this.root = root;
        this.bottomNav = bottomNav;
        this.homeFragment = homeFragment;
        this.pager = pager;
    }

    /**
     * Bare form: the log-line fields are public and left null here for the caller to fill.
     */
    public EmojiMetadataHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The font form always sets kind to 0.
     */
    public EmojiMetadataHolder(Typeface typeface, Object metadata) {
        this.kind = 0;
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
