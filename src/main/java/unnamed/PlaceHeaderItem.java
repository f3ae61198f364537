/*
 * Backs one FlexibleAdapter row: the item names its layout, builds a ViewHolder that looks up the
 * two TextViews once, and each bind copies title and text into them. equals and hashCode make any
 * two instances equal, so the adapter treats them as the same row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melronix.messenger.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The location picker's place row: the place the map pin (or the device fix) stands for, as a
 * title and a line of text that PlacesAdapter.updateTopPlaceTitle/updateTopPlaceText set.
 */
public final class PlaceHeaderItem extends AbstractFlexibleItem<PlaceHeaderItem.ViewHolder> {
    public String title;
    public String text;

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaceHeaderItem;
    }

    @Override
    public int hashCode() {
        return PlaceHeaderItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.place_header_row;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Payloads are ignored and both fields are read only here, so a changed title or text
        // appears only once the row is bound again.
        holder.title.setText(title);
        holder.text.setText(text);
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        final TextView title;
        final TextView text;

        /**
         * The lookups run once per inflated view, so each later bind reuses them.
         */
        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            title = view.findViewById(R.id.place_title);
            text = view.findViewById(R.id.place_text);
        }
    }
}
