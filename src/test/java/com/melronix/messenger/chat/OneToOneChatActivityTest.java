package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** Job 22: the new 1:1 chat screen, opened for a user (as profiles, lists and circle members open it), creates the chat and opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class OneToOneChatActivityTest {

    @Test
    public void openingItForAUserCreatesTheirChatAndOpensIt() throws Exception {
        signedInWithContacts("alice@melronix.test", "alice-secret-1");
        Intent forBob = new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class).putExtra("USER_ID", "102");

        Activity screen = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertTrue(chat.isOneOnOneChat());
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> "102".equals(member.getUserId())));
    }

    @Test
    public void aUserWithAChatAlreadyGetsThatChatAgain() throws Exception {
        signedInWithContacts("alice@melronix.test", "alice-secret-1");
        Intent forBob = new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class).putExtra("USER_ID", "102");
        Activity first = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();
        String chatId = StandIn.await("the new chat", () -> shadowOf(first).getNextStartedActivity()).getStringExtra("CHAT_ID");

        Activity second = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(second).getNextStartedActivity());
        assertEquals(chatId, opened.getStringExtra("CHAT_ID"));
        assertEquals(1L, Melronix.getInstance().getChatsHandler().getAllChats().stream().filter(IChat::isOneOnOneChat).count());
    }

    @Test
    public void aChatTheServerRefusesForABlockedSenderSaysSo() throws Exception {
        String url = signedInWithContacts("alice@melronix.test", "alice-secret-1");
        control(url, "{\"status\": 403, \"path\": \"t\", \"times\": 1}");
        Intent forBob = new Intent(RuntimeEnvironment.getApplication(), OneToOneChatActivity.class).putExtra("USER_ID", "102");

        Activity screen = Robolectric.buildActivity(OneToOneChatActivity.class, forBob).setup().get();

        Dialog alert = StandIn.await("the alert", ShadowDialog::getLatestDialog);
        assertEquals(screen.getString(R.string.sender_blocked), ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(screen.getString(R.string.server_403), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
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
