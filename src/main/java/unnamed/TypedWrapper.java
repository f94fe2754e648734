/*
 * Adapter class in which each instance implements many unrelated callback and factory interfaces.
 * Every instance keeps a kind code and a target object. Each interface method casts target to the
 * type it needs and forwards to it. The constructor chosen fixes kind and target, so a caller must
 * use the constructor that matches the interface it passes the object to; a mismatched target
 * fails with ClassCastException only when the method runs.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.ErrorStatuses;
import com.vallalor.superpuntos.activity.home.activity.VideoDetailActivity;
import com.vallalor.superpuntos.helper.Constants;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class TypedWrapper implements ContentInfoSource, ThumbnailCursorQuery, DataLoaderFactory, AssetFetcherFactory, CompletionListener, BufferRewinder, ApiCallListener, FavouritesListener, DoneListener, Callback, AdLoadListener, AdEventListener, RemoteCall, VolumeListener, AuthResultListener {
    public static final SharedRegistry sharedInstance = new SharedRegistry();

    /**
     * Set by every constructor; in this class only toString reads it.
     */
    public final int kind;

    /**
     * Not final and public, so it can be replaced after construction; each method reads it at call
     * time.
     */
    public Object target;

    /**
     * Wraps the completion source in a result stub, writes the stub's binder and then the request
     * into a parcel obtained from the service, and sends it as transaction 2. The receiving side
     * reads in that same order, so the two writes must not be swapped.
     */
    @Override
    public void accept(Object protoObj, Object tcObj) {
        ParcelableRequest feature = (ParcelableRequest) target;
        ServiceClient client = (AuthServiceClient) protoObj;
        TaskCompletionSource tcs = (TaskCompletionSource) tcObj;

        IInterface resultHolder = new TaskResultStub(0, tcs);
        ServiceProxy service = (AuthServiceProxy) client.getService();
        Parcel out = service.obtainData();
        int marker = ParcelHelper.marker;
        out.writeStrongBinder(resultHolder.asBinder());
        ParcelHelper.writeParcelable(out, feature);
        service.transact(2, out);
    }

    @Override
    public void onCompleted(CompletionEvent event){
        Runnable onCompleted = (Runnable) target;
        // A null target makes this a no-op.
        if(onCompleted != null) {
            onCompleted.run();
        }
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void setVolume(float volume) {
        PlayerState player = ((PlayerHandle) target).state;
        // An unchanged volume returns early, so setting 0.5 when it is already 0.5 skips
        // applyChanges(false).
        if (player.volume == volume) {
            return;
        }
        player.volume = volume;
        player.applyChanges(false);
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        ResumableContinuation continuation = (ResumableContinuation) target;
        if (response.rawResponse.isSuccessful()) {
            Object body = response.body;
            if (body == null) {
                Request request = call.request();
                KotlinClassRef invocationClass = ClassReflection.kotlinClassOf(CallInvocation.class);
                Object tag = ClassMapping.javaObjectType(invocationClass).cast(request.tag(CallInvocation.class));
                // Throws NullPointerException if the request carries no CallInvocation tag.
                Objects.requireNonNull(tag);
                CallInvocation invocation = (CallInvocation) tag;
                Class<?> service = invocation.service;
                Method method = invocation.method;
                NullBodyException e = new NullBodyException("Response from " +
                service.getName() +
                '.' +
                method.getName() +
                " was null but response body type was declared as non-null"); continuation.resumeWith(new ResultFailure(e));
            } else {
                continuation.resumeWith(body);
            }
        } else {
            continuation.resumeWith(new ResultFailure(new HttpStatusException(response)));
        }
    }

    @Override
    public void onFavouritesLoaded(QueryResult response) {
        // The list is posted even when there are no documents, so observers receive an empty list
        // rather than nothing.
        ArrayList list = new ArrayList<>();
        if(response.hasDocuments()) {
            DocumentIterator documents = response.documentIterator();
            Iterator entries = documents.delegate;
            while (entries.hasNext()) {
                DocumentEntry entry = (DocumentEntry) entries.next();
                DocumentView document = documents.owner.store.documentFor(entry.key.path);
                // An entry without data throws here before its model is added.
                NullGuards.requireNonNull(entry.data);
                list.add(document.toModel());
            }
        }
        // postValue may be called from any thread; the target runnable runs only after the list
        // has been posted.
        Constants.favouriteOfferLiveData.postValue(list);
        Runnable onLoaded = (Runnable) target;
        if(onLoaded != null){
            onLoaded.run();
        }
    }

    /**
     * Only the thumbnail file path column is requested.
     */
    public static final String[] PROJECTION = {
            MediaStore.Video.Thumbnails.DATA
    };

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        SignUpProfileFragment fragment = (SignUpProfileFragment) target;
        String json = response.body().string();
        android.util.Log.d("SignUpProfileFragment", "Referral API response code=" + response.code() + ", body=" + json);
        try {
            JSONObject obj = json.isEmpty() ? new JSONObject() : new JSONObject(json);
            String status = obj.optString("status", "");
            if ("success".equalsIgnoreCase(status)) {
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.requireActivity().runOnUiThread(new ProfileUiAction(fragment, 1));
                }
            } else if ("rejected".equalsIgnoreCase(status)) {
                fragment.showError("Codigo de invitacion no valido");
            }
        } catch (Exception e) {
            fragment.showError(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Shows the IO error, then cancels the call.
        SignUpProfileFragment fragment = (SignUpProfileFragment) target;
        fragment.showError(e.getMessage());
        call.cancel();
    }

    /**
     * This method and onDone both ignore their arguments and just run the pending action, so an
     * error and a completion lead to the same follow-up.
     */
    @Override
    public void onError(String message){
        ((PendingAction)target).run();
    }

    @Override
    public void onDone(String message, ArrayList data){
        ((PendingAction)target).run();
    }

    public void logEvent(String eventName, Bundle parameters) {
        final SdkContext sdkHolder = SdkContext.instance;
        // Events are forwarded to the EventLogger only while automatic event setup is enabled;
        // otherwise they are dropped.
        if (AutoEventSetupConfig.isEnabled()) {
            ((EventLogger) target).logEvent(eventName, parameters);
        }
    }

    public static void loadAd(final Context context, final AdRequestHolder adRequest, final AdLoadCallback adCallback) {

        // Flags are initialised first because both checks below read them.
        AdFeatureFlags.initialize(context);
        if (((Boolean) AdExperiments.backgroundLoading.get()).booleanValue()) {
            // Only when both the experiment and the config flag are true is the load moved to the
            // background executor; otherwise it runs on the caller's thread.
            if (((Boolean) AdConfigHolder.instance.flags.getValue(AdFeatureFlags.backgroundLoadFlag)).booleanValue()) {
                AdExecutors.background.execute(new AdLoadTask(7, context, adRequest, adCallback, false));
                return;
            }
        }

        new AdRequestLoader(0, context, adRequest.request).load(adCallback);
    }

    @Override
    public DataLoader createAssetLoader(EmojiMetadataHolder assets) {
        // The loader reads through the AssetManager held in target and receives this wrapper as
        // its factory.
        return new AssetUriDataLoader(0, (AssetManager) target, this);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.d("VideoDetailActivity", "Ad loaded and ready");
        VideoDetailActivity activity = (VideoDetailActivity) target;
        activity.isAdLoading = false;
        activity.refreshAdState();
        // A show requested while loading is cleared before showAd, so a later load event will not
        // show the ad a second time.
        if (activity.showAdWhenLoaded) {
            activity.showAdWhenLoaded = false;
            DialogUtils.dismissProgressDialog();
            activity.showAd();
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
        LogHelper.logWithPrefix("Ad failed to load: ", error, "VideoDetailActivity");
        VideoDetailActivity activity = (VideoDetailActivity) target;
        // Both flags are cleared, so a pending show request is dropped when loading fails.
        activity.isAdLoading = false;
        activity.showAdWhenLoaded = false;
        activity.refreshAdState();
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public AssetFetcher createFontFromAssets(AssetManager assets, String path) {
        return new AssetFileFetcher(assets, path, 1);
    }

    @Override
    public void dispatchResult(ChainableStringSetter fetcher) {
        // The fetcher must be an AuthResultData, or this cast throws.
        AuthResultData result = (AuthResultData) fetcher;
        ((AuthResultCallback) target).onResult(result);
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        ResumableContinuation continuation = (ResumableContinuation) target;
        continuation.resumeWith(new ResultFailure(t));
    }

    /**
     * Writes a tag of type 3 for num, then the group body through the output's writer, then a tag
     * of type 4 for the same num, so the body is bracketed by the two tags.
     */
    public void writeField(int num, Object value, FieldSchema serializer) throws IOException {
        TagOutput nativeOutput = (TagOutput) target;
        GroupMessage sublist = (GroupMessage) value;
        nativeOutput.writeTag(num, 3);
        serializer.writeTo(sublist, nativeOutput.writer);
        nativeOutput.writeTag(num, 4);
    }

    @Override
    public void onTokenReceived(String token){
        // The token string is turned into a Status error code and reported as a failure to the
        // callback.
        Status status = ErrorStatuses.fromErrorCode(token);
        ((AuthResultCallback)target).onFailure(status);
    }

    @Override
    public ContentInfo getContentInfo() {
        // This and the other ContentInfo accessors expect the target set by the ContentInfo
        // constructor.
        return (ContentInfo) target;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 7, a wrapped ContentInfo, gets the ContentInfoCompat text; every other
            // kind uses Object.toString.
            case 7:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }



    public static void logError(String errorString, LogEntry logMessage) {
        StringBuilder buf = new StringBuilder();
        // Nanoseconds are divided by 1,000,000 to get milliseconds; for example, 1,500,000,000 ns
        // becomes 1500 ms.
        Date date = new Date(logMessage.timestampNanos / 1000000L);
        buf.append((new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                .format(date));
        buf.append(": logging error [");
        LogSiteInfo site = logMessage.logSite;
        // The message is printed to stderr only when a log site is present; otherwise nothing is
        // printed and ErrorLogger.fail is called instead.
        if(site != null) {
            LogFormatting.appendLogSite(1, site, buf);
            buf.append("]: ").append(errorString);
            System.err.println(buf);
            System.err.flush();
            return;
        }
        ErrorLogger.fail("cannot request log site information prior to postProcess()");
    }

    public RequestHandler wrapWithRetry(RequestHandler httpService) {
        // A PassThroughHandler is returned as is rather than wrapped.
        if(httpService instanceof PassThroughHandler) return httpService;

        int maxAttempts = ((RetryPolicy)target).getMaxAttempts();
        // The maximum attempt count is passed negated, so 3 attempts gives RetryWrapper the value
        // -3.
        return new RetryWrapper(-maxAttempts, httpService);
    }

    @Override
    public Cursor queryVideoThumbnail(Uri videoId) {
        // The last path segment is used as the video id, so a URI ending in /42 gives "42".
        String videoIdStr = videoId.getLastPathSegment();
        // Restricts the query to MINI_KIND thumbnails; the id is bound through the ? argument
        // rather than put into the clause text. ContentResolver.query may return null.
        String selectionClause = MediaStore.Video.Thumbnails.KIND + " = "
                + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
                + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
        String[] selectionArgs = {videoIdStr};
        return ((ContentResolver) target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION, selectionClause, selectionArgs, null);
    }

    @Override
    public Object rewindBuffer() {
        ByteBuffer buf = (ByteBuffer) target;
        ((Buffer) buf).position(0);
        return buf;
    }


    /**
     * General form: the caller supplies both the kind and the target.
     */
    public TypedWrapper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }


    public TypedWrapper(int i) {
        this.kind = i;

        // Kind 17 gets a store chosen by whether the SDK is 28 or newer; every other kind gets a
        // Handler on the main looper.
        switch(i) {
            default:
                Handler main = new Handler(Looper.getMainLooper());
                target = main;
                break;

            case 17:
                target = Build.VERSION.SDK_INT >= 28
                        ? new Api28Store(16) : new LegacyStore(16);
                break;
        }
    }

    /**
     * target stays null here, so any method that uses it must not be called on such an instance.
     */
    public TypedWrapper(int i, boolean j) {
        this.kind = i;
    }


    /**
     * Kind 11 with no account name; logEvent forwards to this EventLogger.
     */
    public TypedWrapper(Context context) {
        this.kind = 11;
        target = new EventLogger(context, null);
    }

    public TypedWrapper(Context context, String accountName) {
        this.kind = 11;
        target = new EventLogger(context, accountName);
    }

    public TypedWrapper(EditText editText) {
        kind = 9;
        target = new OfferImageBinding(editText);
    }

    /**
     * Kind 10; a null database is rejected here rather than when it is first used.
     */
    public TypedWrapper(WorkDatabase db) {
        this.kind = 10;
        target = Objects.requireNonNull(db);
    }

    /**
     * Kind 6 links both ways: output.writer points back to this wrapper, which is the writer
     * writeField passes to the serializer. The null check comes before the back-link so that a
     * null output never gets a writer assigned.
     */
    public TypedWrapper(TagOutput output) {
        super();
        this.kind = 6;
        ProtoChecks.checkNotNull(output, "output");
        target = output;
        output.writer = this;
    }

    public TypedWrapper(ContentInfo info) {
        super();
        this.kind = 7;
        target = Objects.requireNonNull(info);
    }

    public TypedWrapper(DensityProvider ctx) {
        super();
        this.kind = 21;
        float f = ScrollDefaults.friction;
        FlingCalculator metrics = new FlingCalculator(0);
        metrics.friction = f;
        float dpi = ctx.getDensity();
        float inflection = SplineConstants.inflection;
        // For density 2.0 this gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        metrics.physicalCoefficient = dpi * 386.0878f * 160.0f * 0.84f;
        target = metrics;
    }

    /**
     * Kind 25; only the request is kept, and accept later writes it into the transaction parcel.
     */
    public TypedWrapper(AuthApiClient client, ParcelableRequest request){
        this.kind = 25;
        target = request;
    }

    /**
     * Kind 26; the callback is the target that dispatchResult and onTokenReceived report to, and
     * the operation is checked for null after it is assigned.
     */
    public TypedWrapper(AuthOperation operation, AuthResultCallback callback){
        this.kind = 26;
        target = callback;
        Objects.requireNonNull(operation);
    }

    public TypedWrapper(ArrayList categories) {
        this.kind = 28;
        // The list is a read-only view, so later changes to categories still show through it.
        target = Collections.unmodifiableList(categories);
    }
}
