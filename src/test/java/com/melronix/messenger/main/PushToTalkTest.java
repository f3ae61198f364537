package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Push-to-talk (job 27): on the main screen's PTT bar, holding the chosen chat records (the microphone's file is
 * written by the test, as Robolectric's MediaRecorder writes none) and letting go sends the recording to that chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PushToTalkTest {

    @Test
    public void holdingThePttChatRecordsAndLettingGoSendsTheRecording() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        AtomicReference<Object> created = new AtomicReference<>();
        Melronix.getBackend().createChat("group", melronix.getPlatformUtils().genAESKey(), "Night shift", true, false, null,
                Collections.emptyList(), Arrays.asList("101", "102"), Collections.singletonList("101"), Collections.emptyList(),
                new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("the chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // the chat chosen for push-to-talk, as the selection screen (SelectChatsFragment) saves it
        melronix.getChatsHandler().setPttChats(Collections.singletonList(melronix.getChatsHandler().getChat((String) tid)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View button = StandIn.await("the PTT chat", () -> activity.pttChatsList.getChildCount() == 0 ? null
                : activity.pttChatsList.getChildAt(0).findViewById(R.id.record_audio_button));
        // the recording's rings turn without end: frames come as the clock goes, not one after another at once
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        String recording = StandIn.await("the recording", () -> activity.pttRecorder.isRecording() ? activity.pttRecorder.outputPath : null);
        Files.write(Paths.get(recording), new byte[4096]);
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 0f, 0f, 0));

        ITextMessage sent = StandIn.await("the voice message", () -> {
            ITextMessage last = melronix.getChatsHandler().getChat((String) tid).getLastMessage();
            return last != null && !last.getAttachmentsByType(IAttachment.AttachmentType.SOUND).isEmpty() ? last : null;
        });
        assertEquals("101", sent.getFromUser().getUserId());
    }
}
