/*
 * Keeps the local copy of users, lists, circles, roles, organisations and user profiles, reading
 * and writing rows through the database's DAOs and handing callers interface models built by
 * ModelWrapper. Reads put what they return into two LRU caches: users are cached as raw entities
 * and wrapped again on each hit, while groups are cached already wrapped. Writes of many users or
 * profiles are split into transactions of at most 500 rows, and wholesale replacements run in one
 * transaction that deletes rows missing from the incoming set and then stores the rest. Alongside
 * the caches it keeps the current user id and an immutable snapshot of whether that user's row is
 * known to be stored; setThisUserId sets the snapshot, and inserts and deletes update it only when
 * they touch that same user. A system user row is inserted on construction and again whenever
 * users or local data are wiped.
 */
package com.melronix.persistance.models;

import android.util.LruCache;

import com.melronix.core.IUsersLocalStore;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.entities.SortByCriteria;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.extensions.StringExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements IUsersLocalStore over one database instance and its two caches; the database must be
 * non-null for any DAO-backed call.
 */
public class UsersLocalStore implements IUsersLocalStore {
    /**
     * Id of the system user row; replaceUsers keeps it in every replacement, and deleteAllContacts
     * and onLocalDataCleared insert it again.
     */
    public static final String SYS_USER = "sys";
    private static final String TAG = "UsersLocalStore";
    /**
     * Largest number of rows per transaction in writeUsersInBatches and storeUserProfiles; 1,200
     * users are written as three transactions of 500, 500 and 200 rows.
     */
    private static final int USER_WRITE_BATCH_SIZE = 500;

    private MelronixDatabase mDatabase;
    /**
     * Holds raw User entities keyed by userId, so a cache hit in getUserById still goes through
     * ModelWrapper before it is returned.
     */
    private LruCache<String, User> mUsersCache;
    /**
     * Holds already wrapped groups keyed by group id, so getGroupById returns the cached object
     * itself rather than a fresh wrapper.
     */
    private LruCache<String, IGroup> mGroupsCache;
    /**
     * Passed as LruCache's maximum size; with the default per-entry size of 1 this caps each cache
     * at 10,000 entries, after which the least recently used entry is evicted.
     */
    private final int USER_CACHE_SIZE = 10000;
    private final int GROUP_CACHE_SIZE = 10000;
    /**
     * Read without a lock by many queries that exclude the current user; volatile so a value
     * written in setThisUserId is visible to those reads on other threads.
     */
    private volatile String mThisUserId;
    /**
     * Replaced as a whole and never mutated, so a reader that loads the field once sees a matching
     * id and flag. It starts as no user and not present.
     */
    private volatile UserRecordPresence mCurrentUserRecord =
            new UserRecordPresence(null, false);

    /**
     * The caches are created before insertSysUser because building the system user caches its
     * entity, and the database is assigned first because ModelWrapper.getInstance receives it.
     */
    public UsersLocalStore(MelronixDatabase mDatabase) {
        this.mDatabase = mDatabase;
        this.mUsersCache = new LruCache<>(USER_CACHE_SIZE);
        this.mGroupsCache = new LruCache<>(GROUP_CACHE_SIZE);

        insertSysUser();
    }

    /**
     * Inserts a role membership row only when both the user and the role already exist; otherwise
     * it logs which of the two parents is missing and writes nothing.
     */
    @Override
    public void addUserToRole(String userId, String roleId) {
        RoleDao roleDao = mDatabase.roleDao();
        List<String> existingUsers = roleDao.getExistingUserIds(java.util.Collections.singletonList(userId));
        List<String> existingRoles = roleDao.getExistingRoleIds(java.util.Collections.singletonList(roleId));

        if (existingUsers.isEmpty() || existingRoles.isEmpty()) {
            Logger.error(TAG, "Adding role user skipped userExists=%s roleExists=%s",
                    String.valueOf(!existingUsers.isEmpty()), String.valueOf(!existingRoles.isEmpty()));
            return;
        }

        roleDao.insertRoleUserMember(new RoleUserMember(roleId, userId));
    }

    /**
     * Resets the in-memory state to what the constructor started from, but sets the database
     * reference to null and clears the ModelWrapper instance; stored rows are left untouched.
     */
    public void clearInstance() {
        this.mThisUserId = null;
        this.mCurrentUserRecord = new UserRecordPresence(null, false);
        this.mDatabase = null;
        this.mUsersCache = new LruCache<>(USER_CACHE_SIZE);
        this.mGroupsCache = new LruCache<>(GROUP_CACHE_SIZE);
        ModelWrapper.clearInstance();
    }

    /**
     * Builds an unsaved circle model through createNewLocalGroup; a null e2eEnabled or
     * groupChatEditRestricted becomes false.
     */
    @Override
    public IGroup createNewCircle(String circleId,
                                  String value,
                                  String icon,
                                  Boolean e2eEnabled,
                                  String circleType,
                                  Boolean groupChatEditRestricted) {
        return createNewLocalGroup(circleId, IGroup.Type.CIRCLE, value, icon, e2eEnabled,
                circleType, groupChatEditRestricted);
    }

    /**
     * Builds an unsaved list model with only an id and a name; icon and circle flags are not used
     * for lists.
     */
    @Override
    public IGroup createNewList(String listId, String listName) {
        return createNewLocalGroup(listId, IGroup.Type.LIST, listName, null, null, null, null);
    }

    /**
     * Builds an Organisation entity and wraps it; nothing in this method writes it to the
     * database.
     */
    @Override
    public IOrganisation createOrganisation(String id, String name, String federationName) {
        Organisation organisation = new Organisation();
        organisation.id = id;
        organisation.name = name;
        organisation.federationName = federationName;
        return ModelWrapper.getInstance(mDatabase).wrapOrganisation(organisation);
    }

    /**
     * A UserModel is returned unchanged after its entity is cached; any other IUser is copied
     * field by field into a new entity that createLocalUserModel normalizes and caches.
     */
    @Override
    public IUser createUserModel(IUser user) {

        if (user instanceof UserModel) {
            cacheUser(((UserModel) user).getWrappedUser());
            return user;
        }

        User wrappedUser = createLocalUserModel(user.getUserId(), user.getFirstName(),
                user.getLastName(), user.getOrganisationId(), user.getType(), user.getFederationName());

        // A null hasAvatar from the source user is treated as true, so an unknown avatar state is
        // recorded as having one.
        wrappedUser.hasAvatar = user.hasAvatar() != null ? user.hasAvatar() : true;
        wrappedUser.avatarModifiedAt = user.getAvatarModifiedAt();

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUser(wrappedUser);
    }

    /**
     * Same as the six-argument overload, but also sets the avatar flag and timestamp from the
     * arguments; nothing is stored.
     */
    @Override
    public IUser createUserModel(String userID,
                                             String firstName,
                                             String lastName,
                                             String organisationId,
                                             boolean hasAvatar,
                                             Long avatarModifiedAt,
                                             IUser.Type type,
                                             String federationName) {

        User localUser = createLocalUserModel(userID, firstName, lastName, organisationId, type, federationName);

        localUser.hasAvatar = hasAvatar;
        localUser.avatarModifiedAt = avatarModifiedAt;

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUser(localUser);
    }

    /**
     * Builds and caches the entity through createLocalUserModel and wraps it; the avatar fields
     * keep the entity's defaults and nothing is stored.
     */
    @Override
    public IUser createUserModel(String userID,
                                 String firstName,
                                 String lastName,
                                 String organisationId,
                                 IUser.Type type,
                                 String federationName) {

        User localUser = createLocalUserModel(userID, firstName, lastName, organisationId, type, federationName);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUser(localUser);
    }

