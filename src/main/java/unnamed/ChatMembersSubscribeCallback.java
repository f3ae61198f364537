/*
 * Completes a suspended group-chat update once the backend reports the subscribe outcome. On
 * failure it logs the reason and resumes the continuation with an exception carrying the localized
 * generic error text. On success it applies membersToRemove and membersToAdd to the chat in four
 * passes: user removals, user additions, group removals, then group additions. It then sets the
 * role subscriber ids, stores the chat and resumes with Unit. The success path reads all six
 * fields, so they must be assigned before the backend calls back.
 */
package unnamed;

import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource;
import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ChatMembersSubscribeCallback implements ChatsHandler.IGroupChatSubscribeCallback {
    public IChat chat;

    public ChatContinuation continuation;

    public ChatMembersDataSource dataSource;

    public List roleSubscriberIds;

    public ArrayList membersToAdd;

    public ArrayList membersToRemove;

    @Override
    public final void subscribeFailed(IBackend.SubscribeFailureReason sfr) {
        sfr.getClass();
        Logger.error("ChatMembersDataSource", "updateGroupChat: subscribeFailed reason=%s", sfr);
        // Only the generic message reaches the caller; the failure reason stays in the log.
        continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception(dataSource.application.getString(R.string.generic_error))));
    }

    @Override
    public final void subscribeSucceeded() {
        // Removals run before additions, so for a user listed in both, addUser is the last call
        // made.
        ArrayList removedUsers = new ArrayList<>();
        for (Object member : membersToRemove) {
            if (member instanceof UserRef) {
                removedUsers.add(member);
            }
        }
        for (UserRef userRef : (ArrayList<UserRef>) removedUsers) {
            IUser user = dataSource.getUsersHandler().getUser(userRef.id);
            // Ids the users handler cannot resolve are skipped without error.
            if (user != null) {
                chat.removeIndividual(user);
            }
        }
        ArrayList addedUsers = new ArrayList<>();
        for (Object member : membersToAdd) {
            if (member instanceof UserRef) {
                addedUsers.add(member);
            }
        }
        for (UserRef userRef : (ArrayList<UserRef>) addedUsers) {
            IUser user = dataSource.getUsersHandler().getUser(userRef.id);
            if (user != null) {
                IUser.Type type = user.getType();
                int typeCase;
                if (type == null) {
                    typeCase = -1;
                } else {
                    typeCase = UserTypeSwitchMap.$SwitchMap$com$melronix$core$entities$IUser$Type[type.ordinal()];
                }
                // Case 1 is added as a user and case 2 as a bot. Any other case, a null type
                // included, calls Failures.noWhenBranchMatched and returns, so the remaining
                // members, role ids, store and resume are all skipped.
                if (typeCase != 1) {
                    if (typeCase == 2) {
                        chat.addBot(user);
                        continue;
                    }
                    Failures.noWhenBranchMatched();
                    return;
                }
                chat.addUser(user);
            }
        }
        ArrayList removedGroups = new ArrayList<>();
        for (Object member : membersToRemove) {
            if (member instanceof Group) {
                removedGroups.add(member);
            }
        }
        for (Group groupRef : (ArrayList<Group>) removedGroups) {
            IGroup group = dataSource.getUsersHandler().getGroup(groupRef.id);
            // Groups whose isList is true are left untouched in both the removal and the addition
            // pass.
            if (group != null && !group.isList()) {
                chat.removeCircle(group);
            }
        }
        ArrayList addedGroups = new ArrayList<>();
        for (Object member : membersToAdd) {
            if (member instanceof Group) {
                addedGroups.add(member);
            }
        }
        for (Group groupRef : (ArrayList<Group>) addedGroups) {
            IGroup group = dataSource.getUsersHandler().getGroup(groupRef.id);
            if (group != null && !group.isList()) {
                chat.addCircle(group);
            }
        }
        chat.setRoleSubscriberIds(roleSubscriberIds);
        chat.store();
        continuation.resumeWith(Unit.INSTANCE);
    }
}
