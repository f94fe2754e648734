// Stands in for Tink's error logger.
package unnamed;

final class CryptoLogger {
    static void logError(Exception e) { android.util.Log.w("Tink", e); }
}