    /**
     * Copies the fields into a new UserProfile (phone goes into phoneNumber) and wraps it with the
     * database; nothing is written here.
     */
    @Override
    public IUserProfile createUserProfile(String userId,
                                              String aboutMe,
                                              String department,
                                              String phone,
                                              String email,
                                              String jobTitle) {

        UserProfile userProfile = new UserProfile();

        userProfile.userId = userId;
        userProfile.aboutMe = aboutMe;
        userProfile.department = department;
        userProfile.phoneNumber = phone;
        userProfile.email = email;
        userProfile.jobTitle = jobTitle;

        return new UserProfileModel(userProfile, mDatabase);
    }

    /**
     * Within one transaction it clears both caches, deletes every list and circle, deletes every
     * user and inserts the system user again.
     */
    @Override
    public void deleteAllContacts() {

        mDatabase.runInTransaction(() -> {

            removeAllCachedUsers();
            removeAllCachedGroups();
            // getAllGroups caches the groups again, but removeGroups then evicts each of them, so
            // the group cache ends empty.
            removeGroups(getAllGroups());
            mDatabase.userDao().deleteAllUsers();
            insertSysUser();
        });

        // Runs after the transaction; it marks the record absent only when the snapshot belongs to
        // the current user id, as updateCurrentUserRecordPresence requires.
        updateCurrentUserRecordPresence(mThisUserId, false);
    }

    @Override
    public void deleteRole(String roleId) {
        mDatabase.roleDao().deleteRole(roleId);
    }

    /**
     * One-to-one chats with the user are kept but marked disabled before the user row is deleted,
     * and both steps share one transaction.
     */
    @Override
    public void deleteUserById(String userId) {

        mDatabase.runInTransaction(() -> {

            if (userId != null && userId.equals(mThisUserId)) {
                Logger.error(TAG, "Deleting current-user parent; membership foreign keys will cascade");
            }

            List<Chat> chats = mDatabase.chatsDao().getOneToOneChatsForUser(userId);

            if (!chats.isEmpty()) {

                for (Chat chat : chats) {
                    chat.isDisabled = true;
                }

                mDatabase.chatsDao().updateChats(chats);
            }

            mDatabase.userDao().deleteUserById(userId);
        });

        // Cache eviction and the presence update happen after the transaction returns, so they are
        // skipped when it throws.
        removeCachedUser(userId);
        updateCurrentUserRecordPresence(userId, false);
    }

    @Override
    public List<IUser> getAllFederatedUsers(SortByCriteria sortByCriteria) {

        // The sort criterion is passed as its enum name in lower case, so FIRST_NAME reaches the
        // DAO as "first_name".
        List<User> federatedUsers = mDatabase.userDao().getAllFederatedUsers(mThisUserId,
                sortByCriteria.name().toLowerCase());

        cacheUsers(federatedUsers);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(federatedUsers);
    }


    /**
     * The same offset and limit are passed to both the list and the circle query, and the result
     * holds that page of lists followed by that page of circles.
     */
    @Override
    public List<IGroup> getAllGroups(int offset, int limit) {

        List<ListInfo> lists = mDatabase.listDao().getLists(offset, limit);
        List<Circle> circles = mDatabase.circleDao().getCircles(offset, limit);

        List<IGroup> groups = Stream.concat(
                        ModelWrapper.getInstance(mDatabase).wrapLists(lists).stream(),
                        ModelWrapper.getInstance(mDatabase).wrapCircles(circles).stream())
                .collect(Collectors.toList());

        cacheGroups(groups);

        return groups;
    }

    /**
     * Returns every list followed by every circle and caches each wrapped group.
     */
    @Override
    public List<IGroup> getAllGroups() {

        List<ListInfo> lists = mDatabase.listDao().getLists();
        List<Circle> circles = mDatabase.circleDao().getCircles();

        List<IGroup> groups = Stream.concat(
                        ModelWrapper.getInstance(mDatabase).wrapLists(lists).stream(),
                        ModelWrapper.getInstance(mDatabase).wrapCircles(circles).stream())
                .collect(Collectors.toList());

        cacheGroups(groups);

        return groups;
    }

    /**
     * Pages one group type only; a type other than LIST or CIRCLE is logged and yields an empty
     * list.
     */
    @Override
    public List<IGroup> getAllGroups(IGroup.Type groupType, int offset, int limit) {

        switch (groupType) {

            case LIST:

                List<ListInfo> lists = mDatabase.listDao().getLists(offset, limit);

                List<IGroup> wrappedLists = ModelWrapper.getInstance(mDatabase).wrapLists(lists);

                cacheGroups(wrappedLists);

                return wrappedLists;

            case CIRCLE:

                List<Circle> circles = mDatabase.circleDao().getCircles(offset, limit);

                List<IGroup> wrapperCircles = ModelWrapper.getInstance(mDatabase).wrapCircles(circles);

                cacheGroups(wrapperCircles);

                return wrapperCircles;

            default:

                Logger.warn(TAG, "Unsupported group type: " + groupType);

                return new ArrayList<>();
        }
    }

    /**
     * A null user returns null; for any other user the result is the same set that getAllGroups()
     * returns, lists first.
     */
    @Override
    public List<IGroup> getAllGroups(IUser iUser) {

        if (iUser == null) {
            return null;
        }

        List<ListInfo> lists = mDatabase.listDao().getLists();
        List<Circle> circles = mDatabase.circleDao().getCircles();

        List<IGroup> groups = Stream.concat(
                        ModelWrapper.getInstance(mDatabase).wrapLists(lists).stream(),
                        ModelWrapper.getInstance(mDatabase).wrapCircles(circles).stream())
                .collect(Collectors.toList());

        cacheGroups(groups);

        return groups;
    }


    /**
     * Gets a page of users as a List.
     *
     * @param offset       Number of users to skip
     * @param rowsPerQuery Number of users to select
     * @return the users
     */

    @Override
    public List<IUser> getUsers(final int offset, final int rowsPerQuery) {

        // The raw entities are cached before wrapping, so a later getUserById for any of these ids
        // is answered from the cache.
        List<User> users = mDatabase.userDao().getUsers(offset, rowsPerQuery);

        cacheUsers(users);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(users);
    }

    /**
     * Creates a new user, stores it and returns its model.
     *
     * @param user_id           users id
     * @param firstName         first name of the user
     * @param lastName          last name of the user
     * @param organisation     organisation of the user
     * @param federationName federation Name of the user
     * @return the user
     */
    @Override
    public IUser insertUser(String user_id, String firstName, String lastName,
                                 IOrganisation organisation, IUser.Type type, String federationName) {

        // A null organisation gives the user a null organisation id; the entity is cached during
        // creation.
        User user = createLocalUserModel(user_id, firstName, lastName, organisation != null ? organisation.getId() : null,
                type, federationName);

        // The row is written through UserModel.store before the presence snapshot is updated.
        new UserModel(user, mDatabase).store();

        // Marks the snapshot present only when it already tracks user_id.
        updateCurrentUserRecordPresence(user_id, true);

        return ModelWrapper.getInstance(mDatabase).wrapUser(user);
    }

    /**
     * Accepts either a UserModel or any other IUser; the latter is converted through
     * createUserModel before it is stored.
     */
    @Override
    public IUser insertUser(IUser user) {

        UserModel wrappedUser;

        if (user instanceof UserModel) {
            wrappedUser = (UserModel) user;
        } else {
            // The cast requires createUserModel to return a UserModel for this input.
            wrappedUser = (UserModel) createUserModel(user);
        }

        // Caches the entity, writes the row, and only then marks the snapshot present for this
        // user.
        cacheUser(wrappedUser.getWrappedUser());
        wrappedUser.store();
        updateCurrentUserRecordPresence(wrappedUser.getUserId(),true);

        return wrappedUser;
    }

