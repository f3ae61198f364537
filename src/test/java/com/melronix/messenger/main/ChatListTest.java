package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import unnamed.ChatItem;
import unnamed.ChatListFragment;

/** The chat list (job 8): MainActivity's chats tab shows the chats the signed-in user syncs, and archives a chat swiped away. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatListTest {

    @Test
    public void aChatAnotherUserOpensIsListed() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        RecyclerView list = chatList(melronix);
        assertEquals("Shift handover", ((TextView) row(list, tid).findViewById(R.id.chat_title)).getText().toString());
    }

    @Test
    public void aChatSwipedAwayIsArchivedAndLeavesTheList() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        RecyclerView list = chatList(melronix);
        row(list, tid);
        // what the row's swipe hands the list (ActionCallbacks.setChatHidden)
        ChatListFragment fragment = (ChatListFragment) ((MainActivity) list.getContext()).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ChatListFragment).findFirst().orElseThrow();
        fragment.setChatHidden(melronix.getChatsHandler().getChat(tid));
        StandIn.await("the chat archived", () -> melronix.getChatsHandler().getChat(tid).isUserArchived() ? Boolean.TRUE : null);
        StandIn.await("the row gone", () -> rowOrNull(list, tid) == null ? Boolean.TRUE : null);
    }

    /** Signs Alice in and opens the main screen the loading screen then opens; returns its chats tab's list. */
    private static RecyclerView chatList(Melronix melronix) {
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        return controller.get().findViewById(R.id.inbox_list);
    }

    /** The row the list shows for the chat, once it shows it. */
    private static View row(RecyclerView list, String tid) {
        return StandIn.await("the chat's row", () -> rowOrNull(list, tid));
    }

    private static View rowOrNull(RecyclerView list, String tid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            Object item = ((FlexibleAdapter<?>) list.getAdapter()).getItem(holder.getBindingAdapterPosition());
            if (item instanceof ChatItem && tid.equals(((ChatItem) item).chat.getChatId())) {
                return holder.itemView;
            }
        }
        return null;
    }
}
