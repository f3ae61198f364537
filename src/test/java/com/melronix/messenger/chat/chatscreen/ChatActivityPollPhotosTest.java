/*
 * Makes a poll in Alice's chat, sends two photos after it, and checks that the poll bubble still
 * shows its question and both choices and still takes a vote. Every check polls the screen through
 * StandIn.await until its condition holds.
 */
package com.melronix.messenger.chat.chatscreen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityPollPhotosTest {

    /** Two photos sent after the poll leave its bubble with its question and choices, and a tap on a choice still votes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // the poll and both photos on the screen at once
    public void aPollFollowedByTwoPhotosKeepsItsQuestionAndChoices() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        ChatActivity chat = ChatScreen.openChatAsAlice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ChatScreen.makePoll(chat);
        // Waiting for the question on screen puts the poll in the chat before either photo.
        ComposeTree.await("Lunch?");
        ChatScreen.sendPhoto(chat, "IMG_0001.png");
        ChatScreen.sendPhoto(chat, "IMG_0002.png");
        // The lambda gives null while the count differs, so the wait goes on until exactly two
        // "photo" labels show. The message lists the texts as they were when the wait began.
        StandIn.await("both photos in the chat; shown: " + ComposeTree.texts(), () -> Collections.frequency(ComposeTree.texts(), "photo") == 2 ? true : null);

        StandIn.await("the poll's question and choices; shown: " + ComposeTree.texts(),
                () -> ComposeTree.texts().containsAll(Arrays.asList("Lunch?", "Pizza", "Salad")) ? true : null);
        // One vote from Alice should make the count read "1 vote".
        ComposeTree.click("Salad");
        ComposeTree.await("1 vote");
    }
}
