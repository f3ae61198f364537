package com.melronix.messenger.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melronix.backend.models.TextMessageResponse;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.data.ISecureStorage;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Emergency / SOS: with the SOS circle set, holding the alert screen's record area records (the recorder's
 * file is written by the test, as Robolectric records nothing) and letting go sends the alert: an "[SOS]" chat with the
 * circle gets the recording, which the circle's other member receives, and the sending dialog closes. Without a circle,
 * pressing the record area opens the receivers page, which shows its empty state and a Back to the alert screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class EmergencyAlertFragmentTest {

    private static final String SENDING = "Sending the emergency alert\u2026";

    @Test
    public void holdingTheRecordAreaRecordsAndLettingGoSendsTheAlertToTheCircle() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        AtomicReference<Object> circle = new AtomicReference<>();
        Melronix.getBackend().createGroup("Night shift", IBackend.GroupType.USER, Collections.emptyList(), Arrays.asList("101", "102"),
                new IBackend.ICreateGroupCallback() {
                    @Override public void onGroupCreated(IGroupResponse group) { circle.set(group.getGroupId()); }
                    @Override public void onCreateGroupError(IBackend.CreateGroupFailureReason reason) { circle.set(reason); }
                });
        Object circleId = StandIn.await("the circle", circle::get);
        assertTrue("circle not created: " + circleId, circleId instanceof String);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // the SOS group, as the message settings' row (SettingsSosGroup) stores it
        ISecureStorage storage = melronix.getSecureStorage();
        storage.setUserData(storage.getUserData().setSosGroupId((String) circleId));

        EmergencyAlertFragment fragment = alertScreen();
        // the record button, which the record area lies on
        View sos = Views.shown(fragment.requireView(), "SOS");
        // the recorder's level meter redraws without end: frames come as the clock goes
        ShadowChoreographer.setPaused(true);
        Views.press(sos, MotionEvent.ACTION_DOWN, 0);
        String recording = StandIn.await("the recording", () ->
                fragment.getAudioRecordHandler().isRecording() ? fragment.getAudioRecordHandler().outputPath : null);
        Files.write(Paths.get(recording), new byte[4096]);
        Views.press(sos, MotionEvent.ACTION_UP, 1500);
        StandIn.await("the sending dialog", () -> fragment.getChildFragmentManager().findFragmentByTag(SENDING));

        // Bob, the circle's other member, gets the voice message in the "[SOS] Alice Anders" chat
        TextMessageResponse voice = StandIn.await("the voice message on Bob's device", () -> soundFrom(bob, "101"));
        assertEquals("[SOS] Alice Anders", melronix.getChatsHandler().getChat(voice.getChatId()).getTitle());
        StandIn.await("the sending dialog closed", () ->
                fragment.getChildFragmentManager().findFragmentByTag(SENDING) == null ? true : null);
    }

    @Test
    public void withoutACirclePressingTheRecordAreaOpensTheReceiversPage() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        // Carol, in no circle (the other test makes Alice one)
        SignedIn.signedIn(melronix, "carol@melronix.test", "carol-secret-3");
        // no SOS group stored
        ISecureStorage storage = melronix.getSecureStorage();
        storage.setUserData(storage.getUserData().setSosGroupId(null));

        EmergencyAlertFragment fragment = alertScreen();
        NavHostFragment host = (NavHostFragment) fragment.getParentFragment();
        Views.press(Views.shown(fragment.requireView(), "SOS"), MotionEvent.ACTION_DOWN, 0);
        StandIn.await("the receivers page", () ->
                host.getNavController().getCurrentDestination().getId() == R.id.verifyWhoFragment ? true : null);
        // it says there is no one to send the alert to, and its Back leads to the alert screen again
        View page = fragment.requireActivity().getWindow().getDecorView();
        Views.shown(page, "No receivers");
        Views.shown(page, "There are no circles or lists to send the emergency alert to.");
        Views.tap(page, "Back");
        StandIn.await("the alert screen", () ->
                host.getNavController().getCurrentDestination().getId() == R.id.emergencyFragment ? true : null);
    }

    /** The alert screen with the microphone and location permissions granted, once it shows (it stays on its page). */
    private static EmergencyAlertFragment alertScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        // the main screen's header entry "Emergency alert", then its dialog's button
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Views.tap(main.getWindow().getDecorView(), "Emergency alert");
        Views.tap(Views.window("Call the emergency number"), "Call the emergency number");
        EmergencyAlertActivity alert = Robolectric.buildActivity(EmergencyAlertActivity.class,
                MainScreen.awaitStarted("the alert screen", main, EmergencyAlertActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) alert.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        EmergencyAlertFragment fragment = StandIn.await("the alert", () ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EmergencyAlertFragment
                        ? (EmergencyAlertFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertEquals(R.id.emergencyFragment, host.getNavController().getCurrentDestination().getId());
        return fragment;
    }

    /** The message with a voice recording that the user fromUserId wrote, once the device's feed has it. */
    private static TextMessageResponse soundFrom(OtherDevice device, String fromUserId) {
        AtomicReference<List<? extends IMessageResponse>> feed = new AtomicReference<>();
        device.backend.syncFeed(null, new IBackend.ISyncFeedCallback() {
            @Override public void syncFeedSucceed(List<? extends IMessageResponse> m, List<? extends IReadChats> c, String t) { feed.set(m); }
            @Override public void syncFeedFail(IBackend.GenericNetFailureReason reason) { feed.set(Collections.emptyList()); }
            @Override public void messagesNotModified() { feed.set(Collections.emptyList()); }
        });
        for (IMessageResponse message : StandIn.await("the feed", feed::get)) {
            if (message instanceof TextMessageResponse && fromUserId.equals(message.getFromUserId())
                    && ((TextMessageResponse) message).getSnd() != null) {
                return (TextMessageResponse) message;
            }
        }
        return null;
    }
}
