/*
 * Describes a group from the backend; Type separates list, circle and chat group, and the
 * federation flags are boxed Booleans that can be null.
 */
package com.melronix.core.backend;

import java.util.List;

public interface IGroupResponse {

    enum Type {
        LIST, CIRCLE, CHAT_GROUP
    }

    String getGroupId();

    Type getType();

    String getTitle();

    String getOwnerId();

    String getOrganisationId();

    List<String> getMemberIds();

    List<String> getSubGroupIds();

    String getFederationName();

    Boolean getAllowFederated();

    Boolean getIsFederated();
}
