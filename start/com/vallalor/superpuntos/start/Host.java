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
    public static ActivityController<? extends Activity> controller;

    /** Seeds the database stand-in, starts the backend stand-in and points the app's client at it. */
    public static void bringUp() {
        DatabaseRepo.load();
        Backend.start();
        Backend.pointAt(AppUtils.httpClient);
    }

    /** Launches an activity with the intent given, as the system would, and lets it settle. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        return settle();
    }

    /**
     * Runs the main looper (and its delayed tasks) while background work finishes, following each
     * activity the app starts; returns the activity in front.
     */
    public static Activity settle() {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> previous = controller;
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    controller = Robolectric.buildActivity(type, next).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (previous != null && previous.get().isFinishing()) previous.pause().stop().destroy();
                round = 0;
            }
        }
        return controller == null ? null : controller.get();
    }

    /** The texts a user sees on the activity, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
