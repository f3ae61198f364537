/*
 * System message about a user joining, with id, first and last name, and phone hash.
 */
package com.melronix.core.backend;

public interface ISysMessageJoinResponse extends ISysMessageResponse {

    String getUserId();

    String getFirstName();

    String getLastName();

    String getPhoneHash();
}
