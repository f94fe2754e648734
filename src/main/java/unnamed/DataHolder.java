/*
 * A multi-purpose holder: the kind set by each constructor decides what primary and secondary hold
 * and which methods apply. The uses range from support-channel lookups, HTTP and API callbacks,
 * crash-report handling and usage logging to layout dispatch, text editing and view bound checks.
 * Methods read the two fields by casting them to the types the matching constructor stored, so a
 * method only works on a holder built with those types. A few methods also rewrite the fields:
 * applyEdits replaces the stored editor state and sortAndDispatch swaps its reusable node array.
 * Static helpers escape strings, hash data nodes and dispatch positioning through a node tree.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.SupportChannelsConfig;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DataHolder implements ValueProvider, Callback, SuccessContinuation, ApiCallListener, StackTraceTrimmer,
        ValueListener, BindableQuery {

    public static final Object lock = new Object();

    /**
     * Chosen by the constructor. onFetchError, onDataChange, toString and two constructors switch
     * on it, while the other methods ignore it and rely on the field types instead.
     */
    public final int kind;
    public static volatile DataHolder instance;
    /**
     * Their contents depend on the constructor; several constructors leave secondary, or both
     * fields, null.
     */
    public Object primary, secondary;

    /**
     * Stores first in secondary and second in primary, the reverse of the (int, Object, Object)
     * constructor; z is not read.
     */
    public DataHolder(Object first, Object second, boolean z, int i) {
        kind = i;
        secondary = first;
        primary = second;
    }

    /**
     * Kind 26 keeps the resources and the package name that owns a known string, which
     * getStringByName uses to look strings up by name. Any other kind builds a telemetry client
     * for sendUsageLog and a last-attempt time of -1, which sendUsageLog treats as no earlier
     * attempt.
     */
    public DataHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                CoroutineUtils.checkNotNull(context);
                Resources resources = context.getResources();
                primary = resources;
                secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            default:
                secondary = new AtomicLong(-1L);
                TelemetryOptions settings = new TelemetryOptions("ads_identifier:api");
                primary = new TelemetryClient(context, TelemetryClient.API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
        }
    }

    /**
     * Kind 16: an empty lifecycle-to-manager cache, plus the factory that getRequestManager uses
     * on a cache miss.
     */
    public DataHolder(RequestManagerFactory factory) {
        kind = 16;
        primary = new HashMap();
        secondary = factory;
    }

    /**
     * Kind 18: trimStackTrace tries the first trimmer, then the ViewCompositionStrategies
     * fallback.
     */
    public DataHolder(StackTraceTrimmer[] trimmers) {
        kind = 18;
        primary = trimmers;
        secondary = new ViewCompositionStrategies(14);
    }

    public DataHolder(int i, Object primaryValue, Object secondaryValue) {
        kind = i;
        primary = primaryValue;
        secondary = secondaryValue;
    }

    /**
     * Kind 7 requires exactly one post fewer than hashes, e.g. 3 hashes with 2 posts; any other
     * pairing is rejected before a field is set.
     */
    public DataHolder(List posts, List hashes) {
        kind = 7;
        if (posts.size() != hashes.size() - 1) {
            IllegalViewTypeThrower.raise("Number of posts need to be n-1 for n hashes in CompoundHash");
            throw null;
        }
        this.primary = posts;
        this.secondary = hashes;
    }

    /**
     * Kind 11 keeps the context's event target and a logger tagged EventRaiser.
     */
    public DataHolder(DatabaseContext context) {
        kind = 11;
        primary = context.eventTarget;
        secondary = context.getLogger("EventRaiser");
    }

    /**
     * Kind 12 keeps only the button and the compose view; the layout is not stored.
     */
    public DataHolder(ConstraintLayout layout, Button button, ComposeView composeView) {
        kind = 12;
        this.primary = button;
        this.secondary = composeView;
    }

    /**
     * Kind 29: the getClass calls throw NullPointerException on a null argument before anything is
     * stored. scheduleTask and scheduleWithDelay later run work on this executor.
     */
    public DataHolder(WorkProcessor first, TaskExecutor second) {
        kind = 29;
        first.getClass();
        second.getClass();
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 15 keeps only the group and the seventh argument, textView; the other views are not
     * stored.
     */
    public DataHolder(CardView cardView, Group group, CardView otherCardView, ImageView imageView, TextView firstText, TextView secondText, TextView textView,
            TextView thirdText) {
        kind = 15;
        this.primary = group;
        this.secondary = textView;
    }

    /**
     * Kind 2: a non-null registry is activated first and its id becomes primary. A null registry
     * logs a banner and throws NullPointerException, so no holder is built without a registry.
     */
    public DataHolder(ComponentRegistry registry) {
        kind = 2;
        new HashSet();
        this.secondary = registry;
        if (registry != null) {
            registry.ensureActive();
            primary = registry.id;

        } else {
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            Log.e("FirebaseDatabase",
                    "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            Intrinsics.throwJavaNpe("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
            throw null;
        }
    }

    /**
     * Kind 27: one BoundFlags object, whose flags start at 0, reused by findViewInRange and
     * checkViewVisible.
     */
    public DataHolder(BoundsCallback callback) {
        kind = 27;
        this.primary = callback;
        BoundFlags flags = new BoundFlags();
        flags.flags = 0;
        this.secondary = flags;
    }

    /**
     * Kinds 17, 20, 21, 23 and 28 fill the fields as below; any other kind leaves both null. Kind
     * 20 sets only primary and leaves secondary null.
     */
    public DataHolder(int kind) {
        this.kind = kind;
        switch (kind) {

            case 17:
                Looper mainLooper = Looper.getMainLooper();
                // Null check on the main looper before it is stored and wrapped in a Handler.
                mainLooper.getClass();
                primary = mainLooper;
                this.secondary = new Handler(mainLooper);
                break;

            case 20:
                primary = new ObjectVector(new TreeNode[16]);
                break;

            case 21:
                ArrayList list = new ArrayList();
                CapacityBuffer buffer = new CapacityBuffer(16);
                primary = list;
                this.secondary = buffer;
                break;

            case 23:
                primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;

            case 28:
                this.primary = new ObjectVector(new Reference[16]);
                this.secondary = new ReferenceQueue();
        }
    }

    /**
     * Skips a node whose activeCount is not positive, together with its whole subtree. For an idle
     * node with no pending measure or layout, not deactivated and placed, it walks the modifier
     * chain and calls onPositioned on every node carrying bit 0x100 (the same 256 passed to
     * requireCoordinator). It then clears needsPositionedDispatch and recurses into each child in
     * order. The flag is cleared even when the node was not idle, so sortAndDispatch will not pick
     * it up again until it is set anew.
     */
    public static void dispatchNodes(TreeNode node) {
        if (node.activeCount <= 0)
            return;
        LayoutState state = node.layoutDelegate.layoutState;
        LayoutState idle = LayoutState.Idle;
        if (state == idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated
                && node.isPlaced()) {
            ModifierNode head = (ModifierNode) node.nodes.head;
            // The walk runs only when the head's aggregateKindSet has the bit, and the loop stops
            // as soon as a node's aggregate set lacks it.
            if ((head.aggregateKindSet & 0x100) != 0)
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 0x100) != 0) {
                        // Depth-first over delegates: current is the node being visited. The stack
                        // holds the rest and is allocated only when a delegating node has two or
                        // more matching delegates.
                        ModifierNode current = head;
                        ObjectVector stack = null;
                        while (current != null) {
                            if (current instanceof PositionAwareNode) {
                                PositionAwareNode positioned = (PositionAwareNode) current;
                                positioned.onPositioned(NodeUtils.requireCoordinator(positioned, 256));
                            } else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode child = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x100) != 0) {
                                        // The first matching delegate becomes current. On the
                                        // second match, current and every later match are pushed,
                                        // so all of them are visited from the stack.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null)
                                                stack = new ObjectVector(new ModifierNode[16]);
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly without the stack
                                if (count == 1)
                                    continue;
                            }
                            // Resumes with the next pending node; the walk ends when popOrNull
                            // yields null, including when no stack was ever made.
                            current = NodeUtils.popOrNull(stack);
                        }
                    }
                    if ((head.aggregateKindSet & 0x100) == 0)
                        break;
                }
        }
        node.needsPositionedDispatch = false;
        ObjectVector children = node.getChildren();
        Object[] items = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++)
            dispatchNodes((TreeNode) items[i]);
    }

    /**
     * Encodes each name as a double-quoted, escaped string and returns a kind 14 holder with a
     * copy of the names and the encoded byte sequences in the same order. Characters below 0x80
     * use their REPLACEMENTS entry when one exists, and U+2028 and U+2029 become six-character
     * escapes. All other characters are copied as they are.
     */
    public static DataHolder escapeStrings(String... names) {
        {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ByteSequence[] encoded = new ByteSequence[names.length];
                DataBuffer buffer = new DataBuffer();
                for (int i = 0; i < names.length; i++) {
                    String value = names[i];
                    String[] replacements = JsonEscapes.REPLACEMENTS;
                    // 34 is the double-quote byte.
                    buffer.writeByte(34);
                    int length = value.length();
                    // last is the start of the run not yet copied; each replacement flushes
                    // that run first.
                    int last = 0;
                    // Example: for x, U+2028, y the loop flushes x at index 1, writes the escape
                    // and sets last to 2; the flush after the loop then copies y.
                    for (int index = 0; index < length; index++) {
                        char c = value.charAt(index);
                        String replacement;
                        if (c < '\u0080') {
                            replacement = replacements[c];
                            if (replacement == null)
                                continue;
                        } else if (c == '\u2028') {
                            replacement = "\\u2028";
                        } else if (c == '\u2029') {
                            replacement = "\\u2029";
                        } else {
                            continue;
                        }
                        if (last < index)
                            buffer.writeRange(last, index, value);
                        buffer.writeText(replacement);
                        last = index + 1;
                    }
                    if (last < length)
                        buffer.writeRange(last, length, value);
                    buffer.writeByte(34);
                    // Drop the leading quote before reading the encoded value
                    buffer.readByte();
                    // The stored bytes are the escaped text followed by its closing quote.
                    encoded[i] = buffer.readBytes(buffer.size);
                }
                return new DataHolder(14, names.clone(), ByteOptions.of(encoded));
            } catch (IOException e) {
                ErrorUtils.propagate(e);
                return null;
            }
        }
    }

    /**
     * A leaf's hashString(2) is appended to the hasher's builder inside an open range, and
     * needsComma is set for the next entry. Once the builder is longer than the strategy threshold
     * the range is closed, unless the current path ends with the priority key. A non-leaf children
     * node hashes each child through ChildHashVisitor. A non-leaf node of another type is reported
     * as unexpected, and an empty node is rejected.
     */
    public static void hashNode(DataNode node, HashBuilder hasher) {
        if (node.isLeaf()) {
            DataNode leaf = (LeafNode) node;
            hasher.beginRange();
            hasher.lastPath = hasher.currentPath;
            ((StringBuilder) hasher.builder).append(leaf.hashString(2));
            hasher.needsComma = true;
            SplitStrategy strategy = (SplitStrategy) hasher.strategy;
            strategy.getClass();
            if (((StringBuilder) hasher.builder).length() <= strategy.threshold)
                return;
            if (!hasher.pathAt(hasher.currentPath).isEmpty()
                    && hasher.pathAt(hasher.currentPath).getBack().equals(NodeKey.PRIORITY))
                return;
            hasher.endRange();
        } else if (!node.isEmpty()) {
            if (node instanceof ChildrenNode) {
                ((ChildrenNode) node).forEachChild(new ChildHashVisitor(hasher), true);
            } else {
                Failures.unexpectedType(node, "Expected children node, but got: ");
            }
        } else {
            IllegalViewTypeThrower.raise("Can't calculate hash on empty node!");
        }
    }

    /**
     * Only kind 4 reacts, by logging the message and passing it to the support-channels callback;
     * every other kind ignores the error.
     */
    @Override
    public void onFetchError(FetchError error) {
        switch (kind) {

            case 4:
                String message = error.message;
                Log.e("AppUtils", "Failed to fetch support channels: " + message);
                ((SupportChannelsCallback) this.primary).onError(message);
                return;
        }
    }

    /**
     * Kind 4 resolves a support-channels config: first under countries and the stored country key,
     * then under default. It reports null when the snapshot is missing or neither node yields a
     * value. Every other kind hands the snapshot, the activity list and the completion runnable to
     * a background AsyncTask.
     */
    @Override
    public void onDataChange(SnapshotNode snapshot) {
        switch (kind) {
            case 4: {
                SupportChannelsCallback callback = (SupportChannelsCallback) this.primary;
                SupportChannelsConfig config = null;
                if (snapshot.exists()) {
                    SnapshotNode countryNode = snapshot.child("countries").child((String) this.secondary);
                    if (countryNode.exists()) {
                        config = countryNode.getValue(SupportChannelsConfig.class);
                    }

                    if (config == null) {
                        SnapshotNode defaultNode = snapshot.child("default");
                        if (defaultNode.exists()) {
                            config = defaultNode.getValue(SupportChannelsConfig.class);
                        }
                    }

                    if (config == null) {
                        callback.onResult(null);
                    } else {
                        callback.onResult(config);
                    }
                } else {
                    callback.onResult((SupportChannelsConfig) null);
                }
                return;
            }
            default: {
                List activities = (List) this.primary;
                Runnable onComplete = (Runnable) this.secondary;
                AsyncTask.execute(new TaskRunnable(2, snapshot, activities, onComplete));
            }
        }
    }

    /**
     * Finds the first entry in the secondary group whose id matches pointerId and returns its
     * pressed flag; with no match or an empty list the result is false.
     */
    public boolean isEnabledAt(long pointerId) {
        Object match;
        List entries = (List) ((EntryGroup) this.secondary).entries;
        int i = 0;
        int size = entries.size();
        while (true) {
            if (i < size) {
                match = entries.get(i);
                if (IdUtils.matches(((InputEntry) match).id, pointerId))
                    break;
                i++;
                continue;
            }
            match = null;
            break;
        }
        InputEntry entry = (InputEntry) match;
        if (entry != null)
            return entry.pressed;
        return false;
    }

    /**
     * Applies each command in order to the editing buffer held in secondary, then snapshots the
     * buffer's text, selection and composition into a new EditorState, which replaces primary and
     * is returned. If a command throws, the commands before it stay applied to the buffer and
     * primary keeps the old state. A RuntimeException then wraps the cause, with the buffer
     * length, composition, selection and command list in its message.
     */
    public EditorState applyEdits(List list) {
        EditorState state;
        TextSpan span = null;
        EditCommand command = null;
        try {
            int i, size;
            for (i = 0, size = list.size(); i < size; ++i) {
                EditCommand next = (EditCommand) list.get(i);
                // Tracks the command being applied; the error report hands it to the joinTo
                // formatter.
                command = next;
                next.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((GapBuffer) ((EditingBuffer) this.secondary).text).length();
            String composition = String.valueOf(((EditingBuffer) this.secondary).getComposition());
            EditingBuffer buffer = (EditingBuffer) this.secondary;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" +
                    composition + ", selection=" + TextSpan.describe(SpanPacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            builder.append('\n');
            CollectionText.joinTo(list, builder, new KindedFunction(9, command, this), 60);
            String s = builder.toString();
            throw new RuntimeException(s, e);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        buffer.getClass();
        String s = ((GapBuffer) buffer.text).toString();
        AnnotatedText text = new AnnotatedText(s);
        EditingBuffer current = (EditingBuffer) this.secondary;
        long packed = SpanPacking.pack(current.selectionStart, current.selectionEnd);
        TextSpan selection = new TextSpan(packed);
        // If the previous state's selection is not collapsed, the new selection is the packed
        // buffer selection as is; otherwise it is rebuilt from that selection's start and end.
        if (!TextSpan.isCollapsed(((EditorState) this.primary).selection))
            span = selection;
        long newSelection;
        if (span != null) {
            newSelection = span.packed;
        } else {
            newSelection = SpanPacking.pack(TextSpan.start(packed), TextSpan.end(packed));
        }
        TextSpan composition = ((EditingBuffer) this.secondary).getComposition();
        state = new EditorState(text, newSelection, composition);
        this.primary = state;
        return state;
    }

    /**
     * Sorts the pending nodes with the EmptyMarker comparator, copies them into a reusable array
     * and clears the vector. It then dispatches from the last sorted node to the first, only for
     * nodes still flagged needsPositionedDispatch.
     */
    public void sortAndDispatch() {
        ObjectVector pending = (ObjectVector) this.primary;
        EmptyMarker comparator = EmptyMarker.INSTANCE;
        Object[] content = pending.content;
        int oldSize = pending.size;
        Arrays.sort(content, 0, oldSize, comparator);
        int count = pending.size;
        TreeNode[] nodes = (TreeNode[]) this.secondary;
        // The array is kept across calls and grown to the larger of 16 and the node count; e.g. 20
        // pending nodes with a 16-slot array allocate a new 20-slot array.
        if (nodes == null || nodes.length < count) {
            nodes = new TreeNode[Math.max(16, count)];
        }
        // Detached while dispatching, so a nested call allocates its own array instead of
        // overwriting this one.
        this.secondary = null;
        for (int i = 0; i < count; i++)
            nodes[i] = (TreeNode) pending.content[i];
        // Cleared before any dispatch, so nodes queued during dispatch land in an empty vector for
        // the next call.
        pending.clear();
        for (int i = count - 1; i > -1; i--) {
            TreeNode node = nodes[i];
            node.getClass();
            // A node already handled through an earlier node's recursion has had its flag cleared
            // and is skipped.
            if (node.needsPositionedDispatch)
                dispatchNodes(node);
            // Slots are nulled so the kept array holds no nodes between calls.
            nodes[i] = null;
        }
        this.secondary = (Object) nodes;
    }

    /**
     * Traces of at most 1024 elements are returned unchanged. Longer ones go through the first
     * trimmer in primary, and if the result still exceeds 1024, the ViewCompositionStrategies
     * fallback in secondary trims it.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024)
            return elements;
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.primary;
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024)
                break;
            trimmed = trimmer.trimStackTrace(elements);
        }
        if (trimmed.length > 1024) {
            trimmed = ((ViewCompositionStrategies) secondary).trimStackTrace(trimmed);
        }
        return trimmed;
    }

    // IncompleteUserAPI
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the body once as a string, logs the code and body, then parses it as JSON. A true
        // success field runs the callback's success runnable on the activity's UI thread, and a
        // missing one counts as false. Otherwise the error string is passed on. A body that fails
        // to parse, or any other exception, reaches the callback through a third runnable, also on
        // the UI thread.
        IncompleteUserCallback callback = (IncompleteUserCallback) this.secondary;
        Activity activity = (Activity) this.primary;
        String body = response.body().string();
        Log.d("IncompleteUserAPI", "deleteIncompleteUser responseCode=" + response.code());
        Log.d("IncompleteUserAPI", "deleteIncompleteUser responseBody=" + body);
        try {
            JSONObject object = new JSONObject(body);
            if (object.optBoolean("success")) {
                activity.runOnUiThread(new KindedRunnable(callback, 13));
            } else {
                String error = object.optString("error");
                activity.runOnUiThread(new ArgRunnable(24, callback, error));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new ActivityRunnable(callback, e, 1));
        }
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, in steps of +1 or -1; e.g.
     * fromIndex=5 and toIndex=0 visit 5 through 1. The first child matching preferredFlags is
     * returned at once. Otherwise the last child matching acceptableFlags is returned. A flag set
     * of 0 disables that test.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        // The shared BoundFlags object is overwritten for each child, so calls on one holder must
        // not overlap.
        BoundFlags flags = (BoundFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int start = callback.getParentStart();
        int end = callback.getParentEnd();
        int next = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = callback.getChildAt(i);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            flags.parentStart = start;
            flags.parentEnd = end;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    @Override
    public Object get() {
        // Each call asks both suppliers anew and pairs their parts, with primary's part first.
        Part first = (Part) ((ValueSupplier) primary).get();
        Part second = (Part) ((ValueSupplier) secondary).get();
        return new PartPair(first, second);
    }

    /**
     * Keeps one manager per lifecycle, created on first request and dropped through the removal
     * listener. It is started only when it is created with isParentVisible true; a cached manager
     * is returned as is.
     */
    public ImageRequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, HostLifecycle lifecycle,
            androidx.fragment.app.FragmentManager fragment, boolean isParentVisible) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        HashMap managers = (HashMap) primary;
        ImageRequestManager manager;
        if ((manager = (ImageRequestManager) managers.get(lifecycle)) == null) {
            LifecycleAdapter adapter = new LifecycleAdapter(lifecycle);
            manager = ((RequestManagerFactory) secondary).build(glide, adapter, new RequestManagerTreeNode(this, fragment), context);
            managers.put(lifecycle, manager);
            adapter.addListener(new LifecycleRemovalListener(this, lifecycle));
            if (isParentVisible) {
                manager.start();
            }
        }
        return manager;
    }

    /**
     * Resolves name as a string resource in the stored package. getIdentifier returns 0 for an
     * unknown name, which becomes null rather than an exception.
     */
    public String getStringByName(String name) {
        String packageName = (String) secondary;
        Resources resources = (Resources) primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0)
            return null;
        return resources.getString(identifier);
    }

    /**
     * Logs the failure, reports the exception to the callback on the activity's UI thread, then
     * cancels the call.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("IncompleteUserAPI", "deleteIncompleteUser failure=" + e.getMessage(), e);
        Activity activity = (Activity) this.primary;
        IncompleteUserCallback callback = (IncompleteUserCallback) this.secondary;
        activity.runOnUiThread(new ArgRunnable(25, callback, e));
        call.cancel();
    }

    /**
     * Runs the same bounds test as findViewInRange on a single view with the fixed flag set 24579,
     * overwriting the shared BoundFlags.
     */
    public boolean checkViewVisible(View view) {
        BoundFlags flags = (BoundFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int start = callback.getParentStart();
        int end = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        flags.parentStart = start;
        flags.parentEnd = end;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        flags.flags = 24579;
        return flags.boundsMatch();
    }

    @Override
    public String getKey() {
        return (String) this.primary;
    }

    /**
     * Null-checks the token, then queues a kind 22 TaskRunnable carrying this holder, the token
     * and the extras on the serial executor's underlying executor.
     */
    public void scheduleTask(WorkToken token, RuntimeExtras extras) {
        token.getClass();
        TaskExecutor executor = (TaskExecutor) this.secondary;
        TaskRunnable task = new TaskRunnable(22, this, token, extras);
        executor.getClass();
        ((SerialTaskExecutor) executor).executor.execute(task);
    }

    /**
     * Both API callbacks move to the holder's callback executor, wrapping the callback and the
     * error or response in a TaskRunnable of kind 7 for failures and 6 for responses.
     */
    @Override
    public void onFailure(ApiCall call, Throwable e) {
        Executor executor = ((ExecutorHolder) this.secondary).callbackExecutor;
        ApiCallback callback = (ApiCallback) this.primary;
        executor.execute(new TaskRunnable(7, this, callback, e));
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        Executor executor = ((ExecutorHolder) this.secondary).callbackExecutor;
        ApiCallback callback = (ApiCallback) this.primary;
        executor.execute(new TaskRunnable(6, this, callback, response));
    }

    @Override
    public void applyParams(QueryProgram program) {
        // Binds the stored argument array to the program.
        QueryBinder.bind(program, (Object[]) this.secondary);
    }

    /**
     * Null-checks the token, then queues a StopWorkRunnable for the stored WorkProcessor with the
     * token, false and the given reason, on the same executor as scheduleTask.
     */
    public void scheduleWithDelay(WorkToken token, int reason) {
        token.getClass();
        TaskExecutor executor = (TaskExecutor) this.secondary;
        StopWorkRunnable task = new StopWorkRunnable((WorkProcessor) this.primary, token, false, reason);
        executor.getClass();
        ((SerialTaskExecutor) executor).executor.execute(task);
    }

    /**
     * A false result deletes cached reports: first the cache-directory files the report filter
     * accepts, then the priority, native and regular report directories. It then resolves
     * unsentReportsHandled and returns a completed null task. A true result resolves the
     * data-collection task and chains the continuation onto the task in primary, on the worker
     * executor.
     */
    @Override
    public Task then(Object result) {
        CrashController controller = (CrashController) this.secondary;
        Boolean send = (Boolean) result;
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            FileStore store = controller.fileStore;
            ReportFileFilter filter = CrashController.REPORT_FILTER;
            for (File file : (List<File>) FileStore.safeList(((File) store.cacheDir).listFiles(filter))) {
                file.delete();
            }
            FileStore reports = ((ReportStore) controller.reportingCoordinator.store).fileStore;
            ReportStore.deleteAll(FileStore.safeList(((File) reports.priorityReportsDir).listFiles()));
            ReportStore.deleteAll(FileStore.safeList(((File) reports.nativeReportsDir).listFiles()));
            ReportStore.deleteAll(FileStore.safeList(((File) reports.reportsDir).listFiles()));
            // trySetResult leaves the source as it is if it was already completed.
            controller.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean booleanValue = send.booleanValue();
            DataCollectionState dataCollection = controller.dataCollection;
            if (booleanValue) {
                ((TaskCompletionSource) dataCollection.dataCollectionTask).trySetResult(null);
                return ((Task) this.primary).onSuccessTask((WorkerExecutor) controller.worker.executor, new CallbackHolder(this, 9));
            } else {
                dataCollection.getClass();
                ErrorUtils.fail("An invalid data collection token was used.");
                return null;
            }
        }
    }

    public void sendUsageLog(int statusCode, int latencyMillis, long startTimeMillis, long endTimeMillis) {
        // Serialized on this holder so the time check and the log request do not interleave across
        // threads. Only the failure listener receives elapsedRealtime and this holder; this method
        // leaves the stored time unchanged.
        synchronized (this) {
            AtomicLong lastAttempt = (AtomicLong) this.secondary;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long current = lastAttempt.get();
            int length = String.valueOf(current).length();
            // The builder is sized for the 14-character prefix shouldSendLog plus its space, and
            // the digits of the time.
            Log.i("AdvertisingIdClient", (new StringBuilder(length + 14)).append("shouldSendLog ").append(current).toString());
            // Logs at most once per 30 minutes
            if (lastAttempt.get() != -1L && elapsedRealtime - lastAttempt.get() <= 1800000L) {
                return;
            }
            TelemetryClient client = (TelemetryClient) this.primary;
            // With no client, nothing is logged.
            if (client != null) {
                client.log(new TelemetryRecord(0, Arrays.asList(new InvocationRecord(35401, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)))).addOnFailureListener(new LogFailureListener(this, elapsedRealtime, 0));
            }

        }
    }

    @Override
    public String toString() {
        // Only kind 3 has a custom form, showing secondary as the end reason and primary as the
        // end state.
        switch (kind) {
            case 3:
                return "AnimationResult(endReason=" + (AnimationEndReason) secondary + ", endState=" + (AnimationState) primary + ")";
            default:
                return super.toString();
        }
    }
}
