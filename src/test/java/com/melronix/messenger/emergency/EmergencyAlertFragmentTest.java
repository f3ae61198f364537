package com.melronix.messenger.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.UploadSuccess;

/**
 * Emergency / SOS (job 28): with the SOS circle set, the alert screen's send button opens an "[SOS]" chat with the
 * circle and sends the recording there (the recorder's file is written by the test, as Robolectric records nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class EmergencyAlertFragmentTest {

    @Test
    public void theAlertGoesToTheSosCircleWithTheRecording() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);

        EmergencyAlertActivity alert = Robolectric.buildActivity(EmergencyAlertActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) alert.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        EmergencyAlertFragment fragment = StandIn.await("the alert", () ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EmergencyAlertFragment
                        ? (EmergencyAlertFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        // the alert stays on its page (the location request opens no other)
        assertEquals(R.id.emergencyFragment, host.getNavController().getCurrentDestination().getId());
        // this version's alert screen starts no recorder itself: the recorder's file is the test's
        File recording = new File(alert.getCacheDir(), "sos.m4a");
        Files.write(recording.toPath(), new byte[4096]);
        fragment.getAudioRecordHandler().outputPath = recording.getPath();
        fragment.requireView().findViewById(R.id.iv_send).performClick();

        EmergencyAlertViewModel model = new ViewModelProvider(alert).get(EmergencyAlertViewModel.class);
        UploadSuccess sent = StandIn.await("the alert sent", () ->
                model.getEvents().getValue() instanceof UploadSuccess ? (UploadSuccess) model.getEvents().getValue() : null);
        IChat chat = melronix.getChatsHandler().getChat(sent.chatId);
        assertEquals("[SOS] Alice Anders", chat.getTitle());
        assertEquals(1, chat.getLastMessage().getAttachmentsByType(IAttachment.AttachmentType.SOUND).size());
        // the circle's members are in the chat
        assertTrue(chat.getAllSubscribers().stream().anyMatch(user -> "102".equals(user.getUserId())));
    }
}
