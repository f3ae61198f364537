package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;

import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.ITextMessage;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 10 (send attachments): the chat's file button opens the media screen's file picker; the files its sending screen
 * hands back (MappingCollector's result for request 5) go through the chat's upload queue and the app's upload
 * handler to the server, and the message carrying them is sent. The media screen itself does not run here: its view
 * models have no provider.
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
        ITextMessage sent = ChatScreen.sendFile(chatScreen);
        IAttachmentFile file = (IAttachmentFile) sent.getAttachmentsByType(IAttachment.AttachmentType.FILE).get(0);
        assertEquals("report.pdf", file.getName());
    }
}
