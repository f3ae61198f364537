package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;

public final class LoadingIndicatorViewHolder extends FlexibleViewHolder {
   /**
    * The constructor does not set this field; it stays null until assigned.
    */
   public ThemedLoadingIndicator loadingIndicator;

   public LoadingIndicatorViewHolder(View view, eu.davidea.flexibleadapter.a adapter) {
      super(view, adapter);
   }
}
