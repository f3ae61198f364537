package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DONE of the sending screen's chat selection sheet (label 4, SendingScreenContent.SendingEffectHost):
 * the selected chats go to the screen's modal intents (b) as ChatsSelected.
 */
public final class SendingChatsDone implements Function1 {
    public final int label;
    public Function1 b;

    public SendingChatsDone(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object selectedChats) {
        b.invoke(new ChatsSelected((List) selectedChats));
        return Unit.INSTANCE;
    }
}
