/*
 * Handles clicks for the dialog view's controls, with the action code fixed at construction
 * choosing the behaviour. dialogView is a public field that must be assigned before the first
 * click. The actions dismiss the dialog, send the media of the attribution preview or of the video
 * player, close the video attribution panel, or clear a non-empty search query.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

public final class GiphyDialogClickListener implements View.OnClickListener {

    public final int action;

    public com.giphy.sdk.ui.views.dialogview.a dialogView;

    public GiphyDialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        com.giphy.sdk.ui.views.dialogview.a dialogView = this.dialogView;
        switch (action) {
            case 0: {
                // getClass() throws NullPointerException if dialogView was never assigned.
                dialogView.getClass();
                DialogHelper.dismiss(dialogView);
                return;
            }
            case 1: {
                dialogView.getClass();
                // Sending needs both an attribution binding and media on its preview GIF. If
                // either is null, the click does nothing.
                GifViewHolder attribution = dialogView.getAttributionViewBinding$giphy_ui_2_3_17_release();
                if (attribution != null) {
                    Media media = attribution.previewGif.getMedia();
                    if (media != null) {
                        // The media is passed with ActionType.SENT to the recycler view's tracking
                        // manager, then handed to the dialog view's a.
                        dialogView.getGifsRecyclerView$giphy_ui_2_3_17_release().getGifTrackingManager$giphy_ui_2_3_17_release().b(media, ActionType.SENT);
                        dialogView.a(media);
                    }
                }
                return;
            }
            case 2: {
                // The checks run in a fixed order: M is checked before N, and N before clearing
                // the query, so one click performs at most one of the three.
                if (dialogView.M) {
                    DialogHelper.dismiss(dialogView);
                    return;
                }
                if (dialogView.N) {
                    // These steps match action 3: hide the video attribution, release the player
                    // if present, and reverse the attribution animator if present.
                    dialogView.setVideoAttributionVisible$giphy_ui_2_3_17_release(false);
                    BaseSettings videoPlayer = dialogView.getVideoPlayer$giphy_ui_2_3_17_release();
                    if (videoPlayer != null) {
                        videoPlayer.release();
                    }
                    ValueAnimator animator = dialogView.getVideoAttributionAnimator$giphy_ui_2_3_17_release();
                    if (animator != null) {
                        animator.reverse();
                    }
                    return;
                }
                String query = dialogView.getQuery$giphy_ui_2_3_17_release();
                // A null or empty query leaves the search bar untouched.
                if (query != null && query.length() != 0) {
                    com.giphy.sdk.ui.views.h searchBar = dialogView.getSearchBar$giphy_ui_2_3_17_release();
                    if (searchBar != null) {
                        searchBar.h();
                    }
                    // If the bar or its input is null, clearing the text is skipped.
                    com.giphy.sdk.ui.views.h bar = dialogView.getSearchBar$giphy_ui_2_3_17_release();
                    TextView searchInput = bar != null ? bar.getSearchInput() : null;
                    if (searchInput != null) {
                        searchInput.setText(null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                dialogView.getClass();
                dialogView.setVideoAttributionVisible$giphy_ui_2_3_17_release(false);
                BaseSettings videoPlayer = dialogView.getVideoPlayer$giphy_ui_2_3_17_release();
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                ValueAnimator animator = dialogView.getVideoAttributionAnimator$giphy_ui_2_3_17_release();
                if (animator != null) {
                    animator.reverse();
                }
                return;
            }
            default: {
                dialogView.getClass();
                // Sends whatever media the video player currently holds. With no player or no
                // media, the click is ignored.
                BaseSettings videoPlayer = dialogView.getVideoPlayer$giphy_ui_2_3_17_release();
                if (videoPlayer != null) {
                    Media media = videoPlayer.currentMedia;
                    if (media != null) {
                        dialogView.getGifsRecyclerView$giphy_ui_2_3_17_release().getGifTrackingManager$giphy_ui_2_3_17_release().b(media, ActionType.SENT);
                        dialogView.a(media);
                    }
                }
                return;
            }
        }
    }
}
