/*
 * Runs contact synchronisation between the device, the backend and the local user and group store,
 * and reports progress and results to registered listeners and one-shot callbacks. Two entry paths
 * exist: an incremental fetch keyed by a stored ETag, and a hash upload built from the device
 * phone book or from empty lists. Backend calls run on the network executor, storing runs on the
 * disk executor, and notifications are posted to the main thread. Both paths store users, then
 * group data in updateGroups, then subgroups and members in finalizeImport. Ids of changed chat
 * groups, inserted users and chats of deleted groups build up in shared sets until callers consume
 * or discard them.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IOrganisationResponse;
import com.melronix.core.backend.ISyncedCircle;
import com.melronix.core.backend.ISyncedGroup;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** ContactsSyncHandler manages all operations related to the contact sync */
public class ContactsSyncHandler {

  /**
   * Told after a sync succeeds if a newer forced-resync date was seen; the pending flag is kept
   * until a listener is set.
   */
  public interface IForceResyncListener {
    void shouldForceResync();
  }

  /**
   * Internal completion hook passed down the storing chain; the two sync paths use it to store the
   * new ETag and report success or failure.
   */
  public interface IContactsProcessedCallback {
    void contactsProcessed();

    void contactsProcessingFailed();
  }

  /**
   * One-shot callback: after one success or failure notification the whole callback set is
   * cleared.
   */
  public interface IContactsSyncCallback {
    void contactsSyncSuccess();

    void contactsSyncFailure(IBackend.ContactsSyncFailureReason reason);
  }

  /**
   * Long-lived listener that stays registered across syncs and also receives progress updates.
   */
  public interface ContactsSyncListener {
    void onContactsSyncSuccess();

    void onContactsSyncFailure(IBackend.ContactsSyncFailureReason reason);

    void onContactsSyncProgress(ContactsSyncStep step, int progress, int max);
  }

  public enum ContactsSyncStep {
    PHONEBOOK_SYNC,
    SYNCING_USERS
  }

  private static final String TAG = "ContactsSyncHandler";

  /**
   * Groups that have a local entity after updateGroups, kept until finalizeImport merges their
   * subgroups and members and then empties the list.
   */
  private final ArrayList<ISyncedGroup> mSyncedGroups = new ArrayList<>();

  /**
   * Iterated through copies in the notify methods, so a listener may remove itself while being
   * called.
   */
  private final Set<ContactsSyncListener> mContactsSyncListeners = new HashSet<>();

  private final Set<IContactsSyncCallback> mContactSyncCallbacks = new HashSet<>();

  /**
   * Ids of chat groups changed or deleted by a sync; it only grows until clearConsumedChatUpdates
   * or discardPendingChatUpdates.
   */
  private final Set<String> mUpdatedChatGroupIds = ConcurrentHashMap.newKeySet();

  /**
   * User ids from every stored user payload, kept until a consumer clears them.
   */
  private final Set<String> mInsertedUserIds = ConcurrentHashMap.newKeySet();

  /** Chat ids of groups which were deleted during the sync. */
  private final Set<String> mDeletedGroupChatIds = ConcurrentHashMap.newKeySet();

  /**
   * String group ids deleted in the current incremental sync, used by updateGroups so such a group
   * is not recreated; cleared when getContacts starts a sync.
   */
  private final Set<String> mDeletedGroupIds = new HashSet<>();

  private final PhoneBookSync mPhoneBookSync;

  private final IBackend mBackend;

  private final IAppExecutors mAppExecutors;

  private final DataStore mDataStore;

  private final UsersHandler mUsersHandler;

  private final PermissionsHandler mPermissionsHandler;

  private final IChatsLocalStore mChatsLocalStore;

  /**
   * Set by getContacts and reset by the success and failure notifications, so a second getContacts
   * during a sync only queues its callback.
   */
  private final AtomicBoolean mIsContactSyncInProgress = new AtomicBoolean(false);

  /**
   * Progress counter shared by the users, groups and finalize stages; each processed item adds the
   * increment.
   */
  private int mSyncCurrentStep = 0;
  private int mSyncStepIncrement = 0;

  private int mTotalSyncCount = 0;

  private IForceResyncListener mForceResyncListener = null;

  /**
   * Pending forced-resync flag; it is cleared only after the listener has been told.
   */
  private final AtomicBoolean mShouldForceResync = new AtomicBoolean(false);

  public ContactsSyncHandler(
      PhoneBookSync phoneBookSync,
      IBackend backend,
      UsersHandler usersHandler,
      IChatsLocalStore chatsLocalStore,
      DataStore dataStore,
      IAppExecutors appExecutors,
      PermissionsHandler permissionsHandler) {
    mPhoneBookSync = phoneBookSync;
    mBackend = backend;
    mUsersHandler = usersHandler;
    mChatsLocalStore = chatsLocalStore;
    mDataStore = dataStore;
    mAppExecutors = appExecutors;
    mPermissionsHandler = permissionsHandler;
  }

