package com.melronix.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.backend.models.TextMessageResponse;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 30, background resend: a message the server refuses is marked failed; the chat screen (ChatFragmentUpdateListener)
 * enqueues ResendMessageWorker, which WorkManager runs once the device is online, and the message reaches the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ResendMessageWorkerTest {

    @Test
    public void aMessageTheServerRefusedIsResentByTheWorker() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        IPlatformUtils utils = melronix.getPlatformUtils();
        Backend alice = new Backend(url, new HttpClientBuilder(), utils, melronix.getObjectMapper());
        assertNull(StandIn.logIn(new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), alice, utils,
                newEcdhProvider(), melronix.getAppExecutors()), "alice@melronix.test", "alice-secret-1"));
        String secret = utils.genAESKey();
        String tid = newChat(alice, secret);
        signedIn(melronix, "bob@melronix.test", "bob-secret-2");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();

        // The server refuses Bob's next message once; Bob writes it in the chat
        control(url, "{\"status\": 500, \"path\": \"t\", \"user\": \"102\", \"times\": 1}");
        ((EditText) chat.get().findViewById(R.id.et_input)).setText("Are you there?");
        View send = chat.get().findViewById(R.id.bt_send);
        assertTrue("the send button is hidden", send.isShown());
        send.performClick();

        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        StandIn.await("the resend work", () -> workOf(work).isEmpty() ? null : Boolean.TRUE);
        networkAvailable();
        String received = StandIn.await("the resent message in alice's feed", () -> {
            AtomicReference<List<? extends IMessageResponse>> feed = new AtomicReference<>();
            alice.syncFeed("", new IBackend.ISyncFeedCallback() {
                @Override public void syncFeedSucceed(List<? extends IMessageResponse> m, List<? extends IReadChats> c, String t) { feed.set(m); }
                @Override public void syncFeedFail(IBackend.GenericNetFailureReason reason) { feed.set(Collections.emptyList()); }
                @Override public void messagesNotModified() { feed.set(Collections.emptyList()); }
            });
            for (IMessageResponse m : StandIn.await("alice's feed", feed::get)) {
                if (m instanceof TextMessageResponse && tid.equals(m.getChatId()) && "102".equals(m.getFromUserId())) {
                    return ((TextMessageResponse) m).getBody();
                }
            }
            return null;
        });
        assertEquals("Are you there?", utils.AESDecrypt(secret, received));
        List<WorkInfo> resends = workOf(work);
        assertEquals(1, resends.size());
        assertEquals(WorkInfo.State.SUCCEEDED, resends.get(0).getState());
    }

    private static List<WorkInfo> workOf(WorkManager work) {
        try {
            return work.getWorkInfosByTag(ResendMessageWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The platform tells those who asked for a network that the device is online (Robolectric tells no one). */
    private static void networkAvailable() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(network, online);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, online);
        }
    }

    /** A rule of the stand-in's control route (tests only): its next answers fail as told. */
    private static void control(String url, String rule) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url + "_control/fail").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(rule.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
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
