package com.melronix.core.backend;

import java.util.List;

/**
 * List of mentions, all types
 */
public interface IMentionsList {
    /**
     * Mutable, unlike usersList, which is replaced only through setUserList.
     */
    List<IMentionChat> getAllList();
    void setAllList(List<IMentionChat> list);
    List<IMentionUser> getUsersList();
    void setUserList(List<IMentionUser> users);
}
