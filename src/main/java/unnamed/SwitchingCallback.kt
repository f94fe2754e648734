/*
 * Implements many unrelated callback and helper interfaces in one class, choosing its behaviour
 * from the integer `type` fixed at construction and from the object held in `target`. Each method
 * casts `target` to the type it needs, so an instance only works for the methods that match how it
 * was built. A mismatched call fails at the cast. Covered behaviour includes database snapshot
 * handling and login checks, a cache-update pipeline (mergeServerWrites to overwriteServerNode to
 * refreshEventCache), length-delimited message writing, popup placement, ad, HTTP and binder
 * callbacks, list item animation hooks, pointer change tracking and Gson tree conversion.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.IInterface
import android.os.Parcel
import android.view.View
import android.widget.Toast

import androidx.compose.ui.platform.AndroidComposeView
import unnamed.RecyclerInternals as RecyclerView

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import unnamed.SwipeDismissState as SwipeDismissBehavior
import com.google.firebase.auth.internal.ErrorStatuses
import com.google.gson.Gson
import unnamed.GsonTreeAdapter as TreeTypeAdapter
import com.vallalor.superpuntos.R
import com.vallalor.superpuntos.activity.LoginActivity
import com.vallalor.superpuntos.activity.home.activity.VideoDetailActivity
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity
import com.vallalor.superpuntos.helper.Constants
import com.vallalor.superpuntos.models.User

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SwitchingCallback : PopupPositioner, AssetOpener, DismissAction, DataChangeListener, HttpCallback, AdShowListener,
    TokenChangeListener, InstanceProvider, ValueHolder, JsonDeserializeContext, JsonSerializeContext, LoadListener,
    Callback, RemoteCall<Any, Any>, AuthResultListener, MessageLayoutFactory {
    companion object {
        /**
         * Shared by every instance because it sits in the companion object; overwriteServerNode
         * passes it to updateChild as the child source.
         */
        @JvmField
        val POOL = ChildSourceHandler(20)
    }

    /**
     * Only onDataChange, onFetchError and toString read this. Value 3 selects the favourites path
     * in the data callbacks, and value 8 makes toString delegate to the sorted node set. Every
     * other method ignores it and depends only on the runtime type of target.
     */
    @JvmField
    val type: Int

    /**
     * Its runtime type must match whatever the called method casts it to. Nothing checks it
     * against type, so a wrong pairing only shows up as a cast failure inside that method.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets type 25 for use by accept. The api argument only selects this overload and is not
     * stored.
     */
    constructor(api: RemoteApi, target: RemoteRequest) {
        this.type = 25
        this.target = target
    }

    /**
     * Sets type 26. The host is checked for null and then dropped; only the callbacks are kept,
     * for onFailureCode and onApiResult.
     */
    constructor(host: AuthHost, target: AuthCallbacks) {
        this.type = 26
        this.target = target
        Objects.requireNonNull(host)
    }

    /**
     * Sets type 27 and links both ways: the output's writer points back here. This lets
     * writeMessage hand this instance to the schema while the bytes go into the same output.
     */
    constructor(target: CodedOutput) {
        this.type = 27
        this.target = target
        target.writer = this
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Sets type 15 and wraps a zero-filled IntArray of the given size in atomic state.
     * incrementAll then updates that array by compare-and-set.
     */
    constructor(size: Int) {
        this.type = 15
        this.target = StateFactory.of(IntArray(size))
    }

    /**
     * The marker value is never read; it only separates this overload from the (target, type)
     * constructor.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            // The depth-ordered set used by add, remove and toString.
            8 -> this.target = SortedNodeSet(NodeComparators.DEPTH_ORDER)
            10 -> this.target = null
            // The pointer history map that produceChanges reads and updates.
            16 -> this.target = LongMap(null)
            28 -> {
            }
            else -> {
                // Any type other than 8, 10, 16 or 28 opens this named preferences file in mode 0,
                // which is Context.MODE_PRIVATE.
                val sharedPreferences: SharedPreferences = SdkContext.applicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                this.target = sharedPreferences
            }
        }
    }

    private fun ignoreError(error: DbError) {
    }

    /**
     * Maps the error code string to a Status and fails the callbacks with it. Target must be
     * AuthCallbacks, as set by the type 26 constructor.
     */
    override fun onFailureCode(code: String) {
        val status: Status = ErrorStatuses.fromErrorCode(code)
        (target as AuthCallbacks).failWith(status)
    }

    /**
     * With type 3, the child keys of the snapshot become the favourites list. With any other type,
     * each child is read as a User record and checked against the login request held in target.
     */
    override fun onDataChange(snapshot: DbSnapshot) {
        when (type) {
            3 -> {
                // The list is posted even when empty, so observers also receive an empty list when
                // the snapshot has no children.
                val list = ArrayList<Any?>()
                if (snapshot.hasChildren()) {
                    val children = snapshot.children()
                    val iterator = children.iterator as Iterator<*>
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as KeyedNode
                        val reference = (children.parent as DbSnapshot).reference.child(entry.key.text)
                        IndexedTree.of(entry.node)
                        list.add(reference.key())
                    }
                }
                // postValue can be called off the main thread; LiveData delivers the value to
                // observers on the main thread.
                Constants.favouriteGameLiveData.postValue(list)
                // The completion runnable is optional; a null target just skips it.
                val onComplete = target as Runnable?
                onComplete?.run()
            }
            else -> {
                val request = target as LoginRequest
                val countryCode = request.countryCode as String
                val password = request.password as String
                val loginActivity = request.activity as LoginActivity
                val phoneNumber = request.phoneNumber as String
                // The loader is hidden before the scan, so it disappears on every outcome,
                // including no children.
                Loader.hide()
                if (snapshot.hasChildren()) {
                    val children = snapshot.children()
                    val iterator = children.iterator as Iterator<*>
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as KeyedNode
                        (children.parent as DbSnapshot).reference.child(entry.key.text)
                        // Children that fail to convert, or that lack any of phone, password or
                        // country code, are skipped.
                        val user = ClassMapper.convert(User::class.java, IndexedTree.of(entry.node).node.getValue()) as User?
                        if (user != null && user.phone != null && user.password != null && user.countryCode != null) {
                            // A match on all three fields stores the user, starts the follow-up
                            // task and returns early. The final toast is therefore never shown on
                            // success.
                            if (user.phone == phoneNumber && user.password.equals(password) && user.countryCode == countryCode) {
                                val message = "¡Inicio de sesión exitoso!"
                                loginActivity.statusMessage = message
                                Constants.USER = user
                                Constants.USER = user
                                ContextUtils.runTask(
                                    loginActivity,
                                    ContextTask(loginActivity, user, phoneNumber, password, countryCode, 15)
                                )
                                return
                            }
                            // Phone and country match but the password does not. Only the message
                            // is set, and the loop continues, so a later child matching all three
                            // fields still logs in.
                            if (user.phone == phoneNumber && user.countryCode == countryCode) {
                                loginActivity.statusMessage = "Por favor ingrese la contraseña correcta"
                            }
                        }
                    }
                }
                // Shows whatever statusMessage holds. That is the wrong-password text if a phone
                // and country match was found, and otherwise the value the activity already had.
                ContextUtils.superToast(loginActivity, loginActivity.statusMessage)
            }
        }
    }

    /**
     * For type 3, the completion still runs on a failed fetch, so callers waiting on it are not
     * left hanging. Other types do nothing here.
     */
    override fun onFetchError(error: DbError) {
        when (type) {
            3 -> {
                val onComplete = target as Runnable?
                onComplete?.run()
            }
        }

    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, the body size as a varint, then
     * the body. For example, field 3 gives the tag byte (3 << 3) | 2 = 26. The size must come from
     * the same schema that writes the body, or a reader would skip the wrong number of bytes.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, messageSchema: MessageSchema) {
        val output = target as CodedOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        output.writeVarint(protoMessage.serializedSize(messageSchema))
        messageSchema.writeTo(protoMessage, this)
    }

    /**
     * Window size, popup size and the offset are packed longs, with the horizontal value in the
     * high 32 bits and the vertical value in the low 32 bits. Only the horizontal fit depends on
     * layout direction; the vertical fit always passes true.
     */
    override fun position(anchor: IntBounds, windowSize: Long, direction: Direction, popupSize: Long): Long {
        val offset = (target as OffsetSource).invoke() as PackedOffset
        // For example, anchor.left 100 plus an offset x of 10 gives a requested x of 110. That
        // value is fitted against the popup width and window width taken from the high halves.
        val x = Placement.fit(anchor.left + (offset.packed shr 32).toInt(), (popupSize shr 32).toInt(), (windowSize shr 32).toInt(), direction == Direction.Ltr)
        val y = Placement.fit(anchor.top + (offset.packed.toInt()).toInt(), (popupSize.toInt()).toInt(), (windowSize.toInt()).toInt(), true)
        // x goes into the high 32 bits, y into the low 32 bits
        return (x.toLong() shl 32).toLong() or (y.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Clears the showing flag before resuming, so the resumed flow does not see an ad still on
     * screen.
     */
    override fun onAdDismissed() {
        val activity = target as VideoDetailActivity
        activity.adShowing = false
        activity.resumeFlow()
    }

    override fun onAdShown() {
    }

    /**
     * When the behaviour allows it, slides the child one full width off screen, makes it
     * transparent and notifies the listener, then returns true. Otherwise it leaves the view
     * untouched and returns false.
     */
    override fun performDismiss(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(child)) {
            // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
            val direction = if (child.layoutDirection == 1) 1 else 0
            val swipeDirection = behavior.swipeDirection
            val views: WeakHashMap<*, *> = ViewRegistry.views
            // The offset is -width for swipe direction 0 in RTL and for swipe direction 1 in LTR.
            // For example, direction 0 in LTR gives +width. Every other swipe direction value also
            // gives +width.
            child.offsetLeftAndRight((if (swipeDirection == 0 && direction != 0 || swipeDirection == 1 && direction == 0) -child.width else child.width))
            child.alpha = 0.0f
            behavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    /**
     * OkHttp invokes this on a background thread, so the response is handed to the activity's UI
     * thread before any view work.
     */
    override fun onResponse(call: Call, response: Response) {
        (target as WebViewActivity).runOnUiThread(ResponseRunnable(5, this, response))
    }

    /**
     * Runs the same pending task as onLoaded, so the waiting work continues after both failure and
     * success.
     */
    override fun onError(message: String?) {
        (target as PendingTask).run()
    }

    override fun onLoaded(message: String?, data: ArrayList<*>?) {
        (target as PendingTask).run()
    }

    /**
     * Sends request code 1 over the binder. The parcel carries a callback binder that completes
     * the TaskCompletionSource, followed by the request. The receiving side must read them in this
     * same order.
     */
    override fun accept(clientObject: Any, sourceObject: Any) {
        val request = target as RemoteRequest
        val client: ServiceClient = clientObject as RemoteClient
        val source = sourceObject as TaskCompletionSource<*>
        val callback: IInterface = TaskResultBinder(1, source)
        val service: RemoteServiceStub = client.service as RemoteService
        val data: Parcel = service.obtainData()
        val marker = ParcelWriter.marker
        data.writeStrongBinder(callback.asBinder())
        ParcelWriter.writeParcelable(data, request)
        service.transact(1, data)
    }

    override fun onFailure(call: HttpCall, t: Throwable) {
        val continuation: ResumableContinuation = (target as ResumableContinuation)
        continuation.resumeWith(FailureResult(t))
    }

    /**
     * A non-success status resumes the continuation with an HttpStatusException that holds the
     * response, so the waiting caller gets an error rather than a missing body.
     */
    override fun onResponse(call: HttpCall, response: HttpResult) {
        val isSuccessful = response.raw.successful
        val continuation: ResumableContinuation = target as ResumableContinuation
        if (isSuccessful) {
            continuation.resumeWith(response.body)
        } else {
            val e = HttpStatusException(response)
            continuation.resumeWith(FailureResult(e))
        }
    }

    /**
     * Drops the first character of the path, so "/fonts/a.ttf" opens the asset "fonts/a.ttf". A
     * missing asset returns null. The path must be non-empty, because only IOException is turned
     * into null.
     */
    override fun openStream(path: String): InputStream? {
        return try {
            val assetFileName: String = path.substring(1)
            val assetManager: AssetManager = (target as AssetManager)
            assetManager.open(assetFileName)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The new token is always stored on the connection. Only when the connection is live is it
     * sent right away: a non-null token re-authenticates, and a null token sends "unauth" with an
     * empty body.
     */
    override fun onTokenChanged(token: String?) {
        val repo = target as SyncRepo
        repo.logger.debug("Auth token changed, triggering auth token refresh", null)
        val connection = repo.connection
        connection.logger.debug("Auth token refreshed.", null)
        connection.authToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false)
                return
            }
            val connected = connection.isConnected()
            // Both checks hold by construction here: the connection was just seen as connected,
            // and the token was just set to null.
            Checks.verify("Must be connected to send unauth.", arrayOfNulls<Any>(0), connected)
            val tokenCleared = connection.authToken == null
            Checks.verify("Auth token must not be set.", arrayOfNulls<Any>(0), tokenCleared)
            connection.sendAction("unauth", false, Collections.EMPTY_MAP, null)
        }
    }

    suspend fun collectInto(collector: ValueCollector) {
        (target as AtomicState).collect(collector)
        // Reached only if collect returns normally.
        Unreachable.fail()
    }

    /**
     * Prints the failure and posts the follow-up to the activity's UI thread, the same way a
     * successful response is handled.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        (target as WebViewActivity).runOnUiThread(OwnerRunnable(this, 11))
    }

    /**
     * Creates an event store on the named database, using the context from the provider and the
     * store's schema version.
     */
    override fun get(): Any {
        val context = (target as ContextProvider).get() as Context
        val intValue = Integer.valueOf(EventStore.SCHEMA_VERSION)
        return EventStore("com.google.android.datatransport.events", context, intValue)
    }

    /**
     * Clears both the showing and ready flags, so the flow resumes as if no ad were available,
     * then hides the loader and tells the user.
     */
    override fun onShowFailed(error: String) {
        Logs.debugConcat("Show failed: ", error, "VideoDetailActivity")
        val activity = target as VideoDetailActivity
        activity.adShowing = false
        activity.adReady = false
        activity.resumeFlow()
        Loader.hide()
        Toast.makeText(
            activity,
            R.string.rewarded_ad_not_available,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only attached layout nodes may enter the depth-ordered set from type 8; the attachment check
     * runs before the insert.
     */
    fun add(node: LayoutElement) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    /**
     * Applies a merge to the server cache one immediate child at a time through
     * overwriteServerNode, threading the state through each call. An empty, incomplete server
     * cache returns the state untouched.
     */
    fun mergeServerWrites(
        state: CacheState,
        path: NodePath,
        merge: MergeWrite,
        writes: WriteView,
        completeCache: DataNode?,
        filterServerNode: Boolean,
        accumulator: ChangeAccumulator?
    ): CacheState {
        var result = state
        var pathMerge = merge
        val serverCache = state.serverCache as CacheEntry
        // Nothing is known about the server data yet, so there is nothing to merge into.
        if ((serverCache.indexed as IndexedTree).node.isEmpty() && !serverCache.complete) {
            return state
        }
        // A merge with a value at its root would replace the whole node, which is an overwrite
        // rather than a merge.
        Asserts.check("Can't have a merge that is an overwrite", merge.tree.value as DataNode? == null)
        if (!path.isEmpty()) {
            // Re-roots the merge under path, so its top-level children line up with the children
            // of the cached node.
            pathMerge = MergeWrite.EMPTY.addWrite(path, merge)
        }
        val serverNode = (serverCache.indexed as IndexedTree).node
        val childMerges = HashMap<NodeKey, MergeWrite>()
        for (entry in pathMerge.tree.children as Iterable<Map.Entry<*, *>>) {
            childMerges[entry.key as NodeKey] = MergeWrite(entry.value as WriteBranch)
        }
        // First pass: children that already exist in the server node.
        for (entry in childMerges.entries) {
            val key = entry.key
            if (serverNode.hasChild(key)) {
                val child = serverNode.immediateChild(key)
                val updated = entry.value.applyTo(child)
                result = overwriteServerNode(result, NodePath(key), updated, writes, completeCache, filterServerNode, accumulator)
            }
        }
        // Second pass: children that are absent. A deep merge into a child the cache does not
        // fully hold is skipped, because it would build that child from nested fields alone. For
        // example, {a/b: 1} is skipped when "a" is unknown, while a merge that sets "a" itself is
        // applied.
        for (entry in childMerges.entries) {
            val key = entry.key
            val childMerge = entry.value
            // a deep merge into a child the server cache doesn't fully know
            val unknownDeepMerge = !serverCache.hasCompleteChild(key) && childMerge.tree.value as DataNode? == null
            if (!serverNode.hasChild(key) && !unknownDeepMerge) {
                val child = serverNode.immediateChild(key)
                val updated = entry.value.applyTo(child)
                result = overwriteServerNode(result, NodePath(key), updated, writes, completeCache, filterServerNode, accumulator)
            }
        }
        return result
    }

    override fun unwrap(): Any? {
        return target
    }

    /**
     * Writes node into the server cache at path, then refreshes the event cache from the result.
     * When filterServerNode is false, the base filter is used instead of the full filter.
     */
    fun overwriteServerNode(
        state: CacheState,
        path: NodePath,
        node: DataNode?,
        writes: WriteView,
        completeCache: DataNode?,
        filterServerNode: Boolean,
        accumulator: ChangeAccumulator?
    ): CacheState {
        val serverCache = state.serverCache as CacheEntry
        val serverNode = serverCache.indexed as IndexedTree
        val filter = target as NodeFilter
        val activeFilter = if (!filterServerNode) filter.baseFilter() else filter
        val empty = path.isEmpty()
        val complete = true
        val updated: IndexedTree
        // An empty path replaces the whole server node.
        if (empty) {
            val index = activeFilter.getIndex()
            updated = activeFilter.updateFullNode(serverNode, IndexedTree(node, index), null)
        } else if (activeFilter.filtersNodes() && !serverCache.filtered) {
            Asserts.check("An empty path should have been caught in the other branch", !path.isEmpty())
            val front = path.front()
            val rest = path.popFront()
            updated = activeFilter.updateFullNode(
                serverNode,
                serverNode.withChild(front, serverNode.node.immediateChild(front).withChildAt(rest, node)),
                null
            )
        } else {
            val front = path.front()
            // A deep path into data the cache does not hold cannot be applied. For example, "a/b"
            // under an incomplete path returns the state unchanged, while a single-key path such
            // as "a" always proceeds.
            if (!serverCache.hasCompletePath(path) && path.size() > 1) {
                return state
            }
            val rest = path.popFront()
            val child = serverNode.node.immediateChild(front).withChildAt(rest, node)
            // A priority key updates only the priority, not a child.
            val isPriority = front.equals(NodeKey.PRIORITY)
            val current = serverCache.indexed as IndexedTree
            updated = if (isPriority) activeFilter.updatePriority(current, child) else activeFilter.updateChild(current, front, child, rest, POOL, null)
        }
        // Completeness survives only if the cache was complete or the whole node was replaced. An
        // incomplete cache written at "a" stays incomplete, while an empty path makes it complete.
        val fullyComplete = if (!serverCache.complete && !path.isEmpty()) false else complete
        val filtersNodes = activeFilter.filtersNodes()
        val newState = CacheState(0, state.eventCache as CacheEntry, CacheEntry(updated, fullyComplete, filtersNodes))
        // The child source reads from the pending writes and the new state, so the event cache
        // sees the updated server data.
        return refreshEventCache(newState, path, writes, CachedChildSource(25, writes, newState, completeCache), accumulator)
    }

    /**
     * Writes node into the event cache at path and returns the same state object when the affected
     * child does not change.
     */
    fun overwriteEventNode(
        state: CacheState,
        path: NodePath,
        node: DataNode?,
        writes: WriteView,
        completeCache: DataNode?,
        accumulator: ChangeAccumulator?
    ): CacheState {
        val unchanged = state
        var newChild: DataNode? = node
        val filter = target as NodeFilter
        val eventCache = state.eventCache as CacheEntry
        val complete = eventCache.complete
        val eventNode = eventCache.indexed as IndexedTree
        val source = CachedChildSource(25, writes, state, completeCache)
        // Replacing the root makes the event cache complete.
        if (path.isEmpty()) {
            val index = filter.getIndex()
            return state.withEventCache(filter.updateFullNode(eventNode, IndexedTree(node, index), accumulator), true, filter.filtersNodes())
        }
        val front = path.front()
        val priority = NodeKey.PRIORITY
        val isPriority = front.equals(priority)
        val current = eventCache.indexed as IndexedTree
        if (isPriority) {
            return state.withEventCache(filter.updatePriority(current, node), complete, eventCache.filtered)
        }
        val rest = path.popFront()
        val currentChild = current.node.immediateChild(front)
        // A deeper path needs the child's current contents. These come from the event cache if it
        // holds that child completely; otherwise the writes rebuild the child from completeCache
        // when given, or from the server cache.
        if (!rest.isEmpty()) {
            if (eventCache.hasCompleteChild(front)) {
                newChild = eventNode.node.immediateChild(front)
            } else {
                newChild = writes.completeChild(
                    front,
                    if (completeCache != null) CacheEntry(IndexedTree(completeCache, DefaultIndex.INSTANCE), true, false) else state.serverCache as CacheEntry
                )
            }
            if (newChild != null) {
                // A priority is not set under an empty parent. For example, writing
                // "a/b/.priority" where "b" is empty leaves the child as it was.
                if (!rest.back().equals(priority) || !newChild.childAt(rest.parent()).isEmpty()) {
                    newChild = newChild.withChildAt(rest, node)
                }
            } else {
                // With no base child available, the write is dropped and the child becomes empty.
                newChild = BlankNode.EMPTY
            }
        }
        // An unchanged child skips updateChild, so the accumulator records no change.
        return if (!currentChild.equals(newChild)) {
            state.withEventCache(
                filter.updateChild(eventCache.indexed as IndexedTree, front, newChild, rest, source, accumulator),
                complete,
                filter.filtersNodes()
            )
        } else {
            unchanged
        }
    }

    /**
     * Converts a JSON tree into an instance of cls through the adapter's Gson, by reading the tree
     * like a stream. A null tree gives null.
     */
    fun fromTree(json: JsonNode?, cls: Class<*>): Any? {
        val gson: Gson = (target as TreeTypeAdapter<*>).gson
        val token = TypeHandle.get(cls as Type)
        val result: Any?
        if (json == null) {
            result = null
        } else {
            val reader = TreeJsonReader(TreeJsonReader.UNREADABLE_READER)
            // The reader's stack and path arrays get a capacity of 32 and a depth of 0 before the
            // root is pushed.
            reader.stack = arrayOfNulls<Any>(32)
            reader.stackSize = 0
            reader.pathNames = arrayOfNulls<String>(32)
            reader.pathIndices = IntArray(32)
            reader.push(json)
            result = gson.fromJson(reader, token)
        }
        return result
    }

    /**
     * Recomputes the event cache at path from the server cache combined with pending writes.
     */
    fun refreshEventCache(
        state: CacheState,
        path: NodePath,
        writes: WriteView,
        source: ChildSource,
        accumulator: ChangeAccumulator?
    ): CacheState {
        val filter = target as NodeFilter
        val eventCache = state.eventCache as CacheEntry
        var eventNode = eventCache.indexed as IndexedTree
        val serverCache = state.serverCache as CacheEntry
        val serverNode = serverCache.indexed as IndexedTree
        // A local write shadowing this path hides the server data there, so the event cache stays
        // as it is.
        if (writes.shadowingWrite(path) != null) {
            return state
        }
        val empty = path.isEmpty()
        val complete = false
        if (empty) {
            // Rebuilding from the root is only valid when the server data is complete.
            Asserts.check("If change path is empty, we must have complete server data", serverCache.complete)
            val node: DataNode
            // For a filtered cache, the writes are layered over the server children; a server node
            // that is not a branch counts as empty.
            if (serverCache.filtered) {
                val completeServer = state.serverNode()
                node = writes.completeChildren(if (completeServer !is BranchNode) BlankNode.EMPTY else completeServer)
            } else {
                val completeServer = state.serverNode()
                val list = Collections.EMPTY_LIST
                node = (writes.pendingWrites as PendingWrites).eventCacheFor(writes.path as NodePath, completeServer, list, false)
            }
            val index = filter.getIndex()
            val indexed = IndexedTree(node, index)
            eventNode = filter.updateFullNode(eventCache.indexed as IndexedTree, indexed, accumulator)
        } else {
            val front = path.front()
            // A priority applies to one node, so the path must be exactly the priority key.
            if (front.equals(NodeKey.PRIORITY)) {
                Asserts.check("Can't have a priority with additional path components", path.size() == 1)
                val node = writes.overwriteAt(path, eventNode.node, serverNode.node)
                if (node != null) {
                    eventNode = filter.updatePriority(eventNode, node)
                }
            } else {
                val rest = path.popFront()
                val node: DataNode?
                if (eventCache.hasCompleteChild(front)) {
                    val serverData = serverNode.node
                    val overwritten = writes.overwriteAt(path, eventNode.node, serverData)
                    val eventData = eventNode.node
                    node = if (overwritten != null) eventData.immediateChild(front).withChildAt(rest, overwritten) else eventData.immediateChild(front)
                } else {
                    // Otherwise the writes supply the complete child from the server cache. A null
                    // result leaves the event node as it was.
                    node = writes.completeChild(front, serverCache)
                }
                if (node != null) {
                    eventNode = filter.updateChild(eventCache.indexed as IndexedTree, front, node, rest, source, accumulator)
                }
            }
        }
        // The event cache is complete if it already was or the whole node was rebuilt. A child
        // update on an incomplete cache stays incomplete.
        return state.withEventCache(eventNode, if (eventCache.complete || path.isEmpty()) true else complete, filter.filtersNodes())
    }

    /**
     * Adds 1 to each index listed in indices, retrying until compareAndSet succeeds against the
     * array that was read. For example, [0, 2, 5] with {1} becomes [0, 3, 5]. Indices outside the
     * array are ignored. A new array is built on every attempt, so the compare always sees the
     * original.
     */
    fun incrementAll(indices: Set<Any?>) {
        if (!indices.isEmpty()) {
            val state = target as AtomicState
            var value: Any?
            var counts: IntArray
            do {
                value = state.getValue()
                val current = value as IntArray
                val length = current.size
                counts = IntArray(length)
                for (i in 0 until length) {
                    // Matches only boxed Integer entries, so other number types in the set never
                    // count.
                    counts[i] = if (indices.contains(Integer.valueOf(i))) current[i] + 1 else current[i]
                }
                if (value == null) {
                    value = NullSymbol.NULL
                }
            } while (!state.compareAndSet(value, counts))
        }
    }

    override fun toString(): String {
        when (type) {
            8 -> {
                return (target as SortedNodeSet).toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Moves the item if its position changed; otherwise it fades in from alpha 0 through the
     * pending additions. The holder stays unrecyclable while it animates.
     */
    fun onItemAppeared(holder: ItemHolder, preInfo: ItemBounds?, postInfo: ItemBounds?) {
        val recyclerView = target as RecyclerView
        holder.setRecyclable(false)
        val animator = recyclerView.mItemAnimator as ListItemAnimator
        val animated: Boolean
        // A non-null preInfo requires a non-null postInfo.
        if (preInfo != null && (preInfo.left != postInfo!!.left || preInfo.top != postInfo.top)) {
            animated = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.cancelAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            animated = true
        }
        if (animated) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * Takes the holder out of the scrap list and keeps it as an animating view. Then it either
     * animates a move or queues the removal. A missing postInfo means the view's current position.
     */
    fun onItemDisappeared(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val recyclerView = target as RecyclerView
        recyclerView.mRecycler.unscrapView(holder)
        recyclerView.addAnimatingView(holder)
        holder.setRecyclable(false)
        val animator = recyclerView.mItemAnimator as ListItemAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val itemView = holder.itemView
        val newLeft = if (postInfo == null) itemView.left else postInfo.left
        val newTop = if (postInfo == null) itemView.top else postInfo.top
        val animated: Boolean
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is laid out at its new place first, so the move animates from the old
            // offset to there.
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
            animated = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.cancelAnimation(holder)
            animator.pendingRemovals.add(holder)
            animated = true
        }
        if (animated) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * Builds one change per pointer, with previous values from the history map in target. The
     * history is then updated: pressed pointers are stored and released ones are removed. A
     * pointer not in history uses its own time and position as previous values, with previousDown
     * false.
     */
    fun produceChanges(event: RawPointerEvent, view: AndroidComposeView): TaggedPair {
        val previous = target as LongMap
        val pointers = event.pointers as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerData
            val id = data.id
            val history = previous.get(id) as PointerHistory?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (history == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = history.uptime
                previousDown = history.down
                // History keeps screen positions, so the previous position is converted to
                // view-local coordinates to match the current position.
                previousPosition = view.screenToLocal(history.screenPosition)
            }
            val key = data.id
            changes.set(
                PointerChange(
                    key, data.uptime, data.position, data.down, data.pressure, previousTime, previousPosition,
                    previousDown, data.pointerType, data.activeHover, data.historical, data.scrollDelta,
                    data.originalPosition, data.classification
                ),
                key
            )
            val down = data.down
            // For example, pointer 7 pressed is stored. Its release reports previousDown true and
            // removes it, so the next press of id 7 starts fresh.
            if (down) {
                previous.set(PointerHistory(down, data.uptime, data.screenPosition), id)
            } else {
                previous.remove(id)
            }
        }
        return TaggedPair(13, changes, event)
    }

    /**
     * Same attachment rule as add; returns whether the node was in the set.
     */
    fun remove(node: LayoutElement): Boolean {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * Null maps to the JSON null node. Otherwise the runtime class is serialised, so subclass
     * fields are included.
     */
    fun toTree(src: Any?): JsonNode {
        val gson: Gson = (target as TreeTypeAdapter<*>).gson
        if (src == null) {
            return JsonNullNode.INSTANCE
        }
        val type = src.javaClass
        val writer = TreeJsonWriter()
        gson.toJson(src, type, writer)
        return writer.result()
    }

    /**
     * Completes the callbacks with the payload of the token response.
     */
    override fun onApiResult(error: ApiReply) {
        val callbacks = target as AuthCallbacks
        callbacks.complete((error as TokenResponse).payload)
    }

    /**
     * True if any factory in the array supports cls; an empty array gives false.
     */
    override fun supports(cls: Class<*>): Boolean {
        val factories = target as Array<MessageLayoutFactory>
        for (co in factories) {
            if (co.supports(cls)) {
                return true
            }
        }
        return false
    }

    /**
     * The first supporting factory wins, so array order decides between overlapping factories.
     */
    override fun layoutFor(cls: Class<*>): MessageLayout? {
        for (co in target as Array<MessageLayoutFactory>) {
            if (co.supports(cls)) {
                return co.layoutFor(cls)
            }
        }
        val sb = StringBuilder("No factory is available for message type: ")
        Failures.illegalArgument(sb.append(cls.name).toString())
        return null
    }
}
