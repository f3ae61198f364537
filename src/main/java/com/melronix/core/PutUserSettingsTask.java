/*
 * When run, calls UsersHandler$17.lambda$handleExecute$0 with the command, the isEnabled flag and
 * the IBackend.IPutUserSettingsCallback.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

public final class PutUserSettingsTask implements Runnable {
    public boolean isEnabled;
    public IBackend.IPutUserSettingsCallback callback;
    public UsersHandler$17 command;

    @Override
    public final void run() {
        UsersHandler$17.lambda$handleExecute$0(
                this.command, this.isEnabled, this.callback);
    }
}
