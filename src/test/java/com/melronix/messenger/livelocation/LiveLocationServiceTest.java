package com.melronix.messenger.livelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ILiveLocationStatusResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.locationpicker.LocationPickerResultTest;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.PlayServices;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Live location: the location picker's live location row shares the device's position for the picked
 * duration; the chat sends it and starts the live location service; its bubble in the chat opens the chat's live
 * location screen, which lists the user's own sharing; each GPS fix of the device (one every 30 s at most, the
 * service's interval) reaches the other member; stopping the sharing on that screen ends it for the other member and
 * closes the screen; the stop action of the service's notification ends it as well and stops the service; "Stop
 * sharing" under the own bubble in the chat asks first (Cancel keeps the sharing) and ends it too, and the bubble shows
 * it ended; after either of these two stops the service stops and the next fix reaches no one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the bubbles' texts take their real sizes, as a user sees them
// the device's geocoder names the place, which the picker sends with the live location
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class, PlayServices.Available.class, PlayServices.Maps.class,
        LocationPickerResultTest.StationAddress.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application",
                "com.google.android.gms.common", "com.google.android.gms.maps"})
public class LiveLocationServiceTest {

    @Test
    public void aSharedLiveLocationFollowsTheDevicesGpsFixes() throws Exception {
        BobsChat bobs = sharingAlice();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        shareLiveLocation(chat, bobs);

        // the live location's bubble in the chat opens the chat's live locations (ChatRouter, ShowLiveLocationEvent)
        ComposeTree.click("Live location");
        // (the picker's start, which shareLiveLocation answered, may still be listed before it)
        Intent open = StandIn.await("the live location's screen", () -> {
            Intent next = shadowOf(chat).getNextStartedActivity();
            return next != null && LiveLocationDetailsActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals(bobs.tid, open.getStringExtra("CHAT_ID"));
        assertEquals(52.52, open.getDoubleExtra("lat", 0), 1e-4);
        LiveLocationDetailsActivity details = Robolectric.buildActivity(LiveLocationDetailsActivity.class, open).setup().get();

        moveTo(52.53, 13.41);
        StandIn.await("the position at Bob's", () -> positionAt(bobs).contains("52.53") ? Boolean.TRUE : null);
        moveTo(52.54, 13.42);
        StandIn.await("the next position at Bob's", () -> positionAt(bobs).contains("52.54") ? Boolean.TRUE : null);

        Views.tap(details.getWindow().getDecorView(), details.getString(R.string.location_sharing_just_you));
        DialogFragment stop = StandIn.await("the stop dialog",
                () -> (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("fragment_live_location_stop"));
        Views.tap(stop.requireView(), "Stop");
        StandIn.await("the sharing's end at Bob's", () -> sharedBy(bobs, "101").getActive() ? null : Boolean.TRUE);
        StandIn.await("the screen's close", () -> details.isFinishing() ? Boolean.TRUE : null);
        nextFixSendsNothing(bobs);
    }

    @Test
    public void theNotificationsStopActionEndsTheSharing() throws Exception {
        BobsChat bobs = sharingAlice();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        LiveLocationService service = shareLiveLocation(chat, bobs);
        moveTo(52.53, 13.41);
        StandIn.await("the position at Bob's", () -> positionAt(bobs).contains("52.53") ? Boolean.TRUE : null);

        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        StandIn.await("the sharing's end at Bob's", () -> sharedBy(bobs, "101").getActive() ? null : Boolean.TRUE);
        Intent stopped = StandIn.await("the service's stop", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertEquals(LiveLocationService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void theBubblesStopSharingEndsTheSharing() throws Exception {
        BobsChat bobs = sharingAlice();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        shareLiveLocation(chat, bobs);
        moveTo(52.53, 13.41);
        StandIn.await("the position at Bob's", () -> positionAt(bobs).contains("52.53") ? Boolean.TRUE : null);

        // "Stop sharing" under the own live location's bubble asks first (ChatRouter, StopLiveLocation); Cancel keeps
        // the sharing, Stop ends it, and the bubble shows it ended
        ComposeTree.click("Stop sharing");
        Views.tap(stopDialog(chat).requireView(), "Cancel");
        StandIn.await("the stop dialog closed", () -> chat.getSupportFragmentManager().findFragmentByTag("fragment_stop_live_location") == null ? Boolean.TRUE : null);
        assertTrue(sharedBy(bobs, "101").getActive());
        ComposeTree.click("Stop sharing");
        Views.tap(stopDialog(chat).requireView(), "Stop");
        StandIn.await("the sharing's end at Bob's", () -> sharedBy(bobs, "101").getActive() ? null : Boolean.TRUE);
        ComposeTree.await("Live location ended");
        nextFixSendsNothing(bobs);
    }

    private static DialogFragment stopDialog(ChatActivity chat) {
        return StandIn.await("the stop dialog", () -> (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("fragment_stop_live_location"));
    }

    /**
     * Once the sharing is stopped, no chat is left to share with: the service stops, and the device's next fix reaches
     * no one (Bob still sees the sharing ended at its last place, a few seconds after the fix).
     */
    private static void nextFixSendsNothing(BobsChat bobs) throws InterruptedException {
        Intent stopped = StandIn.await("the service's stop", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertEquals(LiveLocationService.class.getName(), stopped.getComponent().getClassName());
        moveTo(52.55, 13.43);
        for (int i = 0; i < 100; i++) {
            StandIn.idleFor(10);
            Thread.sleep(20);
        }
        assertFalse(sharedBy(bobs, "101").getActive());
        assertFalse(positionAt(bobs).contains("52.55"));
    }

    /** Bob's chat with Alice, Alice signed in on this device with location access and at Berlin's main station. */
    private static BobsChat sharingAlice() throws Exception {
        BobsChat bobs = BobsChat.withAliceSignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(52.52, 13.40);
        return bobs;
    }

    /**
     * The chat's Attach and Location buttons, the picker's live location row and its share button (the first duration, 15
     * minutes); the chat sends the live location and starts the service, which sends the last known place. That first
     * fix reaches Bob's before the test's next: two sends in flight together may arrive in either order.
     */
    private static LiveLocationService shareLiveLocation(ChatActivity chat, BobsChat bobs) {
        Views.tap(chat.getWindow().getDecorView(), "Attach");
        Views.tap(chat.getWindow().getDecorView(), "Location");
        ShadowActivity.IntentForResult request = StandIn.await("the location picker", () -> shadowOf(chat).getNextStartedActivityForResult());
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, request.intent).setup().get();
        Views.tap(picker.getWindow().getDecorView(), picker.getString(R.string.location_sharing_live_location));
        DialogFragment durations = StandIn.await("the durations",
                () -> (DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("fragment_alert"));
        Views.tap(durations.requireView(), picker.getString(R.string.share));
        StandIn.await("the picker's result", () -> picker.isFinishing() ? Boolean.TRUE : null);
        shadowOf(chat).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent start = StandIn.await("the live location service's start", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(LiveLocationService.class.getName(), start.getComponent().getClassName());
        LiveLocationService service = Robolectric.buildService(LiveLocationService.class, start).create().startCommand(0, 1).get();
        StandIn.await("the last known place at Bob's", () -> positionAt(bobs).contains("52.52") ? Boolean.TRUE : null);
        return service;
    }

    /** A GPS fix of the device, 31 s after the last one (the service asks for one every 30 s). */
    private static void moveTo(double latitude, double longitude) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        ComposeTree.settle();
    }

    /** Alice's live position in the chat as Bob's device reads it (deciphered with the chat's key). */
    private static String positionAt(BobsChat bobs) {
        try {
            return Melronix.getInstance().getPlatformUtils().AESDecrypt(bobs.secret, sharedBy(bobs, "101").getLocation());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The chat's live location of the user, as the other member's device fetches it, once it has a position. */
    private static ILiveLocationStatusResponse sharedBy(BobsChat bobs, String userId) {
        return StandIn.await("the live location at Bob's", () -> {
            AtomicReference<List<ILiveLocationStatusResponse>> answer = new AtomicReference<>();
            bobs.bob.backend.getLiveLocations(bobs.tid, new IBackend.ILiveLocationsCallback() {
                @Override public void onSuccess(String id, int ttl, List<ILiveLocationStatusResponse> locations) { answer.set(locations); }
                @Override public void onFailure(IBackend.GenericNetFailureReason reason) { answer.set(Collections.emptyList()); }
            });
            for (ILiveLocationStatusResponse shared : StandIn.await("the chat's live locations", answer::get)) {
                if (userId.equals(shared.getUserId()) && shared.getLocation() != null) {
                    return shared;
                }
            }
            return null;
        });
    }
}