  /**
   * Stores the users either as a full replacement or a merge, then their profiles, and records
   * every user id for consumers.
   */
  private void insertUsers(List<IUserResponse> users, boolean clear) {
    Logger.trace(TAG, "Storing users ...");

    if (users != null) {
      // A full replace with no users would wipe the local users, so an empty list with clear set
      // stores nothing, not even profiles, and records no ids.
      if (clear && users.isEmpty()) {
        Logger.error(TAG, "TW-ERROR: refusing clean replace with an empty users payload");
        return;
      }

      if (clear) {
        mUsersHandler.replaceUsersResponse(users);
      } else {
        mUsersHandler.insertUsersResponse(users);
      }

      // Profiles are stored on both the replace and the insert path.
      mUsersHandler.insertUsersProfiles(users);
      for (IUserResponse user : users) {
        mInsertedUserIds.add(user.getUserId());
      }
    }
  }

  /**
   * Sends the contact hashes to the backend on the network executor.
   *
   * @param phoneContacts
   * @param emailContacts
   * @param clear
   */
  private void processContactHashes(
      ArrayList<String> phoneContacts, ArrayList<String> emailContacts, boolean clear) {
    // Hashing has already happened on the disk executor; the upload moves to the network executor,
    // and its result comes back on the disk executor.
    mAppExecutors
        .networkIO()
        .execute(
            () ->
                ContactsSyncHandler.this.invokeProcessContactHashes(
                    phoneContacts, emailContacts, clear));
  }

  /**
   * Entry of the storing chain shared by both sync paths; null lists are treated as empty so the
   * counts and loops below work.
   */
  private void processContactsSyncResponse(
      List<IUserResponse> users,
      List<ISyncedGroup> groups,
      boolean clear,
      IContactsProcessedCallback contactsProcessedCallback) {
    // Signal the first time to the progress listeners
    int totalUsers = 0;
    int totalGroups = 0;

    if (users == null) {
      // No users in this request
      users = new ArrayList<>();
    }
    totalUsers += users.size();

    if (groups == null) {
      // No groups in this request
      groups = new ArrayList<>();
    }
    totalGroups += groups.size();

    // Groups are counted twice: once while storing them and once while finalizing the import
    mTotalSyncCount = totalUsers + totalGroups + totalGroups + 1;
    // Example: 3 users and 2 groups give 3 + 2 + 2 + 1 = 8; this posts 1 of 8, storing users moves
    // to 3, updateGroups to 5 and finalizeImport to 7.
    postProgress(ContactsSyncStep.SYNCING_USERS, 1, mTotalSyncCount);
    // The step is reset before each run because these counters are shared fields.
    mSyncCurrentStep = 0;
    mSyncStepIncrement = 1;

    insertUsers(users, clear);
    Logger.trace(TAG, "Users stored ...");

    // Users are stored as one batch, so progress jumps by the user count at once.
    mSyncCurrentStep = mSyncStepIncrement * users.size();
    postProgress(ContactsSyncStep.SYNCING_USERS, mSyncCurrentStep, mTotalSyncCount);

    // Group storing continues on the same thread and ends by calling the callback from
    // finalizeImport.
    updateGroups(clear, groups, contactsProcessedCallback);
  }

