package com.melronix.messenger.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.melronix.backend.AESEncryptDecrypt;
import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.messenger.notification.NotificationActivity;
import com.melronix.messenger.notification.TWFirebaseMessagingService;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.core.security.IECDHProvider;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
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

/**
 * Job 26, the incoming call: a call push (FCM) reaches TWFirebaseMessagingService, whose NotificationWorker hands it to
 * CallNotificationHandler, which enqueues IncomingCallWorker; that rings with the call notification, whose actions
 * (through NotificationActivity) reject the call at the backend or hand it to the call host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class IncomingCallWorkerTest {

    @Test
    public void aCallPushRingsAndItsDeclineRejectsTheCall() throws Exception {
        Ringing call = ring();
        // Decline: the notification's first action opens NotificationActivity, which rejects the call
        Robolectric.buildActivity(NotificationActivity.class, actionIntent(call.notification.actions[0])).setup();
        String status = StandIn.await("the call's status at the backend", () -> {
            AtomicReference<List<IGetCallsResultResponse>> calls = new AtomicReference<>();
            call.caller.getCalls(new IBackend.IGetCallsCallback() {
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
        // Accept: the notification's second action opens NotificationActivity, which joins the call's conference
        Robolectric.buildActivity(NotificationActivity.class, actionIntent(call.notification.actions[1])).setup();
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JitsiMeetActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(call.id, ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom());
        assertNull(shadowOf(notifications()).getNotification(123456));
    }

    /** A call of Alice's (another device) to Bob, rung on this device by its push. */
    private static final class Ringing {
        Backend caller;
        String id;
        Notification notification;
    }

    private static Ringing ring() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Ringing call = new Ringing();
        // Alice (another device) opens a chat with Bob and calls him there
        call.caller = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        assertNull(StandIn.logIn(new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), call.caller,
                melronix.getPlatformUtils(), newEcdhProvider(), melronix.getAppExecutors()), "alice@melronix.test", "alice-secret-1"));
        String tid = newChat(call.caller, melronix.getPlatformUtils().genAESKey());
        AtomicReference<String> setUp = new AtomicReference<>();
        call.caller.setupCall(tid, "voice", null, new IBackend.ISetupCallCallback() {
            @Override public void onSuccess(String callId, String token, boolean turn, java.util.Date expires) { setUp.set(callId); }
            @Override public void onFailure(IBackend.SetupCallFailureReason reason) { setUp.set("failed: " + reason); }
        });
        call.id = StandIn.await("alice's call", setUp::get);

        // Bob, on this device, signed in and synced; the platform's startup provider initializes WorkManager
        signedIn(melronix, "bob@melronix.test", "bob-secret-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // The call push as the backend sends it through FCM: the call metadata, AES-encrypted with Bob's session key
        AESEncryptDecrypt aes = new AESEncryptDecrypt(melronix.getPlatformUtils());
        aes.setAesKey(Melronix.getDataStore().getAesKey());
        String metadata = new JSONObject().put("tid", tid).put("user_id", "101").put("call_uuid", call.id)
                .put("call_mode", "voice").put("call_action", "notified").put("chat_type", "1to1")
                .put("sender_full_name", "Alice").toString();
        Bundle push = new Bundle();
        push.putString("data", new JSONObject().put("voip_metadata", aes.encrypt(metadata)).toString());
        Robolectric.setupService(TWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        call.notification = StandIn.await("the incoming call notification", () -> shadowOf(notifications()).getNotification(123456));
        assertEquals(Notification.CATEGORY_CALL, call.notification.category);
        return call;
    }

    /** The activity intent a notification action opens. */
    private static Intent actionIntent(Notification.Action action) throws Exception {
        action.actionIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A session key provider of its own, as Melronix.init makes one (the class is package-private). */
    private static IECDHProvider newEcdhProvider() throws Exception {
        java.lang.reflect.Constructor<?> c = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        c.setAccessible(true);
        return (IECDHProvider) c.newInstance();
    }

    private static String newChat(Backend backend, String secret) {
        AtomicReference<Object> created = new AtomicReference<>();
        backend.createChat("1to1", secret, null, true, false, null, Collections.emptyList(), Arrays.asList("101", "102"),
                Collections.singletonList("101"), Collections.emptyList(), new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object chat = StandIn.await("the new chat", created::get);
        assertTrue("chat not created: " + chat, chat instanceof IChatCreatedResponse);
        return ((IChatCreatedResponse) chat).getTid();
    }

    /** Logs in through the app's SignupHandler, then syncs contacts and feed as the sign-up's sync screen does. */
    private static void signedIn(Melronix melronix, String email, String password) {
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), email, password));
        AtomicReference<Object> contacts = new AtomicReference<>();
        ContactsSyncHandler.ContactsSyncListener listener = new ContactsSyncHandler.ContactsSyncListener() {
            @Override public void onContactsSyncSuccess() { contacts.set(Boolean.TRUE); }
            @Override public void onContactsSyncFailure(IBackend.ContactsSyncFailureReason r) { contacts.set(r); }
            @Override public void onContactsSyncProgress(ContactsSyncHandler.ContactsSyncStep s, int p, int m) {}
        };
        melronix.getContactsSyncHandler().addContactsSyncListener(listener);
        melronix.getContactsSyncHandler().syncBackendContacts(false);
        assertEquals(Boolean.TRUE, StandIn.await("the contacts sync", contacts::get));
        melronix.getContactsSyncHandler().removeContactsSyncListener(listener);
        AtomicReference<Object> feed = new AtomicReference<>();
        melronix.getFeedSyncHandler().syncFeed(true, new FeedSyncHandler.IFeedSyncCallback() {
            @Override public void onFeedSyncSuccess(Set<String> ids) { feed.set(Boolean.TRUE); }
            @Override public void onFeedSyncFailure(IBackend.GenericNetFailureReason r) { feed.set(r); }
        }, false, false);
        assertEquals(Boolean.TRUE, StandIn.await("the feed sync", feed::get));
        assertTrue("not signed in", Melronix.isAuthenticated());
    }
}
