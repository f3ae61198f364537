/*
 * Runs a forward end to end: Bob's device sets up two group chats and posts a message in one, then
 * Alice's app forwards it to the other through the real screens. The chat screen starts
 * ForwardMessageActivity for a result. The test moves that screen's result back by hand, stopping
 * and resuming the chat around it as the platform would. Bob's device then reads the target chat
 * and decrypts the arrival with that chat's own key.
 */
package com.melronix.messenger.inbox.forward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import android.app.Activity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Forward a message: the forward entry of a message's menu in the chat screen opens the forward screen, whose
 * "New chat" offers a new group with the message; the chat picked there gets the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ForwardMessageActivityTest {

    @Test
    public void aMessageForwardedToAnotherChatArrivesThere() throws Exception {
        // Installed before any screen is built, so endless animations don't keep the UI from
        // settling.
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        // Two separate keys mean the forwarded text decrypts with secretTo only if it was
        // re-encrypted for the target chat.
        String secretFrom = melronix.getPlatformUtils().genAESKey();
        String secretTo = melronix.getPlatformUtils().genAESKey();
        String from = bob.newChat("group", "Shift handover", secretFrom, "102");
        String to = bob.newChat("group", "Night shift", secretTo, "102");
        bob.send(from, melronix.getPlatformUtils().AESEncrypt(secretFrom, "Road closed at exit 4"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // Registers androidx startup's InitializationProvider, which runs the app's startup
        // initializers as launch would.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", from)).setup();
        ComposeTree.longClick("Road closed at exit 4");
        ComposeTree.click("Forward");
        // The chat starts the forward screen for a result, so the request is read from the
        // for-result queue; its intent is needed again to deliver the result.
        Intent forward = StandIn.await("the forward screen", () -> shadowOf(chat.get()).getNextStartedActivityForResult()).intent;
        assertEquals(ForwardMessageActivity.class.getName(), forward.getComponent().getClassName());
        // The chat is paused and stopped while the forward screen covers it, and resumed before
        // its result arrives.
        chat.pause().stop();
        ActivityController<ForwardMessageActivity> screen = Robolectric.buildActivity(ForwardMessageActivity.class, forward).setup();
        // its "New chat" button offers a new group, whose member picker opens with the message
        ComposeTree.click("New chat");
        ComposeTree.click("New group");
        Intent group = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(GroupChatSelectContactsActivity.class.getName(), group.getComponent().getClassName());
        // The new-group path must carry the same message id the chat passed in.
        assertEquals(forward.getStringExtra("FORWARD_MESSAGE_ID"), group.getStringExtra("FORWARD_MESSAGE_ID"));
        ComposeTree.click("Night shift");
        // Picking an existing chat finishes the forward screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        screen.pause().stop();
        chat.start().resume();
        // Delivering the result under the original request intent makes the chat do the actual
        // forwarding.
        shadowOf(chat.get()).receiveResult(forward, Activity.RESULT_OK, shadowOf(screen.get()).getResultIntent());

        // Bob's copy from user "101" is ciphertext, decrypted next with the target chat's key.
        String received = bob.textFrom(to, "101");
        assertEquals("Road closed at exit 4", melronix.getPlatformUtils().AESDecrypt(secretTo, received));
    }
}
