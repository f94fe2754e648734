/*
 * Shows incoming Firebase Cloud Messaging notification payloads as system notifications, and
 * pushes refreshed FCM tokens to the user's server record. onMessageReceived builds a notification
 * through NotificationBuilder, registers the channel named there, then posts the notification.
 * onNewToken stores the token on the shared Constants.USER. Once that user has a uid, it also
 * sends the token with the device model and Constants.USER_VERSION through
 * AppUtils.validateAndWriteUser.
 */
package com.vallalor.superpuntos.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.notification.NotificationActivity;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.CollectionHelpers;
import unnamed.NotificationBuilder;
import unnamed.NotificationStyle;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Get the NotificationManager
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Only the notification block is read, so a data-only message skips every step below: no
        // channel is created and nothing is shown.
        if (remoteMessage.getNotification() != null) {
            // Parse the notification payload
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            // Open NotificationActivity when the notification is clicked
            Intent intent = new Intent(this, NotificationActivity.class);
            // NEW_TASK lets the activity start outside an existing activity task, and CLEAR_TASK
            // empties that task, so a tap leaves NotificationActivity as its only activity.
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. The intent carries no extras, so each tap opens the same screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Create a single PendingIntent with FLAG_IMMUTABLE
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Create a notification style
            NotificationStyle notificationStyle = new NotificationStyle(6, false);
            notificationStyle.bigText = NotificationBuilder.limitText(message);

            // Step 1: Build the notification
            NotificationBuilder builder = new NotificationBuilder(this, "channel_id");
            Notification defaults = builder.notification;
            defaults.icon = R.drawable.surveylog; // Set small icon here
            builder.color = getColor(R.color.lightGreen); // Set color for the small icon
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.surveylog)); // Set large icon

            // Default notification sound
            defaults.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            defaults.audioStreamType = Notification.STREAM_DEFAULT;
            defaults.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            builder.contentTitle = NotificationBuilder.limitText(title);
            builder.contentText = NotificationBuilder.limitText(message);
            // From Android 8 on, the importance of the channel registered below takes the place of
            // this priority.
            builder.priority = 0; // default priority
            builder.contentIntent = pendingIntent;
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.setStyle(notificationStyle);
            // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps a
            // repost under the same id from sounding again.
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            Notification notification = builder.build();

            // Step 2: Create the notification channel
            NotificationChannel channel = new NotificationChannel(
                    "channel_id",
                    "Channel Name",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("Channel Description");
            channel.enableVibration(true);
            channel.enableLights(true);
            // This runs on every message. Re-creating a channel with an existing id keeps the
            // importance the user may have chosen. The channel must exist before notify, or
            // Android 8 and later drop the notification. The id passed to notify is the current
            // time cast to int, so notifications posted in different milliseconds get distinct ids
            // and stack instead of replacing each other.
            notificationManager.createNotificationChannel(channel);

            // Step 3: Display the notification
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }

    }

    @Override
    public final void onNewToken(String token) {
        {
            // The token goes onto the in-memory user first, whether or not the server write below
            // runs.
            User user = Constants.USER;
            if (user != null) {
                user.setFcmToken(token);
            }
            // Constants.USER starts as an empty User rather than null, so the uid check is what
            // holds the write back until a uid has been set.
            User currentUser = Constants.USER;
            if (currentUser != null && currentUser.getUid() != null) {
                // The update carries only these three keys rather than the whole user object, and
                // the first argument to validateAndWriteUser is passed as null.
                HashMap<String, Object> updates = CollectionHelpers.hashMapOf("fcmToken", token);
                updates.put("phoneModel", HomeActivity.getDeviceName());
                updates.put("version", Constants.USER_VERSION); // add version to the update map
                AppUtils.validateAndWriteUser(null, Constants.USER.getUid(), updates);
            } else {
                Log.w("Firebase", "Skipping FCM token sync because user is not initialized yet");
            }

            Log.d("Firebase", "onComplete: token updated");
        }

    }
}
