/*
 * Holds the views of one message row for a FlexibleAdapter list: text, status, pinned marker,
 * sender, avatar, reactions, layouts and a progress bar. The constructor only passes the row view
 * and adapter to FlexibleViewHolder. Every field starts null and must be assigned by the code that
 * creates the holder before anything binds data to it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.MessagePinnedView;
import com.melronix.messenger.uicomponents.MessageStatusView;
import com.melronix.messenger.uicomponents.MessageTextView;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedTextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class MessageViewHolder extends FlexibleViewHolder {
    public MessageTextView messageText;
    public MessageStatusView messageStatus;
    public MessagePinnedView pinnedView;
    public TextView senderView;
    public ImageView avatarImage;
    public AvatarView avatarView;
    public ThemedTextView themedText;
    public View listReactions;
    public View reactionsCountLayout;
    public View reactionsLayout;
    public View selectedReactionIndicator;
    public View dummyLayout;
    /**
     * Seven reaction kinds (like, applause, smile, laugh, love, ok, sos) each have an image here,
     * a count text and a button below. The three groups run parallel by reaction name.
     */
    public ImageView likeImage;
    public ImageView applauseImage;
    public ImageView smileImage;
    public ImageView laughImage;
    public ImageView loveImage;
    public ImageView okImage;
    public ImageView sosImage;
    public TextView likeCountText;
    public TextView applauseCountText;
    public TextView smileCountText;
    public TextView laughCountText;
    public TextView loveCountText;
    public TextView okCountText;
    public TextView sosCountText;
    public ImageView likeButton;
    public ImageView applauseButton;
    public ImageView smileButton;
    public ImageView laughButton;
    public ImageView loveButton;
    public ImageView okButton;
    public ImageView sosButton;
    public ConstraintLayout rootLayout;
    public ProgressBar progressBar;
    /**
     * This field uses the platform TextView, while senderView, titleText and the count texts use
     * the messenger TextView type of the same simple name.
     */
    public android.widget.TextView legacyTextView;
    public ConstraintLayout contentLayout;
    public View rootView;
    public TextView titleText;

    /**
     * Assigns none of the fields; view lookups happen wherever the holder is created.
     */
    public MessageViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
