/*
 * Like the Mt add message but without chat group or subgroup ids: group id, title, user ids, alert
 * flag, encryption secret, editor and chat info.
 */
package com.melronix.core.backend;

import com.melronix.core.backend.chat.IChatInfoResponse;

import java.util.List;

public interface ISysMessageMtSubscribeResponse extends ISysMessageResponse {
    int getGroupId();

    String getTitle();

    List<String> getUserIds();

    @Override
    String getChatId();

    boolean getIsAlert();

    String getEncryptionSecret();

    String getEditorId();

    IChatInfoResponse getChatInfo();
}
