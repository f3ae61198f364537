/*
 * Holds one deferred handler call as a Runnable. The creator picks actionId and fills target, up
 * to three arguments and callback through the untyped public fields. run later casts those fields
 * and forwards them to the matching static access method. What each slot means depends on
 * actionId, so every field the chosen case reads must be set before run executes.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

/**
 * Runs the action selected by {@code actionId} with the stored target, arguments and callback.
 */
public final class ActionDispatchRunnable implements Runnable {
    /**
     * Fixed at construction. Ids 0 to 8 select a named case, and every other value, negatives
     * included, falls through to the default branch.
     */
    public final int actionId;
    /**
     * Cast in run to the handler type of the chosen case, for example ChatsHandler$10 for id 0. A
     * value of the wrong type throws ClassCastException only when run executes; null passes the
     * cast.
     */
    public Object target;
    /**
     * For ids 0 through 5 this holds the ICommand.ICommandExecutionCallback. For 6 it is the
     * IReactionResponse, for 7 the IUser, and for 8 and the default branch a List.
     */
    public Object argument1;
    public Object argument2;
    public Object argument3;
    /**
     * Usually the typed completion callback, but id 4 casts it to String and passes it as a third
     * text value.
     */
    public Object callback;

    public ActionDispatchRunnable(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public void run() {
        // Each case passes the fields in the order its target method expects, not in field order.
        // For id 0, argument2 and argument3 go first and argument1 third, while id 1 passes
        // argument1 first.
        switch(this.actionId) {
            case 0:
                ChatsHandler$10.access$runExecute((ChatsHandler$10)this.target, (String)this.argument2, (String)this.argument3, (ICommand.ICommandExecutionCallback)this.argument1, (ChatsHandler.IDeleteReactionCallback)this.callback);
                break;
            case 1:
                ChatsHandler$21.access$runExecute((ChatsHandler$21)this.target, (ICommand.ICommandExecutionCallback)this.argument1, (ChatsHandler.IAddChatAdminCallback)this.callback, (IChat)this.argument2, (IUser)this.argument3);
                break;
            case 2:
                ChatsHandler$22.access$runExecute((ChatsHandler$22)this.target, (ICommand.ICommandExecutionCallback)this.argument1, (ChatsHandler.IRemoveChatAdminCallback)this.callback, (IChat)this.argument2, (IUser)this.argument3);
                break;
            case 3:
                ChatsHandler$23.access$runExecute((ChatsHandler$23)this.target, (IChat)this.argument2, (IChatInfo)this.argument3, (ICommand.ICommandExecutionCallback)this.argument1, (ChatsHandler.IModifyChatSettingsCallback)this.callback);
                break;
            case 4:
                ChatsHandler$28.access$invokeUpdateMapOverlayExecute((ChatsHandler$28)this.target, (String)this.argument2, (String)this.argument3, (String)this.callback, (ICommand.ICommandExecutionCallback)this.argument1);
                break;
            case 5:
                ChatsHandler$37.access$dispatchExecute((ChatsHandler$37)this.target, (String)this.argument2, (List)this.argument3, (ICommand.ICommandExecutionCallback)this.argument1, (IBackend.IChatModifiedCallback)this.callback);
                break;
            case 6:
                ChatsHandler$9$1.access$dispatchOnSuccess((ChatsHandler$9$1)this.target, (String)this.argument2, (IReactionResponse)this.argument1, (String)this.argument3, (ChatsHandler.IUpdateReactionCallback)this.callback);
                break;
            case 7:
                UsersHandler$16.access$runChangeUserName((UsersHandler$16)this.target, (IUser)this.argument1, (String)this.argument2, (String)this.argument3, (IBackend.IChangeUserNameCallback)this.callback);
                break;
            case 8:
                UsersHandler$3.access$runAddMembers((UsersHandler$3)this.target, (List)this.argument2, (IGroup)this.argument3, (List)this.argument1, (UsersHandler.IGroupAddMembersCallback)this.callback);
                break;
            // Runs for id 9 and also for any unlisted id, so an out-of-range id triggers the
            // remove-members call instead of doing nothing.
            default:
                UsersHandler$4.access$runRemoveMembers((UsersHandler$4)this.target, (List)this.argument2, (IGroup)this.argument3, (List)this.argument1, (UsersHandler.IGroupRemoveMembersCallback)this.callback);
        }

    }
}
