package com.melronix.testing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.security.IECDHProvider;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/**
 * Another user's device: a Backend of its own, built as Melronix builds it, logged in to the stand-in through the
 * session key exchange, and what that user does there (opens a chat with Alice (101) and Bob (102), writes, reads).
 */
public final class OtherDevice {

    /** A message the device sent: its id and the server's time stamp. */
    public static final class Sent {
        public final String mid;
        public final long timestamp;

        Sent(String mid, long timestamp) {
            this.mid = mid;
            this.timestamp = timestamp;
        }
    }

    public final Backend backend;

    private OtherDevice(Backend backend) {
        this.backend = backend;
    }

    public static OtherDevice loggedIn(Melronix melronix, String email, String password) throws Exception {
        Backend backend = new Backend(StandIn.start(), new HttpClientBuilder(), melronix.getPlatformUtils(), melronix.getObjectMapper());
        // the key exchange Melronix hands its SignupHandler (package-private: Melronix.getSignupHandler builds it)
        Constructor<?> ecdh = Class.forName("com.melronix.twandroid.ECDHProvider").getDeclaredConstructor();
        ecdh.setAccessible(true);
        SignupHandler handler = new SignupHandler(Melronix.getDatabase(), Melronix.getDataStore(), backend,
                melronix.getPlatformUtils(), (IECDHProvider) ecdh.newInstance(), melronix.getAppExecutors());
        assertNull(StandIn.logIn(handler, email, password));
        return new OtherDevice(backend);
    }

