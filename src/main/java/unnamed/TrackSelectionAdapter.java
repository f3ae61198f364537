/*
 * RecyclerView adapter for a track-selection list in a dialog. Row 0 is an "auto" row (variant 0)
 * or a "none" row (any other variant), and rows 1 to n show the ListEntry items. updateItems
 * replaces the list and updates the dialog's selection button. Binding reads the dialog's
 * TrackSelectionManager for the current parameters and puts click listeners on each row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melronix.messenger.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerAdapterBase {
    /**
     * 0 puts an "auto" row at the top, any other value a "none" row; 1 also sets item check marks
     * from each entry's selected flag in bindItem.
     */
    public final int variant;
    public final TrackSelectionDialog holder;
    /**
     * holder and fragment are the same dialog, assigned from one constructor argument.
     */
    public final TrackSelectionDialog fragment;
    public List items = new ArrayList();

    public TrackSelectionAdapter(TrackSelectionDialog dialog, int variant) {
        this.variant = variant;
        this.holder = dialog;
        this.fragment = dialog;
    }

    private final void logDebug(String debug) {
    }

    @Override
    public final int getItemCount() {
        // One extra row is added in front of the items, but only when there are items: 3 entries
        // give 4 rows, and 0 entries give 0 rows, so no top row is shown.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches do the same thing; any difference between variants is handled in bindItem.
        switch (variant) {
            case 0 -> bindItem((TrackViewHolder) holder, position);
            default -> bindItem((TrackViewHolder) holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(this.fragment.getContext());

        var view = inflater.inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);

        return new TrackViewHolder(view);
    }

    /**
     * True if any item's track group is a key in the parameters' v map; an empty list gives false.
     */
    public boolean hasAnyTrackIn(TrackSelectionParameters trackSelectionParameters) {
        for (int i = 0; i < this.items.size(); i++) {
            ListEntry item = (ListEntry) this.items.get(i);
            TrackGroup trackGroup = item.element.trackGroup;
            if (trackSelectionParameters.v.containsKey(trackGroup)) {
                return true;
            }
        }

        return false;
    }

    public void updateItems(List items) {
        TrackSelectionDialog holder = this.holder;
        ImageView imageView = holder.selectionButton;

        boolean isRendererDisabled = false;
        // The loop stops at the first selected entry, so the selected drawable and description are
        // shown when at least one new item is selected.
        for (int i = 0; i < items.size(); i++) {
            final var item = (ListEntry) items.get(i);
            if (item.element.trackSelected[item.index]) {
                isRendererDisabled = true;
                break;
            }
        }

        if (imageView != null) {
            imageView.setImageDrawable(isRendererDisabled ? holder.selectedDrawable : holder.unselectedDrawable);
            imageView.setContentDescription(isRendererDisabled ? holder.selectedDescription : holder.unselectedDescription);
        }

        // The list is kept as passed in; later changes to it are seen by the adapter.
        this.items = items;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        switch (variant) {
            case 1 -> {
                bindRowContent(holder, position);
                // Row 0 keeps the check mark bindRowContent gave it. Item rows are then
                // overwritten with the entry's own selected flag, so a selected entry shows a
                // check even when its group has no entry in the parameters map.
                if (position > 0) {
                    ListEntry item = (ListEntry) this.items.get(position - 1);
                    holder.checkView.setVisibility(item.element.trackSelected[item.index]
                            ? View.VISIBLE : View.INVISIBLE);
                }
            }
            default -> bindRowContent(holder, position);
        }
    }

    public final void bindRowContent(TrackViewHolder holder, int position) {
        TrackSelectionState listener = this.fragment.trackSelectionState;
        // With no selection state, nothing is bound, and a recycled holder keeps its earlier text
        // and listener.
        if (listener == null) return;

        // Row 0 is the extra entry in front of the list items.
        if (position == 0) {
            switch (variant) {
                case 0 -> {
                    holder.textView.setText(R.string.exo_track_selection_auto);

                    var segment = this.holder.trackSelectionState;
                    boolean hasSelectionOverride = hasAnyTrackIn(
                            ((TrackSelectionManager) segment).getTrackSelectionParameters());
                    // Auto is checked only when none of the items' groups appear in the parameters
                    // map.
                    holder.checkView.setVisibility(hasSelectionOverride ? View.INVISIBLE : View.VISIBLE);
                    ClickHandler2 autoClickListener = new ClickHandler2(3);
                    autoClickListener.owner = this;
                    holder.itemView.setOnClickListener(autoClickListener);
                }
                default -> {
                    holder.textView.setText(R.string.exo_track_selection_none);

                    // Example: selected flags [false, false] leave noneSelected true and show the
                    // check, while [false, true] hide it.
                    boolean noneSelected = true;
                    for (int i = 0; i < this.items.size(); i++) {
                        ListEntry item = (ListEntry) this.items.get(i);
                        if (item.element.trackSelected[item.index]) {
                            noneSelected = false;
                            break;
                        }
                    }
                    holder.checkView.setVisibility(noneSelected ? View.VISIBLE : View.INVISIBLE);
                    ClickHandler2 noneClickListener = new ClickHandler2(5);
                    noneClickListener.owner = this;
                    holder.itemView.setOnClickListener(noneClickListener);
                }
            }
            return;
        }

        // Row positions are offset by the top row, so row 1 shows items[0].
        ListEntry item = (ListEntry) this.items.get(position - 1);
        TrackGroup group = item.element.trackGroup;
        boolean isMatched = false;
        // A check appears only if the group has a value in the parameters map and this entry's
        // selected flag is set.
        if (((TrackSelectionManager) listener).getTrackSelectionParameters().v.get(group) != null) {
            isMatched = item.element.trackSelected[item.index];
        }
        holder.textView.setText(item.label);
        holder.checkView.setVisibility(isMatched ? View.VISIBLE : View.INVISIBLE);

        // The listener gets the adapter, the selection state, the group and the entry, so a click
        // can act on that track.
        var trackSelectionParametersListener = new ForwardClickListener();
        {
            trackSelectionParametersListener.dialogHolder = this;
            trackSelectionParametersListener.host = listener;
            trackSelectionParametersListener.chat = group;
            trackSelectionParametersListener.payload = item;
        }
        holder.itemView.setOnClickListener(trackSelectionParametersListener);
    }
}
