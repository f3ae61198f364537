package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder of one push-to-talk chat row (item_ptt_chat); PttChatItem.createViewHolder fills the
 * views after construction.
 */
public final class PttChatViewHolder extends FlexibleViewHolder {
   public AvatarView chatPhoto;
   public View recordAudioButton;
   public ThemedTextView selectedChatTitle;

   public PttChatViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
   }
}