    /**
     * Gets a user by id, from the cache if available.
     *
     * @param userID tries to select the given user
     * @return the IUser or null pointer if nothing is found
     */
    @Override
    public IUser getUserById(String userID) {

        // A null id returns null before the cache is consulted.
        if (userID == null)
            return null;

        // A cache hit skips the database, so the returned model reflects the cached entity even if
        // the row changed since.
        User user = getCachedUser(userID);

        if (user != null) {
            return ModelWrapper
                    .getInstance(mDatabase)
                    .wrapUser(user);
        }

        // On a miss the row is read and cached, so the next lookup for the same id is served from
        // the cache.
        user = mDatabase.userDao().getByUserId(userID);

        if (user != null) {
            cacheUser(user);

            return ModelWrapper
                    .getInstance(mDatabase)
                    .wrapUser(user);
        }

        return null;
    }

    /**
     * Gets the profile of the given user if available.
     *
     * @param userProfile the user whose profile is loaded
     * @return the IUserProfile or null pointer if nothing is found
     */
    @Override
    public IUserProfile getUserProfile(IUser userProfile) {

        // Profiles are neither cached nor taken from a cache; a missing database, DAO or profile
        // row all yield null.
        if (mDatabase != null && mDatabase.userProfilesDao() != null) {

            UserProfile user = mDatabase.userProfilesDao().getUserProfile(userProfile.getUserId());

            if (user != null) {
                return new UserProfileModel(user, mDatabase);

            }
        }

        return null;
    }

    /**
     * Inserts a new user into the database.
     *
     * @param user_id           users id
     * @param firstName         first name of the user
     * @param lastName          last name of the user
     * @param hasAvatar         tells if the user has an avatar
     * @param avatar_changed_ts avatar changed timestamp of the user
     * @param organisation     organisation of the user
     * @param type              type of the user
     * @param federationName    federation name of the user
     * @return the user
     */
    @Override
    public IUser insertUser(String user_id, String firstName,
                                 String lastName, IOrganisation organisation,
                                 boolean hasAvatar, Long avatar_changed_ts,
                                 IUser.Type type, String federationName) {

        // Writes the row with the user DAO directly instead of UserModel.store; the avatar fields
        // are set before the insert so they are stored too.
        User user = createLocalUserModel(user_id, firstName, lastName, organisation != null ? organisation.getId() : null,
                type, federationName);

        user.hasAvatar = hasAvatar;
        user.avatarModifiedAt = avatar_changed_ts;

        mDatabase.userDao().insertUser(user);

        cacheUser(user);

        updateCurrentUserRecordPresence(user_id, true);

        return ModelWrapper.getInstance(mDatabase).wrapUser(user);
    }

    /**
     * Inserts the users into the database.
     *
     * @param users The users
     */
    @Override
    public List<IUser> insertUsers(List<IUser> users) {

        // Recorded before any writes: when a transaction is already open, as in replaceUsers, the
        // presence updates are left to that caller, which applies them after its commit.
        boolean isInTransaction = mDatabase.inTransaction();

        ArrayList<User> wrappedUsers = new ArrayList<>();
        ArrayList<IUser> userModels = new ArrayList<>();

        // Each element must be a UserModel or be convertible by createUserModel; the entity list
        // and the model list keep the input order.
        for (IUser u : users) {

            UserModel wrappedUser;

            if (u instanceof UserModel) {
                wrappedUser = (UserModel) u;
            } else {
                wrappedUser = (UserModel) createUserModel(u);
            }

            wrappedUsers.add(wrappedUser.getWrappedUser());
            userModels.add(wrappedUser);
        }

        // Writes in batches of 500, each batch in its own transaction call.
        writeUsersInBatches(userModels);

        cacheUsers(wrappedUsers);

        // Outside a transaction the snapshot is marked present for any written user that it
        // tracks.
        if (!isInTransaction) {

            for (User u : wrappedUsers) {
                updateCurrentUserRecordPresence(u.userId, true);
            }
        }

        return userModels;
    }

    /**
     * Checks if there are any external users in the database.
     *
     * @return {@code true} if there are federated users, {@code false} otherwise.
     */
    @Override
    public boolean isExistFederatedUsers() {

        // Loads the full federated list only to test emptiness, and caches those users as a side
        // effect.
        List<User> federatedUsers = mDatabase.userDao()
                .getAllFederatedUsers(mThisUserId, SortByCriteria.FIRST_NAME.name().toLowerCase());

        cacheUsers(federatedUsers);

        return !federatedUsers.isEmpty();
    }

    /**
     * Recomputes both normalized name fields for every stored user and rewrites them through
     * replaceUsers.
     */
    @Override
    public void normalizeUsers() {

        ArrayList<IUser> wrappedUsers = new ArrayList<>();

        final List<User> users = mDatabase.userDao().getUsers();

        for (User u : users) {

            u.firstNameNormalized = StringExtKt.flattenToAscii(u.firstName);
            u.lastNameNormalized = StringExtKt.flattenToAscii(u.lastName);

            wrappedUsers.add(ModelWrapper.getInstance(mDatabase).wrapUser(u));
        }

        // replaceUsers keeps exactly these ids plus the system and current user, so this pass
        // deletes no stored user.
        replaceUsers(wrappedUsers);
    }

    @Override
    public Flow<Boolean> observeUserHasChatOrListEntities() {
        // Delegates to DirectoryEntitiesObserver with this store's database.
        return DirectoryEntitiesObserver.observeUserHasChatOrListEntities(mDatabase);
    }

    @Override
    public Flow<Boolean> observeUserHasContacts() {
        return DirectoryEntitiesObserver.observeUserHasContacts(mDatabase);
    }

    /**
     * Resets both caches and inserts the system user again; the presence snapshot is left
     * unchanged.
     */
    public void onLocalDataCleared() {
        removeAllCachedUsers();
        removeAllCachedGroups();
        insertSysUser();
    }

    /**
     * Lets code that writes a user row elsewhere mark the snapshot present; it has an effect only
     * when userId is the tracked user.
     */
    public void onUserStored(String userId) {
        updateCurrentUserRecordPresence(userId, true);
    }

    /**
     * Issues one delete per member id with no surrounding transaction, so a failure partway leaves
     * the earlier deletes in place.
     */
    @Override
    public void removeCircleMembersIds(String groupId, List<String> memberIds) {
        for (String user : memberIds) {
            mDatabase.circleDao().removeCircleUserMember(groupId, user);
        }

        // The list is scanned for the current user only when logging is enabled.
        if (Logger.isEnabled() && memberIds.contains(mThisUserId)) {
            Logger.warn(TAG, "Current user removed from circle membership");
        }
    }

    /**
     * The id may name either a circle or a list, so it is deleted from both tables; a table
     * without that id is left as it was.
     */
    @Override
    public void removeGroupById(String groupId) {

        // Counts are collected before the delete because the linked rows can no longer be counted
        // once the circle is gone.
        int[] counts =
                getCircleCascadeCounts(java.util.Collections.singletonList(groupId));

        if (counts[0] > 0) {
            Logger.warn(TAG, "Removing circle will cascade chat memberships rows=%s chats=%s",
                    String.valueOf(counts[0]), String.valueOf(counts[1]));
        }

        mDatabase.circleDao().deleteCircleById(groupId);
        mDatabase.listDao().deleteList(groupId);
        removeCachedGroup(groupId);
    }

    /**
     * Group ids are collected and evicted from the cache first; the counts then describe the rows
     * that the deletes below affect.
     */
    @Override
    public void removeGroups(List<IGroup> groups) {

        ArrayList<String> groupIds = new ArrayList<>();

        for (IGroup g : groups) {
            groupIds.add(g.getGroupId());
            removeCachedGroup(g.getGroupId());
        }

        int[] counts = getCircleCascadeCounts(groupIds);

        if (counts[0] > 0) {
            Logger.warn(TAG, "Removing circles will cascade chat memberships circles=%s rows=%s chats=%s",
                    String.valueOf(groupIds.size()), String.valueOf(counts[0]), String.valueOf(counts[1]));
        }

        // As in removeGroupById, each id is passed to both the circle and the list delete.
        mDatabase.circleDao().deleteCirclesByIds(groupIds);
        mDatabase.listDao().deleteLists(groupIds);
    }