  /**
   * First pass over the groups: records chats of deleted lists and circles, removes or marks
   * deleted groups, creates missing lists and circles, and stores group-level fields only.
   */
  private void updateGroups(
      boolean clear,
      List<? extends ISyncedGroup> groups,
      IContactsProcessedCallback contactsProcessedCallback) {
    Logger.trace(TAG, "Storing groups ...");

    // Chat ids must be looked up before the loop below removes those groups from the store.
    List<String> deletedGroupsChatIds = new ArrayList<>();
    for (ISyncedGroup group : groups) {
      IGroup.Type type = group.getType();

      if (group.getId() != null && group.isDeleted()) {
        if (type == IGroup.Type.LIST || type == IGroup.Type.CIRCLE) {
          deletedGroupsChatIds.add(group.getId());
        }
      }
    }
    rememberChatsOfGroupsToDelete(deletedGroupsChatIds);

    for (ISyncedGroup group : groups) {
      String groupId = group.getId();

      // Groups without an id are skipped and add no progress step, so progress then stops short of
      // its total.
      if (groupId == null) {
        Logger.warn(TAG, "Synced group with null id ...");
        continue;
      }

      IGroup.Type type = group.getType();

      IGroup localGroup = mUsersHandler.getGroup(groupId);

      // Deleted groups count one progress step here and are not queued for finalizeImport.
      if (group.isDeleted()) {
        if (type == IGroup.Type.LIST || type == IGroup.Type.CIRCLE) {
          // Remove the list/circle from the database
          mUsersHandler.removeLocalGroup(groupId);

        } else {
          // This is a synced chat, remember that it was updated
          mUpdatedChatGroupIds.add(groupId);
        }
        mSyncCurrentStep += mSyncStepIncrement;
        postProgress(ContactsSyncStep.SYNCING_USERS, mSyncCurrentStep, mTotalSyncCount);
        continue;
      }

      // A group deleted earlier in this incremental sync is not recreated even when the payload
      // still lists it.
      if (localGroup == null && !mDeletedGroupIds.contains(groupId)) {
        // Create the missing local group
        switch (type) {
          case LIST:
            localGroup = mUsersHandler.createLocalGroup(groupId, IGroup.Type.LIST, group.getTitle(), null, null, null, null);
            break;
          case CIRCLE:
            // Circle payloads carry federation data; the cast relies on CIRCLE groups being
            // ISyncedCircle instances.
            ISyncedCircle syncedCircle = (ISyncedCircle) group;
            localGroup =
                mUsersHandler.createLocalGroup(
                    groupId, IGroup.Type.CIRCLE,
                        group.getOrganisationId(), group.getTitle(), syncedCircle.getAllowFederation(),
                        syncedCircle.getFederationName(),
                        false);
            break;
         default:
           Logger.warn(TAG, "Unknown group type ...");
           break;
        }
      }

      // A group of another type with no local entity is neither stored nor finalized, though it
      // still counts one step.
      if (localGroup != null) {
        mSyncedGroups.add(group);

        if (group.getType() == IGroup.Type.CIRCLE) {
          // Update circle entity
          localGroup.setIsPublic(group.isPublic());
          localGroup.setOrganisationId(group.getOrganisationId());

          ISyncedCircle syncedCircle = (ISyncedCircle) group;

          // Null federation fields leave the stored values as they are instead of clearing them.
          if (syncedCircle.getAllowFederation() != null) {
            localGroup.setAllowFederation(syncedCircle.getAllowFederation());
          }

          if (syncedCircle.getFederationName() != null) {
            localGroup.setFederationName(syncedCircle.getFederationName());
          }
        }

        // Only update the group data during the sync operation, do NOT deal with subgroups or
        // members - that can only be done once we've fully synced users AND groups
        localGroup.store();
      }

      mSyncCurrentStep += mSyncStepIncrement;
      postProgress(ContactsSyncStep.SYNCING_USERS, mSyncCurrentStep, mTotalSyncCount);
    }

    // The wrapper forwards both results to the caller's callback unchanged.
    finalizeImport(
        clear,
        new IContactsProcessedCallback() {
          @Override
          public void contactsProcessed() {
            contactsProcessedCallback.contactsProcessed();
          }

          @Override
          public void contactsProcessingFailed() {
            contactsProcessedCallback.contactsProcessingFailed();
          }
        });
  }

  /**
   * Maps group ids to their local chat ids and adds them to the shared set; an empty list skips
   * the store query.
   */
  private void rememberChatsOfGroupsToDelete(List<String> deletedGroupIds) {
    if (deletedGroupIds.isEmpty()) {
      return;
    }

    List<String> deletedChatIds = mChatsLocalStore.getChatIdsByGroupIds(deletedGroupIds);
    mDeletedGroupChatIds.addAll(deletedChatIds);
  }

  /**
   * With clear set, organisations replace the stored ones; otherwise they are merged in.
   */
  private void insertOrganizations(
      List<? extends IOrganisationResponse> organizationResponses, boolean clear) {
    if (clear) {
      mUsersHandler.replaceOrganisations(organizationResponses);
    } else {
      mUsersHandler.importOrganisations(organizationResponses);
    }
  }

