/*
 * Fronts the local users store for reads and writes of users, lists, circles, roles and
 * organisations, and turns backend responses into stored models. It also runs the user-related
 * backend requests. Several instance methods only post the matching static run or fetch method to
 * the network executor; those static methods call the backend on whatever thread calls them. Most
 * backend callbacks are wrapped so results reach the caller on the main thread, after any local
 * write has been done on the disk executor. Blocked contacts are kept in memory, guarded by this
 * handler's monitor, and each change is pushed to listeners as a snapshot on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.IOrganisationResponse;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.backend.ISyncedGroup;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.backend.IUserType;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.entities.IUserSession;
import com.melronix.core.entities.IUserSettings;
import com.melronix.core.entities.SortByCriteria;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles the users, groups, roles and organisations of the directory: reads and writes them
 * through the local users store and runs the user related backend requests (search, block lists,
 * sessions, passwords and user settings).
 * <p>
 * Backend requests run on the network executor; their results reach the caller's callback on the
 * main thread.
 */
public class UsersHandler {

    /**
     * Log tag used for the warnings and errors written here.
     */
    private static final String TAG = UsersHandler.class.getSimpleName();

    /**
     * Every local read and write of users, groups, roles, organisations and profiles goes through
     * this store.
     */
    private final IUsersLocalStore mUsersRepository;
    private final IBackend mBackend;
    /**
     * Gives the database version, the media and notification flags, and the user data that pulled
     * settings update.
     */
    private final DataStore mDataStore;
    private final IPlatformUtils mUtils;
    /**
     * Supplies the network, disk and main-thread executors that order each request: backend call,
     * then local write, then the caller's callback.
     */
    private final IAppExecutors mAppExecutors;

    /**
     * Blocked contacts keyed by user id, as last loaded from the backend or changed here.
     */
    private final LinkedHashMap<String, IUser> mBlockedContacts = new LinkedHashMap<>();
    /**
     * Guarded by this handler's monitor like the blocked contacts map. Being a HashSet, it holds
     * an equal listener only once, and the order of notification is not fixed.
     */
    private final Set<IBlockedContactsListener> mBlockedContactsListeners = new HashSet<>();

    /** Results of a backend user search. */
    public interface ISearchUsersCallback {
        void searchSucceed(List<? extends ISearchedUserResponse> users);

        void searchFailed(IBackend.GenericNetFailureReason reason);
    }

    /** Results of loading the sessions of this user. */
    public interface IGetUserSessionsCallback {
        void userSessionsFetched(List<IUserSession> sessions);

        void userSessionsFetchFailed(IBackend.GenericNetFailureReason reason);
    }

    /** Result of blocking a contact. */
    public interface IBlockContactCallback {
        void contactBlocked(String userId);

        void contactBlockFailed(String userId);
    }

    /** Result of unblocking a contact. */
    public interface IUnblockContactCallback {
        void contactUnblocked(String userId);

        void contactUnblockFailed(String userId);
    }

    /**
     * Fired whenever the set of blocked contacts changes.
     * @see #addBlockedContactsListener
     */
    public interface IBlockedContactsListener {
        /**
         * The map is a copy taken under the lock and holds every blocked contact known at that
         * moment, not just the change. Editing it does not change the handler's map.
         */
        void didUpdateBlockedContacts(Map<String, IUser> allBlockedContacts);
    }

    /** Result of fetching one user from the backend. */
    public interface IGetUserInfoCallback {
        void userInfoFetched(IUserResponse userInfo);

        void userInfoFetchError(IBackend.GenericNetFailureReason reason);
    }

    /** Result of fetching one group from the backend. */
    public interface IGetGroupInfoCallback {
        void groupInfoFetched(IGroupResponse groupResponse);

        void groupInfoFetchError(IBackend.GenericNetFailureReason reason);
    }

    /** Result of adding members to a list or circle. */
    public interface IGroupAddMembersCallback {
        /**
         * Called on the main thread.
         */
        void onGroupMembersAdded();

        void onGroupMembersAddFailed(IBackend.SubscribeFailureReason reason);
    }

    /** Result of removing members from a list or circle. */
    public interface IGroupRemoveMembersCallback {
        void onGroupMembersRemoved();

        void onGroupMembersRemoveFailed(IBackend.UnsubscribeFailureReason reason);
    }

