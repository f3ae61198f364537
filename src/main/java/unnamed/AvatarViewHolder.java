/*
 * Flexible-adapter view holder exposing a container view, a name text view and an avatar view as
 * public fields. The constructor only passes the item view and adapter to the superclass, so the
 * fields start as null.
 */
package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedTextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class AvatarViewHolder extends FlexibleViewHolder {

    public View container;

    public ThemedTextView nameText;

    public AvatarView avatar;

    public AvatarViewHolder(View view, FlexibleAdapter aVar) {
        super(view, aVar);
    }
}
