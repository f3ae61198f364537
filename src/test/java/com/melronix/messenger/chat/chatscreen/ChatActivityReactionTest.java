/*
 * Checks that an emoji picked for a message reaches the other member as the user's reaction and is
 * counted under the message. Bob sends an encrypted message before Alice signs in and her chat
 * screen opens. Alice then long-presses it, searches the picker for "thumbsup" and picks the
 * emoji. The test reads the reactions through Bob's backend until one from user "101" appears.
 * Finally it checks the number shown next to the emoji on Alice's screen.
 */
package com.melronix.messenger.chat.chatscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.InfiniteAnimationsOff;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Emoji reactions: the emoji picker, opened from a message's menu in the chat screen, sends the picked emoji
 * as the user's reaction to that message, and the other member sees it; under the message it counts one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChatActivityReactionTest {

    @Test
    public void anEmojiPickedForAMessageReachesTheOtherMember() throws Exception {
        InfiniteAnimationsOff.install();
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        // The text is encrypted with the chat's secret, as the other tests send it. radio.mid is
        // the id the reactions are later read for.
        OtherDevice.Sent radio = bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Bring the radio"));
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        // The CHAT_ID extra is the chat's id bobs.tid, and the opened screen is where the long
        // press happens.
        Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHAT_ID", bobs.tid)).setup();

        // The long press opens the message's menu; "Frequently used" leads into the emoji picker,
        // whose Search field narrows the list.
        ComposeTree.longClick("Bring the radio");
        ComposeTree.click("Frequently used");
        ComposeTree.type("Search", "thumbsup");
        ComposeTree.click("\uD83D\uDC4D");

        // The whole block is retried: each pass sends a fresh getReactions request, and returning
        // null makes the outer await ask again.
        IReactionResponse reaction = StandIn.await("Alice's reaction, as Bob reads it", () -> {
            AtomicReference<List<IReactionResponse>> reactions = new AtomicReference<>();
            bobs.bob.backend.getReactions(bobs.tid, radio.mid, new IBackend.IGetReactionsCallback() {
                @Override public void onSuccess(List<IReactionResponse> r) { reactions.set(r); }
                // A failure is stored as an empty list, so the inner await still ends and that
                // pass returns null instead of hanging.
                @Override public void onFailure(IBackend.ReactionFailureReason reason) { reactions.set(List.of()); }
            });
            List<IReactionResponse> all = StandIn.await("the reactions", reactions::get);
            // "101" is the sender id the other tests read for Alice's messages, so this picks her
            // reaction out of any others.
            return all.stream().filter(r -> "101".equals(r.getUserId())).findFirst().orElse(null);
        });
        assertEquals("\uD83D\uDC4D", reaction.getReaction());
        // under the message on Alice's screen, her reaction counts once
        ComposeTree.await("\uD83D\uDC4D");
        List<String> shown = ComposeTree.texts();
        // The count is the text right after the emoji in the tree's order. The await on the emoji
        // above ensures indexOf does not return -1 here.
        assertEquals("1", shown.get(shown.indexOf("\uD83D\uDC4D") + 1));
    }
}
