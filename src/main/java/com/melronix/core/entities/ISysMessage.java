package com.melronix.core.entities;

/**
 * Extension of @{@link IMessage} with attributes particular only to system messages.
 */
public interface ISysMessage extends IMessage {
    /**
     * Only meaningful when isCallSysMessage returns true; for other system messages the call type
     * has nothing to describe.
     */
    ICallSysMessage.ICallSysMessageType getCallSysMessageType();

    boolean isCallSysMessage();

    boolean isPinSysMessage();

    /**
     * The kinds of system message. The order is not referenced here, so matching by name rather
     * than ordinal keeps a reorder from breaking stored or compared values.
     */
    enum SysMessageType {
        JOIN,
        PHONE_TAKEN_OVER,
        TITLE,
        SUBSCRIBE,
        UNSUBSCRIBE,
        ADD,
        DELETE_CHAT,
        DELETE_MESSAGE,
        UPDATE,
        CALL_ACTION,
        PIN,
        UNPIN
    }
}
