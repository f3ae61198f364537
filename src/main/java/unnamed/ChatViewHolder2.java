/*
 * Row view holder for a flexible adapter that keeps references to an avatar, an icon, four text
 * views, a loading indicator and a label. The constructor only hands the view and adapter to the
 * superclass, so every field stays null until binding code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ChatViewHolder2 extends FlexibleViewHolder {
    public AvatarView avatarView;
    public AppCompatImageView iconView;
    public String label;
    public TextView badgeView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView timeView;
	public ThemedLoadingIndicator loadingIndicator;

    public ChatViewHolder2(View v, FlexibleAdapter a) {
        super(v, a);
    }
}
