package com.melronix.messenger.inbox.forward;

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
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import java.lang.reflect.Proxy;
import java.util.UUID;
import android.app.Activity;
import unnamed.ChatItemData;
import unnamed.ComposeCallbacks;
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

/** Forward a message (job 17): the chat screen's forward opens the forward screen; the chat picked there gets the message. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ForwardMessageActivityTest {

    private static Backend bob;

    @Test
    public void aMessageForwardedToAnotherChatArrivesThere() throws Exception {
        String url = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        logInBob(url, melronix);
        String secretFrom = melronix.getPlatformUtils().genAESKey();
        String secretTo = melronix.getPlatformUtils().genAESKey();
        String from = chatFromBob("Shift handover", secretFrom);
        String to = chatFromBob("Night shift", secretTo);
        messageFromBob(from, melronix.getPlatformUtils().AESEncrypt(secretFrom, "Road closed at exit 4"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", from)).setup();
        IChat fromChat = melronix.getChatsHandler().getChat(from);
        ITextMessage message = (ITextMessage) melronix.getChatsHandler().getMessagesForChat(fromChat, 0, 10).stream()
                .filter(m -> m instanceof ITextMessage).findFirst().orElseThrow();
        chat.get().forwardMessage(message);
        Intent forward = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        assertEquals(ForwardMessageActivity.class.getName(), forward.getComponent().getClassName());
        ActivityController<ForwardMessageActivity> screen = Robolectric.buildActivity(ForwardMessageActivity.class, forward).setup();
        // the pick of the forward list's row of the other chat
        ComposeCallbacks pick = new ComposeCallbacks(7);
        pick.target = screen.get();
        pick.invoke(new ChatItemData(melronix.getChatsHandler().getChat(to), "Night shift", null, false, false));
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        shadowOf(chat.get()).receiveResult(forward, Activity.RESULT_OK, shadowOf(screen.get()).getResultIntent());

        String received = StandIn.await("the forwarded message in bob's feed", () -> {
            AtomicReference<String> body = new AtomicReference<>();
            AtomicReference<Boolean> done = new AtomicReference<>();
            bob.syncFeed(null, new IBackend.ISyncFeedCallback() {
                @Override public void messagesNotModified() { done.set(true); }
                @Override public void syncFeedFail(IBackend.GenericNetFailureReason reason) { done.set(true); }
                @Override public void syncFeedSucceed(List<? extends IMessageResponse> messages, List<? extends IReadChats> read, String etag) {
                    for (IMessageResponse m : messages) {
                        if (m instanceof ITextMessageResponse && to.equals(m.getChatId()) && "101".equals(m.getFromUserId())) {
                            body.set(((ITextMessageResponse) m).getBody());
                        }
                    }
                    done.set(true);
                }
            });
            StandIn.await("bob's feed", done::get);
            return body.get();
        });
        assertEquals("Road closed at exit 4", melronix.getPlatformUtils().AESDecrypt(secretTo, received));
    }

    /** Bob, with a backend of his own built as Melronix builds it. */
    private static void logInBob(String url, Melronix melronix) throws Exception {
        bob = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        // the key exchange Melronix hands its SignupHandler (package-private: Melronix.getSignupHandler builds it)
        Constructor<?> ecdh = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        ecdh.setAccessible(true);
        SignupHandler handler = new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), bob,
                melronix.getPlatformUtils(), (IECDHProvider) ecdh.newInstance(), melronix.getAppExecutors());
        assertNull(StandIn.logIn(handler, "bob@melronix.test", "bob-secret-2"));
    }

    /** Bob opens a group chat with Alice. */
    private static String chatFromBob(String title, String secret) {
        AtomicReference<Object> created = new AtomicReference<>();
        bob.createChat("group", secret, title, true, false, null, Collections.emptyList(),
                Arrays.asList("101", "102"), Collections.singletonList("102"), Collections.emptyList(),
                new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("bob's chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        return (String) tid;
    }

    /** Bob writes to the chat, as ChatsHandler calls the backend (it reads only the chat's id). */
    private static void messageFromBob(String tid, String ciphered) {
        IChat chat = (IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[] {IChat.class},
                (proxy, method, args) -> "getChatId".equals(method.getName()) ? tid : null);
        AtomicReference<Object> sent = new AtomicReference<>();
        bob.sendMessage(chat, ciphered, UUID.randomUUID().toString(), null, null, false, null, false, null, null, null,
                new IBackend.ISendMessageCallback() {
                    @Override public void messageSendDidSucceed(String tid, String mid, long timestamp) { sent.set(mid); }
                    @Override public void messageSendDidFail(IBackend.MessageSendFailureReason reason) { sent.set(reason); }
                });
        assertTrue(StandIn.await("bob's message", sent::get) instanceof String);
    }
}
