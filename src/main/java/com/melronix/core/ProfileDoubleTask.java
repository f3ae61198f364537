/*
 * Hands one progress value with handler to
 * ProfileHandler$2.lambda$onProfilePictureUpdateProgress$0 when run.
 */
package com.melronix.core;

public final class ProfileDoubleTask implements Runnable {
    public double progress;
    public ProfileHandler$2 handler;

    @Override
    public final void run() {
        ProfileHandler$2.lambda$onProfilePictureUpdateProgress$0(
                this.handler, this.progress);
    }
}
