package com.melronix.messenger.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollChoice;
import com.melronix.core.entities.IPollResponse;
import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Polls (vote, results): the poll summary, opened as the chat's ShowPollEvent opens it (the poll bubble's
 * details, ChatActivityPollTest), casts the tapped choice's vote and shows the server's counts; its
 * author ends the poll there, and an ended poll takes no vote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class PollStatisticActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aTappedChoiceIsVotedAndCounted() {
        // The choices were created as Pizza then Salad, so index 1 is the tapped Salad in both the
        // poll and the summary's list.
        IPollResponse poll = alicesPoll();
        PollStatisticActivity summary = summaryOf(poll);
        Views.tap(summary.getWindow().getDecorView(), "Salad");
        // myChoice stays null until the vote's result comes back, which ends the wait.
        StandIn.await("the vote's result", () -> summary.myChoice);
        assertEquals(Integer.valueOf(poll.getChoices().get(1).getId()), summary.myChoice);
        // A fresh poll starts at 0, so a count of 1 is this single vote.
        assertEquals(1, ((PollChoiceParcelable) summary.choices.get(1)).count);
    }

    @Test
    public void theAuthorEndsThePollWhichThenTakesNoVote() {
        PollStatisticActivity summary = summaryOf(alicesPoll());
        TextView state = summary.findViewById(R.id.expiration);
        assertEquals("Open", state.getText().toString());
        // tap returns the view it tapped, so the end button can be checked once the poll has
        // ended.
        View end = Views.tap(summary.getWindow().getDecorView(), "End poll");
        StandIn.await("the poll's end", () -> "Finalized".equals(state.getText().toString()) ? Boolean.TRUE : null);
        assertEquals(View.GONE, end.getVisibility());

        // the server refuses a vote on the ended poll: the counts stay
        Views.tap(summary.getWindow().getDecorView(), "Pizza");
        // The loading indicator going away marks the vote request as finished, whether it was
        // refused or not.
        StandIn.await("the refusal", () -> summary.loadingIndicator.getVisibility() == View.GONE ? Boolean.TRUE : null);
        // Pizza started at 0, so 0 here means the refused vote changed no count.
        assertEquals(0, ((PollChoiceParcelable) summary.choices.get(0)).count);
    }

    /** Alice logged in, her poll "Lunch?" created on the server as the poll screen creates it. */
    private static IPollResponse alicesPoll() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        // logIn must return null here, and any other value fails the test.
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        // The reference holds either the poll or the failure reason, so the await ends on either
        // outcome and the assertion can print the reason.
        AtomicReference<Object> created = new AtomicReference<>();
        melronix.getChatsHandler().createPoll("Lunch?", 0, Arrays.asList("Pizza", "Salad"), new ChatsHandler.IPollCreateCallback() {
            @Override public void pollCreated(IPollResponse poll) { created.set(poll); }
            @Override public void pollCreateError(IBackend.GenericNetFailureReason reason) { created.set(reason); }
        });
        Object made = StandIn.await("the poll", created::get);
        assertTrue("poll not created: " + made, made instanceof IPollResponse);
        return (IPollResponse) made;
    }

    /** The poll summary opened on Alice's poll, with POLL_DATA as RouterEventCollector builds it for a ShowPollEvent. */
    private static PollStatisticActivity summaryOf(IPollResponse poll) {
        ArrayList<PollChoiceParcelable> choices = new ArrayList<>();
        // Choices are copied in server order with their ids and counts, so indexes in the summary
        // match the poll's.
        for (IPollChoice choice : poll.getChoices()) {
            PollChoiceParcelable parcelable = new PollChoiceParcelable();
            parcelable.choiceId = choice.getId();
            parcelable.text = choice.getText();
            parcelable.count = choice.getCount();
            choices.add(parcelable);
        }
        Bundle data = new Bundle();
        data.putString("POLL_ID", poll.getId());
        data.putString("POLL_QUESTION", poll.getQuestion());
        // Names Alice (101) as the sender, which the end-poll test relies on to find "End poll".
        data.putString("FROM_USER_ID", "101");
        // The poll starts as not ended, which is why the summary first reads "Open".
        data.putBoolean("POLL_ENDED", false);
        data.putParcelableArrayList("POLL_CHOICES", choices);
        // The screen takes all the poll fields as one bundle under POLL_DATA.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollStatisticActivity.class).putExtra("POLL_DATA", data);
        return Robolectric.buildActivity(PollStatisticActivity.class, intent).setup().get();
    }
}
