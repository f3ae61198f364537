package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.melronix.backend.HttpClientBuilder;
import com.melronix.backend.WebSockets;
import com.melronix.core.BroadcastHandler;
import com.melronix.core.backend.IBroadcastMessage;
import com.melronix.core.backend.KeyWebsocket;
import com.melronix.messenger.R;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Typing: while Bob types in the group chat, Alice's chat screen shows it over the input bar; what Alice types
 * there is sent to Bob's device as her typing. Its own class: the websockets it opens are the JVM's for the rest of a
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityTypingTest {

    @Test
    public void theOtherMembersTypingShowsAndOwnTypingIsSent() throws Exception {
        InfiniteAnimationsOff.install();
        String server = StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        // Bob's session, as his login left it in the data store that OtherDevice's login shares
        String bobsId = Melronix.getDataStore().getPublicId();
        String bobsKey = Melronix.getDataStore().getAesKey();
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        // Bob's device has the chat open: its websocket, built as the app builds one, gets the chat's broadcasts
        WebSockets bobsSocket = new WebSockets(() -> server + "ws/v20/", () -> bobsId, () -> bobsKey, new HttpClientBuilder(),
                melronix.getPlatformUtils(), melronix.getObjectMapper());
        AtomicReference<Object> subscribed = new AtomicReference<>();
        AtomicReference<Object> typing = new AtomicReference<>();
        bobsSocket.addMessageReceivedListener(KeyWebsocket.SUBSCRIBED, subscribed::set);
        bobsSocket.addMessageReceivedListener(KeyWebsocket.BROADCAST, typing::set);
        bobsSocket.subscribeToWebsockets();
        StandIn.await("Bob's websocket", subscribed::get);
        bobsSocket.manageBroadcastSubscription(bobs.tid, true);

        // the main screen's websocket, as MainActivity subscribes it, before the chat is opened from there
        AtomicReference<Object> alicesSocket = new AtomicReference<>();
        melronix.getWebSockets().addMessageReceivedListener(KeyWebsocket.SUBSCRIBED, alicesSocket::set);
        melronix.getChatsHandler().subscribeToWebsockets();
        StandIn.await("Alice's websocket", alicesSocket::get);

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup();
        View activity = chat.get().workspaceView.findViewById(R.id.vw_user_activity);
        StandIn.await("Bob typing shown", () -> {
            bobsSocket.sendBroadcast(bobs.tid, BroadcastHandler.BroadcastType.TEXT);
            return activity.isShown() ? Views.textView(activity, "Bob Berger is typing\u2026") : null;
        });

        Views.tap(Views.field(chat.get().getWindow().getDecorView(), chat.get().getString(R.string.type_your_message))).append("On my way");
        IBroadcastMessage sent = (IBroadcastMessage) StandIn.await("Alice's typing at Bob's", typing::get);
        assertEquals("user_typing", sent.getEvent());
        assertEquals("101", sent.getUserId());
        bobsSocket.unsubscribeToWebsockets();
    }
}
