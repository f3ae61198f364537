/*
 * Checks the reply path of a message notification. MessageNotification.show gives the shown
 * notification together with its sender, chat id, secret and crypto helper. The test answers the
 * reply action with typed text, and the sender then reads the chat message and decrypts it.
 */
package com.melronix.messenger.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.melronix.messenger.ReplyBroadcastReceiver;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MessageNotification;
import com.melronix.testing.PlainDatabaseFactory;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Message notifications: a message push (FCM) reaches TWFirebaseMessagingService, whose NotificationWorker
 * shows the chat's notification (MessageNotificationHandler); its reply action (ReplyBroadcastReceiver) sends the
 * typed text to the chat. Its mark-as-read action: MarkAsReadReceiverTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class TWFirebaseMessagingServiceTest {

    @Test
    public void aMessagePushIsShownAndItsReplyReachesTheChat() throws Exception {
        MessageNotification shown = MessageNotification.show();
        // The reply action is the one that carries remote inputs, while the mark-as-read action
        // has none.
        Notification.Action reply = Arrays.stream(shown.notification.actions).filter(a -> a.getRemoteInputs() != null)
                .findFirst().orElse(null);
        assertNotNull("the notification has no reply action", reply);

        // Bob replies from the notification
        Intent typed = new Intent();
        Bundle text = new Bundle();
        // The text is put under the receiver's own key, so ReplyBroadcastReceiver finds it among
        // the remote-input results.
        text.putCharSequence(ReplyBroadcastReceiver.KEY_TEXT_REPLY, "On my way");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, text);
        // The pending intent is sent with the typed intent filled in, the way the system delivers
        // a reply typed into a notification.
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed);

        // The message is read as user 102, and it arrives encrypted, so it is decrypted with the
        // chat's secret before comparing.
        String received = shown.sender.textFrom(shown.tid, "102");
        assertEquals("On my way", shown.utils.AESDecrypt(shown.secret, received));
    }
}
