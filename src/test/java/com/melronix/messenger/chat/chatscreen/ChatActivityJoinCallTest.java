package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.messenger.R;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A call that another member starts in a group chat: the chat screen's toolbar offers to join it (StateObserver's call
 * events: the backend's voip notification of the started call) in place of the start buttons. Its own class: the
 * websocket its login opens and the call it leaves running are the JVM's for the rest of a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityJoinCallTest {

    @Test
    public void aCallThatBobStartsInAGroupChatShowsAliceTheJoinButtonThere() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat group = BobsChat.opened(melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1"); // the loading screen opens the websocket
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", group.tid);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        // Bob starts a voice call in the group; the chat, open at Alice's, offers her to join it
        group.bob.startCall(group.tid, "voice");

        Views.shown(chat.getWindow().getDecorView(), "Join call");
        assertFalse(chat.findViewById(R.id.voice_call).isShown());
    }
}
