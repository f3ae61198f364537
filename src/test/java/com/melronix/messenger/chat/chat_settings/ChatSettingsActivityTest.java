package com.melronix.messenger.chat.chat_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.BobsChat;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Chat settings (job 20): the chat screen's title opens them; muting there mutes the chat for this user, or says why not. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatSettingsActivityTest {

    @Test
    public void theChatsTitleOpensItsSettingsWhereItIsMuted() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        screen.findViewById(R.id.mute_chat).performClick();

        StandIn.await("the chat muted", () -> melronix.getChatsHandler().getChat(tid).isMuted() ? Boolean.TRUE : null);
    }

    @Test
    public void aMuteTheServerRefusesLeavesTheChatUnmutedAndSaysSo() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = BobsChat.opened(melronix).tid;
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        StandIn.failNext("{\"status\": 403, \"path\": \"u/mutedchats.*\", \"times\": 1}");
        screen.findViewById(R.id.mute_chat).performClick();

        String toast = StandIn.await("the error toast", () -> ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.mute_chat_error), toast);
        assertTrue(!melronix.getChatsHandler().getChat(tid).isMuted());
    }

    /** Alice signed in, the chat open, its title clicked: the settings screen the chat screen opens. */
    private static ChatSettingsActivity settingsOf(Melronix melronix, String tid) {
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        chat.get().findViewById(R.id.clickable).performClick();
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(ChatSettingsActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(ChatSettingsActivity.class, settings).setup().get();
    }
}
