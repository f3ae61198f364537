package com.melronix.media.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.melronix.core.backend.ITextMessageWithRawAttachmentsResponse;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Send attachments, a photo from the camera: the chat's camera button opens the media screen on its camera,
 * whose shutter takes a photo with the device's back camera (Robolectric's shadow camera, which CameraX binds); the
 * photo goes on to the sending screen, whose send button hands it back to the chat, which sends it to the other member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class, MediaActivityCameraTest.CapturedPicture.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application",
                "androidx.camera.core"})
public class MediaActivityCameraTest {

    /**
     * The picture that CameraX hands back for a capture: the shadow camera opens and binds, but delivers no image
     * frame to the capture, so the saved JPEG is written here, as the camera's image saver writes it.
     */
    @Implements(ImageCapture.class)
    public static class CapturedPicture {
        /** Whether the camera fails the next capture (as CameraX reports a capture it could not take or save). */
        static boolean fails;

        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback)
                throws IOException {
            if (fails) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "capture failed", null)));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        }
    }

    @Before
    public void cameraWorks() {
        CapturedPicture.fails = false;
        backCamera();
    }

    /** The media screen a test opened. */
    private ActivityController<MediaActivity> mediaScreen;

    /** Opens the media screen on the chat's request (as the system starts it). */
    private MediaActivity open(ShadowActivity.IntentForResult request) {
        mediaScreen = Robolectric.buildActivity(MediaActivity.class, request.intent).setup();
        return mediaScreen.get();
    }

    /**
     * Closes the media screen as the system destroys it once the user has left it, and lets the main looper run what is
     * left: else Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one for the JVM) ends the test waiting for a
     * dispatch and a frame it posted, which Robolectric's reset of the looper drops, and then recomposes no later test's
     * screen nor starts its effects (the camera is never bound).
     */
    @After
    public void leaveTheCamera() {
        if (mediaScreen != null) {
            mediaScreen.pause().stop().destroy();
            mediaScreen = null;
        }
        StandIn.idleFor(1000);
    }

    @Test
    public void aPhotoTakenWithTheCameraReachesTheOtherMember() throws Exception {
        BobsChat bobs = BobsChat.withAliceSignedIn();

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        ShadowActivity.IntentForResult request = openCamera(chat);
        MediaActivity media = open(request);
        StandIn.await("the camera's shutter", () -> enabled(ComposeTree.find("Photo")) ? Boolean.TRUE : null);
        ComposeTree.click("Photo");

        // the sending screen shows the photo; its send button hands it back to the chat
        ComposeTree.click("Send");
        StandIn.await("the media screen's result", () -> media.isFinishing() ? Boolean.TRUE : null);
        shadowOf(chat).receiveResult(request.intent, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());

        ITextMessageWithRawAttachmentsResponse received = (ITextMessageWithRawAttachmentsResponse) bobs.bob.messageFrom(bobs.tid, "101");
        assertNotNull("the photo", received.getGalleryAttachments());
    }

    @Test
    public void aFailedCaptureKeepsTheCamera() throws Exception {
        StandIn.start();
        ChatActivity chat = ChatScreen.openChatAsAlice();
        ShadowActivity.IntentForResult request = openCamera(chat);
        MediaActivity media = open(request);
        StandIn.await("the camera's shutter", () -> enabled(ComposeTree.find("Photo")) ? Boolean.TRUE : null);
        CapturedPicture.fails = true;
        ComposeTree.click("Photo");
        ComposeTree.settle();

        // still the camera, with its shutter; no photo to send, and nothing handed back to the chat
        assertNotNull(ComposeTree.find("Photo"));
        assertNull(ComposeTree.find("Send"));
        assertFalse(media.isFinishing());
    }

    @Test
    public void aSecondPhotoIsSentWithoutTheFirst() throws Exception {
        StandIn.start();
        ChatActivity chat = ChatScreen.openChatAsAlice();
        photoSent(chat);
        leaveTheCamera();

        // the chat's camera button again: the second photo goes alone
        Intent result = photoSent(chat);
        assertEquals(1, result.getParcelableArrayListExtra("files-to-send").size());
    }

    @Test
    public void backTurnsTheFlashOffThenLeavesTheCamera() throws Exception {
        StandIn.start();
        ChatActivity chat = ChatScreen.openChatAsAlice();
        MediaActivity media = open(openCamera(chat));
        StandIn.await("the camera's shutter", () -> enabled(ComposeTree.find("Photo")) ? Boolean.TRUE : null);

        // with the flash on, Back turns it off and keeps the camera; with it off, Back closes the camera
        ComposeTree.click("Flash off");
        ComposeTree.await("Flash on");
        media.getOnBackPressedDispatcher().onBackPressed();
        ComposeTree.await("Flash off");
        assertFalse(media.isFinishing());
        media.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await("the camera to close on Back", () -> media.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void theCloseButtonLeavesTheCamera() throws Exception {
        StandIn.start();
        MediaActivity media = open(openCamera(ChatScreen.openChatAsAlice()));
        StandIn.await("the camera's shutter", () -> enabled(ComposeTree.find("Photo")) ? Boolean.TRUE : null);
        ComposeTree.click("Close");
        StandIn.await("the camera to close on Close", () -> media.isFinishing() ? Boolean.TRUE : null);
    }

    /** The chat's camera button, the shutter and the sending screen's send button; what the media screen hands back. */
    private Intent photoSent(ChatActivity chat) {
        MediaActivity media = open(openCamera(chat));
        StandIn.await("the camera's shutter", () -> enabled(ComposeTree.find("Photo")) ? Boolean.TRUE : null);
        ComposeTree.click("Photo");
        ComposeTree.click("Send");
        StandIn.await("the media screen's result", () -> media.isFinishing() ? Boolean.TRUE : null);
        return shadowOf(media).getResultIntent();
    }

    /** The chat's camera button, with the camera's permissions granted; the media screen's request. */
    private static ShadowActivity.IntentForResult openCamera(ChatActivity chat) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Views.tap(chat.getWindow().getDecorView(), "Camera");
        ShadowActivity.IntentForResult request = StandIn.await("the media screen", () -> shadowOf(chat).getNextStartedActivityForResult());
        assertEquals("CAMERA", request.intent.getStringExtra("SCREEN"));
        return request;
    }

    /** Whether the button that shows the node takes a tap (the camera's shutter waits for the bound camera). */
    private static boolean enabled(SemanticsNode node) {
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The device's back camera, as the camera service lists it (Robolectric's shadow camera). */
    private static void backCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = shadowOf(back);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {4.4f});
        // the output sizes by the camera HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YUV_420_888
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[] {0x21, 0x22, 0x23}) {
            sizes.addOutputSize(format, new Size(1920, 1080)).addOutputSize(format, new Size(320, 240));
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
    }
}
