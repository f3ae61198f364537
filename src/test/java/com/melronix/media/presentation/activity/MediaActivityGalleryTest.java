package com.melronix.media.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;


import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Send attachments, a photo from the gallery: the chat's gallery button opens the media screen on its gallery,
 * which asks the system photo picker for media; the picked photo is copied into the app, shown on the sending screen,
 * and sending hands it back to the chat, which uploads it and sends the message with the image to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class MediaActivityGalleryTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPhotoPickedInTheGalleryIsSentToTheChat() throws Exception {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Views.tap(chatScreen.getWindow().getDecorView(), "Gallery");
        ShadowActivity.IntentForResult request = StandIn.await("the media screen", () -> shadowOf(chatScreen).getNextStartedActivityForResult());
        assertEquals(MediaActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("GALLERY", request.intent.getStringExtra("SCREEN"));

        // frames come at the display's vsync as on a device, not whenever the looper idles: the media screen's loading
        // spinner animates on every frame
        ShadowChoreographer.setPaused(true);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, request.intent).setup().get();
        // the system photo picker, answered with a photo of the device
        ShadowActivity.IntentForResult picker = StandIn.await("the photo picker", () -> shadowOf(media).getNextStartedActivityForResult());
        File photo = new File(media.getCacheDir(), "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(media).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // the sending screen shows the photo; its send button
        ComposeTree.click("Send");
        StandIn.await("the media screen's result", () -> media.isFinishing() ? Boolean.TRUE : null);
        shadowOf(chatScreen).receiveResult(request.intent, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());

        String chatId = chatScreen.chat.getChatId();
        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        ITextMessage sent = StandIn.await("the photo message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals(1, sent.getAttachmentsByType(IAttachment.AttachmentType.PHOTO).size());
    }
}
