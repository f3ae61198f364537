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

/**
 * Each method switches on $adapterType; only type 1 is handled, a list of option labels with one
 * selected row marked by a check view, and any other type makes every method return null.
 */
final class MultiTypeListAdapterCases {
   int $adapterType;
   /**
    * For type 1 this holds the SubSettingsHost, which onCreateViewHolder casts back to get the
    * Context it inflates rows with.
    */
   Object context;
   /**
    * The String[] of option labels; its length is the row count and onBindViewHolder indexes it by
    * position.
    */
   Object data;
   Serializable userChoiceId;
   /**
    * The row drawn as selected; the constructor does not set it, so it starts at 0 and the first
    * row shows the check.
    */
   int selectedPosition;

   /**
    * Fixes type 1; the float array passed as selectedPosition goes into userChoiceId, not into the
    * int field of that name.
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
            // The holder must be the SubSettingsViewHolder built by onCreateViewHolder, or the
            // cast throws ClassCastException.
            SubSettingsViewHolder viewHolder = (SubSettingsViewHolder)holder;
            View view = viewHolder.checkView;
            View itemView = viewHolder.itemView;
            String[] options = (String[])this.data;
            // A position past the labels leaves the recycled row's earlier text in place rather
            // than throwing.
            if (position < options.length) {
               viewHolder.textView.setText((CharSequence)options[position]);
            }

            // Only the row equal to selectedPosition is selected and shows its check; INVISIBLE
            // rather than GONE keeps the check's space, so rows do not shift when the selection
            // moves.
            if (position == this.selectedPosition) {
               itemView.setSelected(true);
               view.setVisibility(View.VISIBLE);
            } else {
               itemView.setSelected(false);
               view.setVisibility(View.INVISIBLE);
            }

            // Each bind makes a new listener carrying this adapter and the row's position,
            // replacing the listener of the row's previous binding.
            ItemClickListener clickListener = new ItemClickListener(1);
            clickListener.owner = this;
            clickListener.position = position;
            // Orders the stores to owner and position before the listener is handed to the view,
            // so another thread reading it sees them set.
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
            // Inflates with the host's context; attachToRoot is false because RecyclerView
            // attaches the row itself, and the view type is not used.
            View view = LayoutInflater.from(((SubSettingsHost)this.context).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
            return new SubSettingsViewHolder(view);
         }
      }
      return null;
   }
}

// Type 0 of unnamed.MultiTypeListAdapter (getItemCount/onBindViewHolder/onCreateViewHolder): the country-picker
// library's country list adapter (item_country rows, flags, OptionClickListener(1) row click), served by the stand-in
// stubs/src/main/java/unnamed/CountrySelector (its own CountryListAdapter). Nothing constructs MultiTypeListAdapter(0) (only site:
// PollStatisticActivity, type 2). It stays out of the build (README).
final class MultiTypeListAdapterCountryCases {
    // from getItemCount
    Object getItemCount(int label) {
        switch (label) {
         case 0:
            // The count is the size of the country list held in userChoiceId.
            count = ((ArrayList)this.userChoiceId).size();
            break;
        }
        return null;
    }
    // from onBindViewHolder
    Object onBindViewHolder(int label) {
        switch (label) {
         case 0: {
            CountryViewHolder countryHolder = (CountryViewHolder)holder;
            CountryItem item = (CountryItem)((ArrayList)this.userChoiceId).get(position);
            TextView titleView = countryHolder.titleView;
            titleView.setText((CharSequence)item.name);
            // A stored colour of 0 counts as unset and falls back to 0xFF000000, opaque black.
            int selectedColor = this.selectedPosition;
            if (selectedColor == 0) {
               selectedColor = -16777216;
            }

            titleView.setTextColor(selectedColor);
            Context context = (Context)this.context;
            // -1 means the flag has not been looked up; a code of "DE" looks for drawable
            // "flag_de", and Locale.ENGLISH keeps the lowercasing the same on every device locale.
            if (item.flagResId == -1) {
               try {
                  item.flagResId = context.getResources().getIdentifier("flag_" + item.code.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
               } catch (Exception e) {
                   e.printStackTrace();
                   // A failed lookup leaves -1, so the next bind tries again.
                   item.flagResId = -1;
               }
            }

            int flagId = item.flagResId;
            // With no flag found the image view is left as it was.
            if (flagId != -1) {
               countryHolder.flagView.setImageResource(flagId);
            }

            View rootView = countryHolder.rootView;
            // The listener carries this adapter and the tapped country item.
            OptionClickListener clickListener = new OptionClickListener(1);
            clickListener.data = this;
            clickListener.target = item;
            VarHandle.storeStoreFence();
            rootView.setOnClickListener(clickListener);
            break;
         }
        }
        return null;
    }
    // from onCreateViewHolder
    Object onCreateViewHolder(int label) {
        switch (label) {
         case 0: {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country,viewGroup, false);
            CountryViewHolder countryHolder = new CountryViewHolder(view);
            // Views are found once here so each bind reads them from the holder without searching.
            countryHolder.flagView = (ImageView)view.findViewById(R.id.country_flag);
            countryHolder.titleView = (TextView)view.findViewById(R.id.country_title);
            countryHolder.rootView = (LinearLayout)view.findViewById(R.id.rootView);
            return countryHolder;
         }
        }
        return null;
    }
}
