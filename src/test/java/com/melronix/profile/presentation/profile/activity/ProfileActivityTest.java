package com.melronix.profile.presentation.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;


import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ProfileIntents;

/**
 * Another user's profile, opened as the app opens it, shows the user's fields and avatar; its buttons open a
 * chat with the user, call them through the call confirmation, and block and unblock them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ProfileActivityTest {

    /**
     * Frames come at the display's vsync as on a device, not whenever the looper idles: the confirmation's sheet
     * (material3's drag handle tooltip) polls its popup's place on every frame, which would keep an idling looper busy.
     */
    @Before
    public void framesAtVsync() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theConfirmedCallOpensTheChatWithTheUserForACall() throws Exception {
        Activity profile = profileOf("102");

        // the phone row asks for a confirmation, whose call button starts the call
        ComposeTree.click("+4915100000102");
        StandIn.await("the confirmation", () -> ComposeTree.nodes().stream().filter(node -> "Call".equals(ComposeTree.text(node))).count() > 1 ? true : null);
        ComposeTree.click("Call"); // the confirmation's, in the sheet above the screen

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(profile).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("OPEN_FOR_CALL", false));
        assertEquals(ChatsHandler.CallMode.VOICE.ordinal(), opened.getIntExtra("CALL_MODE", -1));
        assertTrue(withUser(opened, "102").isOneOnOneChat());
    }

    @Test
    public void theChatButtonOpensTheChatWithTheUser() throws Exception {
        Activity profile = profileOf("102");
        assertTrue(ComposeTree.texts().containsAll(List.of("Profile picture of Bob Berger", "Bob Berger", "Operations", "Dispatcher", "+4915100000102", "bob@melronix.test")));

        ComposeTree.click("Message");

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(profile).getNextStartedActivity());
        assertTrue(withUser(opened, "102").isOneOnOneChat());

        // the back button over the picture closes the profile
        ComposeTree.click("Back");
        StandIn.await("the profile closed", () -> profile.isFinishing() ? true : null);
    }

    @Test
    public void theBlockButtonBlocksTheUser() throws Exception {
        profileOf("103");

        ComposeTree.click("Block user");
        StandIn.await("carol on the server's block list", () -> blockedOnServer().contains("103") ? true : null);

        ComposeTree.click("Unblock user");
        StandIn.await("carol off the server's block list", () -> blockedOnServer().isEmpty() ? true : null);
        ComposeTree.await("Block user");
    }

    @Test
    public void theEmailRowHandsTheAddressToAMailApp() throws Exception {
        Activity profile = profileOf("102");
        // the device's app chooser, as every device has one
        ComponentName chooserApp = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(chooserApp);
        IntentFilter chooses = new IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(chooserApp, chooses);

        ComposeTree.click("bob@melronix.test");

        Intent chooser = StandIn.await("the app chooser", () -> shadowOf(profile).getNextStartedActivity());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:bob@melronix.test", mail.getDataString());
    }

    /** Alice signed in with her contacts synced, on the profile of userId as a contact list opens it, once it shows the user. */
    private static Activity profileOf(String userId) throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileIntents.createProfileIntent(list, userId)).setup().get();
        ComposeTree.await("Profile picture of");
        return profile;
    }

    /** The chat that the intent opens, which has userId among its members. */
    private static IChat withUser(Intent opened, String userId) {
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> userId.equals(member.getUserId())));
        return chat;
    }

    /** The ids on the signed-in user's block list as the server has it now, through the app's backend. */
    private static List<String> blockedOnServer() {
        AtomicReference<List<String>> ids = new AtomicReference<>();
        Melronix.getBackend().getBlockedContacts(new IBackend.IBlockedContactsCallback() {
            @Override public void onSuccess(List<IUserResponse> users) { ids.set(users.stream().map(IUserResponse::getUserId).toList()); }
            @Override public void onError() { }
        });
        return StandIn.await("the block list", ids::get);
    }
}
