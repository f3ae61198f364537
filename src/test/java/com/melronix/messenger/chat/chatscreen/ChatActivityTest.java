package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;


import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.backend.ISysMessagePinResponse;
import com.melronix.core.backend.ISysMessageUnpinResponse;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.messenger.R;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.OtherDevice;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Open a chat, send and receive text: the chat screen shows the message stored when it opens and the one
 * the other member writes while it is open, under the older one, the sender's name over his messages; a long press
 * on a message opens its menu, whose reply makes the next text typed in the input bar (full-size with Resize) and sent
 * with its Send button a reply to it, and the other member gets that reply. Its pin shows the message in the pinned bar
 * over the chat, whose menu unpins it; the other member's feed gets both. One's own message is copied and deleted from
 * its menu; the other member's feed gets the deletion. A chat of more than one page opens on its newest messages, and
 * a text sent there shows under them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityTest {

    @Test
    public void typedTextIsSentToTheOtherMember() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        String tid = bobs.tid;
        bobs.bob.send(tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Shift starts at six"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // as the chat list opens a chat (ChatListFragment.openChat)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ComposeTree.await("Shift starts at six");
        OtherDevice.Sent radio = bobs.bob.send(tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Bring the radio"));

        // the newer message comes in under the older one, Bob's name once over his two
        ComposeTree.await("Bring the radio");
        assertTrue(top("Bob Berger") < top("Shift starts at six") && top("Shift starts at six") < top("Bring the radio"));
        assertEquals(1, ComposeTree.texts().stream().filter("Bob Berger"::equals).count());

        ComposeTree.longClick("Bring the radio");
        ComposeTree.click("Reply");
        View window = chat.get().getWindow().getDecorView();
        EditText input = Views.tap(Views.field(window, chat.get().getString(R.string.type_your_message)));
        input.append("Hello Bob");
        // the full-size editor: its field takes the screen's room
        Views.tap(window, "Resize");
        assertTrue("the field takes the room", input.getHeight() > window.getHeight() / 3);
        Views.tap(window, "Send");

        ITextMessageResponse received = bobs.bob.messageFrom(tid, "101");
        assertEquals("Hello Bob", melronix.getPlatformUtils().AESDecrypt(bobs.secret, received.getBody()));
        assertEquals(radio.mid, received.getReplyToMessageId());
    }

    @Test
    public void aChatOfMoreThanOnePageOpensOnItsNewestMessage() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        for (int i = 1; i <= 60; i++) {
            bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Note " + i + " of the shift"));
        }
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();

        // the newest of the 60 at the bottom, under the one before it; the oldest page is not what shows
        ComposeTree.await("Note 60 of the shift");
        assertTrue(top("Note 59 of the shift") < top("Note 60 of the shift"));
        assertEquals(null, ComposeTree.find("Note 1 of the shift"));
        // a text the user sends shows on the screen under the newest, not below it
        Views.tap(Views.field(chat.getWindow().getDecorView(), chat.getString(R.string.type_your_message))).append("Read them all");
        Views.tap(chat.getWindow().getDecorView(), "Send");
        ComposeTree.await("Read them all");
        assertTrue(top("Note 60 of the shift") < top("Read them all"));
    }

    @Test
    public void aPinnedMessageShowsOverTheChatUntilUnpinned() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        OtherDevice.Sent radio = bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Bring the radio"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup();

        ComposeTree.longClick("Bring the radio");
        ComposeTree.click("Pin");
        assertEquals(radio.mid, bobs.bob.feedMessage(bobs.tid, ISysMessagePinResponse.class).getMsgRef());

        ComposeTree.click("Pinned");
        ComposeTree.click("Unpin");
        assertEquals(radio.mid, bobs.bob.feedMessage(bobs.tid, ISysMessageUnpinResponse.class).getMsgRef());
        StandIn.await("the pinned bar gone", () -> ComposeTree.find("Pinned") == null ? true : null);
    }

    @Test
    public void anOwnMessageIsCopiedAndDeletedFromItsMenu() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup();
        Views.tap(Views.field(chat.get().getWindow().getDecorView(), chat.get().getString(R.string.type_your_message))).append("Wrong chat");
        Views.tap(chat.get().getWindow().getDecorView(), "Send");
        String sent = bobs.bob.messageFrom(bobs.tid, "101").getMessageId();

        ComposeTree.longClick("Wrong chat");
        ComposeTree.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) chat.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Wrong chat", StandIn.await("the copied text", clipboard::getPrimaryClip).getItemAt(0).getText().toString());

        ComposeTree.longClick("Wrong chat");
        ComposeTree.click("Delete");
        assertEquals(sent, bobs.bob.feedMessage(bobs.tid, ISysMessageDeleteMessageResponse.class).getDeletedMessageId());
    }

    @Test
    public void aMentionReachesTheMemberAndTextLeftInTheChatComesBack() throws Exception {
        InfiniteAnimationsOff.install();
        BobsChat bobs = BobsChat.withAliceSignedIn();
        Melronix melronix = Melronix.getInstance();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        EditText input = Views.tap(Views.field(chat.get().getWindow().getDecorView(), chat.get().getString(R.string.type_your_message)));

        // "@" offers the members; picking Bob puts his mention in the text, which the chat keeps as its draft when
        // left right after and puts back when it opens again, and Bob gets the mention with the message
        input.append("Ask @");
        RecyclerView members = chat.get().workspaceView.findViewById(R.id.rv_users);
        StandIn.await("Bob offered", () -> Views.textView(members, "Bob Berger"));
        Views.tap(members, "Bob Berger");
        chat.pause().stop().destroy();
        ActivityController<ChatActivity> again = Robolectric.buildActivity(ChatActivity.class, open).setup();
        input = again.get().workspaceView.findViewById(R.id.et_input);
        assertEquals("Ask @Bob Berger ", input.getText().toString());
        Views.tap(again.get().getWindow().getDecorView(), "Send");
        ITextMessageResponse received = bobs.bob.messageFrom(bobs.tid, "101");
        assertEquals("Ask @Bob Berger ", melronix.getPlatformUtils().AESDecrypt(bobs.secret, received.getBody()));
        assertEquals("102", received.getMentionsList().getUsersList().get(0).getId());

        // text typed and left is kept as the chat's draft and put back when the chat opens again
        input.append("Gate code is 4711");
        again.pause().stop().destroy();
        again = Robolectric.buildActivity(ChatActivity.class, open).setup();
        assertEquals("Gate code is 4711", ((EditText) again.get().workspaceView.findViewById(R.id.et_input)).getText().toString());
        again.pause().stop().destroy();
    }

    /** Where the node that shows exactly the text begins on the screen. */
    private static float top(String text) {
        for (SemanticsNode node : ComposeTree.nodes()) {
            if (text.equals(ComposeTree.text(node))) {
                return node.getBoundsInRoot().getTop();
            }
        }
        throw new AssertionError(text + " not shown: " + ComposeTree.texts());
    }
}
