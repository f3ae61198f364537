/*
 * Wraps a one-argument notification in a Runnable. callbackId picks the receiver, and payload is
 * cast to whatever type that branch expects just before the call. Case 1 calls messageWillSend
 * directly on the payload, while the other cases go through static access methods.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

/**
 * Runs the callback selected by {@code callbackId} with {@code payload} as its argument.
 */
public final class CallbackDispatchRunnable implements Runnable {
    public final int callbackId;
    public Object payload;

    public CallbackDispatchRunnable(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        // Ids 0 to 5 are matched explicitly. Id 6 and any other value, negatives included, run the
        // UsersHandler$2 completion. A payload that does not match the branch's type throws
        // ClassCastException here.
        switch(this.callbackId) {
            case 0:
                AttachmentUploadHandler$AttachmentUploadSession$2.access$runUploadComplete((AttachmentUploadHandler$AttachmentUploadSession$2)this.payload);
                break;
            case 1:
                ((ChatsHandler.ISendMessageToServerCallback)this.payload).messageWillSend();
                break;
            case 2:
                ChatsHandler$6.access$notifyLastReadsFailed((ChatsHandler.ILastReadsCallback)this.payload);
                break;
            case 3:
                ProfileHandler$2.access$invokeProfilePictureUploadDidSucceed((ProfileHandler$2)this.payload);
                break;
            case 4:
                ProfileHandler$4.access$invokeDidFail((ProfileHandler$4)this.payload);
                break;
            case 5:
                UsersHandler$16.access$notifyUserNameChanged((IBackend.IChangeUserNameCallback)this.payload);
                break;
            default:
                UsersHandler$2.access$notifyCompleted((UsersHandler$2)this.payload);
                break;
        }
    }
}
