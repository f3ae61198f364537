package com.melronix.messenger.inbox;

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
import com.melronix.messenger.main.MainActivity;
import unnamed.ChatItemData;
import unnamed.LambdaAdapter;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.lang.reflect.Constructor;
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

/** Share into the app (job 18): text another app sends (ACTION_SEND) goes to the chat picked on the share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ShareWithActivityTest {

    private static Backend bob;
    private static String secret;

    @Test
    public void sharedTextIsSentToThePickedChat() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        String tid = chatFromBob(url, melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at gate 2")
                .setClassName(RuntimeEnvironment.getApplication(), ShareWithActivity.class.getName());
        ActivityController<ShareWithActivity> share = Robolectric.buildActivity(ShareWithActivity.class, send).setup();
        // the share screen's chat pick (ForwardMessageScreen: a row of the forward list hands its ChatItemData on)
        LambdaAdapter pick = new LambdaAdapter(25);
        pick.target = share.get();
        pick.invoke(new ChatItemData(melronix.getChatsHandler().getChat(tid), "Shift handover", null, false, false));

        String received = StandIn.await("the shared text in bob's feed", () -> {
            AtomicReference<String> body = new AtomicReference<>();
            AtomicReference<Boolean> done = new AtomicReference<>();
            bob.syncFeed(null, new IBackend.ISyncFeedCallback() {
                @Override public void messagesNotModified() { done.set(true); }
                @Override public void syncFeedFail(IBackend.GenericNetFailureReason reason) { done.set(true); }
                @Override public void syncFeedSucceed(List<? extends IMessageResponse> messages, List<? extends IReadChats> read, String etag) {
                    for (IMessageResponse m : messages) {
                        if (m instanceof ITextMessageResponse && tid.equals(m.getChatId()) && "101".equals(m.getFromUserId())) {
                            body.set(((ITextMessageResponse) m).getBody());
                        }
                    }
                    done.set(true);
                }
            });
            StandIn.await("bob's feed", done::get);
            return body.get();
        });
        assertEquals("Meet at gate 2", melronix.getPlatformUtils().AESDecrypt(secret, received));
        // then the chat opens in the app
        Intent next = StandIn.await("the chat opened", () -> shadowOf(share.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tid, next.getStringExtra("CHAT_ID"));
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
