/*
 * Wraps one Robolectric test in a main method so it runs from the command line under the class
 * annotations (SDK 35, native graphics for the screenshot, a lazily created App); the test hands
 * the launcher intent to Host and reports what comes back.
 */
package com.vallalor.superpuntos.start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the program as a phone would: the stand-in database and backend come up with the seed data,
 * Robolectric creates the App and the manifest's launcher activity, the main looper runs until the
 * app settles, then it prints the activity shown with its visible texts and writes target/start.png.
 * Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {

    public static void main(String[] args) {
        // Going through JUnitCore lets RobolectricTestRunner build its sandbox. The exit status is
        // 0 only when start() passed, and any failure traces are printed before it.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // This call comes before getApplication because, with lazy loading, the App is only
        // created on that first access.
        Host.bringUp();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = Host.launch(launcher);
        System.out.println("Showing: " + shown.getClass().getName());
        for (String text : Host.visibleTexts(shown)) System.out.println("  " + text);
        Host.screenshot(shown, "target/start.png");
        System.out.println("Screenshot: target/start.png");
    }
}
