/*
 * Polls a fullscreen player host every 200 ms, setting the window's keep-screen-on flag while its
 * player is playing and clearing the flag otherwise. Polling stops once the weak reference no
 * longer yields a host, or when an exception is thrown before rescheduling.
 */
package unnamed;

import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;

public final class KeepScreenOnRunnable implements Runnable {
    public static final KeepScreenOnCompanion Companion;
    /**
     * Weak, so the runnable does not keep the host alive; it must be set before run.
     */
    public WeakReference activityRef;

    static {
        Companion = new KeepScreenOnCompanion();
    }

    @Override
    public final void run() {
        try {
            FullscreenPlayerHost host = (FullscreenPlayerHost) activityRef.get();
            if (host != null) {
                Window window = host.getWindow();
                if (window != null) {
                    boolean playing;
                    ExoPlayer player = host.playerHolder.player;
                    if ((player == null) || !((PlayerImpl) player).isPlaying()) {
                        playing = false;
                    } else {
                        playing = true;
                    }
                    if (playing) {
                        // 128 is FLAG_KEEP_SCREEN_ON, the flag named in the log message below.
                        window.addFlags(128);
                    } else {
                        window.clearFlags(128);
                    }
                }
                host.handler.postDelayed(this, 200L);
            }
        } catch (Exception e) {
            LogHelper.error("ExoPlayer Exception", "Failed to flag FLAG_KEEP_SCREEN_ON on fullscreen.");
            LogHelper.error("ExoPlayer Exception", e.toString());
        }
    }
}
