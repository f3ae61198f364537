/*
 * System message for an Mt add, carrying int group and chat group ids, title, user and subgroup
 * ids, alert flag, encryption secret, editor id and chat info; getChatId is redeclared here.
 */
package com.melronix.core.backend;

import com.melronix.core.backend.chat.IChatInfoResponse;

import java.util.List;

public interface ISysMessageMtAddResponse extends ISysMessageResponse {
    int getGroupId();

    int getChatGroupId();

    String getTitle();

    List<String> getUserIds();

    List<String> getSubgroupIds();

    @Override
    String getChatId();

    boolean getIsAlert();

    String getEncryptionSecret();

    String getEditorId();

    IChatInfoResponse getChatInfo();
}
