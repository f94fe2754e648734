/*
 * Runs one of many unrelated actions, chosen by the integer type, on a target object cast to the
 * type that action expects. The actions cover emoji font loading, a batched upload of queued
 * events, lifecycle event dispatch, profile and password screen follow-ups, a network call that
 * deletes a user record, and joining stored lines into a preference string. Callers must pair each
 * type with a target of the matching class, or run throws ClassCastException. Most branches finish
 * in one step, and none keeps state between runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.activity.RecreatePasswordActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.models.User;
import com.posthog.PostHogEvent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public final class PreferencesWriteTask implements Runnable {
    /**
     * The object the selected action works on. Its runtime class must match the cast in the branch
     * chosen by type.
     */
    public final Object target;
    /**
     * Selects the branch in run. Values 0 through 28 have their own cases, and every other value
     * falls into the default branch.
     */
    public final int type;

    public PreferencesWriteTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PopupStateHolder state = (PopupStateHolder) target;
                // Passes the new state to the callback before storing it, so onPopupStateChanged
                // can still read the previous value from state.showing.
                boolean isShowing = state.popupWindow.isPopupShowing();
                state.onPopupStateChanged(isShowing);
                state.showing = isShowing;
                return;
            case 1:
                ReplayBufferController.flush((ReplayBufferController) target);
                return;
            case 2:
                CallbackHolder2 holder = (CallbackHolder2) target;
                holder.dispatcher.dispatch(CallbackUtils.wrap(holder.callback));
                return;
            case 3: {
                FontLoaderTask task = (FontLoaderTask) target;
                // If the callback was already cleared, the whole font fetch is skipped.
                synchronized (task.lock) {
                    if (task.callback == null) return;
                }
                try {
                    FontRequestResult result = task.fetchFonts();
                    int code = result.statusCode;
                    if (code == 2) {
                        synchronized (task.lock) {
                        }
                    }
                    // Any status other than 0 becomes an exception. The outer catch then reports
                    // it through onFailure.
                    if (code != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                    }
                    EmojiMetadataHolder metadataHolder;
                    try {
                        int n = TraceTags.apiLevel;
                        // Three nested trace sections, buildTypeface, createFromFontInfo and
                        // MetadataRepo.create. Each beginSection is matched by an endSection on
                        // both the normal and the throwing path, so the sections stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestConfig config = task.config;
                        Context context = task.context;
                        config.getClass();
                        // createFromFontInfo takes an array, so the single fetched result is
                        // wrapped in a one-element array.
                        FontRequestResult[] resultArray = new FontRequestResult[1];
                        resultArray[0] = result;
                        TypefaceCompatImpl impl = TypefaceCompatHolder.impl;
                        Trace.beginSection(ReferralService.traceSectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, resultArray, 0);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                        MappedByteBuffer byteBuffer = FontFileUtils.mapFile(task.context, result.uri);
                        // Both the mapped font file and the typeface are required before metadata
                        // is read.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            EmojiMetadata metadata = MetadataReader.readMetadata(byteBuffer);
                            metadataHolder = new EmojiMetadataHolder(typeface, metadata);
                        } catch (Throwable th) {
                            int n2 = TraceTags.apiLevel;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int n3 = TraceTags.apiLevel;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // Reads the callback again under the lock, because it may have been cleared
                    // while the font was loading. onSuccess runs while the lock is held.
                    synchronized (task.lock) {
                        EmojiInitCallback callback = task.callback;
                        if (callback != null) {
                            callback.onSuccess(metadataHolder);
                        }
                    }
                    // finish runs on the success path and on the failure path.
                    task.finish();
                    return;
                } catch (Throwable th) {
                    synchronized (task.lock) {
                        EmojiInitCallback callback = task.callback;
                        if (callback != null) {
                            callback.onFailure(th);
                        }
                    }
                    task.finish();
                    return;
                }
            }
            case 4:
                androidx.fragment.app.y fragmentTransition = (androidx.fragment.app.y) target;
                for (Object listener : (ArrayList) fragmentTransition.n) {
                    listener.getClass();
                }
                return;
            case 5:
                ((LeaveSurveyRunnable) target).run();
                return;
            case 6:
                CancelableTask cancelableTask = (CancelableTask) target;
                // A null target is allowed and does nothing.
                if (cancelableTask != null) {
                    cancelableTask.cancel(null);
                }
                return;
            case 7:
                StreamUtils.closeQuietly((ByteArrayInputStream) target);
                return;
            case 8:
                UploadTask uploadTask = (UploadTask) target;
                // The permit is held only while the callback runs, and it is released in finally
                // so a throwing callback still returns it. If the wait is interrupted, the
                // thread's interrupt flag is restored and the callback is skipped.
                Semaphore semaphore = uploadTask.semaphore;
                UploadCallback callback = uploadTask.callback;
                if (callback != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    try {
                        callback.onUpload(uploadTask.source.get());
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 9:
                ((ViewBinderHolder) target).bind();
                return;
            case 10:
                ((MaterialButton) target).invalidate();
                return;
            case 11:
                RefreshPresenter refreshPresenter = (RefreshPresenter) target;
                // Cases 11 and 12 do the same for two presenter types: stop the refresh indicator,
                // then notify the presenter. With no view attached, nothing happens and
                // onRefreshFinished is not called.
                ByteWriter view = refreshPresenter.view;
                if (view != null) {
                    ((RefreshLayout) view.refreshLayout).setRefreshing(false);
                    refreshPresenter.onRefreshFinished(true);
                    return;
                }
                return;
            case 12:
                RefreshPresenterAlt refreshPresenterAlt = (RefreshPresenterAlt) target;
                ByteWriter view2 = refreshPresenterAlt.view;
                if (view2 != null) {
                    ((RefreshLayout) view2.refreshLayout).setRefreshing(false);
                    refreshPresenterAlt.onRefreshFinished(true);
                    return;
                }
                return;
            case 13:
                CallbackInvoker callbackInvoker = (CallbackInvoker) target;
                callbackInvoker.callback.invoke();
                return;
            case 14:
                SinkHolder sinkHolder = (SinkHolder) target;
                sinkHolder.sink.onFlushed(sinkHolder);
                return;
            case 15:
                ReplayController replayController = (ReplayController) target;
                // Empties the buffer before logging.
                replayController.buffer.clear();
                replayController.owner.logger.log("Replay buffer cleared");
                return;
            case 16: {
                // Sends the events left in the legacy queue file in batches
                FlushTask flushTask = (FlushTask) target;
                FlushContext context = flushTask.context;
                NetworkState networkState = context.networkState;
                // The flush is skipped only when a network state is present and reports no
                // connection. A null state lets the flush proceed.
                if (networkState != null && !networkState.isConnected()) {
                    context.logger.log("Network isn't connected.");
                    return;
                }
                String storagePath = context.storagePath;
                if (storagePath == null) {
                    return;
                }
                File file = new File(storagePath);
                // The queue file is the configured prefix plus ".tmp", inside the storage
                // directory.
                File queueFile = new File(file, Opcodes.concat(new StringBuilder(), context.fileNamePrefix, ".tmp"));
                // When prepareFile returns false, nothing is read or sent.
                if (!FileDeleteUtils.prepareFile(context, queueFile)) {
                    return;
                }
                EventCursor cursor = null;
                Throwable throwable;
                try {
                    FileQueue newQueue = new FileQueue(queueFile);
                    newQueue.autoSync = true;
                    cursor = newQueue.open();
                    // Each pass of this loop reads one batch, uploads it, and drops it from the
                    // file. The loop continues while the cursor status is nonzero.
                    while (cursor.status != 0) {
                        ArrayList events = new ArrayList();
                        FileIterator iterator = new FileIterator(cursor);
                        int size = 0;
                        while (iterator.hasNext()) {
                            byte[] bytes = (byte[]) iterator.next();
                            Throwable readError = null;
                            try {
                                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                                try {
                                    Charset charset = CharsetConstants.UTF_8;
                                    // Each stored entry is decoded as UTF-8 JSON into an event
                                    // with Gson. An entry that decodes to null, or fails to
                                    // decode, goes to discardEvent instead of the batch.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(bais, charset), 8192);
                                    PostHogEvent event = (PostHogEvent) context.gsonFactory().gson.fromJson(reader, new EventTypeToken().getType());
                                    if (event != null) {
                                        events.add(event);
                                        size++;
                                    } else {
                                        flushTask.discardEvent(iterator, null);
                                    }
                                } catch (Throwable th) {
                                    // Closes the stream with the pending error attached, then
                                    // rethrows it to the catch below, which records it as
                                    // readError.
                                    ReferralService.closeFinally(bais, th);
                                    throw th;
                                }
                                bais.close();
                            } catch (Throwable th) {
                                readError = th;
                            }
                            if (readError != null) {
                                flushTask.discardEvent(iterator, readError);
                            }
                            // Stops reading once the batch reaches maxBatchSize. Example: with a
                            // maximum of 50 and 120 queued entries, the first upload carries at
                            // most 50 events.
                            if (events.size() >= context.maxBatchSize) {
                                break;
                            }
                        }
                        if (!events.isEmpty()) {
                            boolean deleteEvents = true;
                            Throwable flushError = null;
                            try {
                                ((EventUploader) flushTask.uploader).upload(events);
                            } catch (Throwable e) {
                                // An HTTP status of 400 or more drops the batch, and a lower
                                // status keeps it for a later attempt. An IOException keeps it
                                // only when isRetryable says so. Any other exception leaves
                                // deleteEvents true, so the batch is dropped.
                                if (e instanceof HttpException) {
                                    deleteEvents = ((HttpException) e).statusCode >= 400;
                                } else if (e instanceof IOException) {
                                    deleteEvents = !FileDeleteUtils.isRetryable((IOException) e);
                                }
                                flushError = e;
                            }
                            // Drop the events of this batch from the file unless they should be retried
                            if (deleteEvents && size > 0) {
                                // Removes size entries from the head of the cursor. Example: size
                                // 3 calls removeNext for idx 1, 2 and 3. NoSuchElementException
                                // means nothing is left, so the queue file is deleted and removal
                                // stops early. Other errors are logged and counting continues.
                                int idx = 1;
                                while (true) {
                                    try {
                                        cursor.removeNext();
                                    } catch (NoSuchElementException e) {
                                        FileDeleteUtils.deleteFile(context, queueFile);
                                        break;
                                    } catch (Throwable e) {
                                        context.logger.log("Error deleting file: " + e + '.');
                                    }
                                    if (idx == size) {
                                        break;
                                    }
                                    idx++;
                                }
                            }
                            if (flushError != null) {
                                // Rethrown after removal so the outer catch logs it. One failed
                                // batch ends the whole flush.
                                throw flushError;
                            }
                        }
                    }
                    throwable = null;
                } catch (Throwable th) {
                    throwable = th;
                }
                // On success the cursor is always open here and is closed, with close errors
                // ignored.
                if (throwable == null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                try {
                    context.logger.log("Flushing legacy events failed: " + throwable + '.');
                } finally {
                    // The cursor is null when opening the queue failed, so it is closed only if it
                    // exists.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
            }
            case 17:
                LifecycleCounter counter = (LifecycleCounter) target;
                LifecycleStateRegistry registry = counter.registry;
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP is sent only when nothing
                // is started and the pause was already sent, so a stop never comes before its
                // pause.
                if (counter.resumeCount == 0) {
                    counter.pausedDispatched = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (counter.startCount == 0 && counter.pausedDispatched) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    counter.stoppedDispatched = true;
                    return;
                }
                return;
            case 18:
                ProfileTask profileTask = (ProfileTask) target;
                // Cases 18 and 19 both dismiss the progress dialog first and then query the user
                // again.
                DialogUtils.dismissProgressDialog();
                ProfileActivity profileActivity = profileTask.activity;
                ((TextView) profileActivity.binding.userNameText).setText(Constants.USER.getName());
                DialogUtils.showCommonDialogWithColors(profileActivity, "¡Exito!", "Perfil actualizado exitosamente.",
                        profileActivity.getString(R.string.ok), null, Boolean.valueOf(true), new DialogListener());
                ProfileActivity.queryUserActivity();
                return;
            case 19:
                ProfileTask profileTask2 = (ProfileTask) target;
                DialogUtils.dismissProgressDialog();
                ProfileActivity profileActivity2 = profileTask2.activity;
                ProfileActivity.queryUserActivity();
                AppUtils.showToastOnMain(profileActivity2, "¡Imagen subida exitosamente!");
                return;
            case 20:
                ((SyncWorker) target).execute();
                return;
            case 21:
                PasswordTask passwordTask = (PasswordTask) target;
                DialogUtils.dismissProgressDialog();
                RecreatePasswordActivity recreatePasswordActivity = (RecreatePasswordActivity) passwordTask.activity;
                AppUtils.showToastOnMain(recreatePasswordActivity, "Contrasena cambiada exitosamente");
                Intent intent = new Intent(recreatePasswordActivity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK makes the login screen the root of a fresh
                // task and discards the back stack. Finishing this activity then removes it as
                // well.
                recreatePasswordActivity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                recreatePasswordActivity.finish();
                return;
            case 22:
                PagerHelper.reset((PagerHelper) target);
                return;
            case 23:
                LiveDataHolder liveDataHolder = (LiveDataHolder) target;
                boolean hasObservers = liveDataHolder.hasActiveObservers();
                // compareAndSet from false to true lets the collection start at most once per
                // holder. Later runs do nothing, even when observers are active.
                if (hasObservers && liveDataHolder.started.compareAndSet(false, true)) {
                    CoroutineUtils.launch(liveDataHolder.owner.getCoroutineScope(), liveDataHolder.liveData, null,
                            new LiveDataCollector(liveDataHolder, null, 0), 2);
                    return;
                }
                return;
            case 24:
                SearchOfferFragment searchFragment = ((ViewBindingHolder) target).fragment;
                SearchOfferFragment.showResults(searchFragment);
                // Hides the result list and shows the empty view right after showResults runs.
                searchFragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                searchFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 25: {
                SelectHowEarnRewardFragment rewardFragment = (SelectHowEarnRewardFragment) ((FragmentHolder) target).fragment;
                User user = Constants.USER;
                // When there is no user, or the phone is null or blank, the request is skipped and
                // registerUser runs directly.
                String phone = user != null ? user.getPhone() : null;
                if (phone != null && !phone.trim().isEmpty()) {
                    Activity activity = rewardFragment.requireActivity();
                    IncompleteUserCallback incompleteUserCallback = new IncompleteUserCallback(rewardFragment);
                    try {
                        OkHttpClient client = AppUtils.httpClient;
                        // The request body is a JSON object holding the phone and "is_dev" set to
                        // false.
                        JSONObject jsonObject = new JSONObject().put("phone", phone).put("is_dev", false);
                        Log.d("IncompleteUserAPI", "deleteIncompleteUser url=" + Constants.URL_DELETE_INCOMPLETE_USER);
                        Log.d("IncompleteUserAPI", "deleteIncompleteUser body=" + jsonObject);
                        String jsonString = jsonObject.toString();
                        MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(jsonString, jsonMediaType);
                        Request.Builder builder = new Request.Builder();
                        builder.url(Constants.URL_DELETE_INCOMPLETE_USER);
                        builder.method("POST", body);
                        builder.header("Content-Type", "application/json");
                        Request request = new Request(builder);
                        RealCall call = new RealCall(client, request, false);
                        // enqueue sends the POST asynchronously. The response goes to the
                        // DataHolder, which carries the activity and the incomplete-user callback.
                        call.enqueue(new DataHolder(5, activity, incompleteUserCallback));
                    } catch (Exception e) {
                        // Errors while building the request, such as a JSON failure, are passed to
                        // the callback on the UI thread through ActivityRunnable.
                        activity.runOnUiThread(new ActivityRunnable(incompleteUserCallback, e, 0));
                    }
                } else {
                    rewardFragment.registerUser();
                }
                return;
            }
            case 26:
                saveStringSet();
                return;
            case 27: {
                SideSheetTask sideSheet = (SideSheetTask) target;
                // The pending flag is cleared before the state is checked.
                sideSheet.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) sideSheet.behavior;
                SideSheetAnimator animator = behavior.viewDragHelper;
                // A running drag animation continues through slideIn. Otherwise the state is set
                // only when behavior.state equals 2.
                if (animator != null && animator.isRunning()) {
                    sideSheet.slideIn(sideSheet.child);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(sideSheet.child);
                }
                return;
            }
            case 28: {
                DialogFragmentHolder dialogHolder = (DialogFragmentHolder) target;
                dialogHolder.dismissDialog();
                return;
            }
            default:
                // Reached for any type not matched above, so the target must be a
                // DialogFragmentWrapper. Shows the toast, then dismisses the dialog.
                DialogFragmentWrapper wrapper = (DialogFragmentWrapper) target;
                DialogFragmentHolder dialogHolder = wrapper.holder;
                Context context = dialogHolder.requireContext();
                AppUtils.showToastOnMain(context, "¡Usuario ya existe!");
                dialogHolder.dismissDialog();
        }
    }

    private final void saveStringSet() {
        ClaimedRewardBinding prefSaver = (ClaimedRewardBinding) target;
        // Locks the deque so no line is added or removed while the string is being built.
        synchronized ((ArrayDeque) prefSaver.lines) {
            SharedPreferences.Editor editor = ((SharedPreferences) prefSaver.prefs).edit();
            String key = (String) prefSaver.key;
            StringBuilder sb = new StringBuilder();
            Iterator lineIterator = ((ArrayDeque) prefSaver.lines).iterator();
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                sb.append(line);
                String delim = (String) prefSaver.separator;
                // The separator follows every line, the last one included. Example: lines "a" and
                // "b" with separator "," give "a,b,", and an empty deque gives an empty string.
                sb.append(delim);
            }
            // apply commits the edit to memory and writes it to disk in the background, so this
            // method does not wait for the write.
            editor.putString(key, sb.toString()).apply();
        }
    }
}
