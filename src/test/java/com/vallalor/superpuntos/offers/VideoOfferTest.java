/*
 * Drives the rewarded video offer from the home's last row under Robolectric. videoScreen stores a
 * signed-in session, launches the app, scrolls the section list to its end and taps the 1¢ tile to
 * reach VideoDetailActivity. Each test then taps "Ver video" and checks the latest toast for the
 * reward text. RewardedAdHandle.loadError is the shared static switch that makes ad loads fail; a
 * test sets it and tearDown clears it.
 */
package com.vallalor.superpuntos.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.VideoDetailActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.RewardedAdHandle;

/** The rewarded video from the home's video row: the ad loads, shows and its reward is told to the user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoOfferTest {
    /**
     * Compared for exact equality with the latest toast, so any change to the reward wording or
     * amount must be made here as well.
     */
    static final String REWARD_TOAST = "¡Ganaste 1¢ por ver el video!";

    @Before
    public void setUp() {
        Host.bringUp();
        // Cleared so the app loads the user afresh instead of reusing one left in the static by an
        // earlier test.
        Constants.USER = null;
    }

    @After
    public void tearDown() {
        // loadError is static and outlives the test, so without this reset a failing-load setting
        // would make ads fail in the next test too.
        RewardedAdHandle.loadError = null;
    }

    /** John's home, scrolled down to the video row, whose tile is tapped. */
    static Activity videoScreen() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // clear() first drops prefs left by earlier tests; a stored session with uid and phone
        // then makes the launcher go straight to the home.
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", InventoryOfferTest.JOHN).putString("phone", "5551234567").commit();
        Activity home = Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
        RecyclerView sections = home.findViewById(R.id.rvHomeSections);
        // The list only binds rows near the visible area, so it is scrolled to the last section
        // and settled before the video row's text is looked for.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        Host.settle();
        assertTrue(Host.visibleTexts(home).contains("Mira videos y gana"));
        // Host.click follows the activity the tap starts, so the returned screen can be checked to
        // be the video detail.
        Activity video = Host.click("1¢");
        assertEquals(VideoDetailActivity.class, video.getClass());
        return video;
    }

    @Test
    public void watchedVideoTellsTheRewardAndLoadsTheNext() throws Exception {
        Activity video = videoScreen();
        Button watch = video.findViewById(R.id.btnWatchVideo);
        assertEquals("Ver video", watch.getText().toString());
        Host.click("Ver video");
        assertEquals(REWARD_TOAST, ShadowToast.getTextOfLatestToast());
        // An enabled button, its label restored and adReady true together show that another ad was
        // loaded after the reward.
        assertTrue(watch.isEnabled());
        assertEquals("Ver video", watch.getText().toString());
        assertTrue(((VideoDetailActivity) video).adReady);
    }

    @Test
    public void withoutAnAdNothingIsRewardedUntilOneLoads() throws Exception {
        RewardedAdHandle.loadError = "No fill";
        Activity video = videoScreen();
        Host.click("Ver video");
        // While loads fail, the tap neither rewards nor leaves a loading dialog showing.
        assertFalse(REWARD_TOAST.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Host.dialogTexts().contains("Cargando video..."));

        RewardedAdHandle.loadError = null;
        // The same button, tapped again once loads succeed, pays the reward without reopening the
        // screen.
        Host.click("Ver video");
        assertEquals(REWARD_TOAST, ShadowToast.getTextOfLatestToast());
    }
}
