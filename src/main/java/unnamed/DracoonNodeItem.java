/*
 * Adapts a DRACOON SDK Node into a FlexibleAdapter list row. It names the row layout, builds a
 * view holder holding the name text and the arrow image, and on bind shows the node name, adding
 * the extension when one is present. The arrow is hidden for files. Equality and hash both come
 * from the node's hash code.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.dracoon.sdk.model.Node;
import com.dracoon.sdk.model.NodeType;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class DracoonNodeItem extends AbstractFlexibleItem<DracoonItemViewHolder> {
    /**
     * Must be set before binding or comparing, since every method here dereferences it.
     */
    public Node node;

    @Override
    public final boolean equals(Object o) {
        return (o instanceof DracoonNodeItem && this.node.hashCode() == ((DracoonNodeItem) o).node.hashCode());
    }

    @Override
    public final int hashCode() {
        return node.hashCode();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dracoon_details_row;
    }

    @Override
    public final DracoonItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        DracoonItemViewHolder holder = new DracoonItemViewHolder(view, adapter);
        View nameView = view.findViewById(R.id.dracoon_name);
        holder.title = (TextView) nameView;
        View arrowView = view.findViewById(R.id.dracoon_arrow);
        holder.icon = (ImageView) arrowView;
        // Publishes the holder's two view fields before the holder is returned.
        VarHandle.storeStoreFence();
        return holder;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, DracoonItemViewHolder holder, int position, List list) {
        DracoonItemViewHolder itemHolder = holder;

        String title = this.node.getName();

        if (this.node.getExtension() != null) {
            // Example: name "report" and extension "pdf" give "report.pdf"; a null extension keeps
            // the bare name.
            title = StringFormat.concat(node.getName(), ".", node.getExtension());
        }

        itemHolder.title.setText(title);

        if (this.node.getType() == NodeType.FILE) {
            itemHolder.icon.setVisibility(View.GONE);
        } else {
            itemHolder.icon.setVisibility(View.VISIBLE);
        }

    }

}
