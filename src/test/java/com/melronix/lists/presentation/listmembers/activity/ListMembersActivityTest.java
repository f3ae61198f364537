package com.melronix.lists.presentation.listmembers.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.melronix.backend.api.ApiLists;
import com.melronix.lists.data.datasource.ListsDataSource;
import com.melronix.lists.data.repository.ListsRepositoryImp;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.ListInfo;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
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
import unnamed.Member2;
import unnamed.RowRemoveIntent;
import unnamed.SpanConfig;
import unnamed.SuccessState4;

/** Lists (job 32): a list's members screen, opened as the lists screen opens it, shows its members; one removed leaves the list on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ListMembersActivityTest {

    @Test
    public void aMemberRemovedFromTheListLeavesItOnTheServer() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // Alice's list "Night shift" with Bob and Carol, made as the lists' create dialog makes it (ListsRepositoryImp)
        ListsDataSource remote = new ListsDataSource((ApiLists) Melronix.getBackend().createRetrofit().create(ApiLists.class),
                Melronix.getDataStore(), new SpanConfig(27), new CommonHelpers(0));
        ListsLocalDataSource local = new ListsLocalDataSource(() -> (MelronixDatabase) Melronix.getDatabase(), Melronix::getInstance, new SpanConfig(27));
        ListsRepositoryImp lists = new ListsRepositoryImp(remote, local);
        ListRecord nightShift = new ListRecord("", "Night shift", Arrays.asList("102", "103"), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> lists.createList(nightShift, continuation));
        String listId = local.dao().getLists().stream().filter(l -> l.getTitle().equals("Night shift")).map(ListInfo::getId).findFirst().get();

        // as the lists screen's router opens a list
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListMembersActivity.class).putExtra("list_id", listId);
        ListMembersActivity screen = Robolectric.buildActivity(ListMembersActivity.class, open).setup().get();
        ListMembersViewModel viewModel = new ViewModelProvider(screen).get(ListMembersViewModel.class);
        SuccessState4 shown = StandIn.await("the list's members", () -> viewModel.getDriverEmail().getValue() instanceof SuccessState4
                ? (SuccessState4) viewModel.getDriverEmail().getValue() : null);
        assertEquals("Night shift", shown.title);
        Member2 carol = (Member2) shown.members.stream().filter(m -> ((Member2) m).getId().equals("103")).findFirst().get();

        // Carol's row: remove
        viewModel.onIntent(new RowRemoveIntent(listId, carol));

        List<String> users = StandIn.await("the list on the server without carol", () -> {
            List<String> ids = serverUsers(remote, listId);
            return ids.contains("103") ? null : ids;
        });
        assertEquals(Collections.singletonList("102"), users);
    }

    /** The list's users as the server gives Alice her lists. */
    @SuppressWarnings("unchecked")
    private static List<String> serverUsers(ListsDataSource remote, String listId) {
        try {
            List<ListRecord> stored = (List<ListRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> remote.getLists(continuation));
            return stored.stream().filter(l -> l.getId().equals(listId)).findFirst().get().getUserIds();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
