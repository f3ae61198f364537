/*
 * Flexible adapter view holder exposing a loading indicator field; the constructor leaves that
 * field unset.
 */
package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class LoadingIndicatorViewHolder extends FlexibleViewHolder {
   public ThemedLoadingIndicator loadingIndicator;

   public LoadingIndicatorViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
   }
}