  /**
   * Second pass: for each group kept by updateGroups, reloads the local entity, merges title,
   * subgroups and members from the payload, writes member tables for lists and circles, then
   * stores all groups as a replace or a merge.
   */
  private void finalizeImport(boolean clear, IContactsProcessedCallback contactsProcessedCallback) {
    Logger.trace(TAG, "Finalising import ...");

    ArrayList<IGroup> syncedGroups = new ArrayList<>();

    // The local entity is fetched again by id rather than reused from updateGroups.
    for (ISyncedGroup syncedGroup : mSyncedGroups) {
      IGroup localGroup = mUsersHandler.getGroup(syncedGroup.getId());

      // A group missing here still counts its progress step, so the counter stays in line with the
      // total.
      if (localGroup == null) {
        // We failed to import this group ...
        Logger.error(
            TAG,
            "Unable to finalize synced group import %s",
            String.valueOf(syncedGroup.getId()));
        mSyncCurrentStep += mSyncStepIncrement;
        postProgress(ContactsSyncStep.SYNCING_USERS, mSyncCurrentStep, mTotalSyncCount);
        continue;
      }

      boolean updateNeeded = false;
      // Anything neither list nor circle is treated as a chat group, whose changes are reported
      // through mUpdatedChatGroupIds.
      boolean isChatGroup = !localGroup.isList() && !localGroup.isCircle();

      // Check if the group name has changed
      if (!Objects.equals(localGroup.getTitle(), syncedGroup.getTitle())) {
        updateNeeded = true;
      }
      // The title is set even when unchanged; only a change forces an update.
      localGroup.setTitle(syncedGroup.getTitle());

      Set<IGroup> localSubGroups = new HashSet<>();
      Set<IGroup> mergedSubGroups = new HashSet<>();
      List<String> subgroupIds = new ArrayList<>();

      // Subgroup ids can come as strings and as integers; both are joined into one string list,
      // for example ["a"] and [5] give ["a", "5"].
      List<String> syncedGroupStrings = syncedGroup.getSubGroupIds();
      if (syncedGroupStrings != null) {
        subgroupIds.addAll(syncedGroupStrings);
      }

      List<Integer> syncedGroupIntegers = syncedGroup.getGroupIds();
      if (syncedGroupIntegers != null) {
        // Numbers were included in the payload, we need to convert this to string before adding to
        // list
        for (Integer groupId : syncedGroupIntegers) {
          subgroupIds.add(String.valueOf(groupId));
        }
      }

      // A full subgroup list replaces the local one; localSubGroups then stays empty, so the
      // delete filter below has nothing to act on.
      if (!subgroupIds.isEmpty()) {
        // We have synced the groups list -> start working on that one
        mergedSubGroups.addAll(mUsersHandler.getGroupsByIds(subgroupIds));

        localGroup.setSubGroups(new ArrayList<>(mergedSubGroups));
        updateNeeded = true;
      } else if (localGroup.getSubGroups() != null) {
        // Without a full list the current local subgroups are the base for the delete and add
        // deltas.
        localSubGroups = new HashSet<>(localGroup.getSubGroups());
      }

      List<String> deletedSubGroupIds = syncedGroup.getDeletedSubGroupIds();

      // Local subgroups whose ids are listed as deleted are dropped; for example local {a, b} with
      // deleted [b] keeps {a}.
      if (deletedSubGroupIds != null && !deletedSubGroupIds.isEmpty()) {
        for (IGroup subgroup : localSubGroups) {
          if (!deletedSubGroupIds.contains(subgroup.getGroupId())) {
            mergedSubGroups.add(subgroup);
          }
        }
        updateNeeded = true;
      } else {
        mergedSubGroups.addAll(localSubGroups);
      }

      List<String> addedSubGroupIds = syncedGroup.getAddedSubGroups();

      // Added subgroups are looked up by id and joined into the merged set.
      if (addedSubGroupIds != null && addedSubGroupIds.size() > 0) {
        mergedSubGroups.addAll(mUsersHandler.getGroupsByIds(addedSubGroupIds));
        updateNeeded = true;
      }

      // The merged set is written back even when nothing changed.
      localGroup.setSubGroups(new ArrayList<>(mergedSubGroups));

      Set<IUser> mergedMemberIds = new HashSet<>();
      Set<IUser> localMemberIds = new HashSet<>();

      // Members follow the same full-list-or-delta rule as subgroups; a non-null but empty member
      // list replaces the members with none.
      List<String> memberIds = syncedGroup.getMemberIds();

      if (memberIds != null) {
        mergedMemberIds.addAll(mUsersHandler.getUsersByIds(memberIds));

        localGroup.setMembers(new ArrayList<>(mergedMemberIds));
        updateNeeded = true;
      } else {
        // Without a full member list the current local members are the base for the deltas.
        localMemberIds = new HashSet<>(localGroup.getMembers());
      }

      List<String> deletedMemberIds = syncedGroup.getDeletedMemberIds();

      // Example: local members {u1, u2} with deleted [u2] keep {u1}; added [u3] then gives {u1,
      // u3}.
      if (deletedMemberIds != null && deletedMemberIds.size() > 0) {
        for (IUser user : localMemberIds) {
          if (!deletedMemberIds.contains(user.getUserId())) {
            mergedMemberIds.add(user);
          }
        }
        updateNeeded = true;
      } else {
        mergedMemberIds.addAll(localMemberIds);
      }

      List<String> addedMemberIds = syncedGroup.getAddedMemberIds();

      if (addedMemberIds != null && addedMemberIds.size() > 0) {
        mergedMemberIds.addAll(mUsersHandler.getUsersByIds(addedMemberIds));
        updateNeeded = true;
      }

      // Member tables are written only when the title changed or the payload carried subgroup or
      // member data; lists store both members and subgroups, circles only members.
      if (updateNeeded) {
        localGroup.setMembers(new ArrayList<>(mergedMemberIds));

        // Update database
        if (localGroup.isList()) {
          mUsersHandler.storeListMembers(
              localGroup.getGroupId(),
              new ArrayList<>(mergedMemberIds),
              new ArrayList<>(mergedSubGroups));
        } else if (localGroup.isCircle()) {
          mUsersHandler.storeCircleMembers(
              localGroup.getGroupId(), new ArrayList<>(mergedMemberIds));
        }
      }

      // Chat groups are only reported to consumers when something in them changed.
      if (isChatGroup && updateNeeded) {
        // Remember the updated chat group
        mUpdatedChatGroupIds.add(localGroup.getGroupId());
      }

      syncedGroups.add(localGroup);

      mSyncCurrentStep += mSyncStepIncrement;
      postProgress(ContactsSyncStep.SYNCING_USERS, mSyncCurrentStep, mTotalSyncCount);
    }

    // Replacing the groups on a full resync drops local groups absent from this payload; otherwise
    // only these groups are written.
    if (clear) {
      mUsersHandler.replaceGroups(syncedGroups);
    } else {
      mUsersHandler.storeGroups(syncedGroups);
    }

    Logger.trace(TAG, "Groups stored ...");

    // Ok, we're done, clear this list
    mSyncedGroups.clear();
    // Called on the disk executor thread; the callbacks given by both sync paths post their
    // notifications to the main thread.
    contactsProcessedCallback.contactsProcessed();
  }

