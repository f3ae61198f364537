package com.melronix.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.melronix.backend.api.ApiRoles;
import com.melronix.core.ProfileHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.roles.data.datasource.RolesDataSource;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RolesResult;

/**
 * The settings tab's profile header ("Edit") opens the own profile's editor, whose fields, found by their
 * labels, reach the server once they lose the focus; an empty first name is refused; the roles row's picker sets one's
 * roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class EditThisProfileFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    /**
     * The editor's saves end on this device too, not only at the server: the queue's command waits for its success
     * posted to the main looper, which Robolectric's reset between tests would drop, and the queue (the core lives on
     * for the JVM) would then hold the next test's edits back.
     */
    @After
    public void savesEnded() throws Exception {
        Field queueField = ProfileHandler.class.getDeclaredField("mMessageQueue");
        queueField.setAccessible(true);
        MessageQueue queue = (MessageQueue) queueField.get(Melronix.getInstance().getProfileHandler());
        Field executing = MessageQueue.class.getDeclaredField("mExecutingCommand");
        Field waiting = MessageQueue.class.getDeclaredField("mCommandsQueue");
        executing.setAccessible(true);
        waiting.setAccessible(true);
        StandIn.await("the editor's saves ended", () -> {
            try {
                synchronized (queue) {
                    return executing.get(queue) == null && ((List<?>) waiting.get(queue)).isEmpty() ? true : null;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void editedNamesAndStatusAreSavedOnTheServer() {
        EditThisProfileFragment form = editorFromTheSettingsTab();

        // every save posts all the fields: the next row is edited once the last save is on the server, as a user waits
        edit(form, "First name", "Alicia");
        StandIn.await("the first name on the server", () -> "Alicia".equals(serverProfile().getFirstName()) ? true : null);
        edit(form, "Last name", "Andersen");
        StandIn.await("the last name on the server", () -> "Andersen".equals(serverProfile().getLastName()) ? true : null);
        edit(form, "About me", "On call this week");
        StandIn.await("the names and status on the server", () -> {
            IUserProfileResponse mine = serverProfile();
            return "Alicia".equals(mine.getFirstName()) && "Andersen".equals(mine.getLastName())
                    && "On call this week".equals(mine.getAboutMe()) ? true : null;
        });
    }

    @Test
    public void anEmptyFirstNameIsRefused() {
        EditThisProfileFragment form = editorFromTheSettingsTab();
        String firstName = serverProfile().getFirstName();

        edit(form, "First name", "");
        edit(form, "Job title", "Dispatcher");
        // the later edit reaches the server, the empty first name did not
        IUserProfileResponse mine = StandIn.await("the job title on the server",
                () -> "Dispatcher".equals(serverProfile().getJobTitle()) ? serverProfile() : null);
        assertEquals(firstName, mine.getFirstName());
    }

    @Test
    public void aDevanagariFirstNameKeepsItsVowelSigns() {
        EditThisProfileFragment form = editorFromTheSettingsTab();
        String before = serverProfile().getFirstName();
        String anita = "\u0905\u0928\u093F\u0924\u093E"; // Anita in Devanagari; its vowel signs are spacing combining marks

        edit(form, "First name", anita);
        assertEquals(anita, Views.field(form.requireActivity().getWindow().getDecorView(), "First name").getText().toString());
        String saved = StandIn.await("the first name on the server", () -> {
            String now = serverProfile().getFirstName();
            return now.equals(before) ? null : now;
        });
        assertEquals(anita, saved);
    }

    @Test
    public void theRolesRowPicksARoleOnTheServer() {
        editorFromTheSettingsTab();

        // the roles row lists her own role; in its picker the open role Dispatch, Done: Alice (101) joins it, keeping her own
        ComposeTree.await("Incident command");
        ComposeTree.click("Roles");
        ComposeTree.click("Dispatch");
        ComposeTree.click("Done");
        StandIn.await("Alice in Dispatch on the server", () -> {
            List<String> mine = serverRoles().getRoles().stream().filter(r -> r.memberIds.contains("101")).map(r -> r.id)
                    .collect(Collectors.toList());
            return mine.contains("201") && mine.contains("202") ? true : null;
        });
        ComposeTree.await("Dispatch, Incident command"); // the row lists both, by name
    }

    @Test
    public void aTurnedEditorListensForRestrictionChangesOnce() {
        EditThisProfileFragment form = editorFromTheSettingsTab();
        Intent changed = new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED);
        int listening = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(changed).size();

        // the phone is turned: the editor is made anew, the one before stops listening
        form.requireActivity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listening, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(changed).size());
    }

    /** The editor as the settings tab's profile header opens it on the main screen, after the login and its first sync. */
    private static EditThisProfileFragment editorFromTheSettingsTab() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) { // one per JVM, as the earlier test left it
            SignedIn.firebase();
        }
        SignedIn.syncAsTheSignupDoes();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(main.getWindow().getDecorView(), "Settings");
        StandIn.await("the settings tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.fcv_container) instanceof SettingsFragment ? true : null);
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before

        ComposeTree.click("Edit");
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditThisProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditThisProfileActivity editor = Robolectric.buildActivity(EditThisProfileActivity.class, edit).setup().get();
        return (EditThisProfileFragment) editor.getSupportFragmentManager().findFragmentById(R.id.edit_this_profile_fragment);
    }

    /** Types the text into the editor's field with the label, then leaves it, as the keyboard's next field does. */
    private static void edit(EditThisProfileFragment form, String label, String text) {
        EditText field = Views.field(form.requireActivity().getWindow().getDecorView(), label);
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
    }

    /** The organisation's roles as the server gives them now, through the app's roles API. */
    private static RolesResult serverRoles() {
        RolesDataSource roles = new RolesDataSource(Melronix.getBackend().createRetrofit().create(ApiRoles.class),
                Melronix.getDataStore(), Melronix.getInstance().getUsersHandler(), new LocalDataStore(RuntimeEnvironment.getApplication()));
        try {
            return (RolesResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> roles.getRoles(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user's profile as the server has it now, through the app's backend. */
    private static IUserProfileResponse serverProfile() {
        AtomicReference<IUserProfileResponse> profile = new AtomicReference<>();
        Melronix.getBackend().getUserProfile(Melronix.getThisUser(), null, new IBackend.IGetProfileCallback() {
            @Override public void profileDownloadDidSucceed(IUserProfileResponse response, Date eTag) { profile.set(response); }
            @Override public void profileDownloadDidFail(IBackend.GetProfileFailureReason reason) { }
            @Override public void profileNotModified() { }
        });
        return StandIn.await("the profile", profile::get);
    }
}
