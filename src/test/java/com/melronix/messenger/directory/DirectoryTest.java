/*
 * Drives MainActivity's directory tab. Tapping a colleague's row starts ProfileActivity with that
 * user's id. Searching "bob" narrows the list to Bob, "zzz" shows a no-matches message, and Cancel
 * brings back the whole list with each contact once. The Lists and Roles sub-tabs come back after
 * a visit to Chats, and Contacts lists the rows again after either of them. The helpers return
 * null while what they look for is not there yet, so StandIn.await keeps retrying until the screen
 * catches up.
 */
package com.melronix.messenger.directory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.melronix.lists.presentation.list.fragment.ListsFragment;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.roles.presentation.list.fragment.RolesFragment;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ContactItem;
import unnamed.ContactsAdapter;

/** The contacts directory: MainActivity's directory tab lists the synced colleagues; a tap opens one's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class DirectoryTest {

    @Test
    public void theDirectoryTabListsColleaguesAndOpensAProfile() throws Exception {
        MainActivity activity = MainScreen.alicesDirectory();

        // The tap only works on a laid-out row, so it waits on row(), which checks only the list's
        // current children.
        StandIn.await("Bob's row in the directory", () -> row(activity, "Bob Berger"));
        Views.tap(activity.getWindow().getDecorView(), "Bob Berger");
        Intent profile = StandIn.await("the profile opened", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // "102" is the id the mention test also reads for Bob.
        assertEquals("102", profile.getStringExtra("extra_user_id"));
    }

    @Test
    public void aSearchAndItsClearListEachContactOnce() throws Exception {
        MainActivity activity = MainScreen.alicesDirectory();
        StandIn.await("Bob's row in the directory", () -> row(activity, "Bob Berger"));

        // the search field: "bob", then its clear button
        activity.searchView.inputView.setText("bob");
        // The exact one-item list keeps the wait going while any other row, or a second Bob, is
        // still listed.
        StandIn.await("only Bob found", () -> names(activity).equals(Arrays.asList("Bob Berger")) ? true : null);
        // a search that matches no one says so
        activity.searchView.inputView.setText("zzz");
        // A search with no match has no rows to read, so the message itself is what is checked.
        Views.shown(activity.getWindow().getDecorView(), "No matches for \"zzz\"");
        Views.tap(activity.searchView, "Cancel");

        List<String> all = StandIn.await("the whole directory again",
                () -> names(activity).contains("Carol Conrad") ? names(activity) : null);
        // Waiting for Carol first, then comparing the whole list exactly, fails if a contact
        // appears twice after the clear.
        assertEquals(Arrays.asList("Bob Berger", "Carol Conrad"), all);
    }

    @Test
    public void theListsAndRolesSubTabsComeBackAfterAnotherTab() throws Exception {
        // This opens the plain main screen, so each pass starts by tapping Directory.
        MainActivity activity = MainScreen.alices();
        View window = activity.getWindow().getDecorView();

        for (String subTab : new String[] {"Lists", "Roles"}) {
            Views.tap(window, "Directory");
            ComposeTree.click(subTab);
            Views.tap(window, "Chats");
            // The UI settles on Chats before Directory is tapped again, so the check sees a real
            // return to the tab.
            ComposeTree.settle();
            // back to the directory, which remembers the sub-tab
            Views.tap(window, "Directory");
            Class<?> page = subTab.equals("Lists") ? ListsFragment.class : RolesFragment.class;
            // childPage returns null while the directory fragment is not added, so isInstance
            // stays false and the wait retries.
            StandIn.await("the " + subTab + " page again", () -> page.isInstance(childPage(activity)) ? true : null);
        }
    }

    @Test
    public void theContactsSubTabAfterRolesOrListsListsTheContacts() throws Exception {
        MainActivity activity = MainScreen.alicesDirectory();
        StandIn.await("Bob's row in the directory", () -> row(activity, "Bob Berger"));

        for (String subTab : new String[] {"Roles", "Lists"}) {
            ComposeTree.click(subTab);
            Class<?> page = subTab.equals("Lists") ? ListsFragment.class : RolesFragment.class;
            StandIn.await("the " + subTab + " page", () -> page.isInstance(childPage(activity)) ? true : null);
            // back to the contacts, on the same directory tab
            ComposeTree.click("Contacts");
            StandIn.await("Bob's row after the " + subTab + " page", () -> row(activity, "Bob Berger"));
        }
    }

    /** The directory's page now shown (its child fragment). */
    private static Fragment childPage(MainActivity activity) {
        // getChildFragmentManager throws on a fragment that is not attached, hence the isAdded
        // guard before it.
        return activity.getDirectoryFragment().isAdded()
                ? activity.getDirectoryFragment().getChildFragmentManager().findFragmentById(R.id.container) : null;
    }

    /** The names of the directory's rows (its list's rows, shown or scrolled off). */
    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        // findViewById gives null while the contacts page is not shown. The result is then an
        // empty list, which the callers' checks treat as not yet.
        RecyclerView list = activity.findViewById(R.id.contacts_recycler_view);
        if (list != null) {
            // Reading the adapter's items, not the child views, counts rows scrolled off screen
            // too. Entries other than ContactItem are skipped.
            for (Object row : ((ContactsAdapter) list.getAdapter()).items) {
                if (row instanceof ContactItem) {
                    names.add(((ContactItem) row).contact.getName());
                }
            }
        }
        return names;
    }

    /** The directory's row that shows the name, once the list shows it. */
    private static View row(MainActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.contacts_recycler_view);
        if (list == null) {
            return null;
        }
        // Only laid-out children are searched, unlike names(), so a match means the row can be
        // tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.contact_name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Null here makes the calling await try again.
        return null;
    }
}
