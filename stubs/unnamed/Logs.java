// Stands in for a tagged debug-log helper.
package unnamed;

final class Logs {
    static void debugConcat(String prefix, String message, String tag) { android.util.Log.d(tag, prefix + message); }
}
