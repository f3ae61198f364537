package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The loading row of a FlexibleAdapter list: the footer shown while the chat list loads its next
 * page (setEndlessScrollListener), and the placeholder under the backend-contacts header while a
 * search waits for the backend's results. It binds nothing; the layout is a spinner.
 */
public final class ProgressItem extends AbstractSectionableItem<FlexibleViewHolder, IHeader> {

    public ProgressItem() {
        super(null);
    }

    public ProgressItem(IHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object other) {
        // One loading row per list: any two are the same item.
        return other instanceof ProgressItem;
    }

    @Override
    public int hashCode() {
        return ProgressItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    @Override
    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FlexibleViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder holder, int position, List payloads) {
    }
}