    /**
     * Only keeps the references; nothing is loaded or requested until a method is called.
     */
    public UsersHandler(IUsersLocalStore usersRepository, IBackend backend, DataStore dataStore, IPlatformUtils utils, IAppExecutors appExecutors) {
        mUsersRepository = usersRepository;
        mBackend = backend;
        mDataStore = dataStore;
        mUtils = utils;
        mAppExecutors = appExecutors;
    }

    //region local users, groups, roles and organisations

    public IUser getThisUser() {
        return mUsersRepository.getThisUser();
    }

    public IUser getUser(String userId) {
        return mUsersRepository.getUserById(userId);
    }

    public List<IUser> getUsersByIds(List<String> userIds) {
        return mUsersRepository.getUsersByIds(userIds);
    }

    public List<IUser> getUsersExceptThisUser(boolean includeBots, SortByCriteria sortByCriteria) {
        return mUsersRepository.getUsersExceptThisUser(includeBots, sortByCriteria);
    }

    public List<IUser> getAllFederatedUsers(SortByCriteria sortByCriteria) {
        return mUsersRepository.getAllFederatedUsers(sortByCriteria);
    }

    public List<IUser> searchUsersExceptThisUser(String query, boolean includeBots) {
        return mUsersRepository.searchUsersExceptThisUser(query, includeBots);
    }

    public List<IUser> searchFederatedUsers(String query) {
        return mUsersRepository.searchFederatedUsers(query);
    }

    public IGroup getGroup(String groupId) {
        return mUsersRepository.getGroupById(groupId);
    }

    public List<IGroup> getGroupsByIds(List<String> groupIds) {
        return mUsersRepository.getGroupsByIds(groupIds);
    }

    /** The circles of this user, with or without the federated ones. */
    public List<IGroup> getCircles(boolean includeFederated) {
        // Each group query looks up this user again, so it follows any change to the stored user.
        return mUsersRepository.getCircles(getThisUser(), includeFederated);
    }

    /** The lists of this user. */
    public List<IGroup> getLists() {
        return mUsersRepository.getLists(getThisUser());
    }

    /** Lists and circles of this user whose title matches the query. */
    public List<IGroup> searchUserGroups(String query) {
        return mUsersRepository.searchUserAndManagedGroups(getThisUser(), query);
    }

    /** The lists of this user whose title matches the query. */
    public List<IGroup> searchLists(String query) {
        return mUsersRepository.searchLists(query, getThisUser());
    }

    /** The circles of this user whose title matches the query, with or without the federated ones. */
    public List<IGroup> searchCircles(String query, boolean includeFederated) {
        return mUsersRepository.searchCircles(query, getThisUser(), includeFederated);
    }

    /** The bot accounts known to this user. */
    public List<IUser> getBots() {
        return mUsersRepository.getBots();
    }

    /** The bot accounts whose name matches the query. */
    public List<IUser> searchBots(String query) {
        return mUsersRepository.searchBots(query);
    }

    public boolean userHasFederatedCircles() {
        return mUsersRepository.userHasFederatedCircles();
    }

    public IRole getRole(String roleId) {
        return mUsersRepository.getRole(roleId);
    }

    public void removeUserFromRole(String userId, String roleId) {
        // Changes the local store only; no backend request is made.
        mUsersRepository.removeUserFromRole(userId, roleId);
    }

    public IOrganisation getOrganisation(String organisationId) {
        return mUsersRepository.getOrganization(organisationId);
    }

    /** The stored organisation with this name, or null. */
    public IOrganisation getOrganisationByName(String name) {
        // Linear scan of every stored organisation: the first exact, case-sensitive name match
        // wins. Entries with a null name are skipped, and a null query never matches because
        // equals(null) is false.
        for (IOrganisation organisation : mUsersRepository.getOrganizations()) {
            if (organisation.getName() != null && organisation.getName().equals(name)) {
                return organisation;
            }
        }
        return null;
    }

    /** Builds an organisation; it is written by its store(). */
    public IOrganisation createOrganisation(String id, String name, String federationName) {
        return mUsersRepository.createOrganisation(id, name, federationName);
    }

