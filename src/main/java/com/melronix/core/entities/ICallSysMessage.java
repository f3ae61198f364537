/*
 * Lists the kinds of call event for system messages and exposes their names.
 */
package com.melronix.core.entities;

import java.util.ArrayList;

public interface ICallSysMessage {

    enum ICallSysMessageType {
        VOICE_MISSED,
        VIDEO_MISSED,
        VOICE_ENDED,
        VIDEO_ENDED,
        VOICE_STARTED,
        VIDEO_STARTED;
    }

    /**
     * Builds a new list on each call that holds the six constant names in declaration order from
     * values(), so VOICE_MISSED comes first.
     */
    static ArrayList<String> getCallSysMessageTypeNames() {
        ICallSysMessageType[] modes = ICallSysMessageType.values();
        ArrayList<String> callSysMessageTypeModeNames = new ArrayList<String>();
        for (ICallSysMessageType mode : modes) {
            callSysMessageTypeModeNames.add(mode.name());
        }
        return callSysMessageTypeModeNames;
    }

}
