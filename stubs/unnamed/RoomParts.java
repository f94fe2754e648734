// Stands in for Room runtime internals named by OfferRowBinding (the connection open path) and the coroutine LiveData PreferencesWriteTask starts.
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/** CoroutineLiveData: a LiveData whose source is collected once it is observed. */
final class LiveDataHolder extends MutableLiveData {
    final AtomicBoolean started = new AtomicBoolean(false);
    LiveDataOwner owner;
    Object liveData;
}

interface LiveDataOwner { Object getCoroutineScope(); }

interface DatabaseConnection { void execSQL(String sql); }

interface ConnectionDriver {
    DatabaseConnection open(String fileName);
    boolean hasConnectionPool();
}

final class JournalMode { static final JournalMode TRUNCATE = new JournalMode(), WRITE_AHEAD_LOGGING = new JournalMode(); }

final class DatabaseConfiguration {
    final android.content.Context context;
    final JournalMode journalMode;

    DatabaseConfiguration(android.content.Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}

interface OpenCallback { void onOpen(DatabaseConnection connection); }

/** RoomConnectionManager's open delegate: configures a fresh database once, later opens only reapply the journal mode. */
final class DatabaseOpenDelegate {
    final DatabaseConfiguration configuration;
    final OpenCallback openCallback;
    boolean configured;
    boolean initializing;

    DatabaseOpenDelegate(DatabaseConfiguration configuration, OpenCallback openCallback) {
        this.configuration = configuration;
        this.openCallback = openCallback;
    }

    /**
     * Only busy_timeout is set; the configuration's journalMode is never read, so neither TRUNCATE
     * nor WAL is applied, unlike Room, which sets journal_mode from it.
     */
    static void configureJournalMode(DatabaseConnection connection) { connection.execSQL("PRAGMA busy_timeout = 3000"); }

    static void configureDatabase(DatabaseOpenDelegate delegate, DatabaseConnection connection) {
        configureJournalMode(connection);
        delegate.configured = true;
        delegate.openCallback.onOpen(connection);
    }
}

final class ConnectionUtils {
    static void execSQL(DatabaseConnection connection, String sql) { connection.execSQL(sql); }
}

/** An exclusive lock on filename.lck, held through the file channel. */
final class ProcessFileLock {
    final String path;
    Object channel;
    ProcessFileLock(String path) { this.path = path; }

    void lock() throws java.io.IOException {
        java.nio.channels.FileChannel fc = new java.io.FileOutputStream(path + ".lck").getChannel();
        fc.lock();
        channel = fc;
    }
}

/** ExclusiveLock: an in-process lock per file name, plus the process lock when asked. */
final class DatabaseLock {
    static final java.util.Map<String, ReentrantLock> LOCKS = new java.util.HashMap<>();
    final ReentrantLock lock;
    final ProcessFileLock processLock;

    DatabaseLock(String fileName, boolean processWide) {
        synchronized (LOCKS) {
            lock = LOCKS.computeIfAbsent(fileName, k -> new ReentrantLock());
        }
        processLock = processWide ? new ProcessFileLock(fileName) : null;
    }
}