    /** Opens a chat of the type ("1to1", "group") with Alice and Bob, adminId its admin; returns its id. */
    public String newChat(String type, String title, String secret, String adminId) {
        AtomicReference<Object> created = new AtomicReference<>();
        backend.createChat(type, secret, title, true, false, null, Collections.emptyList(), Arrays.asList("101", "102"),
                Collections.singletonList(adminId), Collections.emptyList(), new IBackend.IChatCreateCallback() {
                    @Override public void chatCreated(IChatCreatedResponse response) { created.set(response.getTid()); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object tid = StandIn.await("the new chat", created::get);
        assertTrue("chat not created: " + tid, tid instanceof String);
        return (String) tid;
    }

    /** Writes the ciphered text to the chat, as ChatsHandler calls the backend (it reads only the chat's id). */
    public Sent send(String tid, String ciphered) {
        return send(tid, ciphered, null);
    }

    /** Writes the ciphered text with its attachments (ciphered as ChatsHandler ciphers them) to the chat. */
    public Sent send(String tid, String ciphered, AttachmentData attachment) {
        Object result = trySend(tid, ciphered, attachment);
        assertTrue("not sent: " + result, result instanceof Sent);
        return (Sent) result;
    }

    /** Writes the ciphered text to the chat; the Sent message, or the reason the server refused it. */
    public Object trySend(String tid, String ciphered, AttachmentData attachment) {
        IChat chat = (IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[] {IChat.class},
                (proxy, method, args) -> "getChatId".equals(method.getName()) ? tid : null);
        AtomicReference<Object> sent = new AtomicReference<>();
        backend.sendMessage(chat, ciphered, UUID.randomUUID().toString(), attachment, null, false, null, false, null, null, null,
                new IBackend.ISendMessageCallback() {
                    @Override public void messageSendDidSucceed(String t, String mid, long timestamp) { sent.set(new Sent(mid, timestamp)); }
                    @Override public void messageSendDidFail(IBackend.MessageSendFailureReason reason) { sent.set(reason); }
                });
        return StandIn.await("the sent message", sent::get);
    }

    /** The bytes encrypted with the chat's secret, as the app encrypts an attachment, uploaded by this device; the asset's id. */
    public String upload(String secret, byte[] bytes) throws Exception {
        File plain = File.createTempFile("asset", null, RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(plain.toPath(), bytes);
        File encrypted = new File(plain.getPath() + ".enc");
        Melronix.getInstance().getPlatformUtils().encryptFile(plain, encrypted, secret);
        AtomicReference<Object> uploaded = new AtomicReference<>();
        backend.uploadAsset(encrypted, new IBackend.IUploadAssetCallback() {
            @Override public void assetUploadDidSucceed(String token, String assetId) { uploaded.set(assetId); }
            @Override public void assetUploadDidFail(IBackend.AssetUploadFailureReason reason) { uploaded.set(reason); }
            @Override public void assetUploadProgress(double percent) { }
        });
        Object assetId = StandIn.await("the upload", uploaded::get);
        assertTrue("not uploaded: " + assetId, assetId instanceof String);
        return (String) assetId;
    }

    /** The ciphered body of the text the user fromUserId wrote to the chat, once this device's feed has it. */
    public String textFrom(String tid, String fromUserId) {
        return messageFrom(tid, fromUserId).getBody();
    }

    /** The text the user fromUserId wrote to the chat, as this device's feed gives it, once it has it. */
    public ITextMessageResponse messageFrom(String tid, String fromUserId) {
        return (ITextMessageResponse) inFeed(m -> m instanceof ITextMessageResponse && tid.equals(m.getChatId())
                && fromUserId.equals(m.getFromUserId()));
    }

    /** The chat's first message of the type (a system message such as a pin) in this device's feed, once it has one. */
    public <T extends IMessageResponse> T feedMessage(String tid, Class<T> type) {
        return type.cast(inFeed(m -> type.isInstance(m) && tid.equals(m.getChatId())));
    }

    /** The calls the backend lists to this user. */
    public List<IGetCallsResultResponse> calls() {
        AtomicReference<List<IGetCallsResultResponse>> calls = new AtomicReference<>();
        backend.getCalls(new IBackend.IGetCallsCallback() {
            @Override public void onSuccess(List<IGetCallsResultResponse> list) { calls.set(list); }
            @Override public void onFailure(IBackend.GetCallsFailureReason reason) { calls.set(Collections.emptyList()); }
        });
        return StandIn.await("the calls", calls::get);
    }

    /** Starts a call of the mode ("voice", "video") in the chat and rings its members, as ChatsHandler does; its room. */
    public String startCall(String tid, String mode) {
        AtomicReference<Object> room = new AtomicReference<>();
        backend.setupCall(tid, mode, null, new IBackend.ISetupCallCallback() {
            @Override public void onSuccess(String callId, String myEphemeralId, boolean turn, java.util.Date expires) { room.set(callId); }
            @Override public void onFailure(IBackend.SetupCallFailureReason reason) { room.set(reason); }
        });
        Object callId = StandIn.await("the call set up", room::get);
        assertTrue("call not set up: " + callId, callId instanceof String);
        AtomicReference<Object> rung = new AtomicReference<>();
        backend.notifyCallees((String) callId, new IBackend.INotifyCalleesCallback() {
            @Override public void onSuccess(String c, String calleeId, boolean success) { rung.set(success); }
            @Override public void onFailure(IBackend.NotifyCalleesFailureReason reason) { rung.set(reason); }
        });
        StandIn.await("the members rung", rung::get);
        return (String) callId;
    }

    /** The call of that room, while it rings this user, or null. */
    public IGetCallsResultResponse ringing(String room) {
        return calls().stream().filter(c -> room.equals(c.getUuid()) && "ringing".equals(c.getLatestStatusCall())).findFirst().orElse(null);
    }

    private IMessageResponse inFeed(Predicate<IMessageResponse> wanted) {
        return StandIn.await("the message in the feed", () -> {
            AtomicReference<List<? extends IMessageResponse>> feed = new AtomicReference<>();
            backend.syncFeed(null, new IBackend.ISyncFeedCallback() {
                @Override public void syncFeedSucceed(List<? extends IMessageResponse> m, List<? extends IReadChats> c, String t) { feed.set(m); }
                @Override public void syncFeedFail(IBackend.GenericNetFailureReason reason) { feed.set(Collections.emptyList()); }
                @Override public void messagesNotModified() { feed.set(Collections.emptyList()); }
            });
            for (IMessageResponse m : StandIn.await("the feed", feed::get)) {
                if (wanted.test(m)) {
                    return m;
                }
            }
            return null;
        });
    }
}
