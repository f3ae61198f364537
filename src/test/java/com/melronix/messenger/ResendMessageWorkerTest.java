/*
 * Two Robolectric tests drive the real chat screen against the StandIn server: a fault queued with
 * StandIn.failNext makes the first send go wrong, and the test then checks what reaches the other
 * member. Robolectric never tells registered network callbacks that the device is online, so
 * networkAvailable does it by hand; only after that call does waiting work get its chance. workOf
 * reads every WorkInfo tagged with ResendMessageWorker's class name, so the first test can count
 * the resends. Both tests share the application and the Melronix singleton, so each builds its
 * chat before it touches the screen.
 */
package com.melronix.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melronix.core.entities.IMessage;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Background resend: a message the server refuses is marked failed; the chat screen (ChatFragmentUpdateListener)
 * enqueues ResendMessageWorker, which WorkManager runs once the device is online, and the message reaches the chat. A
 * message waiting offline is sent once the device is online, also when a chat was unmuted meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ResendMessageWorkerTest {

    @Test
    public void aMessageTheServerRefusedIsResentByTheWorker() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        IPlatformUtils utils = melronix.getPlatformUtils();
        OtherDevice alice = OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1");
        String secret = utils.genAESKey();
        // Alice creates the one-to-one chat on her own device, using a fresh AES key that is kept
        // to decrypt what she receives.
        String tid = alice.newChat("1to1", null, secret, "101");
        SignedIn.synced(melronix, "bob@melronix.test", "bob-secret-2");
        // Runs the app's androidx Startup initializers, WorkManager's among them;
        // WorkManager.getInstance below depends on this having run first.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();

        // The server refuses Bob's next message once; Bob writes it in the chat
        StandIn.failNext("{\"status\": 500, \"path\": \"t\", \"user\": \"102\", \"times\": 1}");
        // Views.field and Views.tap find views under the decor view by their text, so both the
        // hint and the button label come from the app's string resources.
        View window = chat.get().getWindow().getDecorView();
        Views.field(window, chat.get().getString(R.string.type_your_message)).setText("Are you there?");
        Views.tap(window, chat.get().getString(R.string.send));

        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // await keeps polling while the lambda returns null, so this waits until the chat screen
        // has enqueued at least one resend.
        StandIn.await("the resend work", () -> workOf(work).isEmpty() ? null : Boolean.TRUE);
        // Until the callbacks hear that the device is online, the work waits and Alice receives
        // nothing.
        networkAvailable();
        // The body Alice gets from Bob (user 102) is still encrypted with the chat's secret, which
        // is why the next line decrypts it.
        String received = alice.textFrom(tid, "102");
        assertEquals("Are you there?", utils.AESDecrypt(secret, received));
        List<WorkInfo> resends = workOf(work);
        // Exactly one WorkInfo under the tag: the failed message was enqueued once, not once per
        // retry or screen event.
        assertEquals(1, resends.size());
        assertEquals(WorkInfo.State.SUCCEEDED, resends.get(0).getState());
    }

    @Test
    public void aMessageWaitingOfflineIsSentOnceOnlineThoughAChatWasUnmutedMeanwhile() throws Exception {
        // Builds the chat, the signed-in user and the other member, so unlike the first test there
        // is no StandIn.start here.
        BobsChat bobs = BobsChat.withAliceSignedIn();
        Melronix melronix = Melronix.getInstance();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        View window = chat.getWindow().getDecorView();
        Views.tap(window, "Shift handover");
        // The tap started the settings screen; it is built from that very intent so it shows the
        // same chat.
        ChatSettingsActivity settings = Robolectric.buildActivity(ChatSettingsActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Views.tap(settings.getWindow().getDecorView(), "Mute");
        // Muting goes through the server, so this waits until the chat handler reports the chat as
        // muted before going offline.
        StandIn.await("the chat muted", () -> melronix.getChatsHandler().getChat(bobs.tid).isMuted() ? Boolean.TRUE : null);

        // The device goes offline; the message sent then is lost on the way (an answer Alice's device can't read)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StandIn.failNext("{\"status\": 200, \"path\": \"t\", \"user\": \"101\", \"times\": 1}");
        Views.field(window, chat.getString(R.string.type_your_message)).setText("Are you there?");
        Views.tap(window, chat.getString(R.string.send));
        // Waits until the new message is the chat's last and still SENDING, meaning the app holds
        // it rather than marking it failed.
        StandIn.await("the message sending", () -> melronix.getChatsHandler().getChat(bobs.tid).getLastMessage()
                .getMessageStatus() == IMessage.MessageStatus.SENDING ? Boolean.TRUE : null);
        // Unmuting is refused offline; the message still waits for the network
        Views.tap(settings.getWindow().getDecorView(), "Unmute");

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // Restoring the network info alone notifies no one; networkAvailable fires the callbacks
        // that let the waiting message go out.
        networkAvailable();
        assertEquals("Are you there?", melronix.getPlatformUtils().AESDecrypt(bobs.secret, bobs.bob.messageFrom(bobs.tid, "101").getBody()));
    }

    private static List<WorkInfo> workOf(WorkManager work) {
        // getWorkInfosByTag returns a future; get blocks until WorkManager answers.
        try {
            return work.getWorkInfosByTag(ResendMessageWorker.class.getName()).get();
        } catch (Exception e) {
            // Wrapping checked exceptions lets workOf be called inside await's lambda.
            throw new AssertionError(e);
        }
    }

    /** The platform tells those who asked for a network that the device is online (Robolectric tells no one). */
    private static void networkAvailable() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // A validated, unrestricted, non-VPN internet network over Wi-Fi, so a callback that
        // checks any of these sees a usable connection.
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(network, online);
        // Walks a copy, so a callback that registers or unregisters while being called cannot
        // change the list being iterated; onAvailable comes before onCapabilitiesChanged, as the
        // platform orders them.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, online);
        }
    }
}
