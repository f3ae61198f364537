/*
 * Builds a list of Mention objects by matching mention users against chat subscribers through two
 * consumer modes chosen by kind. Kind 0 takes a mention user and runs a kind-1 collector, bound to
 * that user and the shared list, over all subscribers of the chat in target. Kind 1 adds a Mention
 * for each subscriber whose user id equals the mention user's id. The target and mentions fields
 * must be set before accept is called.
 */
package unnamed;

import com.melronix.core.backend.IMentionUser;
import com.melronix.core.entities.IUser;
import com.melronix.media.presentation.sending.model.Mention;
import com.melronix.messenger.chat.chatscreen.ChatActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Consumer;

public final class MentionCollector implements Consumer {
    public final int kind;
    public Object target;
    public ArrayList mentions;

    public MentionCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object user) {
        switch (kind) {
            case 0:
                var chat = (ChatScreen) target;
                var mentions = this.mentions;
                var mentionUser = (IMentionUser) user;
                // iterate over all users in chat
                Iterable allSubscribers = ((ChatActivity) chat).chat.getAllSubscribers();
                var collector = new MentionCollector(1);
                collector.target = mentionUser;
                collector.mentions = mentions;
                // Orders the writes to target and mentions before the collector is handed to
                // forEach.
                VarHandle.storeStoreFence();
                allSubscribers.forEach(collector);
                break;
            default:
                // Any kind other than 0 lands here, where target must be an IMentionUser.
                var mentionUser2 = (IMentionUser) target;
                var mentions2 = this.mentions;
                // match user with mention user

                if (Objects.equals(((IUser) user).getUserId(), mentionUser2.getId())) {
                    // create mention
                    mentions2.add(new Mention(mentionUser2.getId(), mentionUser2.getSpan()[0]));
                }
        }
    }
}
