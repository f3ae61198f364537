/*
 * Relays player callbacks to an ExoPlayerViewHolder, refreshing its controls and then its progress
 * controller after play-when-ready and playback-state changes.
 */
package unnamed;

import android.view.View;

import com.melronix.messenger.R;

import androidx.media3.common.Player;

public final class PlayerEventListener implements Player.Listener {
    public ExoPlayerViewHolder player;

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ExoPlayerViewHolder player = this.player;
        player.updateControls(player.controlsState);
        player.progressController.update(player.progressState);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ExoPlayerViewHolder player = this.player;
        View exoPlay = player.playerView.findViewById(R.id.exo_play);
        View exoPause = player.playerView.findViewById(R.id.exo_pause);
        // A play or pause view that is GONE (8) becomes INVISIBLE (4), so it keeps its layout
        // space while hidden; views missing from playerView are skipped.
        if (exoPlay != null && exoPlay.getVisibility() == 8) {
            exoPlay.setVisibility(4);
        }

        if (exoPause != null && exoPause.getVisibility() == 8) {
            exoPause.setVisibility(4);
        }

        player.updateControls(player.controlsState);
        player.progressController.update(player.progressState);
    }
}
