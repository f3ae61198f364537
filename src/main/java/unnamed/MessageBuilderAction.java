package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Type 0 toggles a message pin; any other type emits a content object carrying the message id.
 */
public final class MessageBuilderAction implements ComposeLambda {
    public Callback3 callback;
    public MessageState request;
    public final int type;

    public MessageBuilderAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        Unit2 unit = Unit2.instance;
        switch (this.type) {
            case 0: {
                MessageState messageState = this.request;
                Callback3 callback3 = this.callback;
                boolean isPinned = messageState.isPinned;
                String chatId = messageState.chatId;
                String messageId = messageState.messageId;
                Object pinMessage;
                // Pinned is checked first, so unpinning works even at the pin limit. At the limit,
                // MaxPinMessage is emitted instead of a pin.
                if (isPinned) {
                    pinMessage = new UnpinMessage(chatId, messageId);
                } else if (messageState.pinLimitReached) {
                    MaxPinMessage maxPinMessage = new MaxPinMessage();
                    pinMessage = maxPinMessage;
                    maxPinMessage.chatId = chatId;
                    maxPinMessage.messageId = messageId;
                    VarHandle.storeStoreFence();
                } else {
                    pinMessage = new PinMessageKey(chatId, messageId);
                }
                callback3.invoke(pinMessage);
                return unit;
            }
            default: {
                Callback3 callback3 = this.callback;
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
