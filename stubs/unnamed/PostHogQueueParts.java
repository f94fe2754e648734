// Stands in for PostHog internals named by PreferencesWriteTask (replay buffer, legacy QueueFile with its cursor, event TypeToken, API error) and small Kotlin helpers.
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.posthog.PostHogEvent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ReplayOwner {
    final AnalyticsLogger logger;
    ReplayOwner(AnalyticsLogger logger) { this.logger = logger; }
}

final class ReplayController {
    final List buffer = new ArrayList();
    final ReplayOwner owner;
    ReplayController(ReplayOwner owner) { this.owner = owner; }
}

/** Pending replay events, sent on flush; no replay endpoint here, so a flush empties the buffer. */
final class ReplayBufferController {
    final List pending = new ArrayList();

    static void flush(ReplayBufferController controller) {
        synchronized (controller.pending) {
            controller.pending.clear();
        }
    }
}

/** QueueFile: one entry per line; open gives a cursor over the entries. */
final class FileQueue {
    final File file;
    boolean autoSync;
    FileQueue(File file) { this.file = file; }

    /**
     * Reads entries as UTF-8 text lines, whereas QueueFile stores length-prefixed binary elements
     * behind a file header.
     */
    EventCursor open() throws IOException {
        return new EventCursor(this, file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>());
    }
}

/** The queue's entries; status is the number left, removeNext drops the head and rewrites the file. */
final class EventCursor {
    final FileQueue queue;
    final List<String> entries;
    int status;

    EventCursor(FileQueue queue, List<String> entries) {
        this.queue = queue;
        this.entries = new ArrayList<>(entries);
        this.status = this.entries.size();
    }

    void removeNext() throws IOException {
        if (entries.isEmpty()) throw new java.util.NoSuchElementException();
        entries.remove(0);
        status = entries.size();
        if (queue.autoSync) Files.write(queue.file.toPath(), entries, StandardCharsets.UTF_8);
    }

    void close() {}
}

/** Iterates the cursor's entries as UTF-8 bytes; remove drops the entry just read. */
final class FileIterator implements Iterator<Object> {
    final EventCursor cursor;
    int index;
    FileIterator(EventCursor cursor) { this.cursor = cursor; }

    @Override
    public boolean hasNext() { return index < cursor.entries.size(); }

    @Override
    public Object next() { return cursor.entries.get(index++).getBytes(StandardCharsets.UTF_8); }

    /**
     * Removes whichever entry was read last and leaves the file untouched, while QueueFile's
     * iterator removes only the head and rewrites the file.
     */
    @Override
    public void remove() {
        cursor.entries.remove(--index);
        cursor.status = cursor.entries.size();
    }
}

final class EventTypeToken extends TypeToken<PostHogEvent> {}

final class HttpException extends IOException {
    final int statusCode;

    HttpException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}

final class Opcodes {
    static String concat(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}

final class CharsetConstants { static final Charset UTF_8 = StandardCharsets.UTF_8; }

/** A callback posted through a dispatcher (kind 2). */
interface CallbackDispatcher { void dispatch(Runnable callback); }

final class CallbackHolder2 {
    final CallbackDispatcher dispatcher;
    final Object callback;

    CallbackHolder2(CallbackDispatcher dispatcher, Object callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}

final class CallbackUtils {
    /** The callback as a Runnable (a Kotlin Function0 or a Runnable). */
    static Runnable wrap(Object callback) {
        if (callback instanceof Runnable) return (Runnable) callback;
        return () -> ((kotlin.jvm.functions.Function0) callback).invoke();
    }
}
