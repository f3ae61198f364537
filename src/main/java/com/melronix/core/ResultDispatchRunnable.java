/*
 * Carries a single result or failure reason to its receiver through a Runnable. resultId selects
 * the branch, and run casts target and argument to that branch's types before calling one static
 * access method. Ids 0 to 2 take a ProfileHandler instance as target. The rest take the callback
 * interface that receives the value, which is why success and failure of the same operation share
 * a target type.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Delivers the result selected by {@code resultId} from {@code argument} to {@code target}.
 */
public final class ResultDispatchRunnable implements Runnable {
    /**
     * Ids 0 to 19 are matched explicitly. Id 20 and any other value, negatives included, run the
     * default search-failure notification.
     */
    public final int resultId;
    /**
     * A ProfileHandler$1, $2 or $4$1 instance for ids 0 to 2, and otherwise the callback interface
     * to be notified. A mismatch throws ClassCastException inside run.
     */
    public Object target;
    /**
     * Holds the outcome, an entity, list, map or failure reason, except for id 2, where it is the
     * ICommand.ICommandExecutionCallback.
     */
    public Object argument;

    public ResultDispatchRunnable(int resultId) {
        this.resultId = resultId;
    }

    @Override
    public void run() {
        // Success and failure of one request use adjacent ids on the same target type: 4 and 5 for
        // group creation, 6 and 7 for sessions, 19 and the default for user search.
        switch(this.resultId) {
            case 0:
                ProfileHandler$1.access$invokeProfileNotModified((ProfileHandler$1)this.target, (IUser)this.argument);
                break;
            case 1:
                ProfileHandler$2.access$invokeProfilePictureUploadDidFail((ProfileHandler$2)this.target, (IBackend.PictureUploadFailureReason)this.argument);
                break;
            case 2:
                ProfileHandler$4$1.access$invokeProfilePostDidSucceed((ProfileHandler$4$1)this.target, (ICommand.ICommandExecutionCallback)this.argument);
                break;
            case 3:
                SignupHandler$3.access$dispatchLogoutFailure((SignupHandler.ILogoutCallback)this.target, (IBackend.GenericNetFailureReason)this.argument);
                break;
            case 4:
                UsersHandler$1.access$notifyGroupCreateFailed((UsersHandler.IGroupCreateCallback)this.target, (IBackend.CreateGroupFailureReason)this.argument);
                break;
            case 5:
                UsersHandler$1.access$notifyGroupCreated((UsersHandler.IGroupCreateCallback)this.target, (IGroup)this.argument);
                break;
            case 6:
                UsersHandler$10.access$notifySessionsFailed((UsersHandler.IGetUserSessionsCallback)this.target, (IBackend.GenericNetFailureReason)this.argument);
                break;
            case 7:
                UsersHandler$10.access$notifySessionsLoaded((UsersHandler.IGetUserSessionsCallback)this.target, (List)this.argument);
                break;
            case 8:
                UsersHandler$11.access$notifyDeleteSessionFailed((IBackend.IDeleteUserSessionCallback)this.target, (IBackend.DeleteSessionFailureReason)this.argument);
                break;
            case 9:
                UsersHandler$12.access$notifyDeleteAllSessionsFailed((IBackend.IDeleteAllSessionsCallback)this.target, (IBackend.DeleteSessionFailureReason)this.argument);
                break;
            case 10:
                UsersHandler$14.access$notifySetPasswordFailed((IBackend.ISetPasswordCallback)this.target, (IBackend.SetPasswordFailureReason)this.argument);
                break;
            case 11:
                UsersHandler$16.access$notifyUserNameChangeFailed((IBackend.IChangeUserNameCallback)this.target, (IBackend.ChangeUserNameFailureReason)this.argument);
                break;
            case 12:
                UsersHandler$17.access$notifyPutSettingsFailed((IBackend.IPutUserSettingsCallback)this.target, (IBackend.GenericNetFailureReason)this.argument);
                break;
            case 13:
                UsersHandler$18.access$notifyGetSettingsFailed((IBackend.IGetUserSettingsCallback)this.target, (IBackend.GenericNetFailureReason)this.argument);
                break;
            case 14:
                // The LinkedHashMap is cast without checking its key and value types, so a map
                // with wrong entry types fails only where notifyResult uses it.
                UsersHandler$2.access$notifyResult((UsersHandler$2)this.target, (LinkedHashMap)this.argument);
                break;
            case 15:
                UsersHandler$3.access$notifyAddMembersFailed((UsersHandler.IGroupAddMembersCallback)this.target, (IBackend.SubscribeFailureReason)this.argument);
                break;
            case 16:
                UsersHandler$4.access$notifyRemoveMembersFailed((UsersHandler.IGroupRemoveMembersCallback)this.target, (IBackend.UnsubscribeFailureReason)this.argument);
                break;
            case 17:
                UsersHandler$5.access$dispatchBlockContact((UsersHandler.IBlockContactCallback)this.target, (String)this.argument);
                break;
            case 18:
                UsersHandler$6.access$dispatchUnblockContact((UsersHandler.IUnblockContactCallback)this.target, (String)this.argument);
                break;
            case 19:
                UsersHandler$7.access$notifySearchResults((UsersHandler.ISearchUsersCallback)this.target, (List)this.argument);
                break;
            // Reached for id 20 and for any unknown id, so a bad resultId is reported as a failed
            // search.
            default:
                UsersHandler$7.access$notifySearchFailed((UsersHandler.ISearchUsersCallback)this.target, (IBackend.GenericNetFailureReason)this.argument);
        }

    }
}