    /** Maps the type of a user response ("user" or "bot") to a user type; null when unknown. */
    public IUser.Type getUserTypeFromResponse(String type) {
        // The constants call equals, so a null type falls through to null without throwing; e.g. a
        // string equal to TYPE_BOT gives BOT, and any other string gives null.
        if (IUserType.TYPE_USER.equals(type)) {
            return IUser.Type.USER;
        }
        if (IUserType.TYPE_BOT.equals(type)) {
            return IUser.Type.BOT;
        }
        return null;
    }

    public IUser insertUser(IUser user) {
        return mUsersRepository.insertUser(user);
    }

    public IUser insertUser(String userId, String firstName, String lastName, IUser.Type type, String federationName) {
        // Passes null for the store's fourth argument, which this overload does not take from its
        // caller.
        return mUsersRepository.insertUser(userId, firstName, lastName, null, type, federationName);
    }

    public void deleteUser(String userId) {
        mUsersRepository.deleteUserById(userId);
    }

    /** The version of the local database. */
    public int getVersion() {
        return mDataStore.getVersionDb();
    }

    //endregion

    //region contacts sync

    /** Replaces the stored users with the given ones; this user and the system user are kept. */
    public void replaceUsersResponse(List<? extends IUserResponse> users) {
        // Every response is converted first, so the store gets the whole list in one replace call.
        mUsersRepository.replaceUsers(toUsers(users));
    }

    /** Adds the given users to the stored ones, replacing those with the same id. */
    public void insertUsersResponse(List<? extends IUserResponse> users) {
        mUsersRepository.storeUsers(toUsers(users));
    }

    /** Stores the profiles that come with the given users. */
    public void insertUsersProfiles(List<? extends IUserResponse> users) {
        // Users whose response has no profile are skipped, so any profile already stored for them
        // is not touched.
        List<IUserProfile> profiles = new ArrayList<>();
        for (IUserResponse user : users) {
            IUserProfileResponse profile = user.getUserProfile();
            if (profile == null) {
                continue;
            }
            // The profile is keyed by the user id of the response.
            IUserProfile userProfile = mUsersRepository.createUserProfile(user.getUserId(), profile.getAboutMe(),
                    profile.getDepartment(), profile.getPhoneNumber(), profile.getEmail(), profile.getJobTitle());
            // Pulled now, as a downloaded profile (ProfileDownloadCallback): its cache expiry counts from here, and
            // the next profile request asks only for changes since then (ProfileHandler.loadUserProfile).
            long pulled = new Date().getTime();
            userProfile.setLastPullTimestamp(pulled);
            userProfile.setLastUpdatedTimestamp(pulled);
            profiles.add(userProfile);
        }
        // No store call is made when none of the users came with a profile.
        if (!profiles.isEmpty()) {
            mUsersRepository.storeUserProfiles(profiles);
        }
    }

    private List<IUser> toUsers(List<? extends IUserResponse> users) {
        // Keeps the input order, one model per response, with repeated ids included.
        List<IUser> result = new ArrayList<>(users.size());
        for (IUserResponse user : users) {
            // A missing avatar flag counts as having one, like the local store does.
            boolean hasAvatar = user.hasAvatar() == null || user.hasAvatar();
            // An unknown type string gives the model a null type, through getUserTypeFromResponse.
            result.add(mUsersRepository.createUserModel(user.getUserId(), user.getFirstName(), user.getLastName(),
                    user.getOrganisationId(), hasAvatar, user.getAvatarModifiedAt(),
                    getUserTypeFromResponse(user.getType()), user.getFederationName()));
        }
        return result;
    }

    /**
     * On a full resync the organisations are written again from the response; they are keyed by
     * id, so the stored ones are overwritten.
     */
    public void replaceOrganisations(List<? extends IOrganisationResponse> organisations) {
        importOrganisations(organisations);
    }

    public void importOrganisations(List<? extends IOrganisationResponse> organisations) {
        // Builds every model first and writes them with one store call. An empty list still makes
        // that call.
        List<IOrganisation> result = new ArrayList<>(organisations.size());
        for (IOrganisationResponse organisation : organisations) {
            // Only the id, name and federation name are taken from each response.
            result.add(mUsersRepository.createOrganisation(organisation.getId(), organisation.getName(), organisation.getFederationName()));
        }
        mUsersRepository.storeOrganisations(result);
    }

