package unnamed;

import com.melronix.core.entities.IChat;

/**
 * Switch map of StateObserver's new-chat event: 1 one-to-one (its compose screen), 2 group (the
 * group inbox view), 3 broadcast (the group router's compose content), 4 federated (the contact
 * picker activity), in the order MainActivity's new-chat menu offers them.
 */
public abstract class ChatTypeSwitchMap {
    public static final int[] $SwitchMap$com$melronix$core$entities$IChat$CHAT_TYPE;

    static {
        int[] mapping = new int[IChat.CHAT_TYPE.values().length];
        mapping[IChat.CHAT_TYPE.ONE_TO_ONE.ordinal()] = 1;
        mapping[IChat.CHAT_TYPE.GROUP.ordinal()] = 2;
        mapping[IChat.CHAT_TYPE.BROADCAST.ordinal()] = 3;
        mapping[IChat.CHAT_TYPE.FEDERATED.ordinal()] = 4;
        $SwitchMap$com$melronix$core$entities$IChat$CHAT_TYPE = mapping;
    }
}
