package com.melronix.persistance.models;

import com.melronix.core.entities.IMessage;

/**
 * Converts MessageStatus to and from its ordinal.
 */

public class MessageStatusConverter {

    /**
     * Maps a stored ordinal back to a status by its position in the enum, and an out-of-range
     * value throws.
     */
    public IMessage.MessageStatus toType(int s) {
        return IMessage.MessageStatus.values()[s];
    }

    /**
     * Stored values depend on declaration order, so reordering or inserting constants changes the
     * meaning of rows already saved.
     */
    public int fromType(IMessage.MessageStatus t) {
        return t.ordinal();
    }
}
