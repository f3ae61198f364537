package com.melronix.persistance.models;

/**
 * Class representing the user profile for a user
 */
public class UserProfile {

    /**
     * Keyed by user id, and the same id as User.userId.
     */
    public String userId;

    public String aboutMe;

    public String department;

    public String jobTitle;

    public String email;

    public String phoneNumber;

    /**
     * These timestamps may be null if the profile has never been updated or pulled.
     */
    public Long lastUpdatedTimestamp;

    public Long lastPullTimestamp;
}
