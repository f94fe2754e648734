// Stands in for Flogger parts named by TypedWrapper.logError (log data, log site, site formatting) and a prefixed log helper.
package unnamed;

final class LogSiteInfo {
    final String className, methodName;
    final int line;

    LogSiteInfo(String className, String methodName, int line) {
        this.className = className;
        this.methodName = methodName;
        this.line = line;
    }
}

final class LogEntry {
    long timestampNanos;
    LogSiteInfo logSite;
}

final class LogFormatting {
    static void appendLogSite(int style, LogSiteInfo site, StringBuilder out) {
        out.append(site.className).append('.').append(site.methodName).append(':').append(site.line);
    }
}

final class LogHelper {
    static void logWithPrefix(String prefix, String message, String tag) { android.util.Log.d(tag, prefix + message); }
}