    /**
     * Builds a local list or circle; it is written by storeGroups or replaceGroups. For a list,
     * first is the title and the other values are not used. For a circle, first is the
     * organisation id and second the title.
     */
    public IGroup createLocalGroup(String groupId, IGroup.Type type, String first, String second, Boolean allowFederation, String federationName, Boolean isFederated) {
        // A null type makes the switch throw a NullPointerException before any branch runs.
        switch (type) {
            case LIST:
                // A list takes only the id and first; second and the federation arguments are
                // ignored.
                return mUsersRepository.createNewList(groupId, first);
            case CIRCLE:
                // The order is swapped: second (the title) goes before first (the organisation
                // id).
                return mUsersRepository.createNewCircle(groupId, second, first, allowFederation, federationName, isFederated);
            default:
                // Any other type is logged and gives null, so callers have to check the result
                // before storing it.
                Logger.warn(TAG, "Unsupported group type: " + type);
                return null;
        }
    }

    /** Builds the local list or circle that a group response describes. */
    public IGroup createLocalGroup(IGroupResponse groupResponse) {
        // Every response type other than LIST is built as a circle.
        if (groupResponse.getType() == IGroupResponse.Type.LIST) {
            return createLocalGroup(groupResponse.getGroupId(), IGroup.Type.LIST, groupResponse.getTitle(), null, null, null, null);
        }
        // E.g. a circle response with organisation id O and title T becomes createLocalGroup(id,
        // CIRCLE, O, T, ...), which then calls createNewCircle(id, T, O, ...).
        return createLocalGroup(groupResponse.getGroupId(), IGroup.Type.CIRCLE, groupResponse.getOrganisationId(), groupResponse.getTitle(),
                groupResponse.getAllowFederated(), groupResponse.getFederationName(), groupResponse.getIsFederated());
    }

    public void removeLocalGroup(String groupId) {
        mUsersRepository.removeGroupById(groupId);
    }

    public void storeListMembers(String listId, List<IUser> users, List<IGroup> groups) {
        mUsersRepository.storeListMembers(listId, users, groups);
    }

    public void storeCircleMembers(String circleId, List<IUser> users) {
        mUsersRepository.storeCircleMembers(circleId, users);
    }

    /** Replaces the stored lists and circles with the given ones. */
    public void replaceGroups(List<IGroup> groups) {
        mUsersRepository.replaceUserAndManagedGroups(groups);
    }

    public void storeGroups(List<IGroup> groups) {
        mUsersRepository.storeGroups(groups);
    }

    /** Loads all users and organisations from the backend and stores them. */
    public void fetchUsers() {
        // The backend call is made on the calling thread; only the storing moves to the disk
        // executor.
        mBackend.getContacts(null, new IBackend.IGetContactsCallback() {
            @Override
            public void contactsSynced(Date lastModified, List<IOrganisationResponse> organisations, List<String> deletedOrganisationIds,
                                       List<IUserResponse> users, List<String> deletedUserIds, List<Integer> organisationAdmins,
                                       List<ISyncedGroup> groups, String syncToken) {
                // Organisations are written before users, and profiles after the users they belong
                // to. The deleted ids, admins, groups and sync token in the response are not used
                // here.
                mAppExecutors.diskIO().execute(() -> {
                    // Either list may be null; each is checked and skipped on its own.
                    if (organisations != null) {
                        importOrganisations(organisations);
                    }
                    if (users != null) {
                        insertUsersResponse(users);
                        insertUsersProfiles(users);
                    }
                });
            }

            @Override
            public void contactsSyncDidFail(IBackend.ContactsSyncFailureReason reason) {
                // A failure is only logged; no caller is told and nothing local changes.
                Logger.error(TAG, "Couldn't fetch the users %s", String.valueOf(reason));
            }

            @Override
            public void contactsNotModified() {
            }
        });
    }

    //endregion

    //region backend requests

    public void searchBackendUsers(String query, ISearchUsersCallback callback) {
        // Only moves the request off the caller's thread; runSearchBackendUsers does the work.
        mAppExecutors.networkIO().execute(() -> runSearchBackendUsers(this, query, callback));
    }

