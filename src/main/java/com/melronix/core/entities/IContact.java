/*
 * Contact entry for users, groups, bots and remote contacts, with name variants, organisation
 * details and roles; getContact returns the underlying object as Object, so callers need a cast.
 */
package com.melronix.core.entities;

import java.util.List;

public interface IContact {

    String getId();

    Object getContact();

    String getName();

    String getOrganisationName();

    String getJobTitle();

    String getMemberNumber();

    String getDepartment();

    List<String> getRolesNames();

    boolean isThisUserInSubgroup();

    void store();

    String getFirstName();

    String getLastName();

    String getLastNameFirstName();

    String getFirstNameLastName();

    ContactType getContactType();

    enum ContactType {
        GROUP,
        USER,
        BOT,
        REMOTE
    }
}