  /**
   * Post a progress update to the sync listeners.
   *
   * @param step Contact sync step
   * @param current Current step number
   * @param max Total number of steps to be taken
   */
  private void postProgress(ContactsSyncStep step, int current, int max) {
    notifyContactsSyncProgress(step, current, max);
  }

  /**
   * Runs on the network executor; sends the stored ETag so the backend returns only changes, or
   * reports not modified.
   */
  private void invokeGetContacts() {
    // Incremental sync based on the last stored ETag
    String lastContactsSyncETag = mDataStore.getLastContactsSyncETag();

    // Without a stored ETag the initial pull ETag is sent instead.
    if (lastContactsSyncETag == null) {
      // Fall back to the initial pull ETag
      Logger.warn(TAG, "Last contact sync is null ...");
      lastContactsSyncETag = mPermissionsHandler.getInitialPullEtag();
    }

    // Callbacks may arrive on another thread; the payload is handed to the disk executor before
    // any store is touched.
    mBackend.getContacts(
        lastContactsSyncETag,
        new IBackend.IGetContactsCallback() {
          @Override
          public void contactsSynced(
              Date syncedAt,
              List<IOrganisationResponse> organisations,
              List<String> deletedUserIds,
              List<IUserResponse> updatedUserProfiles,
              List<String> deletedGroupIds,
              List<Integer> deletedGroupIdsAsInteger,
              List<ISyncedGroup> updatedGroupProfiles,
              String newETagSignature) {
            mAppExecutors
                .diskIO()
                .execute(
                    () ->
                        invokeContactsSynced(
                            syncedAt,
                            organisations,
                            deletedUserIds,
                            deletedGroupIds,
                            deletedGroupIdsAsInteger,
                            updatedUserProfiles,
                            updatedGroupProfiles,
                            newETagSignature));
          }

          // Not modified counts as a success, which also clears the in-progress flag and one-shot
          // callbacks.
          @Override
          public void contactsNotModified() {
            Logger.error(TAG, "Incremental contacts sync -> Not modified");
            notifyContactsSyncSuccess();
          }

          @Override
          public void contactsSyncDidFail(IBackend.ContactsSyncFailureReason reason) {
            Logger.error(TAG, "Incremental contacts sync failed -> %s", String.valueOf(reason));
            notifyContactsSyncFailure(reason);
          }

          // Applies an incremental payload: forced-resync check, organisations, deleted users and
          // groups, then the shared user and group storing chain without clearing.
          private void invokeContactsSynced(
              Date syncedAt,
              List<IOrganisationResponse> organisations,
              List<String> deletedUserIds,
              List<String> deletedGroupIds,
              List<Integer> deletedGroupIdsAsInteger,
              List<IUserResponse> updatedUserProfiles,
              List<ISyncedGroup> updatedGroupProfiles,
              String newETagSignature) {
            Date lastForcedResync = mDataStore.getLastForceResync();
            Logger.trace(TAG, "Last forced resync %s", String.valueOf(lastForcedResync));
            Logger.trace(TAG, "This forced resync %s", String.valueOf(syncedAt));

            // Only a sync date newer than the stored one sets the flag; the same date seen twice
            // does not force another resync.
            if (syncedAt != null && (lastForcedResync == null || syncedAt.after(lastForcedResync))) {
              // Store the newer forced resync date and flag that a resync is required
              mDataStore.storeLastForceResync(syncedAt);
              mDataStore.storeShouldForceResync(true);
              mShouldForceResync.set(true);
              Logger.trace(TAG, "Contacts resynced is forced ...");
            }

            Logger.trace(TAG, "Contacts synced ...");

            // Progress is shown as complete while storing starts; processContactsSyncResponse then
            // restarts counting with its own total.
            postProgress(ContactsSyncStep.SYNCING_USERS, 100, 100);

            // Incremental organisations are always merged, never replaced.
            insertOrganizations(organisations, false);

            // Deleted users are removed one by one, except the row of the current user.
            if (deletedUserIds != null) {
              for (String deletedUserId : deletedUserIds) {
                // Never delete the current user
                if (!Objects.equals(deletedUserId, mDataStore.getThisUserId())) {
                  mUsersHandler.deleteUser(deletedUserId);
                } else {
                  Logger.warn(TAG, "Ignoring deletion of the current-user row");
                }
              }
            }

            // Both id forms are joined so chats of deleted lists and circles are found before
            // those groups are removed.
            List<String> allDeletedGroupIds = new ArrayList<>();

            if (deletedGroupIds != null) {
              allDeletedGroupIds.addAll(deletedGroupIds);
            }

            if (deletedGroupIdsAsInteger != null) {
              for (Integer groupId : deletedGroupIdsAsInteger) {
                allDeletedGroupIds.add(String.valueOf(groupId));
              }
            }

            rememberChatsOfGroupsToDelete(allDeletedGroupIds);

            // Only the string ids enter mDeletedGroupIds; all deleted ids, removed or not, are
            // reported as updated chat groups.
            if (deletedGroupIds != null) {
              mDeletedGroupIds.addAll(deletedGroupIds);

              for (String deletedGroupId : deletedGroupIds) {
                IGroup circle = mUsersHandler.getGroup(deletedGroupId);

                if (circle != null && circle.isCircle()) {
                  // This circle no longer exists remotely, delete it locally
                  mUsersHandler.removeLocalGroup(deletedGroupId);
                }

                mUpdatedChatGroupIds.add(deletedGroupId);
              }
            }

            // Integer ids are turned into strings and only lists among them are removed here.
            if (deletedGroupIdsAsInteger != null) {
              for (Integer deletedGroupId : deletedGroupIdsAsInteger) {
                String _id = String.valueOf(deletedGroupId);
                IGroup list = mUsersHandler.getGroup(_id);

                if (list != null && list.isList()) {
                  // This list no longer exists remotely, delete it locally
                  mUsersHandler.removeLocalGroup(_id);
                }

                mUpdatedChatGroupIds.add(_id);
              }
            }

            // The new ETag is stored only after processing succeeds, so an interrupted sync
            // repeats from the old ETag.
            processContactsSyncResponse(
                updatedUserProfiles,
                updatedGroupProfiles,
                false,
                new IContactsProcessedCallback() {
                  @Override
                  public void contactsProcessed() {
                    Logger.trace(
                        TAG, "Incremental contacts sync done %s", String.valueOf(newETagSignature));
                    mDataStore.storeLastContactsSyncETag(newETagSignature);
                    notifyContactsSyncSuccess();
                  }

                  @Override
                  public void contactsProcessingFailed() {
                    Logger.error(TAG, "Incremental contacts processing failed ...");
                    notifyContactsSyncFailure(
                        IBackend.ContactsSyncFailureReason.SERVER_PROBLEM);
                  }
                });
          }
        });
  }

