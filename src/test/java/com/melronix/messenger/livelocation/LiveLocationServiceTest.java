package com.melronix.messenger.livelocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ILiveLocationStatusResponse;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 14 (live location): a live location the picker hands back to the chat is sent; its sending starts the live
 * location service, whose GPS fixes reach the server as the chat's live location; the stop action of its
 * notification ends the sharing on the server and stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LiveLocationServiceTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aSharedLiveLocationFollowsTheDevicesGpsFixes() {
        ChatActivity chatScreen = openChatAsAlice();
        shareLiveLocation(chatScreen);
        List<ILiveLocationStatusResponse> shared = moveTo(chatScreen, 52.53, 13.41);
        assertEquals("101", shared.get(0).getUserId());
    }

    @Test
    public void theNotificationsStopActionEndsTheSharing() throws Exception {
        ChatActivity chatScreen = openChatAsAlice();
        String chatId = chatScreen.chat.getChatId();
        LiveLocationService service = shareLiveLocation(chatScreen);
        moveTo(chatScreen, 52.53, 13.41);

        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        StandIn.await("the sharing's end on the server", () -> liveLocationsOnServer(chatId).get(0).getActive() ? null : Boolean.TRUE);
        Intent stopped = StandIn.await("the service's stop", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertEquals(LiveLocationService.class.getName(), stopped.getComponent().getClassName());
    }

    /** A GPS fix of the device, once it is on the server as the chat's live location. */
    private static List<ILiveLocationStatusResponse> moveTo(ChatActivity chatScreen, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(chatScreen.getSystemService(LocationManager.class)).simulateLocation(fix);
        String chatId = chatScreen.chat.getChatId();
        return StandIn.await("alice's live location on the server", () -> {
            List<ILiveLocationStatusResponse> locations = liveLocationsOnServer(chatId);
            return !locations.isEmpty() && locations.get(0).getLocation() != null ? locations : null;
        });
    }

    /**
     * The location picker's live-location result (LocationPickerActivity.onLiveLocationsSet) for the chat's request 1
     * (the picker itself needs Google Play Services, which this host lacks); once sent, the chat starts the service.
     */
    private static LiveLocationService shareLiveLocation(ChatActivity chatScreen) {
        String chatId = chatScreen.chat.getChatId();
        Intent picked = new Intent().putExtra("LIVE_LOCATION", true).putExtra("LIVE_LOCATION_LAT", 52.52)
                .putExtra("LIVE_LOCATION_LNG", 13.40).putExtra("LIVE_LOCATION_DURATION", 900);
        chatScreen.onActivityResult(1, Activity.RESULT_OK, picked);
        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        StandIn.await("the live location message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        Intent start = StandIn.await("the live location service's start", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(LiveLocationService.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildService(LiveLocationService.class, start).create().startCommand(0, 1).get();
    }

    /** The chat's live locations as the app's backend fetches them (LiveLocationDetailsActivity's source). */
    private static List<ILiveLocationStatusResponse> liveLocationsOnServer(String chatId) {
        AtomicReference<List<ILiveLocationStatusResponse>> answer = new AtomicReference<>();
        Melronix.getBackend().getLiveLocations(chatId, new IBackend.ILiveLocationsCallback() {
            @Override public void onSuccess(String id, int ttl, List<ILiveLocationStatusResponse> locations) { answer.set(locations); }
            @Override public void onFailure(IBackend.GenericNetFailureReason reason) { answer.set(Collections.emptyList()); }
        });
        return StandIn.await("the chat's live locations", answer::get);
    }

    /** Alice logs in, creates a chat of her own and opens it as the chat list does. */
    private static ChatActivity openChatAsAlice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // WorkManager as the manifest's androidx.startup provider brings it up on a device (Robolectric runs no providers)
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        return ChatScreen.openChatAsAlice();
    }
}
