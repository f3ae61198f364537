package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 25, voice and video calls: the chat screen's call button has CallHelper set the call up at the backend for the
 * chat and hand it to the call host (the Jitsi Meet SDK's JitsiMeetActivity, a stand-in here) with that call as room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityCallTest {

    @Test
    public void theCallButtonSetsUpTheCallAndHandsItToTheCallHost() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        IPlatformUtils utils = melronix.getPlatformUtils();
        Backend alice = new Backend(url, new HttpClientBuilder(), utils, melronix.getObjectMapper());
        assertNull(StandIn.logIn(new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), alice, utils,
                newEcdhProvider(), melronix.getAppExecutors()), "alice@melronix.test", "alice-secret-1"));
        String tid = newChat(alice, utils.genAESKey());
        signedIn(melronix, "bob@melronix.test", "bob-secret-2");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        View voiceCall = chat.get().findViewById(R.id.voice_call);
        assertTrue("the voice call button is hidden", voiceCall.isShown());
        voiceCall.performClick();
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JitsiMeetActivity.class.getName(), host.getComponent().getClassName());
        // The conference's room is the call the backend set up for this chat, and rings its other member
        String room = ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom();
        IGetCallsResultResponse call = StandIn.await("the call ringing at the backend", () -> {
            AtomicReference<List<IGetCallsResultResponse>> calls = new AtomicReference<>();
            alice.getCalls(new IBackend.IGetCallsCallback() {
                @Override public void onSuccess(List<IGetCallsResultResponse> list) { calls.set(list); }
                @Override public void onFailure(IBackend.GetCallsFailureReason reason) { calls.set(Collections.emptyList()); }
            });
            return StandIn.await("alice's calls", calls::get).stream()
                    .filter(c -> room.equals(c.getUuid()) && "ringing".equals(c.getLatestStatusCall())).findFirst().orElse(null);
        });
        assertEquals(tid, call.getChatId());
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
