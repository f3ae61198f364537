/*
 * Holds the views of a top notification layout: the constraint root, avatar and status images,
 * title, time and subtitle texts, and a connection status view. getRoot returns the root layout,
 * as ViewBinding requires.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.TopNotificationStatusConnection;

public final class TopNotificationViewHolder implements ViewBinding
{
    public ConstraintLayout rootLayout;

    public AppCompatImageView avatarImage;

    public AppCompatImageView statusIcon;

    public AppCompatTextView titleText;

    public AppCompatTextView timeText;

    public AppCompatTextView subtitleText;

    public TopNotificationStatusConnection connectionStatus;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
