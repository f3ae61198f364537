package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.startup.InitializationProvider;

import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Open a chat and send text (job 9): the chat screen's composer sends what is typed; the other member gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityTest {

    @Test
    public void typedTextIsSentToTheOtherMember() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        String tid = bobs.tid;
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // as the chat list opens a chat (ChatListFragment.openChat)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ((EditText) chat.get().workspaceView.findViewById(R.id.et_input)).setText("Hello Bob");
        chat.get().workspaceView.findViewById(R.id.bt_send).performClick();

        String received = bobs.bob.textFrom(tid, "101");
        assertEquals("Hello Bob", melronix.getPlatformUtils().AESDecrypt(bobs.secret, received));
    }
}
