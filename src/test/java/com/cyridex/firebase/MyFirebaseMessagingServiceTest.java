/*
 * Robolectric tests of the push messaging service. receive builds a RemoteMessage whose "data"
 * entry holds a JSON string and hands it to a freshly set up MyFirebaseMessagingService; the tests
 * then read what was posted through Robolectric's shadow NotificationManager. The JSON keys
 * mytitle, mymessage and myimage decide between a plain notification, a big-picture one with an
 * image downloaded from the LocalServer rule, and nothing at all. Each posted notification is
 * checked for its channel and for a tap intent that reopens StartActivity.
 */
package com.cyridex.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.cyridex.LocalServer;
import com.cyridex.R;
import com.cyridex.activities.StartActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule
    public final LocalServer server = new LocalServer();
    /**
     * The application's notification manager; its shadow records the notifications the service
     * posts during the test.
     */
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    private static void receive(String data) {
        receive(data, new Bundle());
    }

    /**
     * A null data leaves the "data" key out altogether, which is how a message without data is
     * sent; other keys already in the bundle travel with it.
     */
    private static void receive(String data, Bundle bundle) {
        if (data != null) {
            bundle.putString("data", data);
        }
        // Each call sets up a new service instance through Robolectric's lifecycle before
        // delivering the message.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private static void assertOpensStartActivity(Notification notification) {
        // The shadow of the content PendingIntent exposes the intent it was made with, the one a
        // tap would start.
        final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        // With CLEAR_TOP set, a tap over a running app closes the screens above StartActivity
        // instead of stacking a new one on them.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void plainNotificationFromADataMessage() {
        // The myimage value is the string "null", not JSON null; with it the service posts a plain
        // notification without a picture extra.
        receive("{\"mytitle\":\"New game\",\"mymessage\":\"Play it now\",\"myimage\":\"null\"}");
        final Notification notification = notifications.getNotification(0);
        assertEquals("New game", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play it now", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification goes to fcm_default_channel, and the next line checks the service also
        // created that channel on the manager.
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("fcm_default_channel"));
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertOpensStartActivity(notification);
    }

    @Test
    public void bigPictureNotificationWithItsDownloadedImage() throws Exception {
        // The JVM's own handler would turn an image/* answer into an AWT image, Android's into a
        // stream: served as plain bytes, both give the stream.
        final String image = server.serve("/big.png", 200, "application/octet-stream",
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.logo).readAllBytes());
        // The served URL of the raw logo goes into myimage, which makes the service download it
        // and post a big-picture notification.
        receive("{\"mytitle\":\"New game\",\"mymessage\":\"Play it now\",\"myimage\":\"" + image + "\"}");
        final Notification notification = notifications.getNotification(0);
        // A big-picture notification carries title and message as the big title and summary text,
        // not as the plain title and text.
        assertEquals("New game", notification.extras.getString(Notification.EXTRA_TITLE_BIG));
        assertEquals("Play it now", notification.extras.getString(Notification.EXTRA_SUMMARY_TEXT));
        // The decoded bitmap keeps the width of the raw logo resource, 64 pixels, which shows the
        // downloaded bytes became the picture.
        assertEquals(64, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertOpensStartActivity(notification);
    }

    @Test
    public void emptyOrIncompleteDataPostsNothing() {
        // Three messages that must each post nothing and not throw: one without a data entry, one
        // whose JSON lacks mymessage, and one whose data is not JSON at all.
        receive(null);
        receive("{\"mytitle\":\"New game\",\"myimage\":\"null\"}");
        receive("not json");
        assertEquals(0, notifications.size());
    }

    @Test
    public void anotherKeyWithALinkBesideTheData() {
        final Bundle bundle = new Bundle();
        // A second entry whose value holds a URL and a comma sits beside data; the notification
        // still takes its title from the data entry.
        bundle.putString("link", "http://localhost:8089/, now");
        receive("{\"mytitle\":\"New game\",\"mymessage\":\"Play it now\",\"myimage\":\"null\"}", bundle);
        assertEquals("New game", notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
