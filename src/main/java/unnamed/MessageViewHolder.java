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

/**
 * Holds every view of one message row. The fields are filled by the code that inflates the row,
 * not by this constructor, so any field may be null until then.
 */
public final class MessageViewHolder extends a05 {
    public MessageTextView messageText;
    public MessageStatusView statusView;
    public MessagePinnedView pinnedView;
    public TextView timeText;
    public ImageView iconImage;
    public AvatarView avatarView;
    public ThemedTextView themedText;
    public View spacerView;
    public View backgroundView;
    public View overlayView;
    public View highlightView;
    public View separatorView;
    public ImageView itemIcon1;
    public ImageView itemIcon2;
    public ImageView itemIcon3;
    public ImageView itemIcon4;
    public ImageView itemIcon5;
    public ImageView itemIcon6;
    public ImageView itemIcon7;
    public TextView itemLabel1;
    public TextView itemLabel2;
    public TextView itemLabel3;
    public TextView itemLabel4;
    public TextView itemLabel5;
    public TextView itemLabel6;
    public TextView itemLabel7;
    public ImageView extraIcon1;
    public ImageView extraIcon2;
    public ImageView extraIcon3;
    public ImageView extraIcon4;
    public ImageView extraIcon5;
    public ImageView extraIcon6;
    public ImageView extraIcon7;
    public ConstraintLayout footerLayout;
    public ProgressBar progressBar;
    public android.widget.TextView plainTextView;
    public ConstraintLayout contentLayout;
    public View rootView;
    public TextView headerText;

    public MessageViewHolder(View view, eu.davidea.flexibleadapter.a adapter) {
        super(view, adapter);
    }
}
