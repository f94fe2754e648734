// Stands in for the library parts DataHolder's library kinds reach: Play services telemetry logging, Glide request-manager retriever, Crashlytics report files and stack-trace trimming, RTDB compound hash, WorkManager launcher, Retrofit callback executor, Room query binding, RecyclerView bounds flags.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** Play services TelemetryLoggingOptions / client / records; nothing is sent here. */
final class TelemetryOptions {
    final String api;

    TelemetryOptions(String api) {
        this.api = api;
    }
}

final class TelemetryClient {
    static final Object API = new Object();

    TelemetryClient(Context context, Object api, TelemetryOptions options, GoogleApi.Settings settings) {
    }

    Task log(TelemetryRecord record) {
        return Tasks.forResult(null);
    }
}

final class TelemetryRecord {
    final int code;
    final List records;

    TelemetryRecord(int code, List records) {
        this.code = code;
        this.records = records;
    }
}

final class InvocationRecord {
    final int methodKey, resultStatusCode, connectionResultStatusCode, serviceId, latencyMillis;
    final long startTimeMillis, endTimeMillis;
    final String callingModuleId, callingEntryPoint;

    InvocationRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
            String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}

/** A failed send lets the next one go through at once. */
final class LogFailureListener implements OnFailureListener {
    final DataHolder owner;
    final long attemptMillis;
    final int kind;

    LogFailureListener(DataHolder owner, long attemptMillis, int kind) {
        this.owner = owner;
        this.attemptMillis = attemptMillis;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ((java.util.concurrent.atomic.AtomicLong) owner.secondary).set(-1L);
    }
}

/** Glide LifecycleRequestManagerRetriever parts. */
final class HostLifecycle {
}

final class LifecycleAdapter {
    final HostLifecycle lifecycle;
    final List<Object> listeners = new ArrayList<>();

    LifecycleAdapter(HostLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    void addListener(Object listener) {
        listeners.add(listener);
    }
}

final class LifecycleRemovalListener {
    final DataHolder owner;
    final HostLifecycle lifecycle;

    LifecycleRemovalListener(DataHolder owner, HostLifecycle lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }
}

final class RequestManagerTreeNode {
    final DataHolder owner;
    final Object fragmentManager;

    RequestManagerTreeNode(DataHolder owner, Object fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }
}

final class ImageRequestManager {
    boolean started;

    void start() {
        started = true;
    }
}

interface RequestManagerFactory {
    ImageRequestManager build(Object glide, LifecycleAdapter lifecycle, RequestManagerTreeNode treeNode, Context context);
}

final class ThreadChecks {
    static void assertMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}

/** Crashlytics StackTraceTrimmingStrategy. */
interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}

/** Crashlytics report files. */
final class FileStore {
    Object cacheDir, priorityReportsDir, nativeReportsDir, reportsDir;

    static List safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}

final class ReportStore {
    FileStore fileStore = new FileStore();

    static void deleteAll(List files) {
        for (Object f : files) ((File) f).delete();
    }
}

final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}

final class WorkerExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        // Runs each task at once on the calling thread in this stub, while Crashlytics' worker
        // queues tasks in order on a background thread.
        task.run();
    }
}

final class DataCollectionState {
    final Object dataCollectionTask = new TaskCompletionSource();
}

final class ReportingCoordinator {
    Object store;
}

final class CrashWorker {
    Object executor = new WorkerExecutor();
}

final class CrashController {
    static final ReportFileFilter REPORT_FILTER = new ReportFileFilter();
    FileStore fileStore = new FileStore();
    final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    final DataCollectionState dataCollection = new DataCollectionState();
    final CrashWorker worker = new CrashWorker();
}

/** RTDB CompoundHash parts: leaf and children nodes, the hash builder and its split strategy. */
final class LeafNode extends DataNode {
    LeafNode(Object value) {
        super(value);
    }
}

final class ChildrenNode extends DataNode {
    ChildrenNode(Object value) {
        super(value);
    }

