/*
 * Exposes a UserProfile record as IUserProfile, with most getters and setters reading and writing
 * the wrapped record directly. First and last name are not kept in the profile: they are read from
 * and written to the user returned by the users repository's getThisUser().
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IUserProfile;
import com.melronix.persistance.MelronixDatabase;

public class UserProfileModel implements IUserProfile {

    /**
     * Held by reference and never replaced, so setter changes are visible through
     * getWrappedUserProfile().
     */
    private final UserProfile mUserProfile;
    private final MelronixDatabase mDatabase;

    public UserProfileModel(UserProfile userProfile, MelronixDatabase database) {
        mUserProfile = userProfile;
        mDatabase = database;
    }

    @Override
    public String getAboutMe() {
        return mUserProfile.aboutMe;
    }

    @Override
    public String getDepartment() {
        return mUserProfile.department;
    }

    @Override
    public String getEmail() {
        return mUserProfile.email;
    }

    @Override
    public String getFirstName() {
        // Uses getThisUser(), not mUserProfile.userId, so the name comes from that user whatever
        // profile this model wraps.
        return mDatabase.getUsersRepository().getThisUser().getFirstName();
    }

    @Override
    public String getJobTitle() {
        return mUserProfile.jobTitle;
    }

    @Override
    public String getLastName() {
        return mDatabase.getUsersRepository().getThisUser().getLastName();
    }

    @Override
    public Long getLastPullTimestamp() {
        return mUserProfile.lastPullTimestamp;
    }

    @Override
    public Long getLastUpdatedTimestamp() {
        return mUserProfile.lastUpdatedTimestamp;
    }

    @Override
    public String getPhoneNumber() {
        return mUserProfile.phoneNumber;
    }

    @Override
    public String getUserId() {
        return mUserProfile.userId;
    }

    public UserProfile getWrappedUserProfile() {
        return mUserProfile;
    }

    @Override
    public void setAboutMe(String aboutMe) {
        mUserProfile.aboutMe = aboutMe;
    }

    @Override
    public void setDepartment(String department) {
        mUserProfile.department = department;
    }

    @Override
    public void setEmail(String email) {
        mUserProfile.email = email;
    }

    @Override
    public void setFirstName(String firstName) {
        // Changes only that user object; store() below does not persist it.
        mDatabase.getUsersRepository().getThisUser().setFirstName(firstName);
    }

    @Override
    public void setJobTitle(String jobTitle) {
        mUserProfile.jobTitle = jobTitle;
    }

    @Override
    public void setLastName(String lastName) {
        mDatabase.getUsersRepository().getThisUser().setLastName(lastName);
    }

    @Override
    public void setLastPullTimestamp(Long lastPullTimestamp) {
        mUserProfile.lastPullTimestamp = lastPullTimestamp;
    }

    @Override
    public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
        mUserProfile.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mUserProfile.phoneNumber = phoneNumber;
    }

    @Override
    public void store() {
        // Writes just the wrapped profile record; names set through this model need the user
        // itself to be stored.
        mDatabase.userProfilesDao().insertUserProfile(mUserProfile);
    }

}
