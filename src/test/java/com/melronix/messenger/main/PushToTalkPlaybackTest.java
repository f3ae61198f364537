package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.melronix.core.backend.AttachmentData;
import com.melronix.messenger.ptt.SelectChatsActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Push-to-talk playback: the voice messages that Bob sends to Alice's push-to-talk chat play on her device as they come,
 * one after the other. Its own class: the websocket that brings them is the JVM's first test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PushToTalkPlaybackTest {

    @Test
    public void twoVoiceMessagesThatComeTogetherPlayOneAfterTheOtherEachOnce() throws Exception {
        // what Alice hears: each player that plays a voice message (3 s long), by the message's file, once it has started
        Map<MediaPlayer, String> played = new LinkedHashMap<>();
        ShadowMediaPlayer.MediaInfo voice = new ShadowMediaPlayer.MediaInfo(3000, 0);
        voice.scheduleEventAtOffset(1, (player, shadow) -> played.putIfAbsent(player, shadow.getSourceUri().getLastPathSegment()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> voice);

        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1")).setup().get();

        // Bob's chat picked for push-to-talk on the selection screen that the main screen's header entry opens
        Views.tap(home.getWindow().getDecorView(), "Push to talk");
        ShadowActivity.IntentForResult request = StandIn.await("the chat selection", () -> shadowOf(home).getNextStartedActivityForResult());
        SelectChatsActivity select = Robolectric.buildActivity(SelectChatsActivity.class, request.intent).setup().get();
        Views.tap(select.getWindow().getDecorView(), "Shift handover");
        Views.tap(select.getWindow().getDecorView(), "Save");
        shadowOf(home).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        StandIn.await("the PTT bar", () -> Views.textView(home.pttChatsList, "Shift handover") != null && home.pttChatsList.isShown() ? true : null);

        // Bob, on his phone, says two things into the chat right after each other: a report (256 KB), then "over" (4 KB)
        String first = bobs.bob.upload(bobs.secret, new byte[256 * 1024]);
        String second = bobs.bob.upload(bobs.secret, new byte[4 * 1024]);
        for (String recording : new String[] {first, second}) {
            AttachmentData sound = new AttachmentData();
            sound.setSound("asset:///" + recording);
            bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, ""), sound);
        }

        // the report plays, then "over", each once: nothing more plays after them
        StandIn.await("the second message playing", () -> played.size() >= 2 ? true : null);
        for (int i = 0; i < 50; i++) {
            StandIn.idleFor(100);
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList("first", "second"), played.values().stream()
                .map(file -> file.equals(first) ? "first" : file.equals(second) ? "second" : file).collect(Collectors.toList()));
    }
}
