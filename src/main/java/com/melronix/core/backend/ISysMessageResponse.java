/*
 * Base for system messages; adds a SysMessageType to the fields every message shares.
 */
package com.melronix.core.backend;

import com.melronix.core.entities.ISysMessage;

public interface ISysMessageResponse extends IMessageResponse {
    ISysMessage.SysMessageType getType();
}
