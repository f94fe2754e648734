// Stands in for font helpers reached through one outlined class (Compose font synthesis, AndroidX TypefaceCompat file mapping).
package unnamed;

public final class FontFileUtils {
    /** FontSynthesis: weight/style synthesis is left to the platform here, so the typeface is kept. */
    public static Object applySynthesis(int synthesis, Object typeface, Object font, Object weight, int style) {
        return typeface;
    }

    /** TypefaceCompatUtil.mmap: the file behind the uri mapped read-only, or null. */
    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
             java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
            java.nio.channels.FileChannel channel = in.getChannel();
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
