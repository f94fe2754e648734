// Stands in for library holders run by PreferencesWriteTask (Material dropdown/side sheet, AndroidX lifecycle-process, livedata, WorkManager-style sync, pager, stream helpers).
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.io.Closeable;
import java.io.IOException;

/** Material's exposed dropdown: the popup's showing state, reported on change. */
final class PopupStateHolder {
    final AutoCompleteTextView popupWindow;
    boolean showing;
    PopupStateHolder(AutoCompleteTextView popupWindow) { this.popupWindow = popupWindow; }
    void onPopupStateChanged(boolean isShowing) { popupWindow.setActivated(isShowing); }
}

interface CancelableTask { void cancel(Object cause); }

interface UploadCallback { void onUpload(Object data); }

interface ViewBinderHolder { void bind(); }

interface SyncWorker { void execute(); }

/** ProcessLifecycleOwner's registry: the last event it was sent. */
final class LifecycleStateRegistry {
    LifecycleEvent state;
    /**
     * Only records the event, while AndroidX's LifecycleRegistry moves to the event's target state
     * and notifies its observers.
     */
    void handleLifecycleEvent(LifecycleEvent event) { state = event; }
}

final class LifecycleCounter {
    final LifecycleStateRegistry registry = new LifecycleStateRegistry();
    int resumeCount, startCount;
    boolean pausedDispatched = true, stoppedDispatched = true;
}

/** Resets the pager's scroll state to the first page. */
final class PagerHelper {
    int position;
    static void reset(PagerHelper helper) { helper.position = 0; }
}

/** The coroutine block that collects the source into the LiveData (kind 0). */
final class LiveDataCollector {
    final LiveDataHolder holder;
    final Object continuation;
    final int kind;

    LiveDataCollector(LiveDataHolder holder, Object continuation, int kind) {
        this.holder = holder;
        this.continuation = continuation;
        this.kind = kind;
    }
}

/** The search fragment whose empty state case 24 shows. */
final class ViewBindingHolder {
    final SearchOfferFragment fragment;
    ViewBindingHolder(SearchOfferFragment fragment) { this.fragment = fragment; }
}

interface SideSheetAnimator { boolean isRunning(); }

/** SideSheetBehavior.StateSettlingTracker: keeps settling the sheet until it rests. */
final class SideSheetTask {
    final Object behavior;
    final View child;
    boolean pending;

    SideSheetTask(Object behavior, View child) {
        this.behavior = behavior;
        this.child = child;
    }

    void slideIn(View child) {
        pending = true;
        child.postOnAnimation(new PreferencesWriteTask(this, 27));
    }
}

final class StreamUtils {
    static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {}
    }
}

final class ReferralService {
    /** Posts a referral code for the user to the referral endpoint (ClickDispatcher case 2; no screen sets that case). */
    static void submitReferral(String referralCode, String uid, ReferralCallback callback, Object extra) {
        String body = new org.json.JSONObject(java.util.Map.of("referral_code", String.valueOf(referralCode), "uid", String.valueOf(uid))).toString();
        okhttp3.Request request = new okhttp3.Request.Builder().url(com.vallalor.superpuntos.helper.Constants.REFERRAL_REWARD_URL)
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json; charset=utf-8"))).build();
        AppUtils.httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) { android.util.Log.w("Referral", "process-referral failed", e); }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                android.util.Log.d("Referral", "process-referral answered " + response.code());
                response.close();
            }
        });
    }

    static String traceSectionName(String name) { return name; }

    /** Kotlin closeFinally: closes, keeping the first error. */
    static void closeFinally(Closeable c, Throwable cause) {
        try {
            if (c != null) c.close();
        } catch (Throwable t) { if (cause != null) cause.addSuppressed(t); }
    }
}