  /**
   * Runs on the network executor; uploads the hashes, then on success stores the sync date,
   * organisations, users and groups, replacing stored data when fullResync is set.
   */
  private void invokeProcessContactHashes(
      ArrayList<String> phoneHashes, ArrayList<String> emailHashes, boolean fullResync) {
    mBackend.syncContacts(
        phoneHashes,
        emailHashes,
        new IBackend.IContactSyncCallback() {
          @Override
          public void contactsSynced(
              Date syncedAt,
              List<IOrganisationResponse> organisations,
              List<IUserResponse> users,
              List<ISyncedGroup> groups,
              String newETagSignature) {
            // Storing moves to the disk executor, as in the incremental path.
            mAppExecutors
                .diskIO()
                .execute(
                    () -> {
                      // Stored without the newer-date check of the incremental path, so this sync
                      // sets no force-resync flag.
                      mDataStore.storeLastForceResync(syncedAt);
                      postProgress(ContactsSyncStep.SYNCING_USERS, 0, 100);
                      // The same flag picks replace or merge for organisations, users and groups,
                      // keeping them consistent.
                      insertOrganizations(organisations, fullResync);
                      processContactsSyncResponse(
                          users,
                          groups,
                          fullResync,
                          new IContactsProcessedCallback() {
                            @Override
                            public void contactsProcessed() {
                              Logger.trace(
                                  TAG, "Contacts synced %s", String.valueOf(newETagSignature));
                              mDataStore.storeLastContactsSyncETag(newETagSignature);
                              notifyContactsSyncSuccess();
                            }

                            @Override
                            public void contactsProcessingFailed() {
                              notifyContactsSyncFailure(
                                  IBackend.ContactsSyncFailureReason.SERVER_PROBLEM);
                            }
                          });
                    });
          }

          @Override
          public void contactsNotModified() {
            // Not modified clears callbacks and the in-progress flag just like a success.
            notifyContactsSyncSuccess();
          }

          @Override
          public void contactsSyncDidFail(IBackend.ContactsSyncFailureReason failureReason) {
            notifyContactsSyncFailure(failureReason);
          }
        });
  }

