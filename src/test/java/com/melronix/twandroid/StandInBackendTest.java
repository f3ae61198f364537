package com.melronix.twandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import com.melronix.messenger.Application;
import com.melronix.stubserver.Main;
import com.melronix.testing.DeviceKeyStore;
import com.melronix.testing.PlainDatabaseFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        DeviceKeyStore.install();
        File trustStore = new File("target/stand-in-truststore.p12").getAbsoluteFile();
        trustStore.getParentFile().mkdirs();
        PrintStream out = System.out;
        ByteArrayOutputStream banner = new ByteArrayOutputStream();
        System.setOut(new PrintStream(banner, true));
        try {
            Main.main(new String[] {"--port", "0", "--seed", seedFile(), "--truststore", trustStore.getPath()});
        } finally {
            System.setOut(out);
        }
        Matcher port = Pattern.compile("https://127\\.0\\.0\\.1:(\\d+)/").matcher(banner.toString());
        if (!port.find()) {
            throw new IllegalStateException("the stand-in did not start: " + banner);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        url = "https://127.0.0.1:" + port.group(1) + "/";
    }

    @Test
    public void aMessageOneUserSendsReachesTheOtherOnItsWebsocket() throws Exception {
        Melronix melronix = initializedCore();
        IPlatformUtils utils = melronix.getPlatformUtils();

        // Alice: a Backend and a SignupHandler of her own, built as Melronix builds them
        Backend alice = new Backend(url, new HttpClientBuilder(), utils, melronix.getObjectMapper());
        assertNull("alice's login", logIn(newSignupHandler(melronix, alice), "alice@melronix.test", "alice-secret-1"));

        // Bob: the core's own backend, signup handler and websocket client
        melronix.configureBackend();
        assertNull("bob's login", logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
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
        await("bob's websocket subscription", subscribed::get);

        // Alice opens a 1:1 chat with Bob and writes to it, as DirectChatRepository and ChatsHandler call the backend
        String secret = utils.genAESKey();
        AtomicReference<Object> created = new AtomicReference<>();
        alice.createChat("1to1", secret, null, true, false, null, Collections.emptyList(), Arrays.asList("101", "102"),
                Collections.singletonList("101"), Collections.emptyList(), new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object chatCreated = await("the new chat", created::get);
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
        Object sendResult = await("the sent message", sent::get);
        assertTrue("message not sent: " + sendResult, sendResult instanceof String);

        TextMessageResponse message = await("the message on bob's websocket", received::get);
        assertEquals(tid, message.getChatId());
        assertEquals("101", message.getFromUserId());
        assertEquals("Hello Bob", utils.AESDecrypt(secret, message.getBody()));
        bobSocket.unsubscribeToWebsockets();
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Melronix melronix = initializedCore();
        Backend carol = new Backend(url, new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        assertEquals(IBackend.LoginFailureReason.WRONG_PASSWORD,
                logIn(newSignupHandler(melronix, carol), "carol@melronix.test", "not-carols-password"));
    }

    /** The core as the app's start brings it up (Application.initialize -> Melronix.init). */
    private static Melronix initializedCore() {
        AtomicReference<Boolean> done = new AtomicReference<>();
        Application.initialize(RuntimeEnvironment.getApplication(), () -> done.set(true));
        await("the core's initialisation", done::get);
        return Melronix.getInstance();
    }

    /** A signup handler as Melronix.getSignupHandler builds one, for a backend of its own. */
    private static SignupHandler newSignupHandler(Melronix melronix, Backend backend) {
        return new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), backend, melronix.getPlatformUtils(),
                new ECDHProvider(), melronix.getAppExecutors());
    }

    /** Logs in through the session key exchange; null on success, else the failure reason. */
    private static IBackend.LoginFailureReason logIn(SignupHandler handler, String email, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        SignupHandler.LoginListener listener = new SignupHandler.LoginListener() {
            @Override public void onLoginSuccess() { result.set(Boolean.TRUE); }
            @Override public void onLoginFailure(IBackend.LoginFailureReason reason) { result.set(reason); }
        };
        handler.addLoginListener(listener);
        handler.login(url, email, password);
        Object outcome = await("the login of " + email, result::get);
        handler.removeLoginListener(listener);
        return outcome instanceof IBackend.LoginFailureReason ? (IBackend.LoginFailureReason) outcome : null;
    }

    private static <T> T await(String what, Supplier<T> value) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static String seedFile() {
        File seed = new File("stubs/server/seed.json");
        return (seed.exists() ? seed : new File("../stubs/server/seed.json")).getAbsolutePath();
    }
}
