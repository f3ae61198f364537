/*
 * Declares local storage for users, groups (circles and lists), organisations, roles and user
 * profiles. It covers creating, inserting, storing, replacing, searching and removing them. Most
 * group and user reads come in several overloads: all rows, a page given by offset and limit,
 * filtered by type, or scoped to a given user. Two Kotlin Flows of Boolean let callers observe
 * whether the user has chat or list entities and whether the user has contacts.
 */
package com.melronix.core;

import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.entities.SortByCriteria;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface IUsersLocalStore {
    void addUserToRole(String userId, String roleId);

    /**
     * isPublic and federated are boxed Booleans, so the language lets callers pass null for
     * either.
     */
    IGroup createNewCircle(String name, String description, String ownerId, Boolean isPublic, String organisationId, Boolean federated);

    IGroup createNewList(String title, String ownerId);

    IOrganisation createOrganisation(String id, String name, String description);

    /**
     * Three overloads build a user model: from an existing IUser, or from fields with or without
     * the deleted flag and a boxed, nullable timestamp.
     */
    IUser createUserModel(IUser user);

    IUser createUserModel(String id, String firstName, String lastName, String email, boolean deleted, Long timestamp, IUser.Type type, String externalId);

    IUser createUserModel(String id, String firstName, String lastName, String email, IUser.Type type, String externalId);

    IUserProfile createUserProfile(String userId, String title, String department, String phone, String mobile, String location);

    void deleteAllContacts();

    void deleteRole(String roleId);

    void deleteUserById(String userId);

    List<IUser> getAllFederatedUsers(SortByCriteria sortByCriteria);

    List<IGroup> getAllGroups();

    /**
     * Paged form of getAllGroups; offset and limit select the slice.
     */
    List<IGroup> getAllGroups(int offset, int limit);

    List<IGroup> getAllGroups(IGroup.Type type);

    List<IGroup> getAllGroups(IGroup.Type type, int offset, int limit);

    List<IGroup> getAllGroups(IUser user);

    List<IUser> getBots();

    /**
     * includeFederated chooses whether federated circles are part of the result.
     */
    List<IGroup> getCircles(IUser user, boolean includeFederated);

    List<IGroup> getFederatedCircles();

    IGroup getGroupById(String groupId);

    List<IGroup> getGroupsByIds(List<String> groupIds);

    List<IGroup> getGroupsExceptType(IGroup.Type type);

    List<IGroup> getLists(IUser user);

    IOrganisation getOrganization(String organisationId);

    List<IOrganisation> getOrganizations();

    IRole getRole(String roleId);

    IUser getThisUser();

    List<IGroup> getUserAndManagedCircles(IUser user);

    IUser getUserById(String userId);

    IUserProfile getUserProfile(IUser user);

    List<IUser> getUsers();

    List<IUser> getUsers(int offset, int limit);

    List<IUser> getUsersByIds(List<String> userIds);

    /**
     * includeBots controls bot inclusion, and sortByCriteria sets the ordering.
     */
    List<IUser> getUsersExceptThisUser(boolean includeBots, SortByCriteria sortByCriteria);

    boolean hasCurrentUserRecord(String userId);

    /**
     * Insert overloads mirror createUserModel, but the field-based forms take an IOrganisation
     * instead of an email.
     */
    IUser insertUser(IUser user);

    IUser insertUser(String id, String firstName, String lastName, IOrganisation organisation, IUser.Type type, String externalId);

    IUser insertUser(String id, String firstName, String lastName, IOrganisation organisation, boolean deleted, Long timestamp, IUser.Type type, String externalId);

    List<IUser> insertUsers(List<IUser> users);

    boolean isExistFederatedUsers();

    void normalizeUsers();

    /**
     * Returns a Flow that emits when the user's chat or list state changes.
     */
    Flow<Boolean> observeUserHasChatOrListEntities();

    /**
     * A kotlinx Flow is collected from a coroutine, so Java callers need a coroutine-aware
     * collector to read its values.
     */
    Flow<Boolean> observeUserHasContacts();

    void removeCircleMembersIds(String circleId, List<String> memberIds);

    void removeGroupById(String groupId);

    void removeGroups(List<IGroup> groups);

    void removeMember(IGroup group, List<String> memberIds);

    void removeUserFromRole(String userId, String roleId);

    void renameList(IGroup list, String title);

    /**
     * Replace methods take the full set of items, unlike the store methods, which take items to
     * save.
     */
    void replaceUserAndManagedGroups(List<IGroup> groups);

    void replaceUsers(List<IUser> users);

    List<IUser> searchBots(String query);

    /**
     * Paged overload of the circle search below, with the same query, user and federation flag.
     */
    List<IGroup> searchCircles(String query, IUser user, int offset, int limit, boolean includeFederated);

    List<IGroup> searchCircles(String query, IUser user, boolean includeFederated);

    List<IGroup> searchFederatedCircles(String query);

    List<IUser> searchFederatedUsers(String query);

    List<IGroup> searchLists(String query, IUser user);

    List<IRole> searchRolesByUserId(String userId);

    List<IGroup> searchUserAndManagedGroups(IUser user, String query);

    List<IUser> searchUsersByProfileFieldsExceptThisUser(String query);

    List<IUser> searchUsersExceptThisUser(String query, boolean includeBots);

    void setThisUserId(String userId);

    void storeCircleMembers(String circleId, List<IUser> members);

    /**
     * Stores circle membership by user id only, while storeCircleMembers takes full IUser objects.
     */
    void storeCircleMembersIds(String circleId, List<String> memberIds);

    void storeGroups(List<IGroup> groups);

    /**
     * A list's members can be both users and groups, passed as separate lists.
     */
    void storeListMembers(String listId, List<IUser> users, List<IGroup> groups);

    void storeOrganisations(List<IOrganisation> organisations);

    void storeUserProfiles(List<IUserProfile> profiles);

    void storeUsers(List<IUser> users);

    /**
     * Checks by title within the given user's groups, for example before creating or renaming a
     * list.
     */
    boolean userGroupWithTitleExists(IUser user, String title);

    boolean userHasFederatedCircles();

    boolean userHasNonFederatedCircles();
}
