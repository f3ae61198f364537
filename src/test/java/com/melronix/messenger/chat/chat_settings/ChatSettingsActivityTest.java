/*
 * Tests ChatSettingsActivity as it is reached from the chat screen. settingsOf signs Alice in,
 * opens ChatActivity on a chat, taps its title "Shift handover" and builds the settings screen
 * from the intent that tap started. The tests then tap rows and check the outcome in the local
 * chats handler, in a toast, or at the server as another member sees it through
 * membersOnTheServer. Failures are set up with StandIn.failNext just before the tap whose request
 * they target. The two file-listing tests first have Bob send a text and Alice send a file, then
 * check that the overview lists only the file.
 */
package com.melronix.messenger.chat.chat_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentsActivity;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Chat settings: the chat screen's title opens them; "Mute" there mutes the chat for this user, or says why
 * not; "Close chat" says so when the server refuses it; "Leave chat" takes the user out of the chat at the server; the
 * "Files", "All" and "Alerts" rows open their overviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatSettingsActivityTest {

    @Test
    public void theChatsTitleOpensItsSettingsWhereItIsMuted() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        // tid is the chat's id in this code; every check below looks the chat up by it.
        String tid = BobsChat.opened(melronix).tid;
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        Views.tap(screen.getWindow().getDecorView(), "Mute");

        // Muting is asynchronous, so the test waits until the local chat reports muted.
        StandIn.await("the chat muted", () -> melronix.getChatsHandler().getChat(tid).isMuted() ? Boolean.TRUE : null);
    }

    @Test
    public void aMuteTheServerRefusesLeavesTheChatUnmutedAndSaysSo() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        // Set only after the settings screen is up, so the tap below is the first request after
        // it; the path pattern is aimed at the muted-chats request.
        StandIn.failNext("{\"status\": 403, \"path\": \"u/mutedchats.*\", \"times\": 1}");
        Views.tap(screen.getWindow().getDecorView(), "Mute");

        String toast = StandIn.await("the error toast", () -> ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.mute_chat_error), toast);
        // A refused mute must not leave the local chat marked muted.
        assertTrue(!melronix.getChatsHandler().getChat(tid).isMuted());
    }

    @Test
    public void aCloseTheServerRefusesLeavesTheChatOpenAndSaysSo() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        // Alice the chat's admin, so that she may close it
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        // newChat takes the chat type, title, a fresh key and member ids; "101" is Alice, and the
        // title is the text settingsOf taps.
        String tid = bob.newChat("group", "Shift handover", melronix.getPlatformUtils().genAESKey(), "101");
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        // Status 500 on a chat's settings path, which the close is expected to call.
        StandIn.failNext("{\"status\": 500, \"path\": \"t/.*/settings\", \"times\": 1}");
        Views.tap(screen.getWindow().getDecorView(), "Close chat");
        // The first tap opens a confirmation window, found by its description text; this tap hits
        // that window's own "Close chat" button.
        Views.tap(Views.window(screen.getString(R.string.close_chat_description)), "Close chat");

        String toast = StandIn.await("the error toast", () -> ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.generic_error), toast);
        // Comparing through Boolean.TRUE.equals treats a null isClosed as open instead of throwing
        // on unboxing.
        assertTrue(!Boolean.TRUE.equals(melronix.getChatsHandler().getChat(tid).isClosed()));
    }

    @Test
    public void leavingTheChatThereTakesTheUserOutOfItAtTheServer() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat chat = BobsChat.opened(melronix);
        ChatSettingsActivity screen = settingsOf(melronix, chat.tid);
        Views.tap(screen.getWindow().getDecorView(), "Leave chat");
        // As with closing, leaving needs a second tap in the confirmation window.
        Views.tap(Views.window(screen.getString(R.string.leave_chat_description)), "Leave chat");

        // Leaving finishes the settings screen.
        StandIn.await("the screen closed", () -> screen.isFinishing() ? Boolean.TRUE : null);
        // The lambda is inverted: it yields TRUE only once "101", Alice's id, is no longer among
        // the members Bob pulls, and each poll fetches the list again.
        StandIn.await("Alice gone from the chat on the server", () -> membersOnTheServer(chat.bob, chat.tid).contains("101") ? null : Boolean.TRUE);
    }

    @Test
    public void theMediaAndAlertsRowsOpenTheirOverviews() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        ChatSettingsActivity screen = settingsOf(melronix, BobsChat.opened(melronix).tid);

        Views.tap(screen.getWindow().getDecorView(), "Files");
        Intent files = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttachmentsActivity.class.getName(), files.getComponent().getClassName());
        // Only checks that the attachments screen accepts the started intent and stays open.
        assertTrue(!Robolectric.buildActivity(AttachmentsActivity.class, files).setup().get().isFinishing());

        // The same settings screen is reused, so this reads the next activity started after the
        // Files one.
        Views.tap(screen.getWindow().getDecorView(), "Alerts");
        Intent alerts = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttentionMessagesActivity.class.getName(), alerts.getComponent().getClassName());
        AttentionMessagesActivity attention = Robolectric.buildActivity(AttentionMessagesActivity.class, alerts).setup().get();
        TabLayout tabs = attention.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab titles sit in each tab's custom view, so the text is read through tv_tab rather
            // than the tab's own text.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        }
        // Order matters: alerts, announcements, then notes.
        assertEquals(List.of(screen.getString(R.string.alerts), screen.getString(R.string.announcements), screen.getString(R.string.notes)), titles);
        Views.tap(attention.getWindow().getDecorView(), screen.getString(R.string.notes));
        // Tapping the notes tab moves the pager to index 2, its third page.
        assertEquals(2, ((ViewPager2) attention.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theMediaRowListsTheFilesSentIntoTheChatAndNotItsTexts() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        // Bob encrypts the text with the chat's secret before sending, so Alice's app can decrypt
        // and show it.
        bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Shift starts at six"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        // Waiting for Bob's text ensures it is already in the chat before Alice sends the file.
        ComposeTree.await("Shift starts at six");
        // The file sent here is the one awaited below as "report.pdf".
        ChatScreen.sendFile(chat.get());
        Views.tap(chat.get().getWindow().getDecorView(), "Shift handover");
        // The title tap starts the settings screen; its intent is taken before the chat screen is
        // torn down.
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop().destroy();
        ChatSettingsActivity screen = Robolectric.buildActivity(ChatSettingsActivity.class, settings).setup().get();

        Views.tap(screen.getWindow().getDecorView(), "Files");
        // Builds the attachments screen from whatever the Files row started.
        Robolectric.buildActivity(AttachmentsActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        ComposeTree.await("report.pdf");
        // find returns null when no node shows the text, so the text message must be absent from
        // the list.
        assertTrue(ComposeTree.find("Shift starts at six") == null);
    }

    // Same setup as the Files test; only the row tapped differs, so the All row must also leave
    // texts out.
    @Test
    public void theAllRowListsTheFilesSentIntoTheChatAndNotItsTexts() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Shift starts at six"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ComposeTree.await("Shift starts at six");
        ChatScreen.sendFile(chat.get());
        Views.tap(chat.get().getWindow().getDecorView(), "Shift handover");
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop().destroy();
        ChatSettingsActivity screen = Robolectric.buildActivity(ChatSettingsActivity.class, settings).setup().get();

        // The All row opens the same attachments screen as Files.
        Views.tap(screen.getWindow().getDecorView(), "All");
        Robolectric.buildActivity(AttachmentsActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        ComposeTree.await("report.pdf");
        assertTrue(ComposeTree.find("Shift starts at six") == null);
    }

    /** Alice signed in, the chat open, its title clicked: the settings screen the chat screen opens. */
    private static ChatSettingsActivity settingsOf(Melronix melronix, String tid) {
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        // The chat screen is needed only for its title tap, which is what starts the settings
        // screen.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        Views.tap(chat.get().getWindow().getDecorView(), "Shift handover");
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        // Guards that the title tap led to settings before the screen is built from that intent.
        assertEquals(ChatSettingsActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(ChatSettingsActivity.class, settings).setup().get();
    }

    // Reads the member ids of a chat as another member pulls them from the server.
    private static List<String> membersOnTheServer(OtherDevice member, String tid) {
        AtomicReference<List<String>> users = new AtomicReference<>();
        member.backend.getSubscribedChats(null, new IBackend.ISubscribedChatsCallback() {
            @Override public void onChatsPulled(List<IInitialChatResponse> chats, String token) {
                // orElseThrow assumes the member still sees the chat, so the lookup fails if the
                // pulled list lacks this tid.
                users.set(chats.stream().filter(c -> tid.equals(c.getChatId())).findFirst().orElseThrow().getMembers().getUsers());
            }
            @Override public void onChatsPullError(IBackend.GenericNetFailureReason reason) { users.set(List.of()); }
        });
        // await returns once the callback has stored a list.
        return StandIn.await("the chat's members", users::get);
    }
}
