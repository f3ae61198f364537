package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat list: Bob's messages newer than Alice's last read of a chat give its row a counter and the Chats item
 * a badge, also one that comes while the list shows; opening the chat clears them. Its own class: the websockets it opens
 * are the JVM's for the rest of a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatListUnreadTest {

    @Test
    public void bobsNewerMessagesShowUnreadUntilTheChatIsOpened() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat chat = BobsChat.opened(melronix);
        readOnAnotherDevice(melronix, chat.tid);
        for (String text : new String[] {"Road closed at exit 4", "Take the bridge", "Bridge open again"}) {
            chat.bob.send(chat.tid, melronix.getPlatformUtils().AESEncrypt(chat.secret, text));
        }
        RecyclerView list = ChatListTest.chatList(melronix);
        StandIn.await("the row's counter", () -> "3".equals(shownText(ChatListTest.row(list, chat.tid), R.id.tv_unread_counter)) ? Boolean.TRUE : null);
        assertEquals("1", shownText(list.getRootView(), R.id.tv_item_badge));
        // one more while the list shows
        chat.bob.send(chat.tid, melronix.getPlatformUtils().AESEncrypt(chat.secret, "Shift starts at six"));
        StandIn.await("the row's counter", () -> "4".equals(shownText(ChatListTest.row(list, chat.tid), R.id.tv_unread_counter)) ? Boolean.TRUE : null);
        assertEquals("1", shownText(list.getRootView(), R.id.tv_item_badge));

        Views.tap(list, "Shift handover");
        Intent opened = MainScreen.awaitStarted("the chat", (MainActivity) list.getContext(), ChatActivity.class);
        Robolectric.buildActivity(ChatActivity.class, opened).setup();
        ComposeTree.await("Shift starts at six");
        StandIn.await("no badge", () -> shownText(list.getRootView(), R.id.tv_item_badge) == null ? Boolean.TRUE : null);
        StandIn.await("no counter", () -> shownText(ChatListTest.row(list, chat.tid), R.id.tv_unread_counter) == null ? Boolean.TRUE : null);
    }

    /** Alice reads the chat on another device of hers: the server keeps her last read. */
    private static void readOnAnotherDevice(Melronix melronix, String tid) throws Exception {
        AtomicReference<Object> read = new AtomicReference<>();
        OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1").backend.markChatAsRead(tid, new IBackend.IMarkChatAsReadCallback() {
            @Override public void onMarkChatAsReadSuccess() { read.set(Boolean.TRUE); }
            @Override public void onMarkChatAsReadError(IBackend.GenericNetFailureReason reason) { read.set(reason); }
        });
        assertEquals(Boolean.TRUE, StandIn.await("the chat read", read::get));
    }

    /** The words that a shown view with the id under view shows, or null where none shows any. */
    private static String shownText(View view, int id) {
        if (view.getId() == id && view.isShown() && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = shownText(((ViewGroup) view).getChildAt(i), id);
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
