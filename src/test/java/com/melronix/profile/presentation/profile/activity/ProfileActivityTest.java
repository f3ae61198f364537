package com.melronix.profile.presentation.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.main.MainActivity;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ProfileIntents;
import unnamed.BlockUser;
import unnamed.MakeCall;
import unnamed.StartChat;

/** Job 35: another user's profile, opened as the app opens it, opens a chat with that user, calls them and blocks them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ProfileActivityTest {

    @Test
    public void theVideoCallButtonOpensTheChatWithTheUserForACall() throws Exception {
        Activity profile = profileOf("102");
        ProfileViewModel viewModel = new ViewModelProvider((ProfileActivity) profile).get(ProfileViewModel.class);
        StandIn.await("the profile", () -> viewModel.getUiState().getValue().getUser());

        // the screen's video call button
        viewModel.handleAction(new MakeCall(true));

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(profile).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("OPEN_FOR_CALL", false));
        assertEquals(ChatsHandler.CallMode.VIDEO.ordinal(), opened.getIntExtra("CALL_MODE", -1));
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertTrue(chat.isOneOnOneChat());
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> "102".equals(member.getUserId())));
    }

    @Test
    public void theChatButtonOpensTheChatWithTheUser() throws Exception {
        Activity profile = profileOf("102");
        ProfileViewModel viewModel = new ViewModelProvider((ProfileActivity) profile).get(ProfileViewModel.class);
        StandIn.await("the profile", () -> viewModel.getUiState().getValue().getUser());

        // the screen's chat button
        viewModel.handleAction(StartChat.INSTANCE);

        Intent opened = StandIn.await("the chat to open", () -> shadowOf(profile).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
        assertTrue(chat.isOneOnOneChat());
        assertTrue(chat.getAllMembersOrderedByFirstName().stream().anyMatch(member -> "102".equals(member.getUserId())));
    }

    @Test
    public void theBlockButtonBlocksTheUser() throws Exception {
        Activity profile = profileOf("103");
        ProfileViewModel viewModel = new ViewModelProvider((ProfileActivity) profile).get(ProfileViewModel.class);
        StandIn.await("the profile", () -> viewModel.getUiState().getValue().getUser());

        // the screen's block button
        viewModel.handleAction(BlockUser.INSTANCE);

        // the users handler records the block once the backend has taken it
        StandIn.await("the block", () -> Melronix.getInstance().getUsersHandler().getBlockedContacts().containsKey("103") ? Boolean.TRUE : null);
    }

    /** Alice signed in with her contacts synced, on the profile of userId as a contact list opens it. */
    private static Activity profileOf(String userId) throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(ProfileActivity.class, ProfileIntents.createProfileIntent(list, userId)).setup().get();
    }
}
