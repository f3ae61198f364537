/*
 * Drives the location picker from the chat's attach menu in two cases. When the device has a GPS
 * fix, the user draws and names a map area, sees a cancelled rename of it discarded, and picks the
 * current place. The picker's result is passed back to the chat, and the server copy of the sent
 * message is checked for the coordinates and an overlay. When every location provider is off, the
 * picker shows an error dialog and finishes once it is confirmed. The nested geocoder shadow,
 * registered in the configuration, gives every reverse lookup the same station address.
 */
package com.melronix.messenger.locationpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melronix.core.backend.ITextMessageWithRawAttachmentsResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.PlayServices;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import unnamed.MapViewBase;

/**
 * Share a location or map area: the chat's location button opens the location picker (on a device with
 * Google Play services), where the user draws an area on the map, names it, and picks the place the device is at;
 * the chat sends the place with the area's map overlay, and the other member receives both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class, PlayServices.Available.class, PlayServices.Maps.class,
        LocationPickerResultTest.StationAddress.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application",
                "com.google.android.gms.common", "com.google.android.gms.maps"})
public class LocationPickerResultTest {

    /** The device's geocoder (a network service of the device): the station's address for its coordinates. */
    @Implements(Geocoder.class)
    public static class StationAddress {
        /**
         * Replaces Geocoder.getFromLocation. It ignores maxResults and returns exactly one address
         * for any point, so the picker's place row always gets this feature name and address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address station = new Address(Locale.GERMANY);
            station.setFeatureName("Hauptbahnhof");
            station.setAddressLine(0, "Europaplatz 1, 10557 Berlin");
            // The address echoes the queried coordinates, so it lies exactly where the picker
            // looked.
            station.setLatitude(latitude);
            station.setLongitude(longitude);
            return Collections.singletonList(station);
        }
    }

    @Test
    public void aPickedPlaceAndAreaAreSentToTheChat() throws Exception {
        BobsChat bobs = BobsChat.withAliceSignedIn();
        // With fine location already granted, the picker can read the position without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the device is at Berlin's main station
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.40);
        here.setAccuracy(5);
        // Setting both the wall-clock time and the elapsed-realtime stamp makes the simulated fix
        // complete and current; a location missing them can be refused.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // GPS is switched on before the fix is pushed, so the picker finds an enabled provider
        // with a position.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        Views.tap(chat.getWindow().getDecorView(), "Attach");
        Views.tap(chat.getWindow().getDecorView(), "Location");
        // The request keeps the intent the chat started for a result; that same intent is later
        // used to hand the picker's result back.
        ShadowActivity.IntentForResult request = StandIn.await("the location picker", () -> shadowOf(chat).getNextStartedActivityForResult());
        assertEquals(LocationPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, request.intent).setup().get();
        // This exact equality holds only because the map centres on the fix's coordinates
        // unchanged.
        StandIn.await("the map on the device's place", () -> picker.mapFragment.mapView.getMapCenter().latitude == 52.52 ? Boolean.TRUE : null);

        // an area drawn on the map and named
        View window = picker.getWindow().getDecorView();
        Views.tap(window, "Draw area");
        View drawing = picker.findViewById(R.id.drawing_area);
        // Settling lets the drawing area lay out before touch events reach it.
        ComposeTree.settle();
        // The corners trace a 160-pixel square from (40,40) to (200,200) in the drawing view's
        // coordinates.
        float[][] outline = {{40, 40}, {200, 40}, {200, 200}, {40, 200}};
        long down = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, outline[0][0], outline[0][1], 0));
        for (int i = 1; i < outline.length; i++) {
            // The moves come 10, 20 and 30 ms after the down event, to the second, third and
            // fourth corner.
            drawing.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, outline[i][0], outline[i][1], 0));
        }
        // The lift comes at 50 ms on the last corner, (40,200), which ends the stroke.
        drawing.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, outline[3][0], outline[3][1], 0));
        Views.field(window, "Name of the area").setText("Staging");
        Views.tap(window, "Done");
        // the map reports a tap on the area, which opens it; renamed, then cancelled and discarded, it keeps its name
        MapViewBase map = picker.mapFragment.mapView;
        // The listener is called directly to stand for a tap on the area; index 0 is the area just
        // drawn, the only one on the map.
        map.getOnMapAreaClickedListener().onEditArea(map.getMapAreas().get(0));
        Views.field(window, "Name of the area").setText("Depot");
        Views.tap(window, "Cancel");
        // Cancelling an edited area asks first, and "Discard" throws the rename away, so the label
        // must still be the first name.
        Views.tap(Views.window("Discard changes"), "Discard");
        assertEquals("Staging", map.getMapAreas().get(0).getLabel());

        // the place row: the device's place
        Views.tap(window, "Current location");
        // Picking the current place must end the picker with RESULT_OK before its result is
        // forwarded.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric matches the request intent to find the request code and calls the chat's
        // result handling with the picker's code and data.
        shadowOf(chat).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the place's bubble in the open chat
        ComposeTree.await(picker.getString(R.string.current_location));

        // The message with sender id "101" is read back through the other device's backend, so the
        // check sees what the server delivered.
        ITextMessageWithRawAttachmentsResponse received = (ITextMessageWithRawAttachmentsResponse) bobs.bob.messageFrom(bobs.tid, "101");
        String place = Melronix.getInstance().getPlatformUtils().AESDecrypt(bobs.secret, received.getLocationAttachment());
        // The decrypted JSON is passed as the failure message, so a failed check shows the whole
        // payload.
        assertTrue(place, place.contains("\"lat\":52.52"));
        assertNotNull("the area's map overlay", received.getMapOverlay());
    }

    /** With the device's location services off the picker tells the user so; OK closes it. */
    @Test
    public void withLocationServicesOffThePickerSaysSoAndCloses() throws Exception {
        BobsChat bobs = BobsChat.withAliceSignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both GPS and network providers off, no provider can give a position.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        Views.tap(chat.getWindow().getDecorView(), "Attach");
        Views.tap(chat.getWindow().getDecorView(), "Location");
        ShadowActivity.IntentForResult request = StandIn.await("the location picker", () -> shadowOf(chat).getNextStartedActivityForResult());
        // The controller is kept so the picker's lifecycle can be driven to its end after the
        // dialog.
        ActivityController<LocationPickerActivity> picker = Robolectric.buildActivity(LocationPickerActivity.class, request.intent).setup();
        // The dialog is found by its error text, so the test fails if a different message is
        // shown.
        Views.tap(Views.window(picker.get().getString(R.string.location_services_error)), "OK");
        assertTrue(picker.get().isFinishing());
        // Pausing, stopping and destroying the picker takes it through the teardown that a
        // finishing activity gets.
        picker.pause().stop().destroy();
    }
}
