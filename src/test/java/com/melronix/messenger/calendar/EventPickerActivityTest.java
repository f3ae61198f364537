/*
 * A Robolectric test sends a device calendar event from the chat. It installs DeviceCalendar as
 * the calendar content provider and grants READ_CALENDAR, opens the chat, and taps Add and then
 * Calendar. It builds the event picker from the intent the chat started, taps the event's row, and
 * passes the picker's result back to the chat. It then waits on the chat handler until the chat's
 * last message is SENT and reads its calendar attachment.
 */
package com.melronix.messenger.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentCalendar;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.DateFormat;
import java.util.Date;

/**
 * Share a calendar event: the chat's calendar button, once READ_CALENDAR is granted, opens the event picker;
 * the picked device event goes back to the chat, which sends it as a calendar attachment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class EventPickerActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aPickedDeviceEventIsSentToTheChat() {
        // Registered under the calendar provider's authority, so the picker's queries reach
        // DeviceCalendar rather than an empty Robolectric resolver.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        // With the permission already granted, the calendar button starts the picker directly
        // instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.bt_add));
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.calendar));
        // The chat starts the picker for a result; its request intent is needed both to build the
        // picker and to return the result.
        ShadowActivity.IntentForResult request = shadowOf(chatScreen).getNextStartedActivityForResult();
        assertEquals(EventPickerActivity.class.getName(), request.intent.getComponent().getClassName());

        // setup runs create, start and resume, so the picker has queried DeviceCalendar and filled
        // its rows before the tap.
        EventPickerActivity picker = Robolectric.buildActivity(EventPickerActivity.class, request.intent).setup().get();
        // the event's row: its title and its start
        Views.tap(picker.getWindow().getDecorView(),
                "Shift handover\n" + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(DeviceCalendar.START)));
        // The tap alone must end the picker with RESULT_OK; no other confirmation is involved.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Robolectric does not route one activity's result to another, so the chat is handed the
        // picker's result as the system would.
        shadowOf(chatScreen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        String chatId = chatScreen.chat.getChatId();
        // Returns null, so await keeps polling until the last message exists and the server has
        // acknowledged it as SENT.
        ITextMessage sent = StandIn.await("the calendar message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        // Exactly one calendar attachment is expected, so taking the first one checks what was
        // sent.
        IAttachmentCalendar event = (IAttachmentCalendar) sent.getAttachmentsByType(IAttachment.AttachmentType.CALENDAR).get(0);
        assertEquals("Shift handover", event.getTitle());
    }

    /** The device's calendar: one event tomorrow, in the columns the picker asks for. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Now plus 24 × 3,600,000 ms = 86,400,000 ms, one day ahead; it is fixed once at class
         * load, so the row and the expected row text use the same instant.
         */
        static final long START = System.currentTimeMillis() + 24 * 3600_000L;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are whatever the picker asks for, so the five values below must follow
            // its projection's order and count; MatrixCursor.addRow throws on a count mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The end is one hour (3,600,000 ms) after the start; both times are strings, as the
            // picker's cursor reads them.
            cursor.addRow(new Object[] {"Shift handover", String.valueOf(START), String.valueOf(START + 3600_000L), "Ward 3", "Station 1"});
            return cursor;
        }
        /**
         * The picker only queries the calendar, so these methods do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
