package com.melronix.messenger.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatReaders;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 29, message notifications: the mark-as-read action (MarkAsReadReceiver) of a message's notification marks the
 * chat read at the backend, so the sender sees the message read. (A class of its own: the core is a JVM-wide singleton
 * that a second sign-in in the same JVM doesn't start afresh.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class MarkAsReadReceiverTest {

    @Test
    public void itsMarkAsReadActionTellsTheSenderTheMessageWasRead() throws Exception {
        Shown shown = show();
        Notification.Action markRead = Arrays.stream(shown.notification.actions).filter(a -> a.getRemoteInputs() == null)
                .findFirst().orElse(null);
        assertNotNull("the notification has no mark-as-read action", markRead);
        markRead.actionIntent.send();

        List<String> readers = StandIn.await("bob among the readers", () -> {
            AtomicReference<List<String>> read = new AtomicReference<>();
            shown.sender.getChatReaders(shown.tid, shown.mid, null, new IBackend.IChatReadersCallback() {
                @Override public void onReadersPullSuccess(IChatReaders r) { read.set(r.getReaderIds()); }
                @Override public void onReadersPullError(IBackend.GenericNetFailureReason reason) { read.set(Collections.emptyList()); }
            });
            List<String> ids = StandIn.await("the chat's readers", read::get);
            return ids.contains("102") ? ids : null;
        });
        assertTrue(readers.contains("102"));
    }

    /** Alice's message to Bob, shown on this device by its push. */
    private static final class Shown {
        Backend sender;
        IPlatformUtils utils;
        String secret;
        String tid;
        String mid;
        Notification notification;
    }

    private static Shown show() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Shown shown = new Shown();
        shown.utils = melronix.getPlatformUtils();
        // Alice (another device) opens a chat with Bob and writes to it
        shown.sender = new Backend(url, new HttpClientBuilder(), shown.utils, melronix.getObjectMapper());
        assertNull(StandIn.logIn(new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), shown.sender, shown.utils,
                newEcdhProvider(), melronix.getAppExecutors()), "alice@melronix.test", "alice-secret-1"));
        shown.secret = shown.utils.genAESKey();
        shown.tid = newChat(shown.sender, shown.secret);
        String tid = shown.tid;
        IChat chat = (IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[] {IChat.class},
                (proxy, method, args) -> "getChatId".equals(method.getName()) ? tid : null);
        AtomicReference<Object> sent = new AtomicReference<>();
        AtomicReference<Long> sentAt = new AtomicReference<>();
        shown.sender.sendMessage(chat, shown.utils.AESEncrypt(shown.secret, "Hello Bob"), UUID.randomUUID().toString(), null,
                null, false, null, false, null, null, null, new IBackend.ISendMessageCallback() {
                    @Override public void messageSendDidSucceed(String t, String mid, long timestamp) { sentAt.set(timestamp); sent.set(mid); }
                    @Override public void messageSendDidFail(IBackend.MessageSendFailureReason reason) { sent.set(reason); }
                });
        Object mid = StandIn.await("alice's message", sent::get);
        assertTrue("not sent: " + mid, mid instanceof String);
        shown.mid = (String) mid;

        // Bob, on this device, signed in and synced; the platform's startup provider initializes WorkManager
        signedIn(melronix, "bob@melronix.test", "bob-secret-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // The push of Alice's message as the backend sends it through FCM
        JSONObject alert = new JSONObject().put("tid", tid).put("user_id", "101").put("mid", mid)
                .put("timestamp", Instant.ofEpochMilli(sentAt.get()).toString()).put("message_preview", "Hello Bob").put("chat_title", "Alice")
                .put("chat_type", "1to1").put("sender_full_name", "Alice");
        Bundle push = new Bundle();
        push.putString("data", new JSONObject().put("alert_metadata", alert).toString());
        Robolectric.setupService(TWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        int notificationId = tid.chars().sum();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shown.notification = StandIn.await("the message notification", () -> shadowOf(notifications).getNotification(notificationId));
        return shown;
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
