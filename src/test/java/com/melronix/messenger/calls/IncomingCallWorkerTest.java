package com.melronix.messenger.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.melronix.backend.AESEncryptDecrypt;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.notification.NotificationActivity;
import com.melronix.messenger.notification.TWFirebaseMessagingService;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The incoming call: a call push (FCM) reaches TWFirebaseMessagingService, whose NotificationWorker hands it to
 * CallNotificationHandler, which enqueues IncomingCallWorker; that rings with the call notification, whose call screen
 * and actions (through NotificationActivity) reject the call at the backend or hand it to the call host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class IncomingCallWorkerTest {

    @Test
    public void aCallPushRingsAndItsScreensDeclineRejectsTheCall() throws Exception {
        Ringing call = ring();
        // The notification's full-screen intent opens the call screen (through NotificationActivity): the ringing call,
        // not a declined one, and its Decline rejects the call
        ShadowMediaPlayer.setMediaInfoProvider(ringtone -> new ShadowMediaPlayer.MediaInfo());
        call.notification.fullScreenIntent.send();
        Robolectric.buildActivity(NotificationActivity.class, opened(NotificationActivity.class)).setup();
        View screen = Robolectric.buildActivity(IncomingCallActivity.class, opened(IncomingCallActivity.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(Views.textView(screen, "Incoming").isShown());
        assertTrue(Views.textView(screen, "Alice").isShown());
        assertFalse(Views.textView(screen, "Call declined").isShown());
        Views.tap(screen, "Decline");
        String status = StandIn.await("the call's status at the backend", () -> {
            AtomicReference<List<IGetCallsResultResponse>> calls = new AtomicReference<>();
            call.caller.backend.getCalls(new IBackend.IGetCallsCallback() {
                @Override public void onSuccess(List<IGetCallsResultResponse> list) { calls.set(list); }
                @Override public void onFailure(IBackend.GetCallsFailureReason reason) { calls.set(Collections.emptyList()); }
            });
            String latest = StandIn.await("alice's calls", calls::get).stream()
                    .filter(c -> call.id.equals(c.getUuid())).map(IGetCallsResultResponse::getLatestStatusCall).findFirst().orElse(null);
            return "reject".equals(latest) ? latest : null;
        });
        assertEquals("reject", status);
        assertNull(shadowOf(notifications()).getNotification(123456));
    }

    @Test
    public void theAcceptedCallIsHandedToTheCallHost() throws Exception {
        Ringing call = ring();
        // Accept: the notification's action of that title opens NotificationActivity, which joins the call's conference
        Notification.Action accept = Arrays.stream(call.notification.actions).filter(a -> "Accept".contentEquals(a.title)).findFirst().orElseThrow();
        accept.actionIntent.send();
        Robolectric.buildActivity(NotificationActivity.class, opened(NotificationActivity.class)).setup();
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JitsiMeetActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(call.id, ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom());
        assertNull(shadowOf(notifications()).getNotification(123456));
    }

    @Test
    public void eachMissedCallNotificationOpensItsOwnChat() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        // Alice (another device) calls Bob in two chats, and neither call is answered
        OtherDevice alice = OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1");
        String first = alice.newChat("1to1", null, melronix.getPlatformUtils().genAESKey(), "101");
        String second = alice.newChat("group", "Team", melronix.getPlatformUtils().genAESKey(), "101");
        SignedIn.synced(melronix, "bob@melronix.test", "bob-secret-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Notification missedFirst = timedOut(melronix, first, "1to1");
        timedOut(melronix, second, "group");
        // Tapping the older missed-call notification opens its own chat, not the later one
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        missedFirst.contentIntent.send();
        Intent main = StandIn.await("the chat the notification opens", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(first, main.getStringExtra("CHAT_ID"));
    }

    /** The timeout push of an unanswered call of Alice's in the chat; returns the missed-call notification it posts. */
    private static Notification timedOut(Melronix melronix, String tid, String chatType) throws Exception {
        callPush(melronix, tid, UUID.randomUUID().toString(), "timeout", chatType);
        // The missed-call notification is posted under the hash of its chat's id
        return StandIn.await("the missed call notification", () -> shadowOf(notifications()).getNotification(tid.hashCode()));
    }

    /**
     * The push of Alice's voice call in the chat as the backend sends it through FCM: the call metadata, AES-encrypted
     * with Bob's session key, handed to the app's messaging service.
     */
    private static void callPush(Melronix melronix, String tid, String callUuid, String action, String chatType) throws Exception {
        AESEncryptDecrypt aes = new AESEncryptDecrypt(melronix.getPlatformUtils());
        aes.setAesKey(Melronix.getDataStore().getAesKey());
        String metadata = new JSONObject().put("tid", tid).put("user_id", "101").put("call_uuid", callUuid)
                .put("call_mode", "voice").put("call_action", action).put("chat_type", chatType)
                .put("sender_full_name", "Alice").toString();
        Bundle push = new Bundle();
        push.putString("data", new JSONObject().put("voip_metadata", aes.encrypt(metadata)).toString());
        Robolectric.setupService(TWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
    }

    /** A call of Alice's (another device) to Bob, rung on this device by its push. */
    private static final class Ringing {
        OtherDevice caller;
        String id;
        Notification notification;
    }

    private static Ringing ring() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Ringing call = new Ringing();
        // Alice (another device) opens a chat with Bob and calls him there
        call.caller = OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1");
        String tid = call.caller.newChat("1to1", null, melronix.getPlatformUtils().genAESKey(), "101");
        AtomicReference<String> setUp = new AtomicReference<>();
        call.caller.backend.setupCall(tid, "voice", null, new IBackend.ISetupCallCallback() {
            @Override public void onSuccess(String callId, String token, boolean turn, java.util.Date expires) { setUp.set(callId); }
            @Override public void onFailure(IBackend.SetupCallFailureReason reason) { setUp.set("failed: " + reason); }
        });
        call.id = StandIn.await("alice's call", setUp::get);

        // Bob, on this device, signed in and synced; the platform's startup provider initializes WorkManager
        SignedIn.synced(melronix, "bob@melronix.test", "bob-secret-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        callPush(melronix, tid, call.id, "notified", "1to1");

        call.notification = StandIn.await("the incoming call notification", () -> shadowOf(notifications()).getNotification(123456));
        assertEquals(Notification.CATEGORY_CALL, call.notification.category);
        // A tap on the notification dismisses it, and its ringing repeats until then
        int kept = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
        assertEquals(kept, call.notification.flags & kept);
        return call;
    }

    /** The intent of the activity that the app or a notification's intent opened last, which is the activity given. */
    private static Intent opened(Class<?> activity) {
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