    /**
     * Static so it runs on any thread with an explicit handler. It calls the backend at once, and
     * both outcomes are posted to the main thread.
     */
    public static void runSearchBackendUsers(UsersHandler handler, String query, ISearchUsersCallback callback) {
        handler.mBackend.searchUsers(query, new IBackend.IUsersSearchCallback() {
            @Override
            public void onSearchSuccess(List<ISearchedUserResponse> users) {
                // The results go to the caller as the backend gave them, with no local filtering
                // or storing.
                handler.mAppExecutors.mainThread().execute(() -> callback.searchSucceed(users));
            }

            @Override
            public void onSearchError(IBackend.GenericNetFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.searchFailed(reason));
            }
        });
    }

    public void getUserInfo(String userId, IGetUserInfoCallback callback) {
        // Nothing is stored; the fetched user goes to the caller as it came.
        mAppExecutors.networkIO().execute(() -> mBackend.getUserInfo(userId, new IBackend.IUserInfoCallback() {
            @Override
            public void userFetched(IUserResponse user) {
                mAppExecutors.mainThread().execute(() -> callback.userInfoFetched(user));
            }

            @Override
            public void userFetchError(IBackend.GenericNetFailureReason reason) {
                mAppExecutors.mainThread().execute(() -> callback.userInfoFetchError(reason));
            }
        }));
    }

    /**
     * The result is handed on on the disk executor, since the caller stores the group it gets.
     */
    public void getGroupInfo(String groupId, IGetGroupInfoCallback callback) {
        mAppExecutors.networkIO().execute(() -> mBackend.getGroup(groupId, new IBackend.IGetGroupCallback() {
            @Override
            public void onGroupFetched(IGroupResponse group) {
                mAppExecutors.diskIO().execute(() -> callback.groupInfoFetched(group));
            }

            @Override
            public void onGroupFetchError(IBackend.GenericNetFailureReason reason) {
                mAppExecutors.diskIO().execute(() -> callback.groupInfoFetchError(reason));
            }
        }));
    }

    /**
     * A null users or groups list becomes an empty id list, so the backend always gets two id
     * lists along with the group id.
     */
    public static void runAddUserGroupMembers(UsersHandler handler, List<IUser> users, IGroup group, List<IGroup> groups, IGroupAddMembersCallback callback) {
        handler.mBackend.addGroupMembers(group.getGroupId(), userIds(users), groupIds(groups), new IBackend.IAddGroupMembersCallback() {
            @Override
            public void onMembersAdded() {
                handler.mAppExecutors.mainThread().execute(callback::onGroupMembersAdded);
            }

            @Override
            public void onMembersAddError(IBackend.SubscribeFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.onGroupMembersAddFailed(reason));
            }
        });
    }

    public static void runRemoveUserGroupMembers(UsersHandler handler, List<IUser> users, IGroup group, List<IGroup> groups, IGroupRemoveMembersCallback callback) {
        // Same id building as the add request; only the backend call and the failure type differ.
        handler.mBackend.removeGroupMembers(group.getGroupId(), userIds(users), groupIds(groups), new IBackend.IRemoveGroupMembersCallback() {
            @Override
            public void onMembersRemoved() {
                handler.mAppExecutors.mainThread().execute(callback::onGroupMembersRemoved);
            }

            @Override
            public void onMembersRemoveError(IBackend.UnsubscribeFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.onGroupMembersRemoveFailed(reason));
            }
        });
    }

    private static List<String> userIds(List<IUser> users) {
        // Keeps the input order; a null list gives an empty list, not null.
        List<String> ids = new ArrayList<>();
        if (users != null) {
            for (IUser user : users) {
                ids.add(user.getUserId());
            }
        }
        return ids;
    }

    private static List<String> groupIds(List<IGroup> groups) {
        // Follows the same rules as userIds.
        List<String> ids = new ArrayList<>();
        if (groups != null) {
            for (IGroup group : groups) {
                ids.add(group.getGroupId());
            }
        }
        return ids;
    }

    /**
     * The names are stored on the user once the backend has accepted them.
     */
    public static void runChangeUserName(UsersHandler handler, IUser user, String firstName, String lastName, IBackend.IChangeUserNameCallback callback) {
        // The backend call takes only the names; the user object passed in is the one updated
        // afterwards.
        handler.mBackend.changeUserName(firstName, lastName, new IBackend.IChangeUserNameCallback() {
            @Override
            public void changeUserNameDidSucceed() {
                // The user is changed and stored on the disk executor before the main-thread
                // callback is posted, so the caller sees the new names already saved.
                handler.mAppExecutors.diskIO().execute(() -> {
                    user.setFirstName(firstName);
                    user.setLastName(lastName);
                    // Writes the changed model to the local store.
                    user.store();
                    handler.mAppExecutors.mainThread().execute(callback::changeUserNameDidSucceed);
                });
            }

            @Override
            public void changeUserNameDidFail(IBackend.ChangeUserNameFailureReason reason) {
                // On failure the user object is left unchanged.
                handler.mAppExecutors.mainThread().execute(() -> callback.changeUserNameDidFail(reason));
            }
        });
    }

    //endregion

    //region blocked contacts

    public synchronized void addBlockedContactsListener(IBlockedContactsListener listener) {
        // Synchronized on this handler, the same lock the static run methods take with
        // synchronized (handler).
        mBlockedContactsListeners.add(listener);
    }

    public synchronized void removeBlockedContactsListener(IBlockedContactsListener listener) {
        mBlockedContactsListeners.remove(listener);
    }

    /** The blocked contacts known so far, keyed by user id. */
    public synchronized Map<String, IUser> getBlockedContacts() {
        // Returns a copy in insertion order, so callers can iterate it while backend callbacks
        // change the live map.
        return new LinkedHashMap<>(mBlockedContacts);
    }

    /** Loads the blocked contacts from the backend; listeners hear of the result. */
    public void loadBlockedContacts() {
        mAppExecutors.networkIO().execute(() -> runLoadBlockedContacts(this));
    }

    public static void runLoadBlockedContacts(UsersHandler handler) {
        // The backend is called on the current thread; the result is turned into models and
        // swapped in on the disk executor.
        handler.mBackend.getBlockedContacts(new IBackend.IBlockedContactsCallback() {
            @Override
            public void onSuccess(List<IUserResponse> users) {
                handler.mAppExecutors.diskIO().execute(() -> {
                    synchronized (handler) {
                        // Clearing and refilling under one lock means readers see either the old
                        // set or the whole new one. A repeated id keeps the last model at its
                        // first position, as LinkedHashMap.put does.
                        handler.mBlockedContacts.clear();
                        for (IUser user : handler.toUsers(users)) {
                            handler.mBlockedContacts.put(user.getUserId(), user);
                        }
                    }
                    // Listeners are told outside the lock; notifyBlockedContactsChanged takes its
                    // own copy.
                    handler.notifyBlockedContactsChanged();
                });
            }

            @Override
            public void onError() {
                // A failed load leaves the current map as it is and notifies no one.
                Logger.error(TAG, "Couldn't load the blocked contacts");
            }
        });
    }

    public void blockContact(String userId, IBlockContactCallback callback) {
        mAppExecutors.networkIO().execute(() -> runBlockContact(this, userId, callback));
    }

    public static void runBlockContact(UsersHandler handler, String userId, IBlockContactCallback callback) {
        handler.mBackend.blockContact(userId, new IBackend.IBlockContactCallback() {
            @Override
            public void onSuccess() {
                handler.mAppExecutors.diskIO().execute(() -> {
                    // The user is read from the local store on the disk executor, before the lock
                    // is taken.
                    IUser user = handler.getUser(userId);
                    synchronized (handler) {
                        // A user missing from the local store is not added to the map, yet
                        // listeners and the caller are still told of success.
                        if (user != null) {
                            handler.mBlockedContacts.put(userId, user);
                        }
                    }
                    handler.notifyBlockedContactsChanged();
                    // Posted after the listener snapshot has been taken.
                    handler.mAppExecutors.mainThread().execute(() -> callback.contactBlocked(userId));
                });
            }

            @Override
            public void onError() {
                // On failure the map and listeners are left alone; only the caller is told.
                handler.mAppExecutors.mainThread().execute(() -> callback.contactBlockFailed(userId));
            }
        });
    }

    public void unblockContact(String userId, IUnblockContactCallback callback) {
        mAppExecutors.networkIO().execute(() -> runUnblockContact(this, userId, callback));
    }

    public static void runUnblockContact(UsersHandler handler, String userId, IUnblockContactCallback callback) {
        // The backend uses the same callback type for unblocking as for blocking.
        handler.mBackend.unblockContact(userId, new IBackend.IBlockContactCallback() {
            @Override
            public void onSuccess() {
                // Runs on the thread the backend calls back on, not the disk executor. Removing an
                // id that is not in the map changes nothing, but listeners are still told.
                synchronized (handler) {
                    handler.mBlockedContacts.remove(userId);
                }
                handler.notifyBlockedContactsChanged();
                handler.mAppExecutors.mainThread().execute(() -> callback.contactUnblocked(userId));
            }

            @Override
            public void onError() {
                handler.mAppExecutors.mainThread().execute(() -> callback.contactUnblockFailed(userId));
            }
        });
    }

    /**
     * Copies both the map and the listener set under the lock, then calls the listeners on the
     * main thread with that copy. A listener can therefore add or remove listeners without
     * upsetting the loop, and every listener gets the same map instance.
     */
    private void notifyBlockedContactsChanged() {
        final Map<String, IUser> blockedContacts;
        final List<IBlockedContactsListener> listeners;
        synchronized (this) {
            blockedContacts = new LinkedHashMap<>(mBlockedContacts);
            listeners = new ArrayList<>(mBlockedContactsListeners);
        }
        mAppExecutors.mainThread().execute(() -> {
            for (IBlockedContactsListener listener : listeners) {
                listener.didUpdateBlockedContacts(blockedContacts);
            }
        });
    }

    //endregion

    //region sessions, passwords and settings

    public void getUserSessions(IGetUserSessionsCallback callback) {
        mAppExecutors.networkIO().execute(() -> fetchUserSessions(this, callback));
    }

    /**
     * Sessions go to the caller as the backend gives them; nothing is stored locally.
     */
    public static void fetchUserSessions(UsersHandler handler, IGetUserSessionsCallback callback) {
        handler.mBackend.getUserSessions(new IBackend.IGetUserSessionsCallback() {
            @Override
            public void userSessionsFetched(List<IUserSession> sessions) {
                handler.mAppExecutors.mainThread().execute(() -> callback.userSessionsFetched(sessions));
            }

            @Override
            public void userSessionsFetchError(IBackend.GenericNetFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.userSessionsFetchFailed(reason));
            }
        });
    }

    public void deleteUserSession(String sessionId, IBackend.IDeleteUserSessionCallback callback) {
        // Posts runDeleteUserSession to the network executor; both outcomes come back on the main
        // thread.
        mAppExecutors.networkIO().execute(() -> runDeleteUserSession(this, sessionId, callback));
    }

    public static void runDeleteUserSession(UsersHandler handler, String sessionId, IBackend.IDeleteUserSessionCallback callback) {
        handler.mBackend.deleteUserSession(sessionId, new IBackend.IDeleteUserSessionCallback() {
            @Override
            public void userSessionDeleted() {
                handler.mAppExecutors.mainThread().execute(callback::userSessionDeleted);
            }

            @Override
            public void userSessionDeleteError(IBackend.DeleteSessionFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.userSessionDeleteError(reason));
            }
        });
    }

    /**
     * No instance method here posts this to the network executor; it calls the backend on the
     * calling thread, and only the results move to the main thread.
     */
    public static void deleteAllSessions(UsersHandler handler, IBackend.IDeleteAllSessionsCallback callback) {
        handler.mBackend.deleteAllUserSessions(new IBackend.IDeleteAllSessionsCallback() {
            @Override
            public void allUserSessionsDeleted() {
                handler.mAppExecutors.mainThread().execute(callback::allUserSessionsDeleted);
            }

            @Override
            public void allUserSessionsDeleteError(IBackend.DeleteSessionFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.allUserSessionsDeleteError(reason));
            }
        });
    }

    /** Asks the backend to start a password change for this user. */
    public void changePassword(IBackend.IChangePasswordCallback callback) {
        // Overloaded with the static form below; this one only moves the call to the network
        // executor.
        mAppExecutors.networkIO().execute(() -> changePassword(this, callback));
    }

    public static void changePassword(UsersHandler handler, IBackend.IChangePasswordCallback callback) {
        // Both password-change paths share mainThreadCallback for the hop back to the main thread.
        handler.mBackend.changePassword(handler.mainThreadCallback(callback));
    }

    public void setPassword(String currentPassword, String newPassword, IBackend.ISetPasswordCallback callback) {
        mAppExecutors.networkIO().execute(() -> runSetPassword(this, currentPassword, newPassword, callback));
    }

    public static void runSetPassword(UsersHandler handler, String currentPassword, String newPassword, IBackend.ISetPasswordCallback callback) {
        handler.mBackend.setPassword(currentPassword, newPassword, new IBackend.ISetPasswordCallback() {
            @Override
            public void onSuccess() {
                handler.mAppExecutors.mainThread().execute(callback::onSuccess);
            }

            @Override
            public void onError(IBackend.SetPasswordFailureReason reason) {
                handler.mAppExecutors.mainThread().execute(() -> callback.onError(reason));
            }
        });
    }

    public void forcePasswordChange(String oldPassword, String newPassword, IBackend.IChangePasswordCallback callback) {
        mAppExecutors.networkIO().execute(() -> runForcePasswordChange(this, oldPassword, newPassword, callback));
    }

    public static void runForcePasswordChange(UsersHandler handler, String oldPassword, String newPassword, IBackend.IChangePasswordCallback callback) {
        handler.mBackend.forcePasswordChange(oldPassword, newPassword, handler.mainThreadCallback(callback));
    }

    /**
     * Builds a fresh wrapper for each request; it adds nothing but posting each outcome to the
     * main thread.
     */
    private IBackend.IChangePasswordCallback mainThreadCallback(IBackend.IChangePasswordCallback callback) {
        return new IBackend.IChangePasswordCallback() {
            @Override
            public void onSuccess() {
                mAppExecutors.mainThread().execute(callback::onSuccess);
            }

            @Override
            public void onError(IBackend.ChangePasswordFailureReason reason) {
                mAppExecutors.mainThread().execute(() -> callback.onError(reason));
            }
        };
    }

    public void setSendReadReceipt(boolean sendReadReceipt, IBackend.IPutUserSettingsCallback callback) {
        // The caller's callback goes straight to the backend, so it runs on whatever thread the
        // backend calls it from.
        mAppExecutors.networkIO().execute(() -> mBackend.setSendReadReceipt(sendReadReceipt, callback));
    }

    /** Loads the user settings from the backend and keeps them in the local user data. */
    public void pullUserSettings() {
        // Success is written on the disk executor; failure is only logged.
        mAppExecutors.networkIO().execute(() -> fetchUserSettings(this, new IBackend.IGetUserSettingsCallback() {
            @Override
            public void onSuccess(IUserSettings response) {
                // Moved to the disk executor because storeUserSettings writes to the data store.
                mAppExecutors.diskIO().execute(() -> storeUserSettings(response));
            }

            @Override
            public void onFailure(IBackend.GenericNetFailureReason reason) {
                Logger.error(TAG, "Couldn't pull the user settings %s", String.valueOf(reason));
            }
        }));
    }

    public static void fetchUserSettings(UsersHandler handler, IBackend.IGetUserSettingsCallback callback) {
        // Passes the callback through unwrapped; callers choose their own threads.
        handler.mBackend.getUserSettings(callback);
    }

    private void storeUserSettings(IUserSettings settings) {
        // A null response leaves every setting as it is.
        if (settings == null) {
            return;
        }
        // Each field is applied only when present, so a partial response changes just what it
        // carries; e.g. with only the auto-save value set, only that flag changes, though the user
        // data is still written back.
        if (settings.getAutoSave() != null) {
            mDataStore.setSettingAutoSaveMedia(settings.getAutoSave());
        }
        if (settings.getSendPreview() != null) {
            mDataStore.setNotificationTextPreviewEnabled(settings.getSendPreview());
        }
        IUserData userData = mDataStore.getUserData();
        // Without stored user data, the read-receipt and tutorial values are dropped, while the
        // two data-store flags above are still applied.
        if (userData != null) {
            if (settings.getReadReceipts() != null) {
                userData.setSendReadReceipts(settings.getReadReceipts());
            }
            if (settings.getRolesDisableTutorial() != null) {
                userData.setRolesDisableTutorial(settings.getRolesDisableTutorial());
            }
            // The user data is written back as a whole after both fields have been checked.
            mDataStore.storeUserData(userData);
        }
    }

    //endregion
}