    /**
     * Ids without a stored user are absent from the lookup result, so only users found are removed
     * from the group before it is stored.
     */
    @Override
    public void removeMember(IGroup group, List<String> memberIds) {

        List<IUser> obsoleteMembers = getUsersByIds(memberIds);

        group.removeMembers(obsoleteMembers);
        group.store();
    }

    /**
     * Deletes only the membership row; the user and the role themselves stay.
     */
    @Override
    public void removeUserFromRole(String userId, String roleId) {
        RoleDao roleDao = mDatabase.roleDao();

        roleDao.deleteRoleUserMember(roleId, userId);
    }

    /**
     * Renames through the list DAO by group id; the passed model itself is not changed here.
     */
    @Override
    public void renameList(IGroup list, String newName) {
        mDatabase.listDao().renameList(list.getGroupId(), newName);
    }

    /**
     * Replaces the stored lists and circles with the given ones in one transaction: rows that the
     * except-queries return for the kept ids are deleted, then every given group is stored.
     */
    @Override
    public void replaceUserAndManagedGroups(List<IGroup> groups) {

        // One-element arrays let the transaction lambda hand counts back out, since the lambda can
        // only capture effectively final locals.
        int[] counts = new int[]{0};
        int[] chatCounts = new int[]{0};

        try {

            mDatabase.runInTransaction(() -> {

                removeAllCachedGroups();

                ArrayList<String> circleIdsToKeep = new ArrayList<>();
                ArrayList<String> listIdsToKeep = new ArrayList<>();

                // A group that is neither a circle nor a list is still stored below but does not
                // protect any row from deletion.
                for (IGroup g : groups) {

                    if (g.isCircle()) {
                        circleIdsToKeep.add(g.getGroupId());

                    } else if (g.isList()) {
                        listIdsToKeep.add(g.getGroupId());
                    }
                }

                // When the incoming groups contain no circles, no stored circle is deleted; lists
                // follow the same rule.
                List<String> stopIds = circleIdsToKeep.isEmpty()
                        ? java.util.Collections.emptyList()
                        : mDatabase.circleDao().getCircleIdsExcept(circleIdsToKeep);

                List<String> listIds = listIdsToKeep.isEmpty()
                        ? java.util.Collections.emptyList()
                        : mDatabase.listDao().getListIdsExcept(listIdsToKeep);

                // Counts are taken before the deletes; with logging disabled they stay zero and no
                // warning follows.
                int[] s = getCircleCascadeCounts(stopIds);
                counts[0] = s[0];
                chatCounts[0] = s[1];

                if (!listIds.isEmpty()) {
                    mDatabase.listDao().deleteLists(listIds);
                }

                if (!stopIds.isEmpty()) {
                    mDatabase.circleDao().deleteCirclesByIds(stopIds);
                }

                // Every group is stored after the deletes, inside the same transaction.
                for (IGroup g : groups) {
                    g.store();
                }
            });

            // Warns only after the transaction has returned.
            if (counts[0] > 0) {
                Logger.warn(TAG, "replaceGroups cascaded chat memberships groups=%s rows=%s chats=%s",
                        String.valueOf(groups.size()), String.valueOf(counts[0]), String.valueOf(chatCounts[0]));
            }

        } catch (RuntimeException exception) {
            // The exception is logged with the group count and then rethrown unchanged to the
            // caller.
            Logger.error(TAG, "replaceGroups rolled back groups=%s exception=%s message=%s",
                    String.valueOf(groups.size()), exception.getClass().getName(), exception.getMessage());
            throw exception;
        }
    }

    /**
     * Keeps the system user, the current user if any, and every incoming id, deletes all other
     * user rows, then inserts the incoming users, all in one transaction.
     */
    @Override
    public void replaceUsers(List<IUser> users) {

        mDatabase.runInTransaction(() -> {

            ArrayList<String> usersToKeep = new ArrayList<>();
            usersToKeep.add(SYS_USER);

            // Example: current user u1, incoming u2 and u3, stored sys, u1, u2, u4: u4 is deleted
            // and u2 and u3 are then written.
            if (mThisUserId != null)
                usersToKeep.add(mThisUserId);

            for (IUser u : users) {
                usersToKeep.add(u.getUserId());
            }

            mDatabase.userDao().deleteUsersExceptIds(usersToKeep);

            // The cache is emptied after the delete so that deleted users cannot still be returned
            // by getUserById.
            removeAllCachedUsers();

            // insertUsers sees the open transaction and skips its presence updates, which the loop
            // below applies after commit.
            insertUsers(users);
        });

        for (IUser u : users) {
            updateCurrentUserRecordPresence(u.getUserId(),true);
        }
    }

    @Override
    public List<IUser> searchBots(String searchTerm) {

        // The search term is passed to the DAO as given, without Helper.wrapSearchText.
        List<User> foundUsers = mDatabase.userDao().searchBots(searchTerm);

        cacheUsers(foundUsers);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(foundUsers);
    }

    /**
     * Pages circles for the user's organisation and id; the federation flag picks which DAO query
     * runs, and user must be non-null.
     */
    @Override
    public List<IGroup> searchCircles(String searchTerm,
                                           IUser user,
                                           int offset, int rowsPerQuery,
                                           boolean isFederationIsAllowed) {

        List<Circle> foundCircles;

        if (isFederationIsAllowed) {

            foundCircles = mDatabase.circleDao().searchUserCirclesWithFederated(user.getOrganisationId(),
                    user.getUserId(), Helper.wrapSearchText(searchTerm), offset, rowsPerQuery);
        } else {

            foundCircles = mDatabase.circleDao().searchUserCirclesWithoutFederated(user.getOrganisationId(),
                    user.getUserId(), Helper.wrapSearchText(searchTerm), offset, rowsPerQuery);
        }

        List<IGroup> result = ModelWrapper
                .getInstance(mDatabase)
                .wrapCircles(foundCircles);

        cacheGroups(result);

        return result;
    }

    @Override
    public List<IGroup> searchFederatedCircles(String searchTerm) {

        // Results are wrapped but not cached, and the term is passed unwrapped.
        List<Circle> foundCircles = mDatabase.circleDao().searchFederatedCircles(searchTerm);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapCircles(foundCircles);
    }

    @Override
    public List<IUser> searchFederatedUsers(String searchTerm) {

        // Excludes the current user by passing its id to the DAO; the term is passed unwrapped.
        List<User> foundUsers = mDatabase.userDao().searchFederatedUsers(searchTerm, mThisUserId);

        cacheUsers(foundUsers);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(foundUsers);
    }

    @Override
    public List<IGroup> searchLists(String searchTerm, IUser user) {
        // The wrapped term goes to the list search and the found lists are cached.
        List<ListInfo> searchGroup = mDatabase.listDao().searchLists(Helper.wrapSearchText(searchTerm));

        List<IGroup> wrappedList = ModelWrapper
                .getInstance(mDatabase).
                        wrapLists(searchGroup);

        cacheGroups(wrappedList);

        return wrappedList;
    }

    @Override
    public List<IRole> searchRolesByUserId(String userId) {
        // Roles whose membership includes the user, wrapped without caching.
        List<Role> roles = mDatabase.roleDao().getRolesByMember(userId);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapRoles(roles);
    }

    @Override
    public List<IGroup> searchUserAndManagedGroups(IUser user, String searchTerm) {

        // Only the wrapped term reaches the DAO; results are not cached.
        List<Circle> foundCircles = mDatabase.circleDao().searchUserAndManagedCircles(Helper.wrapSearchText(searchTerm));

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapCircles(foundCircles);
    }

