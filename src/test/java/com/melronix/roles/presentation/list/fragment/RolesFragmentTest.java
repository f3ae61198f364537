/*
 * Two tests drive the directory's Roles page on the main screen that MainScreen.alicesDirectory
 * returns. Each opens the Roles tab, waits for the roles to show, taps "Dispatch" and checks that
 * the started role members screen carries Dispatch's role id, 201. The second test first types
 * into the header's search field to check which roles stay listed and when the no-match message
 * shows.
 */
package com.melronix.roles.presentation.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.melronix.messenger.main.MainActivity;
import com.melronix.roles.presentation.members.activity.RoleMembersActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Roles: the directory's Roles page lists the organisation's roles, filtered by the header's search; a role opens its members. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class RolesFragmentTest {

    @Test
    public void theRolesPageListsTheRolesAndOpensARolesMembers() throws Exception {
        MainActivity activity = MainScreen.alicesDirectory();

        ComposeTree.click("Roles");
        // The rows appear only once loaded, so the tap waits until a known role is listed.
        ComposeTree.await("Incident command");
        ComposeTree.click("Dispatch");

        Intent opened = MainScreen.awaitStarted("the role's members screen", activity, RoleMembersActivity.class);
        assertEquals("201", opened.getStringExtra("ROLE_ID"));
    }

    @Test
    public void theHeadersSearchFiltersTheRolesAndSaysWhenNoneMatches() throws Exception {
        MainActivity activity = MainScreen.alicesDirectory();
        ComposeTree.click("Roles");
        ComposeTree.await("Incident command");

        // the header's search field keeps a role whose name holds each word typed: a part of a word keeps none
        EditText search = Views.field(activity.searchView, "Search");
        search.setText("disp");
        // "disp" is only part of the word "Dispatch", so no role is kept and the message quotes
        // the typed text.
        ComposeTree.await("No matches for \u201cdisp\u201d");
        assertNull(ComposeTree.find("Dispatch"));
        // Clearing the search brings back every role, both names listed again.
        search.setText("");
        ComposeTree.await("Incident command");
        ComposeTree.await("Dispatch");
        search.setText("dispatch");
        // The whole word, even in lower case, keeps Dispatch; awaitGone waits until the filter has
        // dropped the other role.
        ComposeTree.awaitGone("Incident command");
        ComposeTree.click("Dispatch");

        Intent opened = MainScreen.awaitStarted("the role's members screen", activity, RoleMembersActivity.class);
        assertEquals("201", opened.getStringExtra("ROLE_ID"));
    }
}
