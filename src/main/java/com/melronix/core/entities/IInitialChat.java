/*
 * Initial chat description with ids, flags, an encryption secret, subscriber ids and an IChatInfo
 * holding the chat's metadata, all read-only.
 */
package com.melronix.core.entities;

import java.util.List;

public interface IInitialChat {

    String getChatId();

    String getGroupId();

    boolean getIsMuted();

    String getEncryptionSecret();

    List<String> getSubscribedUserIds();

    IChatInfo getChatInfo();

    boolean getIsAlert();

    boolean getIsUserArchived();

    String getTitle();
}
