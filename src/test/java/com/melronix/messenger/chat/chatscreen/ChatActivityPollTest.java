package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.message.PollStatisticActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A poll in the chat: the attachments menu's Poll opens the poll screen; the poll's bubble fetches
 * its question and choices; a tap on a choice votes for it at the server, and its details open the poll's results
 * screen (through the chat's router). A text sent after the poll carries no poll. Another member's earlier vote counts
 * with the user's own (ChatActivityPollVotesTest); photos sent after the poll leave its bubble whole
 * (ChatActivityPollPhotosTest). Each logs in: a class of its own keeps the core and its database of one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityPollTest {

    @Test
    public void aPollBubbleVotesAndOpensItsResults() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        ChatActivity chat = ChatScreen.openChatAsAlice();
        IPollResponse poll = sendPoll(chat);
        String pollId = poll.getId();

        ComposeTree.click("Salad");
        int salad = poll.getChoices().get(1).getId();
        StandIn.await("Alice's vote at the server", () -> {
            AtomicReference<IPollResponse> now = new AtomicReference<>();
            Melronix.getBackend().getPoll(pollId, new IBackend.IGetPollCallback() {
                @Override public void onPollFetched(IPollResponse poll) { now.set(poll); }
                @Override public void onPollFetchError(IBackend.GenericNetFailureReason reason) { }
            });
            return StandIn.await("the poll", now::get).getMyChoice() == salad ? Boolean.TRUE : null;
        });

        // a text typed after the poll goes alone, without the poll again
        Views.tap(Views.field(chat.getWindow().getDecorView(), chat.getString(R.string.type_your_message))).append("See you at noon");
        Views.tap(chat.getWindow().getDecorView(), "Send");
        ITextMessage text = StandIn.await("the text on the server", () -> {
            ITextMessage last = Melronix.getInstance().getChatsHandler().getChat(chat.chat.getChatId()).getLastMessage();
            return last != null && "See you at noon".equals(last.getText()) && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
        assertEquals(0, text.getAttachments().size());

        ComposeTree.click("Poll details");
        Intent results = StandIn.await("the poll's results", () -> shadowOf(chat).getNextStartedActivity());
        assertEquals(PollStatisticActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(pollId, results.getBundleExtra("POLL_DATA").getString("POLL_ID"));
    }

    /** The poll "Lunch?" (Pizza, Salad) made on the poll screen that the attachments menu's Poll opens, as the server has it. */
    static IPollResponse sendPoll(ChatActivity chat) {
        String pollId = ChatScreen.makePoll(chat);
        AtomicReference<IPollResponse> created = new AtomicReference<>();
        Melronix.getBackend().getPoll(pollId, new IBackend.IGetPollCallback() {
            @Override public void onPollFetched(IPollResponse poll) { created.set(poll); }
            @Override public void onPollFetchError(IBackend.GenericNetFailureReason reason) { }
        });
        return StandIn.await("the poll", created::get);
    }
}
