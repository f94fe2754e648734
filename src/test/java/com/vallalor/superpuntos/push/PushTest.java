/*
 * Exercises the app's FCM service and token handling for a signed-in user. setUp stores a session,
 * starts the app and creates the service with Robolectric, so the tests call onMessageReceived and
 * onNewToken directly. message builds a RemoteMessage from a Bundle, with or without a
 * notification part. posted reads back what reached the system notification manager. Token checks
 * read the user's record from DatabaseRepo.
 */
package com.vallalor.superpuntos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.vallalor.superpuntos.account.StartTest;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.fcm.MyFirebaseMessagingService;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.notification.NotificationActivity;
import com.vallalor.superpuntos.start.Host;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.DatabaseRepo;

/** Push messages: a notification payload becomes a system notification opening the notifications; the token (on the home's open, or a new one) reaches the user record. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {
    /**
     * Uid of the seeded user whose session is stored; every database path below is built from it.
     */
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";
    /**
     * Created fresh in each setUp, so its callbacks are invoked directly rather than through FCM.
     */
    MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        Host.bringUp();
        Constants.USER = null;
        // Stores the signed-in session and starts the app on it, which loads Constants.USER and
        // writes this install's token.
        StartTest.session(MARIA, "+525512345678");
        StartTest.start();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** A message as FCM delivers it: data, plus the notification part when a title is given (else data-only). */
    static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("offer", "game_farm");
        if (title != null) {
            // RemoteMessage reads its notification part from the gcm.n.* keys, and gcm.n.e set to
            // 1 marks that part as present. A null title therefore gives a data-only message that
            // carries just "offer".
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's notification manager keeps every posted notification, so within one test
        // the list only grows.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void notificationPayloadIsShownAndOpensNotifications() throws Exception {
        // A data-only message must post nothing. The count is checked before the second message,
        // so the size of 1 below belongs to that message alone.
        service.onMessageReceived(message(null, null));
        assertEquals(0, posted().size());

        service.onMessageReceived(message("Nueva encuesta", "Gana $0.50 respondiendo 5 minutos."));
        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification shown = notifications.get(0);
        assertEquals("Nueva encuesta", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Gana $0.50 respondiendo 5 minutos.", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The channel the app posts on; a changed channel id fails here.
        assertEquals("channel_id", shown.getChannelId());

        // Sending the PendingIntent starts its activity; settle launches that activity and returns
        // it as the front screen.
        shown.contentIntent.send();
        Activity front = Host.settle();
        assertEquals(NotificationActivity.class, front.getClass());
    }

    @Test
    public void homeWritesTheTokenAndAdvertisingIdOfThisInstall() {
        // getResult throws unless the task is already complete, so this relies on the token being
        // ready once setUp's start has returned.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertNotNull(token);
        assertEquals(token, DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/fcmToken"));
        assertNotNull(App.cachedToken);
        // The advertisingId field holds the value cached in App.cachedToken.
        assertEquals(App.cachedToken, DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/advertisingId"));
    }

    @Test
    public void newTokenIsWrittenToTheSignedInUser() {
        service.onNewToken("token-abc-123");
        assertEquals("token-abc-123", DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/fcmToken"));
        // The token also lands on the in-memory user, not only in the database.
        assertEquals("token-abc-123", Constants.USER.getFcmToken());

        // Before a user is loaded the token is only kept in memory.
        Constants.USER = new User();
        // With a User holding nothing loaded, the new token must leave the stored one in place, as
        // the next assert checks.
        service.onNewToken("token-def-456");
        assertEquals("token-abc-123", DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/fcmToken"));
    }
}
