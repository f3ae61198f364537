package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = chatFromBob(url, melronix);
        RecyclerView list = chatList(melronix);
        assertEquals("Shift handover", ((TextView) row(list, tid).findViewById(R.id.chat_title)).getText().toString());
    }

    @Test
    public void aChatSwipedAwayIsArchivedAndLeavesTheList() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = chatFromBob(url, melronix);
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

    /** Bob (a backend of his own, built as Melronix builds it) opens a group chat with Alice. */
    private static String chatFromBob(String url, Melronix melronix) throws Exception {
        Backend bob = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        // the key exchange Melronix hands its SignupHandler (package-private: Melronix.getSignupHandler builds it)
        Constructor<?> ecdh = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        ecdh.setAccessible(true);
        SignupHandler handler = new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), bob,
                melronix.getPlatformUtils(), (IECDHProvider) ecdh.newInstance(), melronix.getAppExecutors());
        assertNull(StandIn.logIn(handler, "bob@melronix.test", "bob-secret-2"));
        AtomicReference<Object> created = new AtomicReference<>();
        bob.createChat("group", melronix.getPlatformUtils().genAESKey(), "Shift handover", true, false, null, Collections.emptyList(),
                Arrays.asList("101", "102"), Collections.singletonList("102"), Collections.emptyList(),
                new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("bob's chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        return (String) tid;
    }
}
