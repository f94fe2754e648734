/*
 * launch, settle and click share one ActivityController, the activity in front. launch builds the
 * first activity. settle drives the main looper and replaces the controller whenever the app
 * starts another activity. click finds a view by its text in the showing dialogs or the front
 * activity, taps it and settles. The reading helpers (dialogTexts, visibleTexts, trackedActions)
 * never advance the looper, so callers settle before reading. Tests call bringUp in setUp before
 * any launch.
 */
package com.vallalor.superpuntos.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppUtils;
import unnamed.Backend;
import unnamed.DatabaseRepo;

/**
 * What the phone and the outside world do around the app under Robolectric: the stand-in database
 * comes up with the seed data and the backend stand-in answers the app's HTTP client; the main looper
 * runs until the app settles, and each activity the app starts is launched as the system would.
 * Used by the start and by the tests.
 */
public final class Host {
    /**
     * Static, so it outlives a test until the next launch replaces it. It is null before the first
     * launch; settle then returns null, and click searches only dialogs.
     */
    public static ActivityController<? extends Activity> controller;

    /** Seeds the database stand-in, starts the backend stand-in and points the app's client at it. */
    public static void bringUp() {
        DatabaseRepo.load();
        Backend.start();
        // Redirects the app's HTTP client to Backend, so requests the app makes get Backend's
        // answers.
        Backend.pointAt(AppUtils.httpClient);
    }

    /** Launches an activity with the intent given, as the system would, and lets it settle. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; without one getComponent() returns null and this line
        // throws NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible before
        // settling.
        controller = Robolectric.buildActivity(type, intent).setup();
        return settle();
    }

    /**
     * Runs the main looper (and its delayed tasks) while background work finishes, following each
     * activity the app starts; returns the activity in front.
     */
    public static Activity settle() {
        // Forty rounds of 250 ms give at least 10 s of looper time. round is reset whenever an
        // activity starts, so settling ends only after 40 quiet rounds following the last start.
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                // A short real sleep lets work on other threads finish and post back before the
                // looper is idled again. An interrupt is re-flagged rather than lost.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Each started intent is taken off Robolectric's queue once, so it is launched at most
            // one time.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are drained but not launched.
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> previous = controller;
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    controller = Robolectric.buildActivity(type, next).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // The starting activity is torn down only if it called finish. Otherwise it is
                // left alive, as in a back stack, but settle no longer tracks it.
                if (previous != null && previous.get().isFinishing()) previous.pause().stop().destroy();
                round = 0;
            }
        }
        return controller == null ? null : controller.get();
    }

    /** The metadata of each action of this type the app tracked (sessions/&lt;id&gt;/screens/&lt;visit&gt;/actions/&lt;id&gt;). */
    public static List<Object> trackedActions(String type) {
        List<Object> found = new ArrayList<>();
        // Walks sessions, their screens and each screen's actions. A missing or non-map level
        // yields no children, so an absent screens or actions node is skipped rather than failing.
        for (Object session : children(DatabaseRepo.INSTANCE.read("sessions"))) {
            for (Object screen : children(((java.util.Map<?, ?>) session).get("screens"))) {
                for (Object action : children(((java.util.Map<?, ?>) screen).get("actions"))) {
                    if (type.equals(((java.util.Map<?, ?>) action).get("action_type"))) found.add(((java.util.Map<?, ?>) action).get("metadata"));
                }
            }
        }
        return found;
    }

    private static java.util.Collection<?> children(Object node) {
        return node instanceof java.util.Map ? ((java.util.Map<?, ?>) node).values() : java.util.Collections.emptyList();
    }

    /** The texts of the dialogs showing now, top to bottom. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Robolectric lists every dialog ever shown, dismissed ones included, so only those still
        // showing are read.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Taps what shows this text (the view itself or its nearest clickable parent), in the top
     * showing dialog first, else in the front activity; then settles and returns the front activity.
     */
    public static Activity click(String text) {
        View tap = null;
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog down, so a dialog lying over another, or
        // over the activity, gets the tap first.
        for (int i = dialogs.size() - 1; tap == null && i >= 0; i--) if (dialogs.get(i).isShowing()) tap = tappable(dialogs.get(i).getWindow().getDecorView(), text);
        if (tap == null && controller != null) tap = tappable(controller.get().getWindow().getDecorView(), text);
        // Throws instead of doing nothing, so a test fails right at the text it could not find.
        if (tap == null) throw new AssertionError("Nothing shown reads \"" + text + "\"");
        tap.performClick();
        return settle();
    }

    private static View tappable(View view, String text) {
        // A hidden view and all its children are skipped, as a user could not tap them.
        if (!view.isShown()) return null;
        // Matches the whole text exactly. A matching TextView with no clickable ancestor yields
        // nothing here, and the search goes on to later views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Walks up from the text to the first clickable view, so a label inside a clickable
            // row or card taps the row.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v.isClickable()) return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a user sees on the activity, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts a user sees inside one view (a screen's part, a dialog's content), top to bottom. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown checks the view and its ancestors, so hidden subtrees add nothing; empty texts
        // are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a window not yet laid out still gives a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
