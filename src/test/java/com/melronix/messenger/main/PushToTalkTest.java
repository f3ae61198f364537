package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.ptt.SelectChatsActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Push-to-talk (job 27): the chats picked on the selection screen make the main screen's PTT bar; holding a chat's
 * button records (the microphone's file is written by the test, as Robolectric's MediaRecorder writes none) and letting
 * go sends the recording to that chat. A tap too short to record leaves no recorder running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PushToTalkTest {

    @Test
    public void holdingEachPttChatsButtonSendsTheRecordingToThatChat() throws Exception {
        Melronix melronix = signedInWithChats("Night shift", "Day shift");
        MainActivity activity = mainScreen();
        // the recording's rings turn without end: frames come as the clock goes, not one after another at once
        ShadowChoreographer.setPaused(true);
        for (String title : new String[] {"Day shift", "Night shift"}) {
            View button = recordButton(activity, title);
            long down = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
            String recording = StandIn.await("the recording", () -> activity.pttRecorder.isRecording() ? activity.pttRecorder.outputPath : null);
            Files.write(Paths.get(recording), new byte[4096]);
            button.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 0f, 0f, 0));

            String tid = chatId(melronix, title);
            ITextMessage sent = StandIn.await("the voice message in " + title, () -> {
                ITextMessage last = melronix.getChatsHandler().getChat(tid).getLastMessage();
                return last != null && !last.getAttachmentsByType(IAttachment.AttachmentType.SOUND).isEmpty() ? last : null;
            });
            assertEquals("101", sent.getFromUser().getUserId());
        }
    }

    @Test
    public void aShortTapLeavesNoRecorderRunning() throws Exception {
        signedInWithChats("Early shift");
        MainActivity activity = mainScreen();
        View button = recordButton(activity, "Early shift");

        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 0f, 0f, 0));
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse("the recorder runs after a 50 ms tap", activity.pttRecorder.isRecording());
    }

    /** Alice signed in with the group chats of those titles, picked for push-to-talk on the selection screen. */
    private static Melronix signedInWithChats(String... titles) throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        for (String title : titles) {
            AtomicReference<Object> created = new AtomicReference<>();
            Melronix.getBackend().createChat("group", melronix.getPlatformUtils().genAESKey(), title, true, false, null,
                    Collections.emptyList(), Arrays.asList("101", "102"), Collections.singletonList("101"), Collections.emptyList(),
                    new IBackend.IChatCreateCallback() {
                        @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                        @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                    });
            Object tid = StandIn.await("the chat " + title, created::get);
            assertTrue("chat not created: " + tid, tid instanceof String);
        }
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");

        // the selection screen: each chat's row ticked in turn, then saved
        SelectChatsActivity select = Robolectric.buildActivity(SelectChatsActivity.class).setup().get();
        RecyclerView chats = select.findViewById(R.id.chats_list);
        for (String title : titles) {
            row(chats, title).findViewById(R.id.layout).performClick();
        }
        select.findViewById(R.id.save_button).performClick();
        assertTrue(melronix.getChatsHandler().getPttChats().stream().map(chat -> chat.getTitle())
                .collect(Collectors.toList()).containsAll(Arrays.asList(titles)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return melronix;
    }

    /** The main screen, once its PTT bar has settled (its loading view shows for 1.5 s while the slider scrolls). */
    private static MainActivity mainScreen() throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    /** The record button of the PTT bar's item that shows the chat's title. */
    private static View recordButton(MainActivity activity, String title) {
        return StandIn.await("the PTT chat " + title, () -> {
            for (int i = 0; i < activity.pttChatsList.getChildCount(); i++) {
                View item = activity.pttChatsList.getChildAt(i);
                if (title.equals(((TextView) item.findViewById(R.id.ptt_selected_chat)).getText().toString())) {
                    return item.findViewById(R.id.record_audio_button);
                }
            }
            return null;
        });
    }

    /** The selection screen's row of the chat with that title, once the list shows it. */
    private static View row(RecyclerView list, String title) {
        return StandIn.await("the row " + title, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (title.equals(((TextView) row.findViewById(R.id.chat_name)).getText().toString())) {
                    return row;
                }
            }
            return null;
        });
    }

    private static String chatId(Melronix melronix, String title) {
        return melronix.getChatsHandler().getPttChats().stream().filter(chat -> title.equals(chat.getTitle()))
                .findFirst().orElseThrow().getChatId();
    }
}
