/*
 * Switches a Giphy dialog view between content modes. showTextContent sets the text content type
 * on the media selector and on the dialog, then refreshes the grid type and reruns the dialog's
 * current query so results match the new type. applyTextState stores a text state on the dialog
 * and changes the search button's icon to match it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.melronix.messenger.R;

public abstract class GiphyTextModeUtils {
   public static final void showTextContent(com.giphy.sdk.ui.views.dialogview.a dialogView) {
      com.giphy.sdk.ui.views.dialogview.d.d(dialogView);
      com.giphy.sdk.ui.views.d mediaSelector = dialogView.getMediaSelectorView$giphy_ui_2_3_17_release();
      GPHContentType contentType = GPHContentType.text;
      // The selector may be absent; the dialog's own content type is set either way.
      if (mediaSelector != null) {
         mediaSelector.setGphContentType(contentType);
      }

      dialogView.setContentType$giphy_ui_2_3_17_release(contentType);
      GridTypeHelper.setGridTypeFromContentType(dialogView);
      SearchQueryUpdater.updateQuery(dialogView, dialogView.getQuery$giphy_ui_2_3_17_release());
   }

   public static final void applyTextState(com.giphy.sdk.ui.views.dialogview.a dialogView, GiphyDialogFragment.GiphyTextState textState) {
      dialogView.setTextState$giphy_ui_2_3_17_release(textState);
      int ordinal = textState.ordinal();
      com.giphy.sdk.ui.views.h searchBar;
      // Ordinal 0 loads the search icon through the view's context, and ordinal 1 sets the text
      // icon by resource id; other ordinals only store the state, and a missing search bar leaves
      // the icon unchanged.
      if (ordinal != 0) {
         if (ordinal == 1) {
            searchBar = dialogView.getSearchBar$giphy_ui_2_3_17_release();
            if (searchBar != null) {
               searchBar.getPerformSearchBtn().setImageResource(R.drawable.gph_ic_text_pink);
               return;
            }
         }
      } else {
         Context context = dialogView.getContext();
         Drawable drawable = context.getDrawable(R.drawable.gph_ic_search_pink);
         searchBar = dialogView.getSearchBar$giphy_ui_2_3_17_release();
         if (searchBar != null) {
            searchBar.getPerformSearchBtn().setImageDrawable(drawable);
         }
      }

   }
}
