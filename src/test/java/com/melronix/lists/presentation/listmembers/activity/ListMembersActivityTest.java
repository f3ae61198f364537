package com.melronix.lists.presentation.listmembers.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melronix.backend.api.ApiLists;
import com.melronix.lists.data.datasource.ListsDataSource;
import com.melronix.lists.data.repository.ListsRepositoryImp;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.ListInfo;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CommonHelpers;
import unnamed.ListRecord;
import unnamed.ListsLocalDataSource;
import unnamed.SpanConfig;

/**
 * Lists: a list's members screen, opened as the lists screen opens it, shows its members; its add button's
 * sheet adds and removes members and its rename button renames the list, on the server; a member's Message button opens
 * the chat with them, and Back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ListMembersActivityTest {

    @Test
    public void aMemberRemovedFromTheListLeavesItOnTheServer() throws Exception {
        String listId = listWithBob("Night shift");
        ListMembersActivity screen = open(listId);
        ComposeTree.await("Bob Berger");

        // the add button: its sheet, Carol picked and Bob unpicked (the sheet's rows, over the screen's), Save
        ComposeTree.click("Add members");
        ComposeTree.await("Save");
        ComposeTree.click("Carol Conrad");
        ComposeTree.click("Bob Berger");
        ComposeTree.click("Save");

        List<String> users = StandIn.await("the list on the server with Carol for Bob", () -> {
            List<String> ids = serverList(listId).getUserIds();
            return ids.contains("102") ? null : ids;
        });
        assertEquals(Collections.singletonList("103"), users);
        // the sheet closes once the screen has reloaded the list (a rename opened before would be closed with it)
        ComposeTree.awaitGone("Save");

        // the rename button, a new name, Save
        ComposeTree.click("Rename list");
        ComposeTree.type("List name", "Day shift");
        ComposeTree.click("Save");
        assertEquals("Day shift", StandIn.await("the list renamed on the server",
                () -> serverList(listId).getName().equals("Day shift") ? "Day shift" : null));

        // Carol's row's Message button opens the chat with her; Back closes the screen
        ComposeTree.awaitGone("Save");
        ComposeTree.click("Message");
        Intent chat = MainScreen.awaitStarted("the chat with Carol", screen, OneToOneChatActivity.class);
        assertEquals("103", chat.getStringExtra("USER_ID"));
        ComposeTree.click("Back");
        StandIn.await("the members screen closed", () -> screen.isFinishing() ? true : null);
    }

    /** Alice's list of the name with Bob, made as the lists' create form makes it (ListsRepositoryImp); its id. */
    private static String listWithBob(String name) throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        ListsLocalDataSource local = new ListsLocalDataSource(() -> (MelronixDatabase) Melronix.getDatabase(), Melronix::getInstance, new SpanConfig(27));
        ListsRepositoryImp lists = new ListsRepositoryImp(remote(), local);
        ListRecord list = new ListRecord("", name, Collections.singletonList("102"), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> lists.createList(list, continuation));
        return local.dao().getLists().stream().filter(l -> l.getTitle().equals(name)).map(ListInfo::getId).findFirst().get();
    }

    /** The list's members screen, as the lists screen's router opens it. */
    private static ListMembersActivity open(String listId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListMembersActivity.class).putExtra("list_id", listId);
        return Robolectric.buildActivity(ListMembersActivity.class, open).setup().get();
    }

    private static ListsDataSource remote() {
        return new ListsDataSource(Melronix.getBackend().createRetrofit().create(ApiLists.class),
                Melronix.getDataStore(), new SpanConfig(27), new CommonHelpers(0));
    }

    /** The list as the server gives Alice her lists. */
    @SuppressWarnings("unchecked")
    private static ListRecord serverList(String listId) {
        try {
            List<ListRecord> stored = (List<ListRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> remote().getLists(continuation));
            return stored.stream().filter(l -> l.getId().equals(listId)).findFirst().get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
