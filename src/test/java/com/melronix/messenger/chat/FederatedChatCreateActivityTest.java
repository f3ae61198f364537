package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.messenger.R;
import com.melronix.messenger.contacts.Contact;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the federated chat form creates a group chat with the picked contacts and hands its id back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class FederatedChatCreateActivityTest {

    @Test
    public void createsTheTitledChatWithThePickedContact() throws Exception {
        signedInWithContacts("alice@melronix.test", "alice-secret-1");
        IUser bob = Melronix.getInstance().getUsersHandler().getUser("102");
        // what the contact picker leaves behind for this screen
        NewChatHelper.Companion.getInstance().reset();
        NewChatHelper.Companion.getInstance().addContact(new Contact(bob));

        Activity screen = Robolectric.buildActivity(FederatedChatCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FederatedChatCreateActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.chat_title)).setText("Cross-org ops");
        assertTrue("create stays disabled", screen.findViewById(R.id.create_icon).isEnabled());
        screen.findViewById(R.id.create_icon).performClick();

        StandIn.await("the screen to finish", () -> screen.isFinishing() ? Boolean.TRUE : null);
        String chatId = shadowOf(screen).getResultIntent().getStringExtra("CHAT_ID");
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(chatId);
        assertEquals("Cross-org ops", chat.getTitle());
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> "102".equals(member.getUserId())));
    }

    @Test
    public void aRefusedChatKeepsTheFormForAnotherTry() throws Exception {
        String url = signedInWithContacts("alice@melronix.test", "alice-secret-1");
        NewChatHelper.Companion.getInstance().reset();
        NewChatHelper.Companion.getInstance().addContact(new Contact(Melronix.getInstance().getUsersHandler().getUser("102")));
        Activity screen = Robolectric.buildActivity(FederatedChatCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FederatedChatCreateActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.chat_title)).setText("Cross-org ops");
        control(url, "{\"status\": 403, \"path\": \"t\", \"times\": 1}");

        screen.findViewById(R.id.create_icon).performClick();

        StandIn.await("the refusal", () -> ShadowToast.getLatestToast());
        assertEquals(screen.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.create_icon).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_indicator_wrapper).getVisibility());
    }

    /** A stand-in control request (stubs/server README, "Control routes"). */
    private static void control(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "_control/fail").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(connection.getResponseCode() < 300);
    }

    /** Logs in through the app's SignupHandler and syncs the contacts as the sign-up's sync screen does. */
    private static String signedInWithContacts(String email, String password) throws Exception {
        String url = StandIn.start();
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), email, password));
        AtomicReference<Object> synced = new AtomicReference<>();
        ContactsSyncHandler contacts = Melronix.getInstance().getContactsSyncHandler();
        contacts.addContactsSyncListener(new ContactsSyncHandler.ContactsSyncListener() {
            @Override public void onContactsSyncSuccess() { synced.set(Boolean.TRUE); }
            @Override public void onContactsSyncFailure(IBackend.ContactsSyncFailureReason reason) { synced.set(reason); }
            @Override public void onContactsSyncProgress(ContactsSyncHandler.ContactsSyncStep step, int progress, int max) { }
        });
        contacts.syncBackendContacts(true);
        assertEquals(Boolean.TRUE, StandIn.await("the contacts sync", synced::get));
        return url;
    }
}
