/*
 * Read-only view of chat metadata, implemented by ChatInfo; every flag is a boxed Boolean, so any
 * of them may be null.
 */
package com.melronix.core.entities;

import java.util.Date;
import java.util.List;

public interface IChatInfo {

    String getTitle();

    List<? extends IUser> getAdmins();

    Boolean allowSending();

    Boolean isPublic();

    Boolean isClosed();

    Boolean hasAvatar();

    Date avatarModifiedAt();

}