    @Override
    public List<IUser> searchUsersByProfileFieldsExceptThisUser(String searchTerm) {
        // Collects profile matches first, then members of every role whose search matches,
        // excluding the current user from the role members.
        List<UserProfile> foundByProfileFields = mDatabase.userProfilesDao()
                .searchUsersByDepartmentAndJobTitleExceptThisUser(searchTerm, mThisUserId);

        List<Role> foundRoles = searchRoles(searchTerm);

        ArrayList<IUser> allFound = new ArrayList<>();

        // Each id goes through getUserById, so found users are served from or added to the cache.
        for (UserProfile userProfile : foundByProfileFields) {
            allFound.add(getUserById(userProfile.userId));
        }

        // Entries are not merged, so a user reached through both the profile search and a role, or
        // through two roles, appears once per match.
        for (Role foundRole : foundRoles) {
            for (String memberId : mDatabase.roleDao().getMemberIds(foundRole.getId())) {
                if (!memberId.equals(mThisUserId)) {
                    allFound.add(getUserById(memberId));
                }
            }
        }

        return allFound;
    }

    /**
     * Searches users where shown properties contain the search term.
     *
     * @param searchTerm The search term.
     * @return The list of users.
     */
    @Override
    public List<IUser> searchUsersExceptThisUser(String searchTerm, boolean isFederationIsAllowed) {
        // The wrapped term and the current user id go to a single DAO query regardless of the
        // flag.
        List<User> foundUsers = mDatabase.userDao().searchUsersExceptWithFederated(Helper.wrapSearchText(searchTerm), mThisUserId);

        cacheUsers(foundUsers);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(foundUsers);
    }

    /**
     * Gets users excepted thisUser.
     *
     * @param isFederationIsAllowed state of the federation
     * @return the users
     */
    @Override
    public List<IUser> getUsersExceptThisUser(boolean isFederationIsAllowed, SortByCriteria sortByCriteria) {

        List<User> foundUsers;

        // The flag picks the helper, and any criterion other than FIRST_NAME selects the last-name
        // ordering.
        if (isFederationIsAllowed) {

            UserDao userDao = mDatabase.userDao();
            foundUsers = getListUsersExceptWithFederated(mThisUserId, userDao, sortByCriteria);

        } else {
            foundUsers = getListUsersExceptWithoutFederated(mThisUserId, sortByCriteria);
        }

        cacheUsers(foundUsers);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(foundUsers);
    }

    /**
     * Set operating user id.
     *
     * @param iUser the user id
     */
    @Override
    public synchronized void setThisUserId(String iUser) {
        // Synchronized like updateCurrentUserRecordPresence, so no presence update interleaves
        // between setting the id and replacing the snapshot.
        this.mThisUserId = iUser;

        // A null id skips the lookup and records the snapshot as not present.
        final User thisUser = iUser != null ?
                mDatabase.userDao().getByUserId(iUser) : null;

        if (thisUser != null) {
            cacheUser(thisUser);
        }

        // The snapshot is present only when the user's row exists at this moment.
        mCurrentUserRecord = new UserRecordPresence(iUser, thisUser != null);
    }

    /**
     * Gets operating user.
     *
     * @return the this user
     */
    @Override
    public IUser getThisUser() {
        // Goes through getUserById, so the result can come from the cache; with no current user it
        // returns null.
        return mThisUserId != null ? getUserById(mThisUserId) : null;
    }

    @Override
    public boolean hasCurrentUserRecord(String userId) {
        // The volatile field is read once so that the presence check and the id check use the same
        // snapshot.
        UserRecordPresence record = mCurrentUserRecord;

        return userId != null && UserRecordPresence.isPresent(record)
                && Objects.equals(UserRecordPresence.getUserId(record), userId);
    }

    /**
     * Changes the snapshot only when it already tracks userId. Example: tracked u1, update(u2,
     * true) does nothing, update(u1, false) sets u1 absent. With no current user, update(null,
     * true) sets (null, present), which hasCurrentUserRecord still rejects because it requires a
     * non-null id.
     */
    private synchronized void updateCurrentUserRecordPresence(String userId, boolean present) {

        if (Objects.equals(UserRecordPresence.getUserId(mCurrentUserRecord), userId)) {
            mCurrentUserRecord = new UserRecordPresence(userId, present);
        }
    }

    /**
     * Stores the given users.
     *
     * @param iUsers The users
     */

    @Override
    public void storeUsers(List<IUser> iUsers) {

        // Non-UserModel inputs are converted, and cached, by createUserModel; UserModel inputs are
        // written as given without touching the cache.
        ArrayList<IUser> wrappedUsers = new ArrayList<>(iUsers.size());

        for (IUser u : iUsers) {
            wrappedUsers.add(u instanceof UserModel ? u : createUserModel(u));
        }

        writeUsersInBatches(wrappedUsers);

        // Marks the snapshot present for any written user that it tracks, after every batch has
        // been written.
        for (IUser u : iUsers) {
            updateCurrentUserRecordPresence(u.getUserId(), true);
        }
    }

    @Override
    public void storeUserProfiles(List<IUserProfile> userProfileList) {

        // Profiles are written in batches of 500, each in its own transaction call, so batches
        // written before a failing batch stay stored.
        for (int startIndex = 0; startIndex < userProfileList.size(); startIndex += USER_WRITE_BATCH_SIZE) {

            final int endIndex = Math.min(startIndex + USER_WRITE_BATCH_SIZE, userProfileList.size());

            ArrayList<UserProfile> localUserProfile = new ArrayList<>(endIndex - startIndex);

            for (IUserProfile u : userProfileList.subList(startIndex, endIndex)) {
                // The cast requires every element to be a UserProfileModel.
                localUserProfile.add(((UserProfileModel) u).getWrappedUserProfile());
            }

            mDatabase.runInTransaction(() -> storeUserProfilesTask(this, localUserProfile));
        }
    }

    /**
     * Stores the members of a list.
     *
     * @param listId  The list id
     * @param iUsers  The users
     * @param iGroups The groups
     */
    @Override
    public void storeListMembers(String listId, List<IUser> iUsers, List<IGroup> iGroups) {

        // Only adds membership rows; existing members of the list are not removed here.
        List<ListUserMember> listUserMembers = new ArrayList<>();
        List<ListBotMember> listBotMembers = new ArrayList<>();

        for (IUser u : iUsers) {

            // Users of type BOT go into the bot membership table and all other users into the user
            // membership table.
            if (u.getType() == IUser.Type.BOT) {
                listBotMembers.add(new ListBotMember(listId, u.getUserId()));
            } else {
                listUserMembers.add(new ListUserMember(listId, u.getUserId()));
            }
        }

        if (!listUserMembers.isEmpty()) {
            mDatabase.listDao().insertListUserMembers(listUserMembers);
        }

        if (!listBotMembers.isEmpty()) {
            mDatabase.listDao().insertListBotMembers(listBotMembers);
        }

        List<ListCircleMember> listCircleMembers = new ArrayList<>();
        List<ListRoleMember> listRoleMembers = new ArrayList<>();

        // Circles become circle members, lists are skipped, and any other group is recorded as a
        // role member.
        for (IGroup g : iGroups) {

            if (g.isCircle()) {
                listCircleMembers.add(new ListCircleMember(listId, g.getGroupId()));
            } else if (!g.isList()) {
                listRoleMembers.add(new ListRoleMember(listId, g.getGroupId()));
            }
        }

        if (!listCircleMembers.isEmpty()) {
            mDatabase.listDao().insertListCircleMembers(listCircleMembers);
        }

        if (!listRoleMembers.isEmpty()) {
            mDatabase.listDao().insertListRoleMembers(listRoleMembers);
        }
    }

