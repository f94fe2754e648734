// Stands in for AndroidX emoji2 / core font-loading parts named by PreferencesWriteTask case 3 (FontRequestEmojiCompatConfig loader, FontInfo, TypefaceCompat, MetadataRepo).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.nio.MappedByteBuffer;

/** FontsContractCompat.FontInfo with the fetch status. */
final class FontRequestResult {
    final int statusCode;
    final Uri uri;

    FontRequestResult(int statusCode, Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}

interface EmojiInitCallback {
    void onSuccess(EmojiMetadataHolder metadata);
    void onFailure(Throwable error);
}

final class EmojiMetadata {
    final int size;
    EmojiMetadata(int size) { this.size = size; }
}

/** MetadataRepo.create: the emoji font's metadata table, here its size. */
final class MetadataReader {
    static EmojiMetadata readMetadata(MappedByteBuffer buffer) { return new EmojiMetadata(buffer.remaining()); }
}

final class TraceTags { static final int apiLevel = android.os.Build.VERSION.SDK_INT; }

/** TypefaceCompat's platform impl: the font file as a typeface. */
final class TypefaceCompatImpl {
    /**
     * Only the first font is used and style is ignored, unlike TypefaceCompat, which picks the
     * closest style match among all fetched fonts.
     */
    Typeface createFromFontInfo(Context context, FontRequestResult[] fonts, int style) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (java.io.IOException e) { return null; }
    }
}

final class TypefaceCompatHolder { static final TypefaceCompatImpl impl = new TypefaceCompatImpl(); }

/** FontRequestEmojiCompatConfig's loader: fetches the font, then reports to the callback. No font provider here, so the fetch finds nothing. */
final class FontLoaderTask {
    final Object lock = new Object();
    final Context context;
    final FontRequestConfig config;
    EmojiInitCallback callback;

    FontLoaderTask(Context context, FontRequestConfig config, EmojiInitCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    FontRequestResult fetchFonts() { return new FontRequestResult(1, null); }

    void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
