/*
 * Drives the notifications screen through Robolectric. Each test signs a seeded user in with
 * HomeTest.signIn and taps the bell on home page 0 through openFromBell. It then works on the
 * activity that Host.settle hands back, which is asserted to be the NotificationActivity. The
 * first test checks the order of the list by position. It also checks that opening the screen
 * wrote isRead back to the database and zeroed Constants.UNREAD_COUNT. The second test checks the
 * hidden badge and the empty text for a user with no notifications.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.notification.NotificationActivity;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import unnamed.DatabaseRepo;

/** The notifications screen opened from the home tab's bell. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationsTest {

    private static Activity openFromBell(Activity home) {
        // The bell image sits inside the homeNotificationCount include, so it is found in two
        // steps: first the include, then ivNotification inside it.
        page(home, 0).findViewById(R.id.homeNotificationCount).findViewById(R.id.ivNotification).performClick();
        return Host.settle();
    }

    @Test
    public void bellListsNotificationsNewestFirstAndMarksThemRead() throws Exception {
        Activity home = signIn(HomeTest.MARIA, "5512345678");
        Activity screen = openFromBell(home);
        assertTrue(String.valueOf(screen), screen instanceof NotificationActivity);
        List<String> shown = texts(screen.findViewById(R.id.rvNotificationList));
        // indexOf returns -1 for a text that is absent. So newer >= 0 together with older > newer
        // proves both texts are shown and the survey earning sits above the welcome message.
        int newer = shown.indexOf("Ganaste $0.50 por una encuesta."), older = shown.indexOf("¡Bienvenido a SuperPuntos! Nos alegra tenerte aqui.");
        assertTrue(shown.toString(), newer >= 0 && older > newer);
        assertFalse(screen.findViewById(R.id.tvNoActivities).isShown());
        // Opening the screen alone must have stored isRead = true on this seeded record and
        // brought the shared unread counter back to 0.
        assertEquals(true, DatabaseRepo.INSTANCE.read("notifications/" + HomeTest.MARIA + "/-OAAAAAAAAAAAAAAAA01/isRead"));
        assertEquals(0, Constants.UNREAD_COUNT);
    }

    @Test
    public void userWithoutNotificationsSeesTheEmptyText() throws Exception {
        Activity home = signIn(HomeTest.CARLOS, "3001234567");
        View badge = page(home, 0).findViewById(R.id.homeNotificationCount).findViewById(R.id.tvNotificationCount);
        // isShown is false when the badge or any of its parents is not visible, so a user with
        // nothing unread has no count on the bell.
        assertFalse(badge.isShown());
        Activity screen = openFromBell(home);
        assertTrue(screen.findViewById(R.id.tvNoActivities).isShown());
        // The adapter is read directly; zero items shows the empty text is not drawn over hidden
        // rows.
        assertEquals(0, ((NotificationActivity) screen).notificationAdapter.getItemCount());
    }
}
