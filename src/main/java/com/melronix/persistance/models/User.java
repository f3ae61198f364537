/*
 * Plain data holder for one user record, with no logic; hasAvatar and isBlocked start as false,
 * avatarModifiedAt as null and type as IUser.Type.USER.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IUser;

/**
 * Class holding all relevant information for a user.
 */
public class User {

    public String userId;

    public String organisationId;

    public Boolean hasAvatar = false;

    public String firstName;

    public String lastName;

    public String firstNameNormalized;

    public String lastNameNormalized;

    public Long avatarModifiedAt = null;

    public String federationName;

    public String userOrganisation;

    public Boolean isBlocked = false;

    public String sortingName;

    public IUser.Type type = IUser.Type.USER;
}
