package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Voice and video calls: the chat screen's call button has CallHelper set the call up at the backend for the
 * chat and hand it to the call host (the Jitsi Meet SDK's JitsiMeetActivity, a stand-in here) with that call as room;
 * in a group chat the button first asks whom to call; when the host's conference ends, the call ends at the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityCallTest {

    @Test
    public void theVideoCallGoesToTheCallHostAndTheEndedScreenNamesItsModeAndTheOtherMember() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        OtherDevice alice = OtherDevice.loggedIn(melronix, "alice@melronix.test", "alice-secret-1");
        String tid = alice.newChat("1to1", null, melronix.getPlatformUtils().genAESKey(), "101");
        SignedIn.synced(melronix, "bob@melronix.test", "bob-secret-2");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", tid);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        assertFalse("a join button without a call", chat.get().findViewById(R.id.join_call_button).isShown());
        Views.tap(chat.get().getWindow().getDecorView(), "Video call");
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JitsiMeetActivity.class.getName(), host.getComponent().getClassName());
        // The conference's room is the call the backend set up for this chat, and rings its other member
        String room = ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom();
        IGetCallsResultResponse call = StandIn.await("the call ringing at the backend", () -> alice.ringing(room));
        assertEquals(tid, call.getChatId());

        // the conference ends: the ended screen says which call ended and with whom, in one state
        Robolectric.buildActivity(JitsiMeetActivity.class, host).setup().pause().stop().destroy();
        Intent ended = StandIn.await("the ended screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = Robolectric.buildActivity(IncomingCallActivity.class, ended).setup().get().getWindow().getDecorView();
        int[] views = {R.id.tw_call_text, R.id.declined_call_text, R.id.declined_call_user_name};
        String[] words = {"Melronix video call", "Call ended", "Alice Anders"};
        for (int i = 0; i < views.length; i++) {
            TextView shown = screen.findViewById(views[i]);
            assertEquals(words[i], shown.getText().toString());
            assertTrue(words[i], shown.isShown() && shown.getHeight() > 0);
        }
        assertFalse("the ringing call's name beside the ended one", screen.findViewById(R.id.user_name).isShown());
    }

    @Test
    public void aGroupCallRingsThePickedMembersAndEndsWhenTheHostCloses() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat group = BobsChat.opened(melronix);
        // Bob adds Carol to the chat
        AtomicReference<Object> added = new AtomicReference<>();
        group.bob.backend.updateChatMembers(group.tid, Arrays.asList("101", "102", "103"), Collections.emptyList(), Collections.emptyList(),
                new IBackend.IAddGroupMembersCallback() {
                    @Override public void onMembersAdded() { added.set(true); }
                    @Override public void onMembersAddError(IBackend.SubscribeFailureReason reason) { added.set(reason); }
                });
        assertEquals(true, StandIn.await("carol in the chat", added::get));
        SignedIn.synced(melronix, "alice@melronix.test", "alice-secret-1");
        // the permissions, as the sign-up's sync loads them: the picker takes up to the server's 20 members less Alice
        melronix.getPermissionsHandler().loadPermissionsAndSettings();
        StandIn.await("the server's permissions", () -> Melronix.permissions().getMaxGroupCallMembers() == 20 ? true : null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", group.tid);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        // the voice call button asks whom to call: Bob's and Carol's rows, each then shown among the picked, then "Start voice call"
        Views.tap(chat.getWindow().getDecorView(), "Voice call");
        View picker = Views.window("Start voice call");
        Views.tap(picker, "Bob Berger");
        Views.tap(picker, "Carol Conrad");
        for (String name : new String[] {"Bob Berger", "Carol Conrad"}) {
            Views.shown(picker.findViewById(R.id.selected_contacts), name);
        }
        Views.tap(picker, "Start voice call");
        Intent host = StandIn.await("the call host", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JitsiMeetActivity.class.getName(), host.getComponent().getClassName());
        String room = ((JitsiMeetConferenceOptions) host.getParcelableExtra("JitsiMeetConferenceOptions")).getRoom();
        StandIn.await("the call ringing at the backend", () -> group.bob.ringing(room));

        // the conference ends (the host closes): the call ends at the backend and the ended screen shows
        Robolectric.buildActivity(JitsiMeetActivity.class, host).setup().pause().stop().destroy();
        Intent ended = StandIn.await("the ended screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(IncomingCallActivity.class.getName(), ended.getComponent().getClassName());
        assertTrue(ended.getBooleanExtra("is-ended", false));
        StandIn.await("the call gone from the backend", () -> group.bob.calls().stream().noneMatch(c -> room.equals(c.getUuid())) ? Boolean.TRUE : null);
    }

    /** In the group call's picker, Cancel on an empty search leaves the picker open on the chat's members. */
    @Test
    public void thePickersCancelOnAnEmptySearchLeavesThePickerOpen() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat group = BobsChat.opened(melronix);
        SignedIn.synced(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", group.tid);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        Views.tap(chat.getWindow().getDecorView(), "Voice call");
        View picker = Views.window("Start voice call");
        Views.tap(picker, "Cancel");
        Views.shown(picker, "Bob Berger");
    }
}
