package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Send attachments, the voice message: holding the composer's record button (once the microphone is
 * allowed) records (the chat screen's
 * MediaRecorder, Robolectric's ShadowMediaRecorder: the test writes the recorded bytes), the recording bar's Send
 * sends the recording through the chat's upload handler to the server as a sound attachment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityVoiceMessageTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aHeldRecordingIsSentAsVoiceMessage() throws Exception {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = Views.shown(chatScreen.getWindow().getDecorView(), "Voice message");

        // the first hold asks for the microphone (granted: nothing is recorded yet), the second one records
        Views.press(record, MotionEvent.ACTION_DOWN, 0);
        Views.press(record, MotionEvent.ACTION_UP, 100);
        StandIn.idleFor(1000);
        Views.press(record, MotionEvent.ACTION_DOWN, 0);
        File recording = chatScreen.voiceRecorder.outputFile;
        assertNotNull("recording", recording);
        assertTrue("the recorder runs", chatScreen.voiceRecorder.recording);
        assertEquals(View.VISIBLE, chatScreen.workspaceView.views.audioRecording.getVisibility());
        // what the microphone would have put into the file
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        Views.tap(chatScreen.workspaceView.views.audioRecording, "Send");

        String chatId = chatScreen.chat.getChatId();
        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        ITextMessage sent = StandIn.await("the voice message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals(1, sent.getAttachmentsByType(IAttachment.AttachmentType.SOUND).size());
    }

    @Test
    public void aPushToTalkChatSendsWhatIsSaidWhileHoldToTalkIsHeld() throws Exception {
        ChatActivity team = ChatScreen.openChatAsAlice();
        Melronix.getInstance().getChatsHandler().setPttChats(Collections.singletonList(team.chat));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, team.getIntent()).setup().get();

        // in a push-to-talk chat, Voice message shows the push-to-talk bar; holding its Hold to talk shows whom the
        // recording goes to, and letting go sends it
        Views.tap(chatScreen.getWindow().getDecorView(), "Voice message");
        View hold = Views.textView(chatScreen.workspaceView.views.pttButton, "Hold to talk");
        // the first hold asks for the microphone (granted: nothing is recorded yet), the second one records
        Views.press(hold, MotionEvent.ACTION_DOWN, 0);
        Views.press(hold, MotionEvent.ACTION_UP, 100);
        Views.press(hold, MotionEvent.ACTION_DOWN, 0);
        assertTrue("the recorder runs", chatScreen.voiceRecorder.recording);
        assertTrue(Views.textView(chatScreen.workspaceView.views.pttRecording, "You are talking to this chat").isShown());
        Files.write(chatScreen.voiceRecorder.outputFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        Views.press(hold, MotionEvent.ACTION_UP, 2000);

        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        ITextMessage sent = StandIn.await("the push-to-talk message on the server", () -> {
            ITextMessage last = chats.getChat(team.chat.getChatId()).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals(1, sent.getAttachmentsByType(IAttachment.AttachmentType.SOUND).size());
    }

    @Test
    public void aPushToTalkChatsVoiceMessageOpensTheBarAgainAfterText() throws Exception {
        ChatActivity team = ChatScreen.openChatAsAlice();
        Melronix.getInstance().getChatsHandler().setPttChats(Collections.singletonList(team.chat));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, team.getIntent()).setup().get();

        // Voice message opens the push-to-talk bar, Text goes back to typing, and Voice message opens the bar again
        View window = chatScreen.getWindow().getDecorView();
        Views.tap(window, "Voice message");
        Views.tap(window, "Text");
        Views.tap(window, "Voice message");
        assertTrue(Views.textView(chatScreen.workspaceView.views.pttButton, "Hold to talk").isShown());
    }
}