  /**
   * Runs on the main thread; tells listeners and the queued one-shot callbacks, then ends the sync
   * so a new getContacts can start.
   */
  private void invokeNotifyContactsSyncFailure(IBackend.ContactsSyncFailureReason reason) {
    // Copies of the sets are iterated so callbacks can add or remove entries without breaking the
    // loop.
    for (ContactsSyncListener listener : new HashSet<>(mContactsSyncListeners)) {
      listener.onContactsSyncFailure(reason);
    }
    for (IContactsSyncCallback callback : new HashSet<>(mContactSyncCallbacks)) {
      callback.contactsSyncFailure(reason);
    }
    // One-shot callbacks are dropped only after all have been called.
    mContactSyncCallbacks.clear();
    mIsContactSyncInProgress.set(false);
  }

  /**
   * Notifies listeners that a contacts sync op is in progress.
   *
   * @param step The operation step (server-side or device-side)
   * @param progress Current progress value
   * @param max Maximum progress value
   */
  private void invokeNotifyContactsSyncProgress(ContactsSyncStep step, int progress, int max) {
    for (ContactsSyncListener listener : new HashSet<>(mContactsSyncListeners)) {
      listener.onContactsSyncProgress(step, progress, max);
    }
  }

  /**
   * Runs on the main thread; the force-resync listener is called after the sync is marked
   * finished, so it can start a new sync at once.
   */
  private void invokeNotifyContactsSyncSuccess() {
    for (ContactsSyncListener listener : new HashSet<>(mContactsSyncListeners)) {
      listener.onContactsSyncSuccess();
    }

    for (IContactsSyncCallback callback : new HashSet<>(mContactSyncCallbacks)) {
      callback.contactsSyncSuccess();
    }
    mContactSyncCallbacks.clear();
    mIsContactSyncInProgress.set(false);

    // The flag may have been set during this or an earlier sync that had no listener.
    if (mShouldForceResync.get()) {
      notifyShouldForceResync();
    }
  }

  /**
   * Runs on the disk executor; reads the phone book for the account and sends its hashes to the
   * backend.
   */
  private void invokeSyncDeviceContacts(String accountName, boolean clear) {
    postProgress(ContactsSyncStep.PHONEBOOK_SYNC, 0, 100);

    mPhoneBookSync.preparePhoneBook(accountName);

    Set<String> phoneSet = mPhoneBookSync.getPhoneHashes();
    Set<String> emailSet = mPhoneBookSync.getEmailHashes();

    // The hash sets are copied into lists for the upload; duplicates are already gone.
    ArrayList<String> phoneHashes = new ArrayList<>(phoneSet);
    ArrayList<String> emailAddresses = new ArrayList<>(emailSet);

    postProgress(ContactsSyncStep.PHONEBOOK_SYNC, 99, 100);
    // Progress stays at 99 of 100 for the phone book step; the upload result then reports
    // SYNCING_USERS.
    processContactHashes(phoneHashes, emailAddresses, clear);
  }

  /**
   * Notify listeners that contacts sync failed.
   *
   * @param reason Why is the sync failed
   */
  private void notifyContactsSyncFailure(final IBackend.ContactsSyncFailureReason reason) {
    // All listener calls go through the main-thread executor whatever thread the result came from.
    mAppExecutors.mainThread().execute(() -> invokeNotifyContactsSyncFailure(reason));
  }

  /**
   * Notifies listeners that a contacts sync op is in progress.
   *
   * @param step The operation step (server-side or device-side)
   * @param progress Current progress value
   * @param max Maximum progress value
   */
  private void notifyContactsSyncProgress(final ContactsSyncStep step, int progress, int max) {
    mAppExecutors
        .mainThread()
        .execute(() -> invokeNotifyContactsSyncProgress(step, progress, max));
  }

