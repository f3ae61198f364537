/*
 * A row view holder for a FlexibleAdapter list that keeps public references to the row's views.
 * The constructor only hands the root view and adapter to the superclass, so every field here
 * stays null until other code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.LabelView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;
import com.melronix.messenger.uicomponents.ThemedTextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class ContactViewHolder extends FlexibleViewHolder {
   /**
    * Fields for a generic row: an image, a title, a selection checkbox, an avatar and a themed
    * subtitle.
    */
   public ImageView imageView;
   public MaterialTextView titleView;
   public ThemedCheckBox checkBox;
   /**
    * Separate from the view given to the constructor; it starts null and is not set by this class.
    */
   public View itemView;
   public AvatarView avatarView;
   public ThemedTextView subtitleView;
   // contacts_row (ContactRowItem): the row layout, name, organisation label and admin label.
   public ConstraintLayout layout;
   public TextView nameView;
   public LabelView organisationLabel;
   public TextView adminLabel;

   public ContactViewHolder(final View view, final FlexibleAdapter adapter) {
      super(view, adapter);
   }
}
