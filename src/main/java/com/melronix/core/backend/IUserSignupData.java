/*
 * Ids and names given at signup, with a boxed Boolean for sending contacts.
 */
package com.melronix.core.backend;

public interface IUserSignupData {
    String getUserId();

    String getOrganisationId();

    String getPublicId();

    String getFirstName();

    String getLastName();

    Boolean getSendContacts();
}
