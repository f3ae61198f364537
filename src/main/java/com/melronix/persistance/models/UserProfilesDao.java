/*
 * Profile storage contract: single or batch insert, lookup by user id, and a department and job
 * title search that excludes the given user id.
 */
package com.melronix.persistance.models;

import java.util.List;

public interface UserProfilesDao {
    void insertUserProfile(UserProfile userProfile);

    UserProfile getUserProfile(String userId);

    void insertUserProfiles(List<UserProfile> userIds);

    List<UserProfile> searchUsersByDepartmentAndJobTitleExceptThisUser(String searchQuery, String userId);
}
