/*
 * A single fixed row for a flexible adapter: getLayoutRes picks its view, createViewHolder wraps
 * it, and bindViewHolder writes the same text on every bind, whatever the position or payloads.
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
 * The location picker's first row when live location may be shared in the chat: tapping it asks
 * for the sharing duration (PlacesAdapterListener).
 */
public final class LiveLocationHeaderItem extends AbstractFlexibleItem<LiveLocationHeaderItem.ViewHolder> {

    /**
     * Any two header items count as equal, so the adapter treats every instance as the same row;
     * hashCode keeps this consistent by hashing the class.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LiveLocationHeaderItem;
    }

    @Override
    public int hashCode() {
        return LiveLocationHeaderItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.start_sharing_location_row;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.text.setText(R.string.location_sharing_live_location);
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        final TextView text;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looked up once per view, so each bind only sets the text.
            text = view.findViewById(R.id.start_sharing_location_text);
        }
    }
}
