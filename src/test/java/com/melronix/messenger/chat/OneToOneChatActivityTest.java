/*
 * Tests the one-to-one chat paths. From the main screen, the new-chat options lead to a searchable
 * user list where clicking a user opens ChatActivity on a new 1:1 chat. OneToOneChatActivity,
 * built directly from a USER_ID intent, opens the chat it creates or finds, or shows an alert when
 * the server refuses. Each test signs Alice in first, builds the screens by hand, and waits on
 * asynchronous outcomes with StandIn.await. Compose content is driven through ComposeTree and
 * view-based content through Views.
 */
package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * New 1:1 chat: the new-chat button's 1:1 option shows the one-to-one screen, where picking a user creates their chat and
 * opens it; the 1:1 chat screen that profiles, lists and circle members open for a user reuses an existing chat and
 * says why the server refuses one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class OneToOneChatActivityTest {

    @Test
    public void openingItForAUserCreatesTheirChatAndOpensIt() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        // The returned intent starts the main screen already signed in as Alice.
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // frames at the display's vsync: the screen's sheet polls its popup's place on every frame
        ShadowChoreographer.setPaused(true);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View root = screen.getWindow().getDecorView();

        // The first open is closed again with "Close" before the real open, so both directions of
        // the options toggle are exercised.
        Views.tap(root, "New chat");
        StandIn.await("the options", () -> screen.findViewById(R.id.fab_options).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        Views.tap(root, "Close");
        StandIn.await("the options gone", () -> screen.findViewById(R.id.fab_options).getVisibility() == View.GONE ? Boolean.TRUE : null);
        Views.tap(root, "New chat");
        // This wait is on the floating button turning GONE, so the next "New chat" tap can only
        // reach the options' entry.
        StandIn.await("the options", () -> screen.findViewById(R.id.fab_new_chat).getVisibility() == View.GONE ? Boolean.TRUE : null);
        // the options' "New chat" (the button that showed those words is gone while they show)
        Views.tap(root, "New chat");
        // Clicking the user's row in the compose list is what creates the chat.
        ComposeTree.click("Bob Berger");

        // Creation is asynchronous, so the started activity is polled rather than read once.
        Intent opened = StandIn.await("the chat to open", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertTrue(chat.isOneOnOneChat());
        // "102" is the id the other tests open Bob's screen with, so the chat must include Bob.
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> "102".equals(member.getUserId())));
        // named after the other member, as the server titles a 1:1 chat for each member
        assertEquals("Bob Berger", chat.getTitle());
    }

    @Test
    public void aSearchAfterAMissOrADeletedLetterFindsCarol() throws Exception {
        StandIn.start();
        Intent main = SignedIn.signedIn(StandIn.initializedCore(), "alice@melronix.test", "alice-secret-1");
        // Paused for the same reason as in the first test, before the main screen is built.
        ShadowChoreographer.setPaused(true);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View root = screen.getWindow().getDecorView();
        Views.tap(root, "New chat");
        // Same wait as in the first test, ensuring the following tap hits the options' "New chat".
        StandIn.await("the options", () -> screen.findViewById(R.id.fab_new_chat).getVisibility() == View.GONE ? Boolean.TRUE : null);
        Views.tap(root, "New chat");

        // each query searches the whole list: a miss, named in the empty state, then Carol; a typo, then a letter less
        ComposeTree.type(screen.getString(R.string.search), "Zed");
        ComposeTree.await("No matches for \u201cZed\u201d");
        // The first argument finds the field by the text it shows now: the search label at first,
        // then the last query typed.
        ComposeTree.type("Zed", "Carol");
        ComposeTree.await("Carol Conrad");
        ComposeTree.type("Carol", "Carl");
        ComposeTree.await("No matches for \u201cCarl\u201d");
        // "Car" is a prefix of "Carol", so deleting a letter from the missed "Carl" must bring
        // Carol back.
        ComposeTree.type("Carl", "Car");
        ComposeTree.await("Carol Conrad");
    }

    @Test
    public void aUserWithAChatAlreadyGetsThatChatAgain() throws Exception {
        // Signs Alice in with her contacts without going through the main screen.
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        Intent forBob = new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class).putExtra("USER_ID", "102");
        Activity first = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();
        // The first screen creates the chat, and its id is kept for comparison with what the
        // second screen opens.
        String chatId = StandIn.await("the new chat", () -> shadowOf(first).getNextStartedActivity()).getStringExtra("CHAT_ID");

        // Same intent again, this time for a user who already has a chat.
        Activity second = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(second).getNextStartedActivity());
        assertEquals(chatId, opened.getStringExtra("CHAT_ID"));
        // Exactly one 1:1 chat may exist afterwards, so the second screen reused the chat rather
        // than creating another.
        assertEquals(1L, Melronix.getInstance().getChatsHandler().getAllChats().stream().filter(IChat::isOneOnOneChat).count());
    }

    @Test
    public void aChatTheServerRefusesForABlockedSenderSaysSo() throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        // Set before the screen is built, since building it is what triggers the chat request that
        // should get the 403.
        StandIn.failNext("{\"status\": 403, \"path\": \"t\", \"times\": 1}");
        Intent forBob = new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class).putExtra("USER_ID", "102");

        Activity screen = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();

        // The refusal is shown as a dialog, so the test waits for the latest dialog rather than a
        // toast.
        Dialog alert = StandIn.await("the alert", ShadowDialog::getLatestDialog);
        // The title is read through appcompat's alert title id and the message through the
        // platform's message id, matching how the alert lays them out.
        assertEquals(screen.getString(R.string.sender_blocked), ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(screen.getString(R.string.server_403), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // No chat screen is started and this screen stays open behind the alert.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
