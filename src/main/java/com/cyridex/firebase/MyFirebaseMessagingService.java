/*
 * Turns incoming FCM data messages into system notifications that open StartActivity.
 * onMessageReceived wraps the data map in a JSONObject. sendPushNotification then reads a nested
 * "data" JSON string for the title, message and image, and picks one of two builders: a
 * big-picture one when an image address is given, or a plain one otherwise. Both post under id 0
 * on the "fcm_default_channel" channel, so each new notification replaces the one before. The
 * big-picture path falls back to the plain one when the image download fails.
 */
package com.cyridex.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyridex.R;
import com.cyridex.activities.StartActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty, such as notification-only messages, are ignored here.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // The data map is copied key by key, as its text form is not JSON. Any parse
                // failure is only logged, so the message is dropped with no notification.
                JSONObject json = new JSONObject(remoteMessage.getData());
                sendPushNotification(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void sendPushNotification(JSONObject json) {
        Log.e(TAG, "Notification JSON " + json.toString());
        try {
            // The "data" entry is itself a JSON string and is parsed a second time. For example, a
            // data map holding data = {"mytitle":"Hi","mymessage":"Text","myimage":"null"} yields
            // a plain notification titled Hi with text Text.
            JSONObject data = new JSONObject(json.getString("data"));

            // All three keys must be present in the JSON text of "data", or the lookup throws and
            // nothing is shown. An image value of the literal text "null" selects the plain
            // notification.
            String title = data.getString("mytitle");
            String message = data.getString("mymessage");
            String imageUrl = data.getString("myimage");

            if (imageUrl.equals("null")) {
                showSmallNotification(title, message);
            } else {
                showBigNotification(title, message, imageUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void showSmallNotification(String mytitle, String mymessage) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. CLEAR_TOP brings an existing
        // StartActivity to the front by finishing the activities above it.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                .setContentTitle(mytitle)
                .setContentText(mymessage)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O. Creating a channel whose id already
        // exists does not add a second one, so repeating this on every notification leaves a
        // single channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("fcm_default_channel", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Because the id is fixed at 0, a later notification replaces this one instead of
            // stacking beside it.
            notificationManager.notify(0, mBuilder.build());
        }

    }

    private void showBigNotification(String mytitle, String mymessage, String imageUrl) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        InputStream in;
        try {
            in = (InputStream) new URL(imageUrl).getContent();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "fcm_default_channel")
                    .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                    .setContentTitle(mytitle)
                    .setContentText(mymessage)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(mymessage).setBigContentTitle(mytitle));

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("fcm_default_channel", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            if (notificationManager != null) {
                notificationManager.notify(0, mBuilder.build());
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Without its image the message still shows, as a plain notification.
            showSmallNotification(mytitle, mymessage);
        }
    }
}
