/*
 * A user as the backend returns it; avatar modification time and hasAvatar are boxed, so they can
 * be null, and the profile is nested as IUserProfileResponse.
 */
package com.melronix.core.backend;

public interface IUserResponse {

    String getUserId();

    String getOrganisationId();

    String getFederationName();

    String getFirstName();

    String getLastName();

    Long getAvatarModifiedAt();

    IUserProfileResponse getUserProfile();

    String getJobTitle();

    String getDepartment();

    String getType();

    Boolean hasAvatar();
}
