package com.melronix.messenger.locationpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CustomLocation;
import unnamed.MapAreaData;
import unnamed.MapHelper;

/**
 * Job 13 (share a location or map area), from the picker's result on: the place and the drawn area that the location
 * picker hands back (sendCurrentPlace) are sent to the chat as a location with its map overlay. The picker itself
 * needs Google Play Services (ChatScreen.openPlacePicker and LocationPickerActivity check for them), which this host
 * lacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LocationPickerResultTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPickedPlaceAndAreaAreSentToTheChat() {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        String chatId = chatScreen.chat.getChatId();
        Address address = new Address(Locale.GERMANY);
        address.setFeatureName("Station 1");
        address.setThoroughfare("Hauptstrasse");
        address.setLocality("Berlin");
        address.setLatitude(52.52);
        address.setLongitude(13.40);
        ArrayList<Object> outline = new ArrayList<>(Arrays.asList(new CustomLocation(52.52, 13.40),
                new CustomLocation(52.53, 13.40), new CustomLocation(52.53, 13.41), new CustomLocation(52.52, 13.40)));
        ArrayList<Object> areas = new ArrayList<>(Collections.singletonList(new MapAreaData("101", "Staging", true, outline)));
        Intent picked = new Intent().putExtra("LOCATION", new Place(address)).putExtra("MAP_AREA", MapHelper.toOverlays(areas));
        chatScreen.onActivityResult(1, Activity.RESULT_OK, picked);

        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        ITextMessage sent = StandIn.await("the location message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        IAttachmentLocation place = (IAttachmentLocation) sent.getAttachmentsByType(IAttachment.AttachmentType.LOCATION).get(0);
        assertEquals(52.52, place.getLatitude(), 1e-9);
        assertNotNull("the map area's overlay", sent.getMapOverlay());
    }
}
