package com.melronix.lists.presentation.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;


import com.melronix.backend.api.ApiLists;
import com.melronix.lists.data.datasource.ListsDataSource;
import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.CommonHelpers;
import unnamed.ListRecord;
import unnamed.SpanConfig;

/** Lists: the directory's Lists page creates a list with a name and picked members, filters by the header's search, and opens a list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ListsFragmentTest {

    @Test
    public void theCreateButtonMakesAListOfThePickedMembersThatOpensFromItsRow() throws Exception {
        MainActivity activity = listsPage();

        // the create button (the page is the directory's third, after Roles), the list's name, Carol picked, Create
        ListRecord created = createList(activity, "Night shift", "Carol Conrad");
        assertEquals(Collections.singletonList("103"), created.getUserIds());

        // its row on the page counts and opens its members: Bob added there, then Carol removed
        awaitCount("Night shift", "1 contact");
        assertEquals(created.getId(), membersScreen(activity, "Night shift", "Bob Berger").getStringExtra("list_id"));
        awaitCount("Night shift", "2 contacts");
        membersScreen(activity, "Night shift", "Carol Conrad");
        awaitCount("Night shift", "1 contact");
    }

    @Test
    public void aListWithoutANameIsNotCreated() throws Exception {
        MainActivity activity = listsPage();

        Views.tap(activity.getWindow().getDecorView(), activity.getString(R.string.create_list));
        ComposeTree.click("Carol Conrad");
        ComposeTree.click("Create list");
        ComposeTree.settle();

        // the form stays open, and the server has no list without a name
        assertNotNull(ComposeTree.find("List name"));
        assertEquals(0, serverLists().stream().filter(l -> l.getName().isBlank()).count());
    }

    @Test
    public void theHeadersSearchKeepsTheListsWhoseNameHoldsItsWords() throws Exception {
        MainActivity activity = listsPage();
        // (the server keeps the other test's list: names of their own)
        createList(activity, "Day shift", "Carol Conrad");
        createList(activity, "Harbour crew", "Bob Berger");
        ComposeTree.await("Day shift");

        // the header's search field: a word of one list's name, nothing, then a name no list has
        EditText search = Views.field(activity.searchView, "Search");
        search.setText("day");
        ComposeTree.awaitGone("Harbour crew");
        ComposeTree.await("Day shift");
        search.setText("");
        ComposeTree.await("Harbour crew");
        ComposeTree.await("Day shift");
        search.setText("Zed");
        ComposeTree.await("No matches for \u201cZed\u201d");
        assertNull(ComposeTree.find("Day shift"));

        // a list kept by the search opens
        search.setText("shift");
        ComposeTree.click("Day shift");
        MainScreen.awaitStarted("the list's members screen", activity, ListMembersActivity.class);
    }

    @Test
    public void aListBelowThePagesFoldOpensFromItsRow() throws Exception {
        MainActivity activity = listsPage();

        // more lists than the page's 640 dp show
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String name = String.format("Crew %02d", i);
            names.add(name);
            createList(activity, name, "Carol Conrad");
        }
        StandIn.await("the rows of " + names + "; shown: " + ComposeTree.texts(), () -> ComposeTree.texts().containsAll(names) ? true : null);

        // the row shown last, below the fold: the page scrolls to it, and it opens
        List<String> texts = ComposeTree.texts();
        String last = names.stream().max(Comparator.comparingInt(texts::indexOf)).get();
        ComposeTree.click(last);
        MainScreen.awaitStarted("the list's members screen", activity, ListMembersActivity.class);
    }

    /** Creates the list of the name with the member through the page's create form; the list as the server has it. */
    private static ListRecord createList(MainActivity activity, String name, String member) {
        Views.tap(activity.getWindow().getDecorView(), activity.getString(R.string.create_list));
        ComposeTree.type("List name", name);
        ComposeTree.click(member);
        ComposeTree.click("Create list");
        ListRecord created = StandIn.await("the list on the server", () -> serverList(name));
        // the form closes (its name field shows the name too)
        ComposeTree.awaitGone("List name");
        return created;
    }

    /** Opens the list's members screen from its row, picks or unpicks the member in its add sheet, saves and closes it. */
    private static Intent membersScreen(MainActivity activity, String list, String member) {
        ComposeTree.click(list);
        Intent opened = MainScreen.awaitStarted("the list's members screen", activity, ListMembersActivity.class);
        ActivityController<ListMembersActivity> screen = Robolectric.buildActivity(ListMembersActivity.class, opened).setup();
        ComposeTree.click("Add members");
        ComposeTree.await("Save");
        // the sheet's row of the member: the last one shown, over the screen's
        ComposeTree.click(member);
        ComposeTree.click("Save");
        ComposeTree.awaitGone("Save");
        screen.pause().stop().destroy();
        return opened;
    }

    /** Waits until the Lists page's row of the list shows the count below its name. */
    private static void awaitCount(String list, String count) {
        StandIn.await("the row of " + list + " with " + count + "; shown: " + ComposeTree.texts(), () -> {
            List<String> texts = ComposeTree.texts();
            int row = texts.indexOf(list);
            return row >= 0 && row + 1 < texts.size() && texts.get(row + 1).equals(count) ? true : null;
        });
    }

    /** Alice's main screen on the directory's Lists page. */
    private static MainActivity listsPage() throws Exception {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = MainScreen.alicesDirectory();
        ComposeTree.click("Lists");
        StandIn.await("the Lists page", () -> activity.getDirectoryFragment().getChildFragmentManager()
                .findFragmentById(R.id.container) instanceof ListsFragment ? true : null);
        ComposeTree.settle();
        return activity;
    }

    /** Alice's list of the name, as the server gives her lists; null while there is none. */
    private static ListRecord serverList(String name) {
        return serverLists().stream().filter(l -> l.getName().equals(name)).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static List<ListRecord> serverLists() {
        ListsDataSource remote = new ListsDataSource(Melronix.getBackend().createRetrofit().create(ApiLists.class),
                Melronix.getDataStore(), new SpanConfig(27), new CommonHelpers(0));
        try {
            return (List<ListRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> remote.getLists(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
