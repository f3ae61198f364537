/*
 * System message listing the user, subgroup and chat ids for one int group id, plus the editor's
 * id.
 */
package com.melronix.core.backend;

import java.util.List;

public interface ISysMessageMtUnsubscribeResponse extends ISysMessageResponse {

    int getGroupId();

    List<String> getUserIds();

    String getEditorId();

    List<String> getSubgroupIds();

    List<String> getChatIds();
}
