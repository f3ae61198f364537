/*
 * A list item for the row that starts location sharing. It holds no data, so all instances are
 * equal and share one fixed hash. It supplies its row layout and a generic view holder, and its
 * bind step sets nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.melronix.messenger.R;

import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class StartSharingLocationItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    public StartSharingLocationItem() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StartSharingLocationItem;
    }

    @Override
    public int hashCode() {
        // The constant agrees with equals, which treats every instance as equal.
        return -343255002;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // These getClass calls only throw NullPointerException for null arguments; nothing is
        // bound to the row.
        holder.getClass();
        payloads.getClass();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        view.getClass();
        return new FlexibleItemViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.start_sharing_location_row;
    }
}
