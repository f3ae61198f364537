package com.melronix.messenger.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Polls: the chat's poll button opens the poll screen; its Send creates the poll on the server, and the chat
 * sends it as an interactive attachment; a poll the server refuses leaves the screen open with an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PollCreateActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPollMadeFromTheChatIsCreatedAndSentToIt() {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.bt_add));
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.poll));
        // The chat opens the poll screen for a result, so the request is kept to feed its answer
        // back to the chat later.
        ShadowActivity.IntentForResult request = shadowOf(chatScreen).getNextStartedActivityForResult();
        assertEquals(PollCreateActivity.class.getName(), request.intent.getComponent().getClassName());

        // The poll screen is built from the chat's own intent, so it starts with the same extras
        // the chat gave it.
        PollCreateActivity pollScreen = Robolectric.buildActivity(PollCreateActivity.class, request.intent).setup().get();
        fillIn(pollScreen);
        // The lambda gives null until the screen finishes, and a null keeps the await going.
        StandIn.await("the poll screen to finish", () -> pollScreen.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(pollScreen).getResultCode());

        // Handing the result back with the original request lets the chat treat it as the poll
        // screen's answer and send the poll.
        shadowOf(chatScreen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(pollScreen).getResultIntent());
        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        String chatId = chatScreen.chat.getChatId();
        ITextMessage sent = StandIn.await("the poll message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            // A missing last message, or one that is not yet SENT, gives null and keeps the wait
            // going.
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        // Exactly one interactive attachment means the poll went out as one interactive part of
        // the message.
        assertEquals(1, sent.getAttachmentsByType(IAttachment.AttachmentType.INTERACTIVE).size());
    }

    @Test
    public void aPollTheServerRefusesLeavesTheScreenOpenWithAnError() throws Exception {
        ChatScreen.openChatAsAlice();
        // This is armed before the screen is built and filled in, so the poll's create request
        // hits the 500 on the interactive path, and only that one request fails.
        StandIn.failNext("{\"status\": 500, \"path\": \"interactive\", \"times\": 1}");
        PollCreateActivity pollScreen = Robolectric.buildActivity(PollCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollCreateActivity.class)).setup().get();
        fillIn(pollScreen);

        // getLatestDialog stays null until some dialog has been shown, so the await ends at the
        // first dialog.
        Dialog error = StandIn.await("the error dialog", ShadowDialog::getLatestDialog);
        assertTrue(error.isShowing());
        // With the indicator gone and the screen not finishing, the user is back on the filled
        // form and can retry.
        assertEquals(View.GONE, pollScreen.loadingIndicator.getVisibility());
        assertFalse(pollScreen.isFinishing());
    }

    /** The question and two choices typed into the fields that their hints name, then Send. */
    private static void fillIn(PollCreateActivity pollScreen) {
        // Fields are found by their hint text, and Send is tapped only after all three are filled.
        View window = pollScreen.getWindow().getDecorView();
        Views.field(window, "Question").setText("Lunch?");
        Views.field(window, "Choice 1").setText("Pizza");
        Views.field(window, "Choice 2").setText("Salad");
        Views.tap(window, "Send");
    }
}
