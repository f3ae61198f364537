/*
 * A user search result: the full user response plus the organization's name.
 */
package com.melronix.core.backend;

public interface ISearchedUserResponse extends IUserResponse {
    String getOrganizationName();
}
