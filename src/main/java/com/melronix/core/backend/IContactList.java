/*
 * Read-only view of a contact list: its id, title, type, owner, deleted flag, member users and
 * group ids.
 */
package com.melronix.core.backend;

import com.melronix.core.entities.IUser;

import java.util.List;

public interface IContactList {

    String getId();

    String getTitle();

    String getType();

    String getOwner();

    boolean isDeleted();

    List<? extends IUser> getMembers();

    List<String> getGroupIds();
}
