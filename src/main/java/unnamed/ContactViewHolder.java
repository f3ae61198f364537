package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;
import com.melronix.messenger.uicomponents.ThemedTextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Holds the views of one contact row; the fields start null and are filled after construction.
 */
public final class ContactViewHolder extends FlexibleViewHolder {
   public ImageView imageView;
   public MaterialTextView titleView;
   public ThemedCheckBox checkBox;
   public View itemView;
   public AvatarView avatarView;
   public ThemedTextView subtitleView;

   public ContactViewHolder(final View view, final FlexibleAdapter adapter) {
      super(view, adapter);
   }
}
