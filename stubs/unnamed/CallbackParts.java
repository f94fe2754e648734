// Stands in for the library callback interfaces CallbackHolder implements and the parts they pass (AppCompat menu-presenter callback, RecyclerView ViewBoundsCheck callback, Glide transcoder, Retrofit CallAdapter and queued call, Crashlytics settings hand-off, flag adapter factory, ExoPlayer chunk index, Material bottom-sheet dialog).
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

/** MenuPresenter.Callback. */
interface MenuCallback {
    boolean onPageChanged(MenuModel menu);

    void onStateChanged(MenuModel menu, boolean allMenusAreClosing);
}

class MenuModel {
    MenuModel getRootMenu() {
        return this;
    }

    /**
     * Empty here, unlike AppCompat's MenuBuilder.close, which also tells its presenters that the
     * menu closed; this stub never notifies anyone.
     */
    void close(boolean allMenusAreClosing) {
    }
}

final class MenuItemModel {
    int itemId;
}

/**
 * getRootMenu is not overridden, so a submenu returns itself, unlike AppCompat's SubMenuBuilder,
 * which returns its parent's root menu.
 */
final class SubMenuModel extends MenuModel {
    final MenuModel parentMenu;
    final MenuItemModel item = new MenuItemModel();

    SubMenuModel(MenuModel parentMenu) {
        this.parentMenu = parentMenu;
    }
}

final class ToolbarMenuPresenter {
    MenuModel menu;
    int openSubMenuId;
    MenuCallback callback;
}

/**
 * ViewBoundsCheck.Callback: parent start/end and child start/end. CallbackHolder implements it
 * under the first names, DataHolder calls the second.
 */
interface BoundsCallback {
    int getRemainingSpace();

    int getStartInset(View view);

    int getEndInset(View view);

    int getPosition();

    View getChildAt(int index);

    default int getParentStart() {
        return getPosition();
    }

    default int getParentEnd() {
        return getRemainingSpace();
    }

    default int getChildStart(View view) {
        return getStartInset(view);
    }

    default int getChildEnd(View view) {
        return getEndInset(view);
    }
}

/** Glide ResourceTranscoder and the resources it wraps. */
interface ResourceHandle {
}

final class TranscodeOptions {
}

interface ResultTransformer {
    ResourceHandle transformResult(ResourceHandle resource, TranscodeOptions options);
}

final class ResourceDrawableWrapper implements ResourceHandle {
    final Resources resources;
    final ResourceHandle resource;

    ResourceDrawableWrapper(Resources resources, ResourceHandle resource) {
        this.resources = resources;
        this.resource = resource;
    }
}

/** Retrofit CallAdapter returning a CompletableFuture. */
interface ResponseAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}

/** A call that can be enqueued with a callback object. */
class QueuedCall implements RemoteCall {
    Object callback;

    /**
     * This only stores the callback: no request is made and the callback is never called, unlike
     * Retrofit's Call.enqueue.
     */
    void enqueue(Object callback) {
        this.callback = callback;
    }
}

final class CallFuture extends CompletableFuture {
    final QueuedCall call;

    CallFuture(QueuedCall call) {
        this.call = call;
    }
}

/** Crashlytics: settings arriving at startup let the cached reports go. */
final class AppSettings {
}

final class SessionSettings {
}

final class SettingsHolder {
    Object value;
}

final class ReportSender {
    void send(Object executor, SessionSettings settings) {
    }
}

final class CrashReportController {
    final ReportSender reportSender = new ReportSender();
    final SettingsHolder settingsHolder = new SettingsHolder();
    final TaskCompletionSource readyTask = new TaskCompletionSource();

    static void prepare(CrashReportController controller) {
    }
}

final class ReportTask {
    Object controller;
}

/** A flag adapter factory and the reader it makes. */
interface InstanceFactory {
    Object createAdapter();
}

final class FlagStore {
}

final class FlagScheduler {
}

final class FlagReader {
    final FlagStore store;
    final FlagScheduler scheduler;

    FlagReader(FlagStore store, FlagScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

/** The app's list / request / load callback shapes CallbackHolder answers. */
interface ListCallback {
    void onListReady(ArrayList list);
}

interface RequestCallback {
    void onSuccess(String message, ArrayList list);
}

final class ValueError {
}

interface LoadCallback {
    void onEvent(ValueError error);
}

/** ExoPlayer ChunkIndex arrays. */
final class ChunkTable {
    final int[] sizes;
    final long[] offsets, durations, times;

    ChunkTable(int[] sizes, long[] offsets, long[] durations, long[] times) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.times = times;
    }
}

final class ArrayConcat {
    static long[] concat(long[][] arrays) {
        int n = 0;
        for (long[] a : arrays) n += a.length;
        long[] out = new long[n];
        int at = 0;
        for (long[] a : arrays) {
            System.arraycopy(a, 0, out, at, a.length);
            at += a.length;
        }
        return out;
    }
}

final class VectorItem {
}

/** A growable vector of items. */
final class EntryVector {
    Object[] content;
    int size;

    EntryVector(Object[] content) {
        this.content = content;
    }
}

/** BottomSheetDialog as its dismiss check reads it. */
class SheetDialog extends Dialog {
    SheetBehavior behavior;

    SheetDialog(Context context) {
        super(context);
    }

    /**
     * A new behavior replaces the old one on every call, whereas BottomSheetDialog builds its
     * container and behavior only once.
     */
    void ensureBehavior() {
        behavior = new SheetBehavior();
    }
}

final class SheetBehavior {
    boolean hideable = true;
}