    @Override
    public IGroup getGroupById(String groupId) {

        // A null id is logged and returns null without touching cache or database.
        if (groupId == null) {
            Logger.warn(TAG, "Group id is null.");
            return null;
        }

        // A cached group is returned as the same object; groups read from the database here are
        // returned without being cached.
        IGroup cachedGroup = getCachedGroup(groupId);

        if (cachedGroup != null) {
            return cachedGroup;
        }

        // The list table is checked before the circle table, so an id present in both resolves to
        // the list.
        if (mDatabase != null && mDatabase.listDao() != null
                && mDatabase.listDao().getList(groupId) != null) {

            ListInfo list = mDatabase.listDao().getList(groupId);

            return ModelWrapper
                    .getInstance(mDatabase)
                    .wrapList(list);
        }

        if (mDatabase != null && mDatabase.circleDao() != null
                && mDatabase.circleDao().getByCircleId(groupId) != null) {

            Circle circle = mDatabase.circleDao().getByCircleId(groupId);

            return ModelWrapper
                    .getInstance(mDatabase)
                    .wrapCircle(circle);
        }

        return null;
    }

    /**
     * Gets groups by ids.
     *
     * @param groupIds the group ids
     * @return the groups by ids
     */
    @Override
    public List<IGroup> getGroupsByIds(List<String> groupIds) {

        // A null id list returns an empty list; ids matching neither a list nor a circle are left
        // out.
        if (groupIds == null) {
            return new ArrayList<>();
        }

        // Every list is loaded and filtered in memory by id, while circles are fetched by their
        // ids in the query; lists come first in the result.
        List<ListInfo> lists = mDatabase.listDao().getLists();
        List<Circle> circles = mDatabase.circleDao().getByCircleIds(groupIds);

        List<IGroup> groups = Stream.concat(
                        ModelWrapper.getInstance(mDatabase).wrapLists(lists).stream()
                                .filter(g -> groupIds.contains(g.getGroupId())),
                        ModelWrapper.getInstance(mDatabase).wrapCircles(circles).stream())
                .collect(Collectors.toList());

        cacheGroups(groups);

        return groups;
    }

    /**
     * Gets users by their ids from the database.
     *
     * @param userIds all the ids of the user that should be selected
     * @return the found users, an empty list if no ids are given
     */
    @Override
    public List<IUser> getUsersByIds(List<String> userIds) {

        // A null id list is logged and yields an empty list.
        if (userIds == null) {
            Logger.warn(TAG, "User ids is null");

            return new ArrayList<>();
        }

        List<User> users = mDatabase.userDao().getByUserIds(userIds);
        cacheUsers(users);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(users);
    }

    /**
     * Gets all stored organisations.
     *
     * @return the organisations
     */
    @Override
    public List<IOrganisation> getOrganizations() {
        // Wrapped through ModelWrapper; organisations are not cached.
        List<Organisation> organisations = mDatabase.organisationsDao().getOrganisations();

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapOrganisations(organisations);
    }

    @Override
    public List<IGroup> getGroupsExceptType(IGroup.Type type) {

        // Returns the opposite type: LIST yields all circles and CIRCLE yields all lists, both
        // cached; any other type is logged and yields an empty list.
        switch (type) {
            case LIST:

                List<Circle> circles = mDatabase.circleDao().getCircles();

                cacheGroups(ModelWrapper.getInstance(mDatabase).wrapCircles(circles));

                return ModelWrapper.getInstance(mDatabase).wrapCircles(circles);

            case CIRCLE:

                List<ListInfo> lists = mDatabase.listDao().getLists();

                cacheGroups(ModelWrapper.getInstance(mDatabase).wrapLists(lists));

                return ModelWrapper.getInstance(mDatabase).wrapLists(lists);

            default:

                Logger.warn(TAG, "Unsupported group type: " + type);
        }

        return new ArrayList<>();
    }

    @Override
    public List<IGroup> getCircles(IUser user, boolean isFederationIsAllowed) {

        List<Circle> circles;

        // The flag picks which circle query runs for the user's organisation and id; user must be
        // non-null.
        if (isFederationIsAllowed) {
            circles = mDatabase.circleDao().getUserCirclesWithFederated(user.getOrganisationId(), user.getUserId());
        } else {
            circles = mDatabase.circleDao().getUserCirclesWithoutFederated(user.getOrganisationId(), user.getUserId());
        }

        List<IGroup> resultCircles =
                ModelWrapper
                        .getInstance(mDatabase)
                        .wrapCircles(circles);

        cacheGroups(resultCircles);

        return resultCircles;
    }

    /**
     * Gets users.
     *
     * @return the users
     */
    @Override
    public List<IUser> getUsers() {

        // Loads every user row and caches each entity before wrapping.
        List<User> users = mDatabase.userDao().getUsers();
        cacheUsers(users);

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapUsers(users);
    }

    /**
     * Gets lists.
     *
     * @param user the user
     * @return the lists
     */
    @Override
    public List<IGroup> getLists(IUser user) {
        // A null user returns null; otherwise every stored list is returned and cached.
        if (user == null)
            return null;

        List<ListInfo> lists = mDatabase.listDao().getLists();

        List<IGroup> result = ModelWrapper
                .getInstance(mDatabase)
                .wrapLists(lists);

        cacheGroups(result);

        return result;
    }

    @Override
    public List<IGroup> getUserAndManagedCircles(IUser user) {

        // A null user returns null; only the user's organisation id is passed to the query.
        if (user == null)
            return null;

        List<Circle> circles = mDatabase.circleDao().getUserAndManagedCircles(user.getOrganisationId());

        List<IGroup> resultCircles =
                ModelWrapper
                        .getInstance(mDatabase)
                        .wrapCircles(circles);

        cacheGroups(resultCircles);

        return resultCircles;
    }

    @Override
    public IOrganisation getOrganization(String organizationID) {

        // A missing organisation returns null instead of a wrapper.
        Organisation foundOrg = mDatabase.organisationsDao().getOrganisationById(organizationID);

        return foundOrg != null ?
                ModelWrapper.getInstance(mDatabase).wrapOrganisation(foundOrg) : null;
    }


    @Override
    public IRole getRole(String roleId) {
        // A missing role returns null instead of a wrapper.
        Role role = mDatabase.roleDao().getRole(roleId);

        if (role == null)
            return null;

        return ModelWrapper.getInstance(mDatabase).wrapRole(role);
    }


    @Override
    public List<IGroup> getFederatedCircles() {

        // Wrapped but not cached.
        List<Circle> circles = mDatabase.circleDao().getFederatedCircles();

        return ModelWrapper
                .getInstance(mDatabase)
                .wrapCircles(circles);
    }

    @Override
    public List<IUser> getBots() {

        // Bot users are cached as entities like other users.
        List<User> users = mDatabase.userDao().getBots();
        cacheUsers(users);

        return ModelWrapper.getInstance(mDatabase).wrapUsers(users);
    }

    private List<Role> searchRoles(String searchTerm) {

        // Applies the same search-text wrapping as the user and circle searches before querying
        // roles.
        searchTerm = Helper.wrapSearchText(searchTerm);

        return mDatabase.roleDao().searchRoles(searchTerm);
    }

    /**
     * Stores the given lists and circles in one transaction.
     *
     * @param iGroups The groups
     */
    @Override
    public void storeGroups(List<IGroup> iGroups) {
        // All groups are stored inside one transaction call.
        mDatabase.runInTransaction(() -> storeGroupsTask(iGroups));
    }

    /**
     * Stores the given organisations in one transaction.
     *
     * @param organisations The organizations
     */
    @Override
    public void storeOrganisations(List<IOrganisation> organisations) {
        // All organisations are stored inside one transaction call.
        mDatabase.runInTransaction(() -> storeOrganisationsTask(organisations));
    }

