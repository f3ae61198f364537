package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.MainScreen;
import com.melronix.testing.NewChatOptions;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The main screen's new-chat options create a group (picked members, a name) and open it; the view-based pair
 * that the forward screen's "new group" row opens (picking members, "Next", then naming the group in its "Chat title"
 * field and "Create" on the send screen) creates the group chat too; the chat screen shows the new group's name. A
 * broadcast chat: BroadcastScreenContentTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class GroupChatSelectContactsActivityTest {

    @Test
    public void theNewChatButtonsGroupIsCreatedWithThePickedMembersAndOpened() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        IChat chat = NewChatOptions.created(melronix, "New group", "Night shift");

        assertEquals("Night shift", chat.getTitle());
        assertEquals(3, chat.getAllMembersOrderedByFirstName().size());
        assertTrue(chat.isAdmin(melronix.getUsersHandler().getThisUser()));
        assertTrue(chat.getAllowSending());

        // the chat screen that the main screen opens on it shows its name
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", chat.getChatId());
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        Views.shown(chatScreen.getWindow().getDecorView(), "Night shift");
    }

    @Test
    public void theNamedGroupIsCreatedWithThePickedMembersAndOpened() throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        // as the forward screen's "new group" row opens it, with the members preselected
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), GroupChatSelectContactsActivity.class)
                .putStringArrayListExtra("SELECTED_USER_IDS", new ArrayList<>(Arrays.asList("102", "103")));
        Activity picker = Robolectric.buildActivity(GroupChatSelectContactsActivity.class, pick).setup().get();

        Views.tap(picker.getWindow().getDecorView(), picker.getString(R.string.next));
        Intent sendIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        ActivityController<GroupChatSendActivity> send = Robolectric.buildActivity(GroupChatSendActivity.class, sendIntent).setup();
        View sendScreen = send.get().getWindow().getDecorView();
        Views.tap(Views.field(sendScreen, send.get().getString(R.string.chat_title))).setText("Night shift");
        Views.tap(sendScreen, send.get().getString(R.string.create));
        StandIn.await("the send screen to finish", () -> send.get().isFinishing() ? Boolean.TRUE : null);
        shadowOf(picker).receiveResult(sendIntent, shadowOf(send.get()).getResultCode(), shadowOf(send.get()).getResultIntent());

        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertEquals("Night shift", chat.getTitle());
        assertEquals(3, chat.getAllMembersOrderedByFirstName().size());
        assertTrue(chat.isAdmin(Melronix.getInstance().getUsersHandler().getThisUser()));
    }

    @Test
    public void theLastPickedMemberIsTakenOffThePickedStrip() throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), GroupChatSelectContactsActivity.class)
                .putStringArrayListExtra("SELECTED_USER_IDS", new ArrayList<>(Arrays.asList("102")));
        Activity picker = Robolectric.buildActivity(GroupChatSelectContactsActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        String limit = " / " + Melronix.appSettings().getMaxChatMembers();
        Views.shown(screen, "2" + limit);

        // Alice taps Bob, the only picked member, off the strip at the top: no one is picked, Next is off
        Views.tap(screen, "Bob Berger");
        Views.shown(screen, "1" + limit);
        assertFalse(picker.isFinishing());
        assertFalse("next stays enabled", picker.findViewById(R.id.next_icon).isEnabled());
    }

    @Test
    public void aPreselectedCircleIsTheOnlyGroupOnThePickedStrip() throws Exception {
        // Alice has a list of her own, made on the directory's Lists page
        MainActivity main = MainScreen.alicesDirectory();
        ComposeTree.click("Lists");
        Views.tap(main.getWindow().getDecorView(), main.getString(R.string.create_list));
        ComposeTree.type("List name", "Harbour watch");
        ComposeTree.click("Carol Conrad");
        ComposeTree.click("Create list");
        ComposeTree.awaitGone("List name");
        ComposeTree.await("Harbour watch");

        // as the chat list's row of the circle opens the picker, with the circle preselected
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), GroupChatSelectContactsActivity.class)
                .putStringArrayListExtra("SELECTED_GROUP_IDS", new ArrayList<>(Arrays.asList("301")));
        Activity picker = Robolectric.buildActivity(GroupChatSelectContactsActivity.class, pick).setup().get();
        View strip = picker.findViewById(R.id.contacts_list);
        Views.shown(strip, "Partner agencies");
        assertNull(Views.textView(strip, "Harbour watch"));
    }
}
