package com.melronix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.notification.TWFirebaseMessagingService;
import com.melronix.twandroid.Melronix;

import java.time.Instant;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Alice's message to Bob, shown on this device (Bob's, signed in and synced) by its push. */
public final class MessageNotification {

    /** Alice, on another device. */
    public OtherDevice sender;
    public IPlatformUtils utils;
    public String secret;
    public String tid;
    public String mid;
    public Notification notification;

    private MessageNotification() {}

    public static MessageNotification show() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        MessageNotification shown = new MessageNotification();
        shown.utils = melronix.getPlatformUtils();
        // Alice (another device) opens a chat with Bob and writes to it
        shown.sender = OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1");
        shown.secret = shown.utils.genAESKey();
        shown.tid = shown.sender.newChat("1to1", null, shown.secret, "101");
        OtherDevice.Sent sent = shown.sender.send(shown.tid, shown.utils.AESEncrypt(shown.secret, "Hello Bob"));
        shown.mid = sent.mid;

        // Bob, on this device, signed in and synced; the platform's startup provider initializes WorkManager
        SignedIn.synced(melronix, "bob@melronix.test", "bob-secret-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // The push of Alice's message as the backend sends it through FCM
        JSONObject alert = new JSONObject().put("tid", shown.tid).put("user_id", "101").put("mid", shown.mid)
                .put("timestamp", Instant.ofEpochMilli(sent.timestamp).toString()).put("message_preview", "Hello Bob").put("chat_title", "Alice")
                .put("chat_type", "1to1").put("sender_full_name", "Alice");
        Bundle push = new Bundle();
        push.putString("data", new JSONObject().put("alert_metadata", alert).toString());
        Robolectric.setupService(TWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        int notificationId = shown.tid.hashCode();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shown.notification = StandIn.await("the message notification", () -> shadowOf(notifications).getNotification(notificationId));
        return shown;
    }
}
