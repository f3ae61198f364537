package com.melronix.messenger.locationpicker;


import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.AttachmentData;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.persistance.models.SerializableLocationAttachment;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.PlayServices;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MelronixMapView;

/**
 * Job 13 (share a location): a location the other member sent opens on its details screen (as the chat's router opens
 * a tapped location), whose Google map (Play services answered as a device with them answers) shows the place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class, PlayServices.Available.class, PlayServices.Maps.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application",
                "com.google.android.gms.common", "com.google.android.gms.maps"})
public class LocationDetailsActivityTest {

    @Test
    public void aReceivedLocationOpensOnItsMap() throws Exception {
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
        location.setEncryptedLocation(melronix.getPlatformUtils().AESEncrypt(bobs.secret,
                melronix.getObjectMapper().writeValueAsString(station)));
        bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, ""), location);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        ChatsHandler chats = melronix.getChatsHandler();
        IChat chat = chats.getChat(bobs.tid);
        ITextMessage message = (ITextMessage) StandIn.await("Bob's location in the chat", () -> chats.getMessagesForChat(chat, 0, 10).stream()
                .filter(m -> m instanceof ITextMessage && !((ITextMessage) m).getAttachmentsByType(IAttachment.AttachmentType.LOCATION).isEmpty())
                .findFirst().orElse(null));
        IAttachmentLocation place = (IAttachmentLocation) message.getAttachmentsByType(IAttachment.AttachmentType.LOCATION).get(0);

        // the location's details, as the chat's router opens them for a tapped location (LocationDetailsEvent)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LocationDetailsActivity.class).putExtra("chat_id", bobs.tid)
                .putExtra("user_id", message.getFromUser().getUserId()).putExtra("lat", (double) place.getLatitude().floatValue())
                .putExtra("lng", (double) place.getLongitude().floatValue()).putExtra("name", place.getName());
        LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class, open).setup().get();
        MelronixMapView map = (MelronixMapView) StandIn.await("the map", () -> ((MelronixMapView) details.mapFragment.mapView).googleMap != null
                ? details.mapFragment.mapView : null);
        StandIn.await("the map on Bob's place", () -> Math.abs(map.getMapCenter().latitude - 52.52) < 1e-4
                && Math.abs(map.getMapCenter().longitude - 13.40) < 1e-4 ? Boolean.TRUE : null);
    }
}
