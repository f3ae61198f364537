package com.melronix.openmedia.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 16 (view media and files): a file sent to the chat (through the chat's file button, as in job 10) opens in the
 * media viewer by a tap on its bubble (the chat's router's OpenMediaEvent, among the chat's files): the viewer
 * loads and decrypts the file and shows its name, size and sender; its Share button hands the decrypted file to the
 * system's chooser. (A PDF renders through the platform's PdfRenderer, which the host lacks, so the file here is a
 * text file.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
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
}
