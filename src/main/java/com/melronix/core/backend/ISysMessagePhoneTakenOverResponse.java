/*
 * System message naming a user by id, first and last name for a phone taken over.
 */
package com.melronix.core.backend;

public interface ISysMessagePhoneTakenOverResponse extends ISysMessageResponse {

    String getUserId();

    String getFirstName();

    String getLastName();
}
