/*
 * Runs two end-to-end share flows on Alice's device while a second device reads Bob's side of the
 * same chat. Each test builds an ACTION_SEND intent aimed straight at ShareWithActivity and taps
 * the chat's title in the Compose list. It then checks on Bob's device that the content arrived,
 * decrypting it with the chat's secret from BobsChat. The image test feeds the share through the
 * nested Gallery provider, which serves whatever file its static photo field points to. That field
 * must therefore be set before the provider is registered and the activity reads the Uri.
 */
package com.melronix.messenger.inbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ITextMessageWithRawAttachmentsResponse;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Share into the app: text or an image another app sends (ACTION_SEND, an image by its content Uri) goes to the
 * chat whose row is tapped on the share screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ShareWithActivityTest {

    /** The share screen's spinner, shown from the tap on a chat until the message is sent, animates without end. */
    @Before
    public void infiniteAnimationsWait() {
        InfiniteAnimationsOff.install();
    }

    /** Another app's provider, as a gallery's: its photo by content Uri, with the name and size a share reads. */
    public static final class Gallery extends ContentProvider {
        /**
         * Static, so the test can set it while Robolectric creates the provider instance; query
         * and openFile both dereference it, so it must be set before anything reads the shared
         * Uri.
         */
        static File photo;

        /**
         * Returning true marks the provider as loaded; it needs no setup because everything comes
         * from photo.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the Uri, projection and selection and always answers one row: with the test's
         * file that is IMG_0002.jpg and 24, its byte length.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {photo.getName(), photo.length()});
            return cursor;
        }
        /**
         * Always image/jpeg, the same type the share intent declares.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Opened read-only whatever mode is asked; a missing photo file surfaces as
         * FileNotFoundException to the reading side.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Insert, delete and update are required by ContentProvider but change nothing, since a
         * share only reads.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void sharedTextIsSentToThePickedChat() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        // Kept so the chat lookup, the received text and the opened chat's extra all refer to the
        // same chat.
        String tid = bobs.tid;
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");

        // setClassName makes the intent explicit, so it reaches ShareWithActivity without
        // resolving intent filters.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at gate 2")
                .setClassName(RuntimeEnvironment.getApplication(), ShareWithActivity.class.getName());
        // setup runs create, start and resume, so the chat list is composed before the row is
        // clicked.
        ActivityController<ShareWithActivity> share = Robolectric.buildActivity(ShareWithActivity.class, send).setup();
        // the share screen lists the chats; the chat's row is tapped
        ComposeTree.click(melronix.getChatsHandler().getChat(tid).getTitle());

        // The text Bob's device holds from user "101" is still the ciphertext, which is why the
        // next line decrypts it with the chat's secret.
        String received = bobs.bob.textFrom(tid, "101");
        assertEquals("Meet at gate 2", melronix.getPlatformUtils().AESDecrypt(bobs.secret, received));
        // then the chat opens in the app
        Intent next = StandIn.await("the chat opened", () -> shadowOf(share.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tid, next.getStringExtra("CHAT_ID"));
    }

    @Test
    public void aSharedImageIsSentToThePickedChat() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");

        // a photo (a JPEG's first bytes) of a gallery app, shared by its content Uri as a gallery shares it
        Gallery.photo = new File(Files.createTempDirectory("gallery").toFile(), "IMG_0002.jpg");
        // ISO-8859-1 maps each char to exactly one byte, so these 24 chars give 24 bytes, the size
        // the provider's query reports.
        byte[] shared = "\u00ff\u00d8\u00ff\u00e0 the photo of gate 2".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(Gallery.photo.toPath(), shared);
        // Registers Gallery under the authority used in the EXTRA_STREAM Uri below; Gallery.photo
        // was set just above, as query and openFile require.
        Robolectric.setupContentProvider(Gallery.class, "com.example.gallery");
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.gallery/photos/2"))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setClassName(RuntimeEnvironment.getApplication(), ShareWithActivity.class.getName());
        // No controller is kept because the rest of the test only reads Bob's side.
        Robolectric.buildActivity(ShareWithActivity.class, send).setup();
        ComposeTree.click(melronix.getChatsHandler().getChat(bobs.tid).getTitle());

        // Bob receives the photo in the chat's gallery, and decrypts it to the bytes shared
        ITextMessageWithRawAttachmentsResponse received = (ITextMessageWithRawAttachmentsResponse) bobs.bob.messageFrom(bobs.tid, "101");
        // The gallery attachments field is a JSON array of URLs; the single shared photo is entry
        // 0.
        String photoUrl = melronix.getObjectMapper().readValue(received.getGalleryAttachments(), String[].class)[0];
        File encrypted = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bobs-download");
        AtomicReference<Object> downloaded = new AtomicReference<>();
        bobs.bob.backend.downloadAsset(AttachmentData.assetIdFromUrl(photoUrl), encrypted, new IBackend.IDownloadAssetCallback() {
            @Override public void assetDownloadDidSucceed(String id, File file) { downloaded.set(file); }
            @Override public void assetDownloadDidFail(IBackend.AssetDownloadFailureReason reason) { downloaded.set(reason); }
        });
        // The callback stores the File on success and the failure reason otherwise, so a failed
        // download shows its reason in the assertion.
        assertEquals(encrypted, StandIn.await("the photo downloaded", downloaded::get));
        File decrypted = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bobs-photo.jpg");
        melronix.getPlatformUtils().decryptFile(encrypted, decrypted, bobs.secret);
        // Equal bytes prove the photo crossed the share, upload and decryption intact.
        assertArrayEquals(shared, Files.readAllBytes(decrypted.toPath()));
    }
}
