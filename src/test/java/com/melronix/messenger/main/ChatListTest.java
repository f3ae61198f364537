package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.backend.IPreferencesResponse;
import com.melronix.core.backend.chat.IChatIdModel;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.uicomponents.SearchView;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.MainScreen;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import unnamed.ChatItem;
import unnamed.SwipeRevealLayout;

/**
 * The chat list: MainActivity's chats tab shows the chats the signed-in user syncs with their last message,
 * searches them from the search view, archives a chat from its swipe menu and leaves one from its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatListTest {

    @Test
    public void aChatAnotherUserOpensIsListed() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat chat = BobsChat.opened(melronix);
        chat.bob.send(chat.tid, melronix.getPlatformUtils().AESEncrypt(chat.secret, "Road closed at exit 4"));
        String oneToOne = chat.bob.newChat("1to1", null, melronix.getPlatformUtils().genAESKey(), "102");
        RecyclerView list = chatList(melronix);
        View row = row(list, chat.tid);
        assertEquals("Shift handover", ((TextView) row.findViewById(R.id.chat_title)).getText().toString());
        assertEquals("Bob: Road closed at exit 4", ((TextView) row.findViewById(R.id.teaser_body)).getText().toString());
        // the row's title, date and teaser lie apart
        Rect title = new Rect(), date = new Rect(), teaser = new Rect();
        row.findViewById(R.id.chat_title).getHitRect(title);
        row.findViewById(R.id.tv_timestamp_inbox_chat).getHitRect(date);
        row.findViewById(R.id.teaser_body).getHitRect(teaser);
        assertFalse(title.isEmpty() || Rect.intersects(title, date) || Rect.intersects(title, teaser) || Rect.intersects(date, teaser));
        // Bob's 1:1 chat shows his name
        assertEquals("Bob Berger", ((TextView) row(list, oneToOne).findViewById(R.id.chat_title)).getText().toString());
    }

    @Test
    public void aChatSwipedAwayIsArchivedAndLeavesTheList() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        RecyclerView list = chatList(melronix);
        // the Archive entry of the row's swipe menu
        Views.swipe(row(list, tid), -list.getWidth() / 2f);
        Views.tap(row(list, tid), list.getContext().getString(R.string.archive));
        StandIn.await("the row gone", () -> chatsShown(list).contains(tid) ? null : Boolean.TRUE);
        assertTrue(((MelronixDatabase) Melronix.getDatabase()).chatsDao().getChatById(tid).isUserArchived);
    }

    /** A pinned chat archived from its menu is unpinned on the server as it is in the app, and archived. */
    @Test
    public void aPinnedChatArchivedIsUnpinnedOnTheServer() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        RecyclerView list = chatList(melronix);
        menu(list, tid, "Pin");
        settled(list, tid, IPreferencesResponse::getPinnedChats, c -> Boolean.TRUE.equals(c.getPinned()), true);

        menu(list, tid, "Archive");
        StandIn.await("the chat archived", () -> ((MelronixDatabase) Melronix.getDatabase()).chatsDao().getChatById(tid).isUserArchived ? Boolean.TRUE : null);
        StandIn.await("the pin gone on the server", () -> onTheServer(tid, IPreferencesResponse::getPinnedChats) ? null : Boolean.TRUE);
    }

    @Test
    public void aSearchShowsTheMatchingChatsAndClearingItShowsAllAgain() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat shift = BobsChat.opened(melronix);
        String night = shift.bob.newChat("group", "Night watch", melronix.getPlatformUtils().genAESKey(), "102");
        RecyclerView list = chatList(melronix);
        List<String> all = StandIn.await("both chats", () -> chatsShown(list).containsAll(List.of(shift.tid, night)) ? chatsShown(list) : null);
        SearchView search = ((MainActivity) list.getContext()).findViewById(R.id.sv_main);

        search.inputView.setText("watch");
        StandIn.await("only the matching chat", () -> List.of(night).equals(chatsShown(list)) ? Boolean.TRUE : null);
        // its row shows in the list and opens the chat
        Views.tap(list, "Night watch");
        MainScreen.awaitStarted("the chat", (MainActivity) list.getContext(), ChatActivity.class);

        Views.tap(search, "Cancel");
        StandIn.await("all chats again", () -> all.equals(chatsShown(list)) ? Boolean.TRUE : null);
    }

    /** On a filter that lists no chat, a colleague that a search finds shows in the list, and a tap opens a chat with them. */
    @Test
    public void aColleagueFoundBySearchOnAnEmptyFilterOpensAChat() throws Exception {
        MainActivity main = MainScreen.alices();
        ComposeTree.click(main.getString(R.string.favourites_filter));
        Views.shown(main.getWindow().getDecorView(), main.getString(R.string.no_chats_here));
        ((SearchView) main.findViewById(R.id.sv_main)).inputView.setText("Carol");
        Views.tap(main.findViewById(R.id.inbox_list), "Carol Conrad");
        assertTrue(MainScreen.awaitStarted("the chat", main, MainActivity.class).hasExtra("CHAT_ID"));
    }

    /** A member who is no admin leaves a group from the row's menu: the row goes, and the server drops the member. */
    @Test
    public void aMemberLeavesAGroupFromItsMenu() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat chat = BobsChat.opened(melronix);
        RecyclerView list = chatList(melronix);
        menu(list, chat.tid, "Leave chat");

        StandIn.await("the row gone", () -> rowOrNull(list, chat.tid) == null ? Boolean.TRUE : null);
        StandIn.await("Alice gone from the chat on the server", () -> membersOnTheServer(chat.bob, chat.tid).contains("101") ? null : Boolean.TRUE);
        assertFalse(membersOnTheServer(chat.bob, chat.tid).isEmpty());
    }

    /** The row's menu says what each entry does to the chat as it is: a favourite or unread mark made there is unmade there. */
    @Test
    public void theMenusFavouriteAndUnreadEntriesToggleTheChat() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat chat = BobsChat.opened(melronix);
        RecyclerView list = chatList(melronix);

        menu(list, chat.tid, "Favourite");
        settled(list, chat.tid, IPreferencesResponse::getFavouriteChats, c -> Boolean.TRUE.equals(c.getFavourite()), true);
        menu(list, chat.tid, "Unfavourite");
        settled(list, chat.tid, IPreferencesResponse::getFavouriteChats, c -> Boolean.TRUE.equals(c.getFavourite()), false);

        menu(list, chat.tid, "Mark as unread");
        settled(list, chat.tid, IPreferencesResponse::getUnreadChats, IChat::hasUnreadMessages, true);
        menu(list, chat.tid, "Mark as read");
        settled(list, chat.tid, IPreferencesResponse::getUnreadChats, IChat::hasUnreadMessages, false);
    }

    /** The leave question that a row's swipe menu asks keeps its words when the screen turns. */
    @Test
    public void theLeaveQuestionKeepsItsWordsWhenTheScreenTurns() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        RecyclerView list = screen.get().findViewById(R.id.inbox_list);
        Views.swipe(row(list, tid), -list.getWidth() / 2f);
        Views.tap(row(list, tid), "Leave chat");
        String question = screen.get().getString(R.string.leave_chat_description);
        Views.window(question);

        screen.recreate();
        Views.shown(Views.window(question), "Leave chat");
    }

    /** With colleagues in Alice's directory, the main screen's "New chat" button is active. */
    @Test
    public void theNewChatButtonIsActiveOnceTheDirectoryHasColleagues() throws Exception {
        MainActivity main = MainScreen.alices();
        TextView newChat = Views.shown(main.getWindow().getDecorView(), "New chat");
        StandIn.await("\"New chat\" active", () -> newChat.isActivated() ? Boolean.TRUE : null);
    }

    /**
     * Waits until Alice's preferences on the server and then the row's chat have the mark set or cleared, so that
     * the next tap starts after this one's requests.
     */
    private static void settled(RecyclerView list, String tid, Function<IPreferencesResponse, List<IChatIdModel>> marked,
                                Predicate<IChat> shown, boolean set) {
        StandIn.await("the mark on the server " + set, () -> {
            AtomicReference<List<IChatIdModel>> chats = new AtomicReference<>();
            Melronix.getBackend().getPreferences(new IBackend.IGetPreferencesCallback() {
                @Override public void onSuccess(IPreferencesResponse response) { chats.set(marked.apply(response)); }
                @Override public void onFailure(IBackend.GenericNetFailureReason reason) { }
            });
            boolean onServer = StandIn.await("the preferences", chats::get).stream().anyMatch(c -> tid.equals(c.getChatId()));
            return onServer == set ? Boolean.TRUE : null;
        });
        StandIn.await("the row's mark " + set, () -> shown.test(shown(list, tid)) == set ? Boolean.TRUE : null);
    }

    /** Whether Alice's preferences on the server hold the chat in the list that marked gives. */
    private static boolean onTheServer(String tid, Function<IPreferencesResponse, List<IChatIdModel>> marked) {
        AtomicReference<List<IChatIdModel>> chats = new AtomicReference<>();
        Melronix.getBackend().getPreferences(new IBackend.IGetPreferencesCallback() {
            @Override public void onSuccess(IPreferencesResponse response) { chats.set(marked.apply(response)); }
            @Override public void onFailure(IBackend.GenericNetFailureReason reason) { }
        });
        return StandIn.await("the preferences", chats::get).stream().anyMatch(c -> tid.equals(c.getChatId()));
    }

    /** Long-presses the chat's row and taps the entry of its menu that shows the text; the menu closes. */
    private static void menu(RecyclerView list, String tid, String entry) {
        Views.press(((SwipeRevealLayout) row(list, tid)).getOriginItemView(), MotionEvent.ACTION_DOWN, 0);
        StandIn.idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        Views.press(((SwipeRevealLayout) row(list, tid)).getOriginItemView(), MotionEvent.ACTION_UP, ViewConfiguration.getLongPressTimeout() + 100);
        FragmentManager fragments = ((MainActivity) list.getContext()).getSupportFragmentManager();
        DialogFragment sheet = StandIn.await("the chat's menu", () -> (DialogFragment) fragments.findFragmentByTag("Chat Actions Sheet"));
        View menu = StandIn.await("the menu shown", () -> sheet.getDialog()).getWindow().getDecorView();
        Views.tap(menu, entry);
        StandIn.await("the menu closed", () -> fragments.findFragmentByTag("Chat Actions Sheet") == null ? Boolean.TRUE : null);
    }

    /** The chat that the list's item for the id holds. */
    private static IChat shown(RecyclerView list, String tid) {
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof ChatItem && tid.equals(((ChatItem) adapter.getItem(i)).chat.getChatId())) {
                return ((ChatItem) adapter.getItem(i)).chat;
            }
        }
        throw new AssertionError("no item for " + tid);
    }

    /** Signs Alice in and opens the main screen the loading screen then opens; returns its chats tab's list. */
    static RecyclerView chatList(Melronix melronix) {
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        return controller.get().findViewById(R.id.inbox_list);
    }

    /** The row the list shows for the chat, once it shows it. */
    static View row(RecyclerView list, String tid) {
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

    /** The ids of the chats the list's rows show. */
    private static List<String> chatsShown(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof ChatItem) {
                ids.add(((ChatItem) adapter.getItem(i)).chat.getChatId());
            }
        }
        return ids;
    }

    /** The members of the chat as the server tells another member. */
    private static List<String> membersOnTheServer(OtherDevice member, String tid) {
        AtomicReference<List<String>> users = new AtomicReference<>();
        member.backend.getSubscribedChats(null, new IBackend.ISubscribedChatsCallback() {
            @Override public void onChatsPulled(List<IInitialChatResponse> chats, String token) {
                users.set(chats.stream().filter(c -> tid.equals(c.getChatId())).findFirst().orElseThrow().getMembers().getUsers());
            }
            @Override public void onChatsPullError(IBackend.GenericNetFailureReason reason) { users.set(List.of()); }
        });
        return StandIn.await("the chat's members", users::get);
    }
}