    /**
     * Stores each of the given organisations.
     *
     * @param iOrganisations the organizations
     */
    private static void doStoreOrganisations(List<IOrganisation> iOrganisations) {
        for (IOrganisation o : iOrganisations) {
            o.store();
        }
    }

    /**
     * Replaces the user members of a circle.
     *
     * @param store                     The store
     * @param circleId                     The circle id
     * @param membersIds                     The new members
     */

    private static void storeCircleMembersTask(UsersLocalStore store,
                                               String circleId,
                                               ArrayList<CircleUserMember> membersIds) {
        // Receives the store explicitly and forwards to its instance method so that the
        // transaction lambda calls a static helper.
        store.doStoreCircleMembers(circleId, membersIds);
    }

    private static void writeUsersBatchTask(UsersLocalStore store, ArrayList<User> iUsers) {
        store.doWriteUsersInBatches(iUsers);
    }

    /**
     * Stores the user profiles
     *
     * @param store                     The store
     * @param iUsersList                    the user profiles
     */
    private static void storeUserProfilesTask(UsersLocalStore store, ArrayList<UserProfile> iUsersList) {

        store.doStoreUserProfiles(iUsersList);
    }

    private static void storeOrganisationsTask(List<IOrganisation> organisations) {
        doStoreOrganisations(organisations);
    }

    private static void storeGroupsTask(List<IGroup> iGroups) {
        doStoreGroups(iGroups);
    }

    /**
     * Stores each of the given lists and circles.
     *
     * @param iGroups The lists or circles
     */
    private static void doStoreGroups(List<IGroup> iGroups) {
        for (IGroup g : iGroups) {
            g.store();
        }
    }

    /**
     * Deletes every user member of the circle and then inserts the given ones, so the circle ends
     * with exactly this set; an empty list leaves it with no user members.
     */
    private void doStoreCircleMembers(String circleId, List<CircleUserMember> membersIds) {
        mDatabase.circleDao().deleteAllCircleUserMembers(circleId);

        if (!membersIds.isEmpty()) {
            mDatabase.circleDao().insertCircleUserMembers(membersIds);
        }
    }

    private void doStoreUserProfiles(ArrayList<UserProfile> iUsersList) {

        // Inserts the whole batch with one DAO call.
        mDatabase.userProfilesDao().insertUserProfiles(iUsersList);
    }

    private void doWriteUsersInBatches(ArrayList<User> iUsers) {

        // Both calls receive the whole batch: the insert first, then the update of the same
        // entities.
        mDatabase.userDao().insertUsers(iUsers);
        mDatabase.userDao().updateUsers(iUsers);
    }

    private void writeUsersInBatches(List<IUser> wrappedUsers) {

        // Batches cover [0, 500), [500, 1000) and so on; for 1,200 users the last batch is [1000,
        // 1200). An empty list writes nothing.
        for (int startIndex = 0; startIndex < wrappedUsers.size(); startIndex += USER_WRITE_BATCH_SIZE) {

            final int endIndex = Math.min(startIndex + USER_WRITE_BATCH_SIZE, wrappedUsers.size());

            ArrayList<User> localUsers = new ArrayList<>(endIndex - startIndex);

            for (IUser u : wrappedUsers.subList(startIndex, endIndex)) {
                ((UserModel) u).prepareForStore();
                localUsers.add(((UserModel) u).getWrappedUser());
            }

            // Each batch is its own transaction call, so batches written before a failing one stay
            // stored.
            mDatabase.runInTransaction(() -> writeUsersBatchTask(this, localUsers));
        }
    }

    @Override
    public boolean userHasFederatedCircles() {

        CircleDao circleDao = mDatabase.circleDao();

        // A missing circle DAO is answered as having no federated circles.
        if (circleDao == null)
            return false;

        return circleDao.userHasFederatedCircles();
    }

    @Override
    public boolean userHasNonFederatedCircles() {

        return mDatabase.circleDao().userHasNonFederatedCircles();
    }

    @Override
    public boolean userGroupWithTitleExists(IUser user, String value) {

        // A title matching either any list or any circle counts as existing.
        return mDatabase.listDao().listWithTitleExists(value)
                || mDatabase.circleDao().circleWithTitleExists(value);
    }

    /**
     * Unpaged form of searchCircles: the flag picks the DAO query, and results are cached.
     */
    @Override
    public List<IGroup> searchCircles(String filterQuery,
                                      IUser user,
                                      boolean isFederationIsAllowed) {

        List<Circle> foundCircles;

        if (isFederationIsAllowed) {

            foundCircles = mDatabase.circleDao().searchUserCirclesWithFederated(user.getOrganisationId(),
                    user.getUserId(), Helper.wrapSearchText(filterQuery));
        } else {

            foundCircles = mDatabase.circleDao().searchUserCirclesWithoutFederated(user.getOrganisationId(),
                    user.getUserId(), Helper.wrapSearchText(filterQuery));
        }

        List<IGroup> result = ModelWrapper
                .getInstance(mDatabase)
                .wrapCircles(foundCircles);

        cacheGroups(result);

        return result;
    }

    @Override
    public List<IGroup> getAllGroups(IGroup.Type groupType) {

        // Returns every list or every circle, cached; any other type is logged and yields an empty
        // list.
        switch (groupType) {

            case LIST:

                List<ListInfo> lists = mDatabase.listDao().getLists();

                List<IGroup> wrappedLists = ModelWrapper.getInstance(mDatabase).wrapLists(lists);

                cacheGroups(wrappedLists);

                return wrappedLists;

            case CIRCLE:

                List<Circle> circles = mDatabase.circleDao().getCircles();

                List<IGroup> wrapperCircles = ModelWrapper.getInstance(mDatabase).wrapCircles(circles);

                cacheGroups(wrapperCircles);

                return wrapperCircles;

            default:

                Logger.warn(TAG, "Unsupported group type: " + groupType);

                return new ArrayList<>();
        }
    }

    /**
     * Replaces the circle's user members with exactly the given users, in one transaction.
     */
    @Override
    public void storeCircleMembers(String circleId, List<IUser> circleMembers) {

        ArrayList<CircleUserMember> membersIds = new ArrayList<>();
        boolean currentUserAdded = false;
        boolean logEnabled = Logger.isEnabled();

        for (IUser user : circleMembers) {

            String userId = user.getUserId();

            // currentUserAdded is tracked only when logging is enabled, matching
            // getCurrentUserCircleMembership, which returns null when logging is disabled.
            if (logEnabled && mThisUserId != null && mThisUserId.equals(userId)) {
                currentUserAdded = true;
            }

            CircleUserMember member = new CircleUserMember(circleId, userId);
            membersIds.add(member);
        }

        // The membership is read before the replacement, so it reflects the stored state.
        final Boolean before = getCurrentUserCircleMembership(circleId);

        mDatabase.runInTransaction(() -> storeCircleMembersTask(this, circleId, membersIds));

        // Example: before true and the new list lacks the current user, so after is false and a
        // warning is logged; a null before skips the check.
        if (before != null && before != currentUserAdded) {
            Logger.warn(TAG, "Circle current-user membership changed before=%s after=%s",
                    String.valueOf(before), String.valueOf(currentUserAdded));
        }
    }

