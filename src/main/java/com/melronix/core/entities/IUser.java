/*
 * Contract for a chat participant, either a person or a bot per Type, with name parts,
 * organisation, federation and avatar state that can be changed by setters and persisted with
 * store().
 */
package com.melronix.core.entities;

public interface IUser {

    String getUserId();

    Boolean hasAvatar();

    Long getAvatarModifiedAt();

    String getSortingName();

    String getFullName();

    String getLastName();

    void setLastName(String lastName);

    String getFirstName();

    void setFirstName(String firstName);

    String getOrganisationId();

    String getFederationName();

    void setHasAvatar(Boolean hasAvatar);

    void setAvatarModifiedAt(Long modifiedAt);

    void store();

    Type getType();

    enum Type {
        USER,
        BOT
    }

    String normalizeName(String sortingName);
}
