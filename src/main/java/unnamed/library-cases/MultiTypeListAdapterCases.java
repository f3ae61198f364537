// Library-internal cases moved out of unnamed.MultiTypeListAdapter: a copy of media3 StyledPlayerControlView's SubSettingsAdapter (type 1,
// with its constructor) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.melronix.core.entities.IPollChoice;
import com.melronix.messenger.R;
import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class MultiTypeListAdapterCases {
   int $adapterType;
   Object context;
   Object data;
   Serializable userChoiceId;
   int selectedPosition;

   /**
    * The float[] is stored in userChoiceId and is not used by the code shown here.
    */
   MultiTypeListAdapterCases(SubSettingsHost fragment, String[] items, float[] selectedPosition) {
      this.$adapterType = 1;
      this.context = fragment;
      this.data = items;
      this.userChoiceId = selectedPosition;
   }

   Object getItemCount() {
      int count;
      switch ($adapterType) {
         case 1:
            count = ((String[])this.data).length;
            break;
      }
      return null;
   }

   Object onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch ($adapterType) {
         case 1: {
            SubSettingsViewHolder viewHolder = (SubSettingsViewHolder)holder;
            View view = viewHolder.checkView;
            View itemView = viewHolder.itemView;
            String[] options = (String[])this.data;
            // Guards against a position past the option array; the text is then left as it was.
            if (position < options.length) {
               viewHolder.textView.setText((CharSequence)options[position]);
            }

            if (position == this.selectedPosition) {
               itemView.setSelected(true);
               view.setVisibility(View.VISIBLE);
            } else {
               itemView.setSelected(false);
               // INVISIBLE keeps the check mark's space, so rows stay aligned.
               view.setVisibility(View.INVISIBLE);
            }

            ItemClickListener clickListener = new ItemClickListener(1);
            clickListener.owner = this;
            clickListener.position = position;
            VarHandle.storeStoreFence();
            itemView.setOnClickListener(clickListener);
            break;
         }
      }
      return null;
   }

   Object onCreateViewHolder(ViewGroup viewGroup, int type) {
      switch ($adapterType) {
         case 1: {
            // Type 1 needs a SubSettingsHost context to inflate.
            View view = LayoutInflater.from(((SubSettingsHost)this.context).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
            return new SubSettingsViewHolder(view);
         }
      }
      return null;
   }
}
