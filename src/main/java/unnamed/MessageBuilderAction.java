/*
 * A zero-argument action that builds one message event from the stored MessageState, passes it to
 * the stored callback, and returns Unit. Type 0 chooses a pin-related event. Any other type sends
 * an event that carries only the message id.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MessageBuilderAction implements Function0 {
    public Function1 callback;
    public MessageState request;
    public final int type;

    public MessageBuilderAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                MessageState messageState = this.request;
                Function1 callback3 = this.callback;
                boolean isPinned = messageState.isPinned;
                String chatId = messageState.chatId;
                String messageId = messageState.messageId;
                Object pinMessage;
                // An already pinned message yields an unpin event. Otherwise the pin-limit flag
                // chooses between a max-pin notice and a pin request, both for the same chat and
                // message ids.
                if (isPinned) {
                    pinMessage = new UnpinMessage(chatId, messageId);
                } else if (messageState.pinLimitReached) {
                    MaxPinMessage maxPinMessage = new MaxPinMessage();
                    pinMessage = maxPinMessage;
                    maxPinMessage.chatId = chatId;
                    maxPinMessage.messageId = messageId;
                    // The fence keeps the field writes ordered before the object is passed to the
                    // callback.
                    VarHandle.storeStoreFence();
                } else {
                    pinMessage = new PinMessageKey(chatId, messageId);
                }
                callback3.invoke(pinMessage);
                return unit;
            }
            default: {
                Function1 callback3 = this.callback;
                String messageId = this.request.messageId;
                MessageIdContent content = new MessageIdContent();
                content.messageId = messageId;
                VarHandle.storeStoreFence();
                callback3.invoke(content);
                return unit;
            }
        }
    }
}
