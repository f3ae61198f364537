/*
 * Turns the backend's answer to one ProfileUpdateCommand's post into the message queue's command
 * outcome, finishing both answers on the main thread. On success, the handler's single profile
 * update listener is notified if one is set, and then the command is reported succeeded. On
 * failure, the reason is recorded on the command and the command is reported failed, with a retry
 * policy chosen from that reason.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.msgqueue.ICommand;

class ProfilePostCallback implements IBackend.IPostProfileCallback {
    final ICommand.ICommandExecutionCallback callback;
    final IUserProfile profile;
    final ProfileUpdateCommand command;

    ProfilePostCallback(ProfileUpdateCommand command, IUserProfile iUserProfile, ICommand.ICommandExecutionCallback iCommandExecutionCallback) {
        super();
        this.command = command;
        this.profile = iUserProfile;
        this.callback = iCommandExecutionCallback;
    }

    @Override
    public void profilePostDidFail(IBackend.PostProfileFailureReason postProfileFailureReason) {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(command.handler);
        ICommand.ICommandExecutionCallback commandCallback = callback;
        appExecutors.mainThread().execute(() -> doProfilePostDidFail(postProfileFailureReason, commandCallback));
    }

    @Override
    public void profilePostDidSucceed() {
        // The profile is stored locally only after the backend accepted it. If storing throws, the
        // command is reported as failed without a retry.
        try {
            profile.store();
            IAppExecutors appExecutors = ProfileHandler.getAppExecutors(command.handler);
            ICommand.ICommandExecutionCallback commandCallback = callback;
            appExecutors.mainThread().execute(() -> doProfilePostDidSucceed(commandCallback));
        } catch (Exception unused) {
            ICommand.ICommandExecutionCallback commandCallback = callback;
            ProfileHandler.getAppExecutors(command.handler).mainThread().execute(() -> commandCallback.commandDidFail(command.thisCommand, ICommand.RetryPolicy.DONT_RETRY));
        }
    }

    private void doProfilePostDidFail(IBackend.PostProfileFailureReason postProfileFailureReason, ICommand.ICommandExecutionCallback iCommandExecutionCallback) {
        // The reason is recorded on the command so that its didFail can later pass it to the
        // profile update listener.
        command.failureReason = postProfileFailureReason;
        // Only a network error tells the queue SHOULD_RETRY; every other reason gets DONT_RETRY.
        if (postProfileFailureReason == IBackend.PostProfileFailureReason.NETWORK_ERROR) {
            iCommandExecutionCallback.commandDidFail(command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
        } else {
            iCommandExecutionCallback.commandDidFail(command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
        }
    }

    private void doProfilePostDidSucceed(ICommand.ICommandExecutionCallback iCommandExecutionCallback) {
        // The listener is optional; with none set, only the command outcome is reported.
        if (ProfileHandler.getProfileUpdateListener(command.handler) != null) {
            ProfileHandler.getProfileUpdateListener(command.handler).profileUpdateSucceeded();
        }
        // The listener hears of success before the queue's callback does.
        iCommandExecutionCallback.commandSucceeded(command.thisCommand);
    }
}
