package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.messenger.R;
import com.melronix.messenger.contacts.Contact;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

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
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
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
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        NewChatHelper.Companion.getInstance().reset();
        NewChatHelper.Companion.getInstance().addContact(new Contact(Melronix.getInstance().getUsersHandler().getUser("102")));
        Activity screen = Robolectric.buildActivity(FederatedChatCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FederatedChatCreateActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.chat_title)).setText("Cross-org ops");
        StandIn.failNext("{\"status\": 403, \"path\": \"t\", \"times\": 1}");

        screen.findViewById(R.id.create_icon).performClick();

        StandIn.await("the refusal", () -> ShadowToast.getLatestToast());
        assertEquals(screen.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.create_icon).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_indicator_wrapper).getVisibility());
    }
}
