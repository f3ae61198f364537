/*
 * System message carrying only an editor id and chat info on top of the shared fields.
 */
package com.melronix.core.backend;

import com.melronix.core.backend.chat.IChatInfoResponse;

public interface ISysMessageMtUpdateResponse extends ISysMessageResponse {
    String getEditorId();

    IChatInfoResponse getChatInfo();
}
