package com.melronix.core.entities;

/**
 * Special case of Remote user that has a set of extra fields that are used for contact cards.
 */
public interface IRemoteContact extends IUser {
    /**
     * These contact card fields are plain strings on top of IUser, and any of them may be absent
     * for a remote user.
     */
    String getDepartment();
    String getJobTitle();
    String getOrganisationName();
}