    @Override
    public void storeCircleMembersIds(String circleId, List<String> memberIds) {

        // A null circle id or a null or empty id list returns without any query.
        if (circleId == null || memberIds == null || memberIds.isEmpty()) {
            return;
        }

        // When the circle row is missing, no membership rows are written and the requested count
        // is logged.
        if (mDatabase.circleDao().getExistingCircleIds(java.util.Collections.singletonList(circleId)).isEmpty()) {
            Logger.error(TAG, "Adding circle users skipped: circle missing requestedCount=%s",
                    String.valueOf(memberIds.size()));
            return;
        }

        // Only ids with a stored user become membership rows; this appends rows and removes no
        // existing member.
        List<String> existingUserIds = mDatabase.circleDao().getExistingUserIds(memberIds);

        // Example: 5 requested ids of which 3 users exist give 3 rows and a warning with count 2.
        int missingUserCount = memberIds.size() - existingUserIds.size();
        ArrayList<CircleUserMember> membersIds = new ArrayList<>();

        for (String userId : existingUserIds) {
            membersIds.add(new CircleUserMember(circleId, userId));
        }

        if (!membersIds.isEmpty()) {
            mDatabase.circleDao().insertCircleUserMembers(membersIds);
        }

        if (missingUserCount > 0) {
            Logger.warn(TAG, "Circle users dropped because parent users are missing count=%s",
                    String.valueOf(missingUserCount));
        }
    }

    /**
     * Creates the local user entity with normalized names and caches it.
     */
    private User createLocalUserModel(String userId, String firstName, String lastName, String organisationId,
                                      IUser.Type type, String federationName) {

        User user = new User();

        user.userId = userId;
        user.firstName = firstName;
        user.lastName = lastName;
        user.organisationId = organisationId;
        user.type = type;
        user.federationName = federationName;
        user.firstNameNormalized = StringExtKt.flattenToAscii(firstName);
        user.lastNameNormalized = StringExtKt.flattenToAscii(lastName);

        cacheUser(user);

        return user;
    }

    /**
     * A null e2eEnabled or groupChatEditRestricted is stored as false; an unsupported type is
     * logged and yields null.
     */
    private IGroup createNewLocalGroup(String groupId, IGroup.Type groupType, String value, String icon,
                                       Boolean e2eEnabled, String circleType, Boolean groupChatEditRestricted) {

        switch (groupType) {

            case LIST:

                ListInfo group = new ListInfo(groupId, value);

                IGroup wrappedList = ModelWrapper.getInstance(mDatabase).wrapList(group);
                cacheGroup(wrappedList);

                return wrappedList;

            case CIRCLE:

                Circle circle = new Circle(groupId, value, icon, false,
                        groupChatEditRestricted != null ? groupChatEditRestricted : false,
                        e2eEnabled != null ? e2eEnabled : false,
                        circleType);

                IGroup wrappedCircle = ModelWrapper.getInstance(mDatabase).wrapCircle(circle);
                cacheGroup(wrappedCircle);

                return wrappedCircle;

            default:

                Logger.warn(TAG, "Unsupported group type: " + groupType);
        }

        return null;
    }

    /**
     * FIRST_NAME selects the first-name query; every other criterion, including null, selects the
     * last-name one.
     */
    private List<User> getListUsersExceptWithFederated(String thisUser,
                                                       UserDao userDao,
                                                       SortByCriteria sortByCriteria) {

        List<User> foundUsers;

        if (sortByCriteria == SortByCriteria.FIRST_NAME) {
            foundUsers = userDao.getUsersExceptWithFederatedByFirstName(thisUser);
        } else {
            foundUsers = userDao.getUsersExceptWithFederatedByLastName(thisUser);
        }

        return foundUsers;
    }

    /**
     * Same criterion rule as the federated variant, reading the DAO from the database field.
     */
    private List<User> getListUsersExceptWithoutFederated(String thisUser,
                                                          SortByCriteria sortByCriteria) {

        List<User> foundUsers;

        if (sortByCriteria == SortByCriteria.FIRST_NAME) {

            foundUsers = mDatabase.userDao().getUsersExceptWithoutFederatedFirstName(thisUser);

        } else {

            foundUsers = mDatabase.userDao().getUsersExceptWithoutFederatedLastName(thisUser);
        }

        return foundUsers;
    }

    /**
     * Add the system user.
     */
    private void insertSysUser() {
        // Builds the system user with empty names, no organisation and type USER, and stores it;
        // its entity is also cached.
        getSysUser().store();
    }

    /**
     * Creates the model of the system user.
     */
    private UserModel getSysUser() {
        // The cast requires createUserModel to return a UserModel for these arguments.
        return (UserModel) createUserModel(SYS_USER, "", "", (String) null, IUser.Type.USER, null);
    }

    /**
     * Synchronized because removeAllCachedUsers replaces the cache object, so every access must
     * see the current instance.
     */
    private synchronized User getCachedUser(String id) {
        return mUsersCache.get(id);
    }

    private synchronized void cacheUser(User user) {
        mUsersCache.put(user.userId, user);
    }

    /**
     * Holds the lock for the whole loop; cacheUser takes the same lock again, which Java monitors
     * allow.
     */
    private synchronized void cacheUsers(List<User> users) {

        for (User u : users) {
            cacheUser(u);
        }
    }

    private synchronized void removeCachedUser(String userId) {
        mUsersCache.remove(userId);
    }

    /**
     * Installs a new empty cache instead of clearing the old one; callers that read the field
     * under the lock see the new instance.
     */
    private synchronized void removeAllCachedUsers() {
        mUsersCache = new LruCache<>(USER_CACHE_SIZE);
    }

    private synchronized IGroup getCachedGroup(String id) {
        return mGroupsCache.get(id);
    }

    private synchronized void cacheGroup(IGroup group) {
        mGroupsCache.put(group.getGroupId(), group);
    }

    private synchronized void cacheGroups(List<IGroup> wrappedGroups) {

        for (IGroup g : wrappedGroups) {
            cacheGroup(g);
        }
    }

    /**
     * A null id is logged and ignored, since LruCache rejects null keys.
     */
    private synchronized void removeCachedGroup(String groupId) {

        if (groupId == null) {

            Logger.warn(TAG, "Cannot remove null group id");

            return;
        }

        mGroupsCache.remove(groupId);
    }

    /**
     * Installs a new empty group cache under the lock, as removeAllCachedUsers does for users.
     */
    private synchronized void removeAllCachedGroups() {
        mGroupsCache = new LruCache<>(GROUP_CACHE_SIZE);
    }

    /**
     * Diagnostics only: returns null when logging is disabled or the membership query throws, so
     * callers skip the comparison.
     */
    private Boolean getCurrentUserCircleMembership(String circleId) {

        if (!Logger.isEnabled()) {
            return null;
        }

        try {

            return mDatabase.circleDao().getMemberIds(circleId).contains(mThisUserId);

        } catch (RuntimeException exception) {
            Logger.warn(TAG, "Could not collect circle membership diagnostics exception=%s",
                    exception.getClass().getName());
            return null;
        }
    }

    /**
     * Returns {membership rows, linked chats} for the given circles; both stay zero when logging
     * is disabled or the list is empty.
     */
    private int[] getCircleCascadeCounts(List<String> circleIds) {

        int[] counts = new int[]{0, 0};

        if (!Logger.isEnabled() || circleIds.isEmpty()) {
            return counts;
        }

        try {

            counts[0] = mDatabase.chatsDao().countChatCircleMembersForCircles(circleIds);

            if (counts[0] > 0) {
                // Linked chats are counted only when at least one membership row exists.
                counts[1] = mDatabase.chatsDao().countChatsLinkedToCircles(circleIds);
            }

        } catch (RuntimeException exception) {
            // A failing count is logged and the counts gathered so far are returned instead of
            // throwing.
            Logger.warn(TAG, "Could not collect circle cascade diagnostics exception=%s",
                    exception.getClass().getName());
        }

        return counts;
    }

    /**
     * Immutable pair of a user id and whether that user's row is known to be stored; its
     * constructor is private, so only the outer class creates instances.
     */
    public static final class UserRecordPresence {

        private final String userId;
        private final boolean present;

        private UserRecordPresence(String userId, boolean present) {
            this.userId = userId;
            this.present = present;
        }

        public static boolean isPresent(UserRecordPresence p) {
            return p.present;
        }

        public static String getUserId(UserRecordPresence p) {
            return p.userId;
        }
    }
}
