package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollResponse;
import com.melronix.messenger.message.PollChoiceParcelable;
import com.melronix.messenger.message.PollStatisticActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another member's earlier vote counts with the user's own, on the poll's bubble and on its results screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityPollVotesTest {

    @Test
    public void bobsEarlierVoteCountsWithAlicesOnTheBubbleAndItsResults() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        OtherDevice bob = OtherDevice.loggedIn(StandIn.initializedCore(), "bob@melronix.test", "bob-secret-2");
        ChatActivity chat = ChatScreen.openChatAsAlice();
        IPollResponse poll = ChatActivityPollTest.sendPoll(chat);
        ComposeTree.await("Lunch?");

        // Bob votes Pizza on his device first, then Alice taps Salad on the bubble (which still shows 0 votes)
        AtomicReference<Object> bobsVote = new AtomicReference<>();
        // Bob votes for choice index 0. Both callbacks store into the one reference, so the check
        // below can tell a response from a failure reason.
        bob.backend.votePoll(poll.getId(), poll.getChoices().get(0).getId(), new IBackend.IVotePollCallback() {
            @Override public void pollVoted(IPollResponse p) { bobsVote.set(p); }
            @Override public void pollVoteError(IBackend.PollVoteFailureReason reason) { bobsVote.set(reason); }
        });
        // The callback may come later, so the result is read through StandIn.await. If a failure
        // reason was stored instead of a response, the instanceof check fails and prints it.
        assertTrue("Bob's vote: " + bobsVote, StandIn.await("Bob's vote", bobsVote::get) instanceof IPollResponse);
        ComposeTree.click("Salad");
        // Bob's vote plus Alice's tap makes 2. With 1 of the 2 votes on each choice, each shows
        // 50%, so exactly two labels read "50%".
        ComposeTree.await("2 votes");
        assertEquals(2, ComposeTree.texts().stream().filter("50%"::equals).count());

        ComposeTree.click("Poll details");
        // getNextStartedActivity gives null until the chat starts the results screen, so the
        // lookup is retried through StandIn.await.
        Intent details = StandIn.await("the poll's results", () -> shadowOf(chat).getNextStartedActivity());
        // The results activity is built from the intent the chat sent, so its views show what the
        // chat passed to it.
        PollStatisticActivity results = Robolectric.buildActivity(PollStatisticActivity.class, details).setup().get();
        // Only the "2 of " prefix is checked, because the total after "of" is not fixed by this
        // test.
        assertTrue(results.participantsView.getText().toString(), results.participantsView.getText().toString().startsWith("2 of "));
        // Choices are cast to PollChoiceParcelable to read their counts: one vote on each of the
        // first two choices.
        assertEquals(1, ((PollChoiceParcelable) results.choices.get(0)).count);
        assertEquals(1, ((PollChoiceParcelable) results.choices.get(1)).count);
    }
}
