package com.melronix.chat.presentation.chatmembers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * Chat members: the chat settings' members open the members screen, whose Circles tab lists the chat's
 * circle (tapped, its members, with "Back") and whose "Add members" sheet lists the
 * admin's contacts; one picked there joins the chat on the server and in the list (not on the Admins tab), and her
 * row's options, confirmed, make her an admin (listed on the Admins tab, marked "Admin") and remove her; the chat
 * screen tells who added Alice and of Carol's joining and leaving.
 */
@RunWith(RobolectricTestRunner.class)
// the websocket a login opens stays the JVM's for the class: the test that reads its pushes runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatMembersActivityTest {

    @Test
    public void anAdminMakesAMemberAnAdminAndRemovesHer() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Backend bob = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        String tid = groupFromBob(bob, melronix);
        // Bob adds the circle Partner agencies (Alice's, shared with partners) to the chat
        AtomicReference<Object> circle = new AtomicReference<>();
        bob.updateChatMembers(tid, Arrays.asList("101", "102"), Collections.singletonList("301"), Collections.emptyList(),
                new IBackend.IAddGroupMembersCallback() {
                    @Override public void onMembersAdded() { circle.set(true); }
                    @Override public void onMembersAddError(IBackend.SubscribeFailureReason reason) { circle.set(reason); }
                });
        assertEquals(true, StandIn.await("the circle in the chat", circle::get));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // the chat's title opens its settings, their members row the members screen
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        Views.tap(chat.get().getWindow().getDecorView(), "Night shift");
        ChatSettingsActivity settings = Robolectric.buildActivity(ChatSettingsActivity.class,
                shadowOf(chat.get()).getNextStartedActivity()).setup().get();
        Views.tap(settings.getWindow().getDecorView(), "Members");
        Intent members = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatMembersActivity.class.getName(), members.getComponent().getClassName());
        ChatMembersActivity screen = Robolectric.buildActivity(ChatMembersActivity.class, members).setup().get();
        ComposeTree.await("Bob Berger");
        assertNull(ComposeTree.find("Carol Conrad"));
        // the Circles tab lists the chat's circle
        ComposeTree.click(screen.getString(R.string.circles));
        StandIn.await("the circle on its tab", () -> ComposeTree.texts().contains("Partner agencies") ? true : null);
        // the circle, tapped, shows its members (Alice and Carol, not in the chat), "Back" returns to the tab
        ComposeTree.click("Partner agencies");
        ComposeTree.await("Carol Conrad");
        ComposeTree.click(screen.getString(R.string.back));
        ComposeTree.awaitGone("Carol Conrad");
        ComposeTree.await("Partner agencies");
        ComposeTree.click(screen.getString(R.string.all));

        // "Add members" opens the sheet of Alice's contacts: Carol, picked, joins the chat on "Done"
        ComposeTree.click(screen.getString(R.string.add_members));
        ComposeTree.click("Carol Conrad");
        ComposeTree.click(screen.getString(R.string.done));
        List<String> users = StandIn.await("carol a member on the server", () -> {
            List<String> onServer = serverChat(bob, tid).getMembers().getUsers();
            return onServer.contains("103") ? onServer : null;
        });
        assertEquals(new HashSet<>(Arrays.asList("101", "102", "103")), new HashSet<>(users));
        // her row, named alone (the chat screen behind shows "You added Carol Conrad")
        StandIn.await("carol in the list", () -> ComposeTree.texts().contains("Carol Conrad") ? true : null);
        // the Admins tab leaves her out, an admin yet to be made
        ComposeTree.click(screen.getString(R.string.admins));
        StandIn.await("carol out of the admins", () -> ComposeTree.texts().contains("Carol Conrad") ? null : Boolean.TRUE);
        ComposeTree.click(screen.getString(R.string.all));

        // Carol's options: make her an admin, confirmed; the Admins tab lists her, marked as one
        ComposeTree.click("Carol Conrad");
        ComposeTree.click(screen.getString(R.string.make_chat_admin));
        ComposeTree.click(screen.getString(R.string.make_admin_confirmation_yes));
        StandIn.await("carol an admin on the server", () -> serverChat(bob, tid).getChatInfo().getAdminIds().contains("103") ? true : null);
        ComposeTree.click(screen.getString(R.string.admins));
        StandIn.await("carol an admin in the list", () -> ComposeTree.texts().contains("Carol Conrad") ? true : null);
        assertEquals(3, Collections.frequency(ComposeTree.texts(), screen.getString(R.string.admin)));
        // then remove her from the chat, confirmed
        ComposeTree.click("Carol Conrad");
        ComposeTree.click(screen.getString(R.string.remove_from_chat));
        ComposeTree.click(screen.getString(R.string.remove_member_confirmation_yes));
        List<String> left = StandIn.await("carol gone from the server", () -> {
            List<String> onServer = serverChat(bob, tid).getMembers().getUsers();
            return onServer.contains("103") ? null : onServer;
        });
        assertEquals(new HashSet<>(Arrays.asList("101", "102")), new HashSet<>(left));
        // her row, named alone (the chat screen behind still shows "You made Carol Conrad an administrator")
        StandIn.await("carol gone from the list", () -> ComposeTree.texts().contains("Carol Conrad") ? null : Boolean.TRUE);
        // the chat screen behind tells who added Alice and of Carol's joining and leaving
        ComposeTree.await("Bob Berger added you");
        ComposeTree.await("You added Carol Conrad");
        ComposeTree.await("You removed Carol Conrad");
    }

    @Test
    public void theServerRefusingHerLeaveKeepsHerListedAndHerNextLeaveTakesHerOut() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Backend bob = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        String tid = groupFromBob(bob, melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        Views.tap(chat.get().getWindow().getDecorView(), "Night shift");
        ChatSettingsActivity settings = Robolectric.buildActivity(ChatSettingsActivity.class,
                shadowOf(chat.get()).getNextStartedActivity()).setup().get();
        Views.tap(settings.getWindow().getDecorView(), "Members");
        ChatMembersActivity screen = Robolectric.buildActivity(ChatMembersActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ComposeTree.await("Bob Berger");

        // Alice's own row, "Leave chat", confirmed: the server refuses, the screen stays with her listed
        StandIn.failNext("{\"status\": 403, \"path\": \"t/[^/]+/subscription\", \"times\": 1}");
        ComposeTree.click("Alice Anders");
        ComposeTree.click(screen.getString(R.string.leave_chat_title));
        ComposeTree.click(screen.getString(R.string.leave_chat_confirmation_yes));
        assertTrue(!screen.isFinishing());
        assertTrue(ComposeTree.texts().contains("Alice Anders"));
        assertTrue(serverChat(bob, tid).getMembers().getUsers().contains("101"));
        // leaving again, she is out of the chat on the server
        ComposeTree.click("Alice Anders");
        ComposeTree.click(screen.getString(R.string.leave_chat_title));
        ComposeTree.click(screen.getString(R.string.leave_chat_confirmation_yes));
        StandIn.await("alice gone from the server", () -> serverChat(bob, tid).getMembers().getUsers().contains("101") ? null : Boolean.TRUE);
        assertTrue(!screen.isFinishing());
    }

    /** The chat as the server gives it to Bob. */
    private static IInitialChatResponse serverChat(Backend bob, String tid) {
        AtomicReference<IInitialChatResponse> chat = new AtomicReference<>();
        bob.getChatsInfo(Collections.singletonList(tid), new IBackend.ISubscribedChatsCallback() {
            @Override public void onChatsPulled(List<IInitialChatResponse> chats, String token) { chat.set(chats.get(0)); }
            @Override public void onChatsPullError(IBackend.GenericNetFailureReason reason) { }
        });
        return StandIn.await("bob's chat info", chat::get);
    }

    /** Bob (a backend of his own, built as Melronix builds it) opens a group with Alice, Alice an admin. */
    private static String groupFromBob(Backend bob, Melronix melronix) throws Exception {
        Constructor<?> ecdh = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        ecdh.setAccessible(true);
        SignupHandler handler = new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), bob,
                melronix.getPlatformUtils(), (IECDHProvider) ecdh.newInstance(), melronix.getAppExecutors());
        assertNull(StandIn.logIn(handler, "bob@melronix.test", "bob-secret-2"));
        AtomicReference<Object> created = new AtomicReference<>();
        bob.createChat("group", melronix.getPlatformUtils().genAESKey(), "Night shift", true, false, null, Collections.emptyList(),
                Arrays.asList("101", "102"), Arrays.asList("101", "102"), Collections.emptyList(),
                new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("bob's chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        return (String) tid;
    }
}
