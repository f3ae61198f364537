package com.melronix.messenger.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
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

/** Share into the app (job 18): text another app sends (ACTION_SEND) goes to the chat whose row is tapped on the share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ShareWithActivityTest {

    @Test
    public void sharedTextIsSentToThePickedChat() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        String tid = bobs.tid;
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at gate 2")
                .setClassName(RuntimeEnvironment.getApplication(), ShareWithActivity.class.getName());
        ActivityController<ShareWithActivity> share = Robolectric.buildActivity(ShareWithActivity.class, send).setup();
        // the share screen lists the chats; the chat's row is tapped
        ComposeTree.click(melronix.getChatsHandler().getChat(tid).getTitle());

        String received = bobs.bob.textFrom(tid, "101");
        assertEquals("Meet at gate 2", melronix.getPlatformUtils().AESDecrypt(bobs.secret, received));
        // then the chat opens in the app
        Intent next = StandIn.await("the chat opened", () -> shadowOf(share.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tid, next.getStringExtra("CHAT_ID"));
    }
}
