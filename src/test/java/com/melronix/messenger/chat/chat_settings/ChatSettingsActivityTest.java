package com.melronix.messenger.chat.chat_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.startup.InitializationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.HttpsURLConnection;
import org.robolectric.shadows.ShadowToast;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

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

    private static Backend bob;
    private static String secret;

    @Test
    public void theChatsTitleOpensItsSettingsWhereItIsMuted() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = chatFromBob(url, melronix);
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        screen.findViewById(R.id.mute_chat).performClick();

        StandIn.await("the chat muted", () -> melronix.getChatsHandler().getChat(tid).isMuted() ? Boolean.TRUE : null);
    }

    @Test
    public void aMuteTheServerRefusesLeavesTheChatUnmutedAndSaysSo() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = chatFromBob(url, melronix);
        ChatSettingsActivity screen = settingsOf(melronix, tid);
        failNext(url, "{\"status\": 403, \"path\": \"u/mutedchats.*\", \"times\": 1}");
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

    /** The stand-in's control route: its next answers on the path get the status (stubs/server/README.md). */
    private static void failNext(String url, String rule) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url + "_control/fail").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(rule.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** Bob (a backend of his own, built as Melronix builds it) opens a group chat with Alice. */
    private static String chatFromBob(String url, Melronix melronix) throws Exception {
        bob = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        // the key exchange Melronix hands its SignupHandler (package-private: Melronix.getSignupHandler builds it)
        Constructor<?> ecdh = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        ecdh.setAccessible(true);
        SignupHandler handler = new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), bob,
                melronix.getPlatformUtils(), (IECDHProvider) ecdh.newInstance(), melronix.getAppExecutors());
        assertNull(StandIn.logIn(handler, "bob@melronix.test", "bob-secret-2"));
        AtomicReference<Object> created = new AtomicReference<>();
        secret = melronix.getPlatformUtils().genAESKey();
        bob.createChat("group", secret, "Shift handover", true, false, null, Collections.emptyList(),
                Arrays.asList("101", "102"), Collections.singletonList("102"), Collections.emptyList(),
                new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("bob's chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        return (String) tid;
    }
}
