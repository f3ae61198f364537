package com.melronix.twandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.backend.models.TextMessageResponse;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IWebsockets;
import com.melronix.core.backend.KeyWebsocket;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 17's "done when": the app's own Backend, session key exchange (SignupHandler + ECDHProvider) and websocket
 * client, joined as Melronix joins them, log in to the stand-in server (stubs/server) as seeded users, create a chat,
 * send a message, and the second user receives it on its websocket. The server runs in this JVM on a free port; the
 * client trusts it through the server's trust store, given as the JVM's default trust store. Runs in a JVM of its own
 * (surefire reuseForks=false): the security providers that tests in other Robolectric sandboxes register JVM-wide
 * (SpongyCastle by ECDHProvider, Conscrypt with its cached default trust manager) are of other class loaders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = PlainDatabaseFactory.class,
        instrumentedPackages = "net.zetetic.database.sqlcipher")
public class StandInBackendTest {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aMessageOneUserSendsReachesTheOtherOnItsWebsocket() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        IPlatformUtils utils = melronix.getPlatformUtils();

        // Alice: a Backend and a SignupHandler of her own, built as Melronix builds them
        Backend alice = new Backend(url, new HttpClientBuilder(), utils, melronix.getObjectMapper());
        assertNull("alice's login", StandIn.logIn(newSignupHandler(melronix, alice), "alice@melronix.test", "alice-secret-1"));

        // Bob: the core's own backend, signup handler and websocket client
        melronix.configureBackend();
        assertNull("bob's login", StandIn.logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        IWebsockets bobSocket = melronix.getWebSockets();
        AtomicReference<Object> subscribed = new AtomicReference<>();
        AtomicReference<TextMessageResponse> received = new AtomicReference<>();
        bobSocket.addMessageReceivedListener(KeyWebsocket.SUBSCRIBED, subscribed::set);
        bobSocket.addMessageReceivedListener(KeyWebsocket.CHAT_MESSAGE, message -> {
            if (message instanceof TextMessageResponse) {
                received.set((TextMessageResponse) message);
            }
        });
        bobSocket.subscribeToWebsockets();
        StandIn.await("bob's websocket subscription", subscribed::get);

        // Alice opens a 1:1 chat with Bob and writes to it, as DirectChatRepository and ChatsHandler call the backend
        String secret = utils.genAESKey();
        AtomicReference<Object> created = new AtomicReference<>();
        alice.createChat("1to1", secret, null, true, false, null, Collections.emptyList(), Arrays.asList("101", "102"),
                Collections.singletonList("101"), Collections.emptyList(), new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object chatCreated = StandIn.await("the new chat", created::get);
        assertTrue("chat not created: " + chatCreated, chatCreated instanceof IChatCreatedResponse);
        String tid = ((IChatCreatedResponse) chatCreated).getTid();
        // Backend.sendMessage reads only the chat id of the chat it is given
        IChat chat = (IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[] {IChat.class},
                (proxy, method, args) -> "getChatId".equals(method.getName()) ? tid : null);
        String ciphered = utils.AESEncrypt(secret, "Hello Bob");
        AtomicReference<Object> sent = new AtomicReference<>();
        alice.sendMessage(chat, ciphered, UUID.randomUUID().toString(), null, null, false, null, false, null, null, null,
                new IBackend.ISendMessageCallback() {
                    @Override public void messageSendDidSucceed(String tid, String mid, long timestamp) { sent.set(mid); }
                    @Override public void messageSendDidFail(IBackend.MessageSendFailureReason reason) { sent.set(reason); }
                });
        Object sendResult = StandIn.await("the sent message", sent::get);
        assertTrue("message not sent: " + sendResult, sendResult instanceof String);

        TextMessageResponse message = StandIn.await("the message on bob's websocket", received::get);
        assertEquals(tid, message.getChatId());
        assertEquals("101", message.getFromUserId());
        assertEquals("Hello Bob", utils.AESDecrypt(secret, message.getBody()));
        bobSocket.unsubscribeToWebsockets();
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        Backend carol = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        assertEquals(IBackend.LoginFailureReason.WRONG_PASSWORD,
                StandIn.logIn(newSignupHandler(melronix, carol), "carol@melronix.test", "not-carols-password"));
    }

    /** A signup handler as Melronix.getSignupHandler builds one, for a backend of its own. */
    private static SignupHandler newSignupHandler(Melronix melronix, Backend backend) {
        return new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), backend, melronix.getPlatformUtils(),
                new ECDHProvider(), melronix.getAppExecutors());
    }
}