  /** Notify listeners that a contacts sync op was completed. */
  private void notifyContactsSyncSuccess() {
    mAppExecutors.mainThread().execute(this::invokeNotifyContactsSyncSuccess);
  }

  /**
   * Runs on the main thread; without a listener the flag stays set and is checked again after the
   * next success.
   */
  private void notifyShouldForceResync() {
    if (mForceResyncListener != null) {
      Logger.trace(TAG, "Notifying should force contact resync");
      mForceResyncListener.shouldForceResync();
      mShouldForceResync.set(false);
    } else {
      Logger.trace(TAG, "Couldn't notify force resync, listener is null");
    }
  }

  /**
   * Register a contacts synchronisation progress listener.
   *
   * @param listener callback
   */
  public void addContactsSyncListener(final ContactsSyncListener listener) {
    mContactsSyncListeners.add(listener);
  }

  /**
   * Removes only the ids a consumer has processed, so ids added by a sync in the meantime stay
   * pending.
   */
  public void clearConsumedChatUpdates(
      Collection<String> updatedChatGroups,
      Collection<String> deletedChats,
      Collection<String> updatedUsers) {
    mUpdatedChatGroupIds.removeAll(updatedChatGroups);
    mDeletedGroupChatIds.removeAll(deletedChats);
    mInsertedUserIds.removeAll(updatedUsers);
  }

  /**
   * Drops all pending changed-chat, inserted-user and deleted-chat ids without processing them.
   */
  public void discardPendingChatUpdates() {
    mUpdatedChatGroupIds.clear();
    mInsertedUserIds.clear();
    mDeletedGroupChatIds.clear();
  }

  /**
   * Returns a copy so later changes to the set do not affect the caller's list.
   */
  public List<String> getChatIdsOfDeletedGroups() {
    return new ArrayList<>(mDeletedGroupChatIds);
  }

  /**
   * Starts an incremental contacts sync unless one is already in progress.
   *
   * @param callback
   */
  public void getContacts(IContactsSyncCallback callback) {
    // The callback is queued even when a sync is already running, so it gets that sync's result.
    if (callback != null) {
      mContactSyncCallbacks.add(callback);
    }

    // compareAndSet lets only one caller start a sync; the others only wait through their
    // callbacks.
    if (mIsContactSyncInProgress.compareAndSet(false, true)) {
      Logger.trace(TAG, "Fetching contacts ...");
      // Cleared before the new sync so deletions from an earlier sync do not block groups that
      // come back.
      mDeletedGroupIds.clear();
      postProgress(ContactsSyncStep.SYNCING_USERS, 0, 0);
      // The fetch runs on the network executor; this method returns immediately.
      mAppExecutors.networkIO().execute(() -> ContactsSyncHandler.this.invokeGetContacts());
    }
  }

  /**
   * Copy of the changed chat group ids; remove them with clearConsumedChatUpdates once handled.
   */
  public List<String> getUpdatedChatGroups() {
    return new ArrayList<>(mUpdatedChatGroupIds);
  }

  // Returns the ids of users inserted by the sync that were not yet consumed
  public List<String> getUpdatedUsers() {
    return new ArrayList<>(mInsertedUserIds);
  }

  /**
   * Listeners are kept in a hash set, so adding the same one twice registers it once.
   */
  public void removeContactsSyncListener(final ContactsSyncListener listener) {
    mContactsSyncListeners.remove(listener);
  }

  /**
   * Not synchronised with notifyShouldForceResync, which reads it on the main thread.
   */
  public void setForceResyncListener(IForceResyncListener forceResyncListener) {
    mForceResyncListener = forceResyncListener;
  }

  /**
   * Check if contact sync has already been done or not
   *
   * @return true if contact sync has not been done yet
   */
  public boolean shouldPerformFirstSync() {
    return !mDataStore.isFirstSyncDone();
  }

  /**
   * Uploads empty phone and email hash lists, so the backend response alone decides the stored
   * contacts; it does not set the in-progress flag.
   */
  public void syncBackendContacts(boolean clear) {
    postProgress(ContactsSyncStep.PHONEBOOK_SYNC, 0, 100);

    // New empty lists are passed for the upload, which runs later on the network executor.
    final ArrayList<String> phoneHashes = new ArrayList<>();
    final ArrayList<String> emailHashes = new ArrayList<>();

    processContactHashes(phoneHashes, emailHashes, clear);
  }

  /**
   * The phone book is read on the disk executor, off the calling thread.
   */
  public void syncDeviceContacts(final String accountName, final boolean clear) {
    mAppExecutors
        .diskIO()
        .execute(() -> ContactsSyncHandler.this.invokeSyncDeviceContacts(accountName, clear));
  }
}
