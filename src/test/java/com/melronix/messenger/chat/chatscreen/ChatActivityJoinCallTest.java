package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.melronix.messenger.R;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A call already running in a group chat: the chat screen's toolbar offers to join it (StateObserver's call
 * events: the backend's voip notification of the started call) in place of the start buttons. Its own class: the
 * websocket its login opens and the call it leaves running are the JVM's for the rest of a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityJoinCallTest {

    @Test
    public void aCallRunningInAGroupChatShowsTheJoinButtonThere() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat group = BobsChat.opened(melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1"); // the loading screen opens the websocket
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", group.tid);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        // Alice calls Bob from the chat; the call host takes the call, the chat stays behind it
        Views.tap(chat.getWindow().getDecorView(), "Voice call");
        View picker = Views.window("Start voice call");
        Views.tap(picker, "Bob Berger");
        Views.tap(picker, "Start voice call");
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String room = ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom();
        StandIn.await("the call ringing at the backend", () -> group.bob.ringing(room));

        Views.shown(chat.getWindow().getDecorView(), "Join call");
        assertFalse(chat.findViewById(R.id.voice_call).isShown());
    }
}