    /** Visits each child's node in key order. */
    void forEachChild(ChildHashVisitor visitor, boolean includePriority) {
        // Visits nothing when value is not a Map. It visits in the map's own iteration order and
        // ignores includePriority, while Firebase's ChildrenNode sorts by key and can also visit
        // the priority.
        if (!(value instanceof java.util.Map)) return;
        for (Object o : ((java.util.Map) value).entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            Object v = e.getValue();
            visitor.visit(String.valueOf(e.getKey()), v instanceof java.util.Map ? new ChildrenNode(v) : new LeafNode(v));
        }
    }
}

final class ChildHashVisitor {
    final HashBuilder hasher;

    ChildHashVisitor(HashBuilder hasher) {
        this.hasher = hasher;
    }

    void visit(String key, DataNode node) {
        hasher.currentPath.add(key);
        DataHolder.hashNode(node, hasher);
        hasher.currentPath.remove(hasher.currentPath.size() - 1);
    }
}

final class SplitStrategy {
    long threshold = 1024;
}

/** A path as its keys, with the last one. */
final class KeyPath {
    final List<Object> keys;

    KeyPath(List<Object> keys) {
        this.keys = keys;
    }

    boolean isEmpty() {
        return keys.isEmpty();
    }

    Object getBack() {
        return keys.get(keys.size() - 1);
    }
}

/** Collects leaf hashes into ranges split at paths. */
final class HashBuilder {
    final Object builder = new StringBuilder();
    final Object strategy = new SplitStrategy();
    final List<Object> currentPath = new ArrayList<>();
    Object lastPath;
    boolean needsComma;
    final List<Object> rangeEnds = new ArrayList<>();

    void beginRange() {
    }

    KeyPath pathAt(Object path) {
        return new KeyPath(new ArrayList<>((List) path));
    }

    void endRange() {
        // Records only the current path and clears the text in this stub, while Firebase's builder
        // adds a SHA-1 hash of the built text to its hash list.
        rangeEnds.add(new ArrayList<>(currentPath));
        ((StringBuilder) builder).setLength(0);
        needsComma = false;
    }
}

/** WorkManager launcher parts. */
final class WorkProcessor {
}

final class WorkToken {
}

final class RuntimeExtras {
}

final class SerialTaskExecutor extends TaskExecutor {
    final Executor executor;

    SerialTaskExecutor(Executor executor) {
        super(0);
        this.executor = executor;
    }
}

final class StopWorkRunnable implements Runnable {
    final WorkProcessor processor;
    final WorkToken token;
    final boolean stopInForeground;
    final int reason;

    StopWorkRunnable(WorkProcessor processor, WorkToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    /**
     * Does nothing in this stub, while WorkManager's StopWorkRunnable asks the processor to stop
     * the work held by the token.
     */
    @Override
    public void run() {
    }
}

/** Retrofit: the executor callbacks are delivered on. */
final class ExecutorHolder {
    /**
     * Delivers callbacks on the calling thread in this stub, while Retrofit on Android delivers
     * them on the main thread by default.
     */
    Executor callbackExecutor = Runnable::run;
}

/** Room SupportSQLiteQuery binding. */
interface BindableQuery {
    String getKey();

    void applyParams(QueryProgram program);
}

final class QueryProgram {
    final List<Object> bound = new ArrayList<>();
}

final class QueryBinder {
    static void bind(QueryProgram program, Object[] args) {
        if (args != null) program.bound.addAll(Arrays.asList(args));
    }
}

/** Supplier pair parts. */
interface ValueSupplier {
    Object get();
}

final class Part {
}

final class PartPair {
    final Part first, second;

    PartPair(Part first, Part second) {
        this.first = first;
        this.second = second;
    }
}

/** Compose AnimationResult parts. */
enum AnimationEndReason {
    BoundReached, Finished
}

final class AnimationState {
}

/** ViewBoundsCheck.BoundFlags. */
final class BoundFlags {
    int flags, parentStart, parentEnd, childStart, childEnd;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    boolean boundsMatch() {
        if ((flags & 0x7) != 0 && (flags & compare(childStart, parentStart)) == 0) return false;
        if ((flags & 0x70) != 0 && (flags & compare(childStart, parentEnd) << 4) == 0) return false;
        if ((flags & 0x700) != 0 && (flags & compare(childEnd, parentStart) << 8) == 0) return false;
        return (flags & 0x7000) == 0 || (flags & compare(childEnd, parentEnd) << 12) != 0;
    }
}
