/*
 * Adds system-message checks to MessageModel by reading the inherited message type string. One
 * method turns that string into a call message type, and the others test for call or pin types.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.ICallSysMessage;
import com.melronix.core.entities.ISysMessage;
import com.melronix.persistance.MelronixDatabase;

public class SysMessageModel extends MessageModel implements ISysMessage {


    public SysMessageModel(MessageWithAttachments messageWithAttachments, MelronixDatabase database) {

        super(messageWithAttachments, database);
    }

    @Override
    public ICallSysMessage.ICallSysMessageType getCallSysMessageType() {

        if (mMessage.messageType == null) {
            return null;
        }

        // Checking the name list first keeps valueOf from throwing IllegalArgumentException, so a
        // type outside the list returns null instead.
        if (ICallSysMessage.getCallSysMessageTypeNames().contains(mMessage.messageType)) {
            return ICallSysMessage.ICallSysMessageType.valueOf(mMessage.messageType);
        }

        return null;
    }

    @Override
    public boolean isCallSysMessage() {

        if (mMessage.messageType == null) {
            return false;
        }

        // Only whole type names match, the same names that getCallSysMessageType() accepts.
        return getCallSysMessageType() != null;
    }

    @Override
    public boolean isPinSysMessage() {

        if (mMessage.messageType == null) {
            return false;
        }

        // The match is exact and case-sensitive, so "pin" returns false.
        return mMessage.messageType.equals("PIN") || mMessage.messageType.equals("UNPIN");
    }
}
