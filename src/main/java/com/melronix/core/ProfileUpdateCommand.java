/*
 * Queued command that posts one edited profile to the backend; ProfileHandler.updateProfile
 * creates it. execute moves the post to the network executor and supplies a ProfilePostCallback,
 * which reports back through the queue's execution callback. That callback also records
 * failureReason, and didFail later hands it to the handler's update listener on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.msgqueue.ICommand;

class ProfileUpdateCommand implements ICommand {
    /**
     * Stays null until a post fails; ProfilePostCallback writes it on the main thread.
     */
    IBackend.PostProfileFailureReason failureReason;
    final ICommand thisCommand;
    final IUserProfile profile;
    final ProfileHandler handler;

    ProfileUpdateCommand(ProfileHandler handler, IUserProfile iUserProfile) {
        super();
        this.profile = iUserProfile;
        this.handler = handler;
        // Self-reference that ProfilePostCallback passes to the queue's callback as the finished
        // command.
        this.thisCommand = this;
    }

    @Override
    public void execute(ICommandExecutionCallback iCommandExecutionCallback) {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(this.handler);
        IUserProfile userProfile = this.profile;
        appExecutors.networkIO().execute(() -> doExecute(userProfile, iCommandExecutionCallback));
    }

    private void doExecute(IUserProfile iUserProfile, ICommandExecutionCallback iCommandExecutionCallback) {
        ProfileHandler.getBackend(this.handler).postUserProfile(iUserProfile, new ProfilePostCallback(this, iUserProfile, iCommandExecutionCallback));
    }

    @Override
    public void willStart() {
    }

    @Override
    public void didFail() {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(this.handler);
        appExecutors.mainThread().execute(() -> doDidFail());
    }

    private void doDidFail() {
        if (ProfileHandler.getProfileUpdateListener(this.handler) != null) {
            ProfileHandler.getProfileUpdateListener(this.handler).profileUpdateFailed(this.failureReason);
        }
    }
}
