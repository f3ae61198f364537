package com.melronix.openmedia.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.melronix.core.backend.AttachmentData;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * View media and files: a file sent to the chat (through the chat's file button, as when sending attachments) opens in the
 * media viewer by a tap on its bubble (the chat's router's OpenMediaEvent, among the chat's files): the viewer
 * loads and decrypts the file and shows its name, size and sender; its Share button hands the decrypted file to the
 * system's chooser; its Save button writes it to the device's downloads, its Forward button sends it to the chat picked
 * on the forward screen. (A PDF renders through the platform's PdfRenderer, which the host lacks, so the file here is a
 * text file.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the share runs first: the core (one per JVM) keeps the first test's assets folder, outside a later test's file provider roots
public class OpenMediaActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aSentFileOpensInTheViewerWhichSharesIt() throws Exception {
        // the device's external storage, where the app keeps its decrypted assets (PlatformUtils.getAssetsDirectory)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        ITextMessage sent = ChatScreen.sendFile(chatScreen, "handover.txt", "Ward 3: all quiet");

        while (shadowOf(chatScreen).getNextStartedActivity() != null) { } // the file picker
        StandIn.await("the file in the chat, read again", () -> keyed(sent) ? true : null);
        ComposeTree.click("handover.txt");
        Intent opened = StandIn.await("the media viewer", () -> shadowOf(chatScreen).getNextStartedActivity());
        assertEquals(sent.getMessageId(), opened.getStringExtra("START_ATTACHMENT_ID"));
        assertEquals("files_media", opened.getStringExtra("MEDIA_TYPE"));
        OpenMediaActivity viewer = Robolectric.buildActivity(OpenMediaActivity.class, opened).setup().get();
        ComposeTree.await("handover.txt");
        ComposeTree.await("17 B");
        ComposeTree.await("Alice Anders");

        ComposeTree.click("Share");
        Intent chooser = StandIn.await("the share chooser", () -> shadowOf(viewer).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // the app's file provider's address of the decrypted file, in the provider's external_files folder
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.melronix.messenger.file_provider", shared.getAuthority());
        assertEquals("external_files", shared.getPathSegments().get(0));
        File file = new File(viewer.getExternalFilesDir(null), shared.getPath().substring("/external_files/".length()));
        assertEquals("handover.txt", file.getName());
        assertEquals("Ward 3: all quiet", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theViewersSaveAndForwardButtonsPutTheFileInTheDownloadsAndInThePickedChat() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        String night = bob.newChat("group", "Night shift", melronix.getPlatformUtils().genAESKey(), "102");
        OpenMediaActivity viewer = viewerOn(ChatScreen.openChatAsAlice(), "handover.txt");
        // the device's downloads collection, whose first new entry the system hands out to write into
        ByteArrayOutputStream downloads = new ByteArrayOutputStream();
        shadowOf(viewer.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), downloads);

        ComposeTree.click("Save");
        StandIn.await("the file in the device's downloads", () -> "Ward 3: all quiet".equals(downloads.toString(StandardCharsets.UTF_8)) ? true : null);
        ContentValues saved = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("handover.txt", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

        ComposeTree.click("Forward");
        ShadowActivity.IntentForResult forward = StandIn.await("the forward screen", () -> shadowOf(viewer).getNextStartedActivityForResult());
        assertEquals(ForwardMessageActivity.class.getName(), forward.intent.getComponent().getClassName());
        ForwardMessageActivity picker = Robolectric.buildActivity(ForwardMessageActivity.class, forward.intent).setup().get();
        ComposeTree.click("Night shift");
        shadowOf(viewer).receiveResult(forward.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ITextMessage sent = StandIn.await("the file sent to the other chat", () -> {
            ITextMessage last = melronix.getChatsHandler().getChat(night).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals("handover.txt", ((IAttachmentFile) sent.getAttachmentsByType(IAttachment.AttachmentType.FILE).get(0)).getName());
    }

    @Test
    public void thePhotoOfAChatWithAPollOpensInTheViewer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        String chatId = chatScreen.chat.getChatId();
        // a poll made on the chat's poll screen
        ChatScreen.makePoll(chatScreen);
        StandIn.await("the poll in the chat", () -> sentLast(chatId, IAttachment.AttachmentType.INTERACTIVE));
        // then two photos, as the sending screen hands them to the chat
        ITextMessage first = sendPhoto(chatScreen, "IMG_0001.png", null);
        ITextMessage photo = sendPhoto(chatScreen, "IMG_0002.png", first.getMessageId());

        // a tap on the newest photo's bubble opens the viewer on it, among the chat's pictures: the photos, not the poll;
        // Back closes it
        while (shadowOf(chatScreen).getNextStartedActivity() != null) { } // the media screens
        // a bubble looks the same before and after the server gave its message an id, and opens the id it was drawn with:
        // the tap waits until the list, read again, keys the newest bubble by the server's id
        StandIn.await("both photos in the chat, the newest read again", () -> Collections.frequency(ComposeTree.texts(), "photo") == 2
                && keyed(photo) ? true : null);
        ComposeTree.click("photo");
        Intent opened = StandIn.await("the media viewer", () -> shadowOf(chatScreen).getNextStartedActivity());
        assertEquals(OpenMediaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(photo.getMessageId(), opened.getStringExtra("START_ATTACHMENT_ID"));
        OpenMediaActivity viewer = Robolectric.buildActivity(OpenMediaActivity.class, opened).setup().get();
        ComposeTree.await("2/2");
        ComposeTree.click("Back");
        StandIn.await("the viewer closed", () -> viewer.isFinishing() ? true : null);
    }

    @Test
    public void thePhotoViewerGoesOnPastAMessageThatCarriesAFileBeforeItsVideo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatScreen.openChatAsAlice();
        Melronix melronix = StandIn.initializedCore();
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        String secret = melronix.getPlatformUtils().genAESKey();
        String site = bob.newChat("group", "Site visit", secret, "102");
        // Bob, on another client, sends a file and a video in one message (the file comes first), then a photo
        AttachmentData fileAndVideo = new AttachmentData();
        fileAndVideo.addFile("{\"v\":\"2\",\"id\":\"" + bob.upload(secret, "Gate B".getBytes(StandardCharsets.UTF_8))
                + "\",\"name\":\"notes\",\"size\":6,\"type\":\"file\",\"extension\":\"txt\",\"origin\":\"notes.txt\"}");
        fileAndVideo.setVideo("asset:///" + bob.upload(secret, new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        bob.send(site, melronix.getPlatformUtils().AESEncrypt(secret, ""), fileAndVideo);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AttachmentData photo = new AttachmentData();
        photo.addGalleryPicture("asset:///" + bob.upload(secret, png.toByteArray()));
        bob.send(site, melronix.getPlatformUtils().AESEncrypt(secret, ""), photo);

        // the feed sync that brings Bob's chat and messages; a tap on the photo's bubble opens the viewer on it, among the
        // chat's pictures: the video and the photo
        SignedIn.feedSync(melronix.getFeedSyncHandler(), false);
        StandIn.await("Bob's chat", () -> melronix.getChatsHandler().getChat(site));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", site)).setup().get();
        while (shadowOf(chatScreen).getNextStartedActivity() != null) { }
        ComposeTree.click("photo");
        Intent opened = StandIn.await("the media viewer", () -> shadowOf(chatScreen).getNextStartedActivity());
        assertEquals("visual_media", opened.getStringExtra("MEDIA_TYPE"));
        Robolectric.buildActivity(OpenMediaActivity.class, opened).setup();
        ComposeTree.await("2/2");
    }

    /** A photo sent through the chat's Attach, File, as the sending screen hands it to the chat (type 3: a photo), once the server has it. */
    private static ITextMessage sendPhoto(ChatActivity chatScreen, String name, String before) throws Exception {
        String chatId = chatScreen.chat.getChatId();
        Views.tap(chatScreen.getWindow().getDecorView(), "Attach");
        Views.tap(chatScreen.getWindow().getDecorView(), "File");
        ShadowActivity.IntentForResult media = shadowOf(chatScreen).getNextStartedActivityForResult();
        File picture = new File(chatScreen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList("files-to-send", new ArrayList<>(Collections.singletonList(new ItemToSend(3, picture, false, "", 1, "", null, null))));
        result.putStringArrayList("chats-list", new ArrayList<>(Collections.singletonList(chatId)));
        shadowOf(chatScreen).receiveResult(media.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        return StandIn.await("the photo in the chat", () -> {
            ITextMessage last = sentLast(chatId, IAttachment.AttachmentType.PHOTO);
            return last != null && !last.getMessageId().equals(before) ? last : null;
        });
    }

    /**
     * Whether the chat's list keys its newest bubble by the message's id from the server: a bubble looks the same before
     * and after, and a tap opens the id it was drawn with.
     */
    private static boolean keyed(ITextMessage message) {
        return ComposeTree.nodes().stream().anyMatch(node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getIndexForKey())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getIndexForKey()).invoke(message.getMessageId()) == 0);
    }

    /** The chat's last message once the server has it, if it carries an attachment of the type. */
    private static ITextMessage sentLast(String chatId, IAttachment.AttachmentType type) {
        ITextMessage last = Melronix.getInstance().getChatsHandler().getChat(chatId).getLastMessage();
        return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT && !last.getAttachmentsByType(type).isEmpty() ? last : null;
    }

    /** The media viewer on a file sent through the chat screen, as the chat's router opens it, once it shows the file. */
    private static OpenMediaActivity viewerOn(ChatActivity chatScreen, String name) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ITextMessage sent = ChatScreen.sendFile(chatScreen, name, "Ward 3: all quiet");
        OpenMediaActivity viewer = Robolectric.buildActivity(OpenMediaActivity.class, OpenMediaActivity.Companion
                .createIntent(chatScreen, chatScreen.chat.getChatId(), sent.getMessageId(), "files_media")).setup().get();
        ComposeTree.await(name);
        while (shadowOf(viewer).getNextStartedActivity() != null) { } // what the chat screen opened before
        return viewer;
    }
}
