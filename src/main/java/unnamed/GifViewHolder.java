/*
 * Holds references to the views of one layout with two GIF areas, caption texts, a tags row,
 * images and an action button. The fields are filled externally, and getRoot returns rootView,
 * which is null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;

public final class GifViewHolder implements r8e {
   public ConstraintLayout rootView;
   public ConstraintLayout contentLayout;
   public GifView gifView;
   public TextView captionText;
   public TextView subtitleText;
   public LinearLayout tagsLayout;
   public ImageView badgeImage;
   public TextView titleText;
   public ConstraintLayout previewLayout;
   public GifView previewGif;
   public Button actionButton;
   public ImageView iconView;

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
