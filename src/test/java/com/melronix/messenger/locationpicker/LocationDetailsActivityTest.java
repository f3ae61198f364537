/*
 * Takes a location the other member sends to the chat from its arrival to its details screen. The
 * location is serialised, encrypted with the chat's key and sent as an attachment before the user
 * signs in. Then the chat screen opens, and a click on the bubble starts the details screen. The
 * test checks the intent's extras, builds that screen from the same intent, waits for the map to
 * be ready and centred on the sent coordinates, and looks for the place's name and address.
 */
package com.melronix.messenger.locationpicker;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.core.backend.AttachmentData;
import com.melronix.persistance.models.SerializableLocationAttachment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.PlayServices;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MelronixMapView;

/**
 * Share a location: a location the other member sent shows as a bubble in the chat; a tap on it opens its
 * details screen, whose Google map (Play services answered as a device with them answers) shows the place, under its
 * name and address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class, PlayServices.Available.class, PlayServices.Maps.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application",
                "com.google.android.gms.common", "com.google.android.gms.maps"})
public class LocationDetailsActivityTest {

    @Test
    public void aReceivedLocationOpensOnItsMap() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        SerializableLocationAttachment station = new SerializableLocationAttachment();
        station.setName("Station 1");
        station.setAddress("Hauptstrasse 1");
        station.setLatitude(52.52);
        station.setLongitude(13.40);
        station.setIsCurrentLocation(false);
        AttachmentData location = new AttachmentData();
        // The location goes as JSON written by the app's own object mapper and encrypted with the
        // chat's shared secret, so the chat can decrypt and parse it with the same key.
        location.setEncryptedLocation(melronix.getPlatformUtils().AESEncrypt(bobs.secret,
                melronix.getObjectMapper().writeValueAsString(station)));
        // The message text is an encrypted empty string, so the bubble can only come from the
        // location attachment.
        bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, ""), location);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // Creating androidx.startup's provider under the app's authority runs its startup
        // initializers before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        // the chat screen draws Bob's location as a bubble; a tap opens it on its map (ChatRouter, LocationDetailsEvent)
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup().get();
        ComposeTree.click("Station 1");
        // The lambda yields null until the chat has started an activity, so the wait ends at the
        // first started intent.
        Intent open = StandIn.await("the location's screen", () -> shadowOf(chat).getNextStartedActivity());
        assertEquals(LocationDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(bobs.tid, open.getStringExtra("chat_id"));
        assertEquals("102", open.getStringExtra("user_id"));
        assertEquals("Station 1", open.getStringExtra("name"));
        // A plain location carries no map overlay extra, unlike one sent with a drawn area.
        assertNull("no map overlay", open.getStringExtra("map_overlay"));
        LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class, open).setup().get();
        // googleMap stays null until the map view has been handed its map, so the wait returns the
        // view only once the map exists.
        MelronixMapView map = (MelronixMapView) StandIn.await("the map", () -> ((MelronixMapView) details.mapFragment.mapView).googleMap != null
                ? details.mapFragment.mapView : null);
        // The centre is compared within 1e-4 degrees, about 11 m in latitude, since the map
        // reports it as a computed double rather than the exact sent value.
        StandIn.await("the map on Bob's place", () -> Math.abs(map.getMapCenter().latitude - 52.52) < 1e-4
                && Math.abs(map.getMapCenter().longitude - 13.40) < 1e-4 ? Boolean.TRUE : null);
        // the place's name and address over its map
        Views.shown(details.getWindow().getDecorView(), "Station 1");
        Views.shown(details.getWindow().getDecorView(), "Hauptstrasse 1");
    }
}
