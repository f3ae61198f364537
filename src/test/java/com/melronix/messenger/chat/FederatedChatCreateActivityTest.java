/*
 * Drives the federated new-chat flow end to end: Alice's main screen opens the federated contact
 * picker, a circle is picked there, and the create form is given a title and submitted. The form's
 * result is then handed back to the picker, which opens the main screen on the new chat. The
 * private helpers run in that order, each returning the activity or intent the next step needs.
 * chatOf then reads the chat back through another member's backend, while the second test makes
 * the create fail and checks that the form stays usable.
 */
package com.melronix.messenger.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The new-chat button's federated option opens the federated contact picker; the circle picked there and the
 * title given on the next screen make a federated chat on the server, which then opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class FederatedChatCreateActivityTest {

    @Test
    public void createsTheTitledChatWithThePickedContact() throws Exception {
        Melronix melronix = startedCore();
        Activity picker = federatedOption(melronix);
        // "Partner agencies" is the text of the circle's row in the picker; the returned record
        // holds the intent Next started, which the form below is built from.
        ShadowActivity.IntentForResult next = pickAndGoOn(picker, "Partner agencies");
        // Robolectric does not start activities on its own, so the form is built by hand from the
        // intent the picker started.
        Activity form = Robolectric.buildActivity(FederatedChatCreateActivity.class, next.intent).setup().get();
        Views.field(form.getWindow().getDecorView(), form.getString(R.string.chat_title)).setText("Cross-org ops");
        // The message reads "stays disabled" because assertTrue fails only if the button is still
        // off after a title was typed.
        assertTrue("create stays disabled", form.findViewById(R.id.create_icon).isEnabled());

        Views.tap(form.getWindow().getDecorView(), "Create");

        // Creation completes asynchronously; the lambda yields null rather than FALSE while the
        // form is open, so await keeps polling until it finishes.
        StandIn.await("the form to finish", () -> form.isFinishing() ? Boolean.TRUE : null);
        // The form's result is delivered to the picker by hand, and the picker is expected to
        // react by starting MainActivity.
        shadowOf(picker).receiveResult(next.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The main screen is opened with the new chat's id in CHAT_ID, and the local chats handler
        // must already hold that chat under the typed title.
        String chatId = opened.getStringExtra("CHAT_ID");
        assertEquals("Cross-org ops", melronix.getChatsHandler().getChat(chatId).getTitle());
        // the circle's other member, Carol, is in the chat, which the server marks federated
        IInitialChatResponse onTheServer = chatOf(OtherDevice.loggedIn(melronix, "carol@melronix.test", "carol-secret-3"), chatId);
        assertEquals(Boolean.TRUE, onTheServer.getChatInfo().isFederated());
        // containsAll rather than equals, so the test does not depend on what other members the
        // server lists.
        assertTrue(onTheServer.getMembers().getUsers().containsAll(List.of("101", "103")));
    }

    @Test
    public void aRefusedChatKeepsTheFormForAnotherTry() throws Exception {
        Melronix melronix = startedCore();
        ShadowActivity.IntentForResult next = pickAndGoOn(federatedOption(melronix), "Partner agencies");
        Activity form = Robolectric.buildActivity(FederatedChatCreateActivity.class, next.intent).setup().get();
        Views.field(form.getWindow().getDecorView(), form.getString(R.string.chat_title)).setText("Cross-org ops");
        // The JSON given to StandIn.failNext carries status 403 and a times count of 1; the test
        // expects the Create tap below to get that refusal.
        StandIn.failNext("{\"status\": 403, \"path\": \"t\", \"times\": 1}");

        Views.tap(form.getWindow().getDecorView(), "Create");

        // The refusal surfaces as a toast, so the wait ends once any toast exists.
        StandIn.await("the refusal", () -> ShadowToast.getLatestToast());
        assertEquals(form.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
        // The form must stay open, with Create re-enabled and the loading wrapper GONE, so the
        // user can try again.
        assertFalse(form.isFinishing());
        assertTrue(form.findViewById(R.id.create_icon).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.loading_indicator_wrapper).getVisibility());
    }

    // Both tests call this first: StandIn.start comes before initializedCore, and the returned
    // core is what the helpers sign Alice in against.
    private static Melronix startedCore() throws Exception {
        StandIn.start();
        return StandIn.initializedCore();
    }

    /** Alice's main screen: the new-chat button, then its federated option; returns the picker it opens. */
    private static Activity federatedOption(Melronix melronix) {
        // SignedIn.signedIn returns the intent the main screen is built with, already signed in as
        // Alice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1")).setup().get();
        View root = main.getWindow().getDecorView();
        // The taps find views by their visible text: the first opens the new-chat options, the
        // second picks the federated one.
        Views.tap(root, "New chat");
        Views.tap(root, "Federated users and circles");
        // the main screen's own start may ask for the notification permission meanwhile
        Intent picker = MainScreen.awaitStarted("the picker", main, FederatedChatSelectContactsActivity.class);
        // The picker is built from the intent the main screen started, as Robolectric would not
        // launch it.
        return Robolectric.buildActivity(FederatedChatSelectContactsActivity.class, picker).setup().get();
    }

    /** Taps the picker's row of the contact, then its next button; returns what next opens. */
    private static ShadowActivity.IntentForResult pickAndGoOn(Activity picker, String contact) {
        Views.tap(picker.getWindow().getDecorView(), contact);
        // Checked after the row tap, since picking a contact should switch Next on.
        assertTrue("next stays disabled", picker.findViewById(R.id.next_icon).isEnabled());
        Views.tap(picker.getWindow().getDecorView(), "Next");
        // Read as an activity started for a result, which is why the tests later hand the form's
        // result back with receiveResult.
        ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(FederatedChatCreateActivity.class.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The chat as the server tells a member of it. */
    private static IInitialChatResponse chatOf(OtherDevice member, String tid) {
        // Holds Object because the callback may store the matching chat, the text "not a member",
        // or a failure reason; any of them ends the wait.
        AtomicReference<Object> chat = new AtomicReference<>();
        member.backend.getSubscribedChats(null, new IBackend.ISubscribedChatsCallback() {
            @Override public void onChatsPulled(List<IInitialChatResponse> chats, String token) {
                // When the pulled list has no chat with this id, the stored text makes the
                // assertion below fail with that message.
                chat.set(chats.stream().filter(c -> tid.equals(c.getChatId())).findFirst().map(Object.class::cast).orElse("not a member"));
            }
            @Override public void onChatsPullError(IBackend.GenericNetFailureReason reason) { chat.set(reason); }
        });
        Object found = StandIn.await("the chat on the server", chat::get);
        // On failure the message shows what was stored instead: the "not a member" text or the
        // network failure reason.
        assertTrue("no chat: " + found, found instanceof IInitialChatResponse);
        return (IInitialChatResponse) found;
    }
}
