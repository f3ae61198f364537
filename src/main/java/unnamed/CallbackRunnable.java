/*
 * Runnable whose kind, fixed at construction, selects what it does to its ExoPlayerViewHolder
 * target: resume when shouldResume is set, invoke the shown or hidden listener, or release the
 * player.
 */
package unnamed;

import java.net.CookieManager;

public final class CallbackRunnable implements Runnable {

    /**
     * Assigned after construction, and every branch of run reads it, so it must be non-null by
     * then.
     */
    public ExoPlayerViewHolder target;

    public final int kind;

    public CallbackRunnable(int i) {
        this.kind = i;
    }

        @Override
        public final void run() {
            switch (this.kind) {
                case 0:
                    // Kind 0 resumes only when the holder has flagged it; otherwise it does
                    // nothing.
                    if (this.target.shouldResume) {
                        this.target.resume();
                        break;
                    }
                    break;
                case 1:
                    this.target.listeners.onShown.invoke();
                    break;
                case 2:
                    this.target.listeners.onHidden.invoke();
                    break;

                // Any kind other than 0, 1 or 2 releases the player.
                default:
                    CookieManager cookieManager = ExoPlayerViewHolder.COOKIE_MANAGER;
                    ExoPlayerViewHolder exoPlayer = this.target;
                        exoPlayer.release();
                        break;
            }

        }
}
