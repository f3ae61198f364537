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
import android.view.WindowManager;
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
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Push-to-talk: the chats picked on the selection screen make the main screen's PTT bar; holding a chat's
 * button records (the microphone's file is written by the test, as Robolectric's MediaRecorder writes none) and letting
 * go sends the recording to that chat. A tap too short to record leaves no recorder running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PushToTalkTest {

    @Test
    public void holdingEachPttChatsButtonSendsTheRecordingToThatChat() throws Exception {
        MainActivity activity = signedInWithChats("Night shift", "Day shift");
        Melronix melronix = Melronix.getInstance();
        // the recording's rings turn without end: frames come as the clock goes, not one after another at once
        ShadowChoreographer.setPaused(true);
        for (String title : new String[] {"Day shift", "Night shift"}) {
            View button = recordButton(activity, title);
            Views.press(button, MotionEvent.ACTION_DOWN, 0);
            // the recorder has started once it keeps the screen on (a release before that would stop it half set up)
            String recording = StandIn.await("the recording in " + title, () -> activity.pttRecorder.isRecording()
                    && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ? activity.pttRecorder.outputPath : null);
            // the recording says whom it talks to: the chat's title over "You are talking to this chat"
            Views.shown(activity.pttView, "You are talking to this chat");
            assertEquals(title, activity.pttChatTitle.getText().toString());
            Files.write(Paths.get(recording), new byte[4096]);
            Views.press(button, MotionEvent.ACTION_UP, 1500);

            String tid = chatId(melronix, title);
            ITextMessage sent = StandIn.await("the voice message in " + title, () -> {
                ITextMessage last = melronix.getChatsHandler().getChat(tid).getLastMessage();
                return last != null && !last.getAttachmentsByType(IAttachment.AttachmentType.SOUND).isEmpty() ? last : null;
            });
            assertEquals("101", sent.getFromUser().getUserId());
            // with the recording sent, its lines go: the strip no longer says it talks to the chat
            assertFalse("the talking-to line stays after the recording", Views.textView(activity.pttView, "You are talking to this chat").isShown());
        }
    }

    @Test
    public void aShortTapLeavesNoRecorderRunning() throws Exception {
        MainActivity activity = signedInWithChats("Early shift");
        View button = recordButton(activity, "Early shift");

        ShadowChoreographer.setPaused(true);
        Views.press(button, MotionEvent.ACTION_DOWN, 0);
        Views.press(button, MotionEvent.ACTION_UP, 50);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse("the recorder runs after a 50 ms tap", activity.pttRecorder.isRecording());
    }

    @Test
    public void goingBackAfterDeselectingAllAsksWhetherToDiscardTheChange() throws Exception {
        MainActivity home = mainScreenWithChats("Night patrol");
        Views.tap(home.getWindow().getDecorView(), "Push to talk");
        ShadowActivity.IntentForResult request = StandIn.await("the chat selection", () -> shadowOf(home).getNextStartedActivityForResult());
        SelectChatsActivity select = Robolectric.buildActivity(SelectChatsActivity.class, request.intent).setup().get();
        Views.tap(select.getWindow().getDecorView(), "Night patrol");
        Views.tap(select.getWindow().getDecorView(), "Save");

        // the selection screen again, with the saved chat picked: all deselected, then back
        SelectChatsActivity again = Robolectric.buildActivity(SelectChatsActivity.class, request.intent).setup().get();
        Views.tap(again.getWindow().getDecorView(), "Deselect all");
        Views.tap(again.getWindow().getDecorView(), "Back");
        Views.window("Your changes will be discarded.");
        assertFalse("the screen closed without asking", again.isFinishing());
    }

    /**
     * Alice signed in with the group chats of those titles, picked for push-to-talk on the selection screen: her main
     * screen, whose PTT bar shows them as soon as the selection is saved, once the bar has settled (its loading view
     * shows for 1.5 s while the slider scrolls).
     */
    private static MainActivity signedInWithChats(String... titles) throws Exception {
        MainActivity home = mainScreenWithChats(titles);
        Melronix melronix = Melronix.getInstance();

        // the selection screen, which the main screen's header entry opens: each chat's row tapped in turn, then saved
        Views.tap(home.getWindow().getDecorView(), "Push to talk");
        ShadowActivity.IntentForResult request = StandIn.await("the chat selection", () -> shadowOf(home).getNextStartedActivityForResult());
        assertEquals(SelectChatsActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectChatsActivity select = Robolectric.buildActivity(SelectChatsActivity.class, request.intent).setup().get();
        View screen = select.getWindow().getDecorView();
        for (String title : titles) {
            Views.tap(screen, title);
        }
        Views.tap(screen, "Save");
        List<String> saved = melronix.getChatsHandler().getPttChats().stream().map(chat -> chat.getTitle()).collect(Collectors.toList());
        assertTrue("saved " + saved, saved.containsAll(Arrays.asList(titles)));
        // back on the main screen, its PTT bar shows the saved chats at once
        shadowOf(home).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        for (String title : titles) {
            StandIn.await("the PTT bar with " + title, () -> Views.textView(home.pttChatsList, title) != null && home.pttChatsList.isShown() ? true : null);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return home;
    }

    /** Alice signed in with the group chats of those titles (Bob in each): her main screen. */
    private static MainActivity mainScreenWithChats(String... titles) throws Exception {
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
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * The button of the PTT bar's item that shows the chat's title, found by its words, once the bar has stood still for
     * a second with the chat in its middle, selected: moved there as a swipe moves it (again while the bar's reloads
     * after a send move it back).
     */
    private static View recordButton(MainActivity activity, String title) {
        RecyclerView bar = activity.pttChatsList;
        long[] still = {-1};
        return StandIn.await("the PTT chat " + title, () -> {
            View button = null;
            for (int i = 0; bar.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && i < bar.getChildCount(); i++) {
                View item = bar.getChildAt(i);
                if (title.equals(((TextView) item.findViewById(R.id.ptt_selected_chat)).getText().toString())) {
                    int off = (item.getLeft() + item.getRight() - bar.getWidth()) / 2;
                    if (off != 0) {
                        bar.smoothScrollBy(off, 0);
                    } else if (title.equals(activity.getCurrentChat().getTitle())) {
                        // the slider selects the chat it stops on
                        button = Views.textView(item, "Hold to talk");
                    }
                }
            }
            still[0] = button == null ? -1 : still[0] < 0 ? SystemClock.uptimeMillis() : still[0];
            return button != null && SystemClock.uptimeMillis() - still[0] >= 1000 ? button : null;
        });
    }

    private static String chatId(Melronix melronix, String title) {
        return melronix.getChatsHandler().getPttChats().stream().filter(chat -> title.equals(chat.getTitle()))
                .findFirst().orElseThrow().getChatId();
    }
}
