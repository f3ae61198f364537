package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.media.presentation.activity.MediaActivity;
import com.melronix.messenger.R;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Send attachments, a file: the chat's Attach button opens its attachments menu, whose File opens the media
 * screen on its file picker, which asks the system for a file; the picked file is shown on the sending screen, whose
 * send button hands it back to the chat, which uploads it and sends the message carrying it to the server; a text typed
 * after it goes alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityAttachmentTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPickedFileIsUploadedAndSentToTheChat() throws Exception {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        Views.tap(chatScreen.getWindow().getDecorView(), "Attach");
        Views.tap(chatScreen.getWindow().getDecorView(), "File");
        ShadowActivity.IntentForResult request = StandIn.await("the media screen", () -> shadowOf(chatScreen).getNextStartedActivityForResult());
        assertEquals(MediaActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("FILE_PICKER", request.intent.getStringExtra("SCREEN"));
        IChat team = Melronix.getInstance().getChatsHandler().getChat(request.intent.getStringExtra("CHAT_ID"));
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, request.intent).setup().get();
        // the system's file picker, answered with a file of the device
        ShadowActivity.IntentForResult picker = StandIn.await("the file picker", () -> shadowOf(media).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File report = new File(media.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 shift report".getBytes(StandardCharsets.UTF_8));
        shadowOf(media).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));

        // the sending screen shows the file; its send button hands it back to the chat
        ComposeTree.await("report.pdf");
        ComposeTree.click(media.getString(R.string.send));
        StandIn.await("the media screen's result", () -> media.isFinishing() ? Boolean.TRUE : null);
        shadowOf(chatScreen).receiveResult(request.intent, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());

        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        ITextMessage sent = StandIn.await("the file message on the server", () -> {
            ITextMessage last = chats.getChat(team.getChatId()).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        IAttachmentFile file = (IAttachmentFile) sent.getAttachmentsByType(IAttachment.AttachmentType.FILE).get(0);
        assertEquals("report.pdf", file.getName());

        // a text typed after the file goes alone, without the file again
        Views.tap(Views.field(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.type_your_message))).append("Report attached");
        Views.tap(chatScreen.getWindow().getDecorView(), "Send");
        ITextMessage text = StandIn.await("the text on the server", () -> {
            ITextMessage last = chats.getChat(team.getChatId()).getLastMessage();
            return last != null && "Report attached".equals(last.getText()) && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals(0, text.getAttachments().size());
    }

    /** Two photos sent in a row through Attach, Gallery both show in the open chat as they go out. */
    @Test
    public void twoPhotosSentInARowShowInTheOpenChat() throws Exception {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ChatScreen.sendPhoto(chatScreen, "IMG_0001.png");
        StandIn.await("the first photo in the chat", () -> Collections.frequency(ComposeTree.texts(), "photo") == 1 ? true : null);
        ChatScreen.sendPhoto(chatScreen, "IMG_0002.png");
        StandIn.await("both photos in the chat; shown: " + ComposeTree.texts(), () -> Collections.frequency(ComposeTree.texts(), "photo") == 2 ? true : null);
    }
}
