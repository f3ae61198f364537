package unnamed;

import com.melronix.core.backend.IMentionChat;
import com.melronix.media.presentation.sending.model.Mention;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * ChatScreen.collectMentionedUsers' step for the chat-wide ("all") mentions (kind 0): each one adds
 * a Mention at its span's start to target. A chat-wide mention names no user, so its id is null
 * (MentionCollector adds the user mentions with their ids after these).
 */
public final class AllMentionAdder implements Consumer {
    public final int kind;
    public ArrayList target;

    public AllMentionAdder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object mention) {
        IMentionChat chatMention = (IMentionChat) mention;
        this.target.add(new Mention(null, chatMention.getSpan()[0]));
    }
}
