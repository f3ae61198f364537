/*
 * Section header row for a FlexibleAdapter list. createViewHolder finds the header TextView in the
 * base_row_header layout, and bindViewHolder fills that view with the item's text and styles it.
 * Equality and hashing depend only on headerId, so two items with the same id count as the same
 * header.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class HeaderItem2 extends CallbackDelegate {
    public String headerId;
    public String text;

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The cast assumes the holder came from createViewHolder below, which sets titleView.
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        holder.titleView.setText(this.text);
        TextView titleView = holder.titleView;
        titleView.setBackgroundResource(R.drawable.header_background);
        Context context = titleView.getContext();
        // Night mode uses the section_header_text colour resource; otherwise the app's default
        // text colour is used.
        titleView.setTextColor(AppUtils.isNightMode(context) ? context.getColor(R.color.section_header_text) : AppUtils.getDefaultTextColor(context));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        ContactViewHolder contactViewHolder = new ContactViewHolder(view, adapter);
        contactViewHolder.titleView = (TextView) view.findViewById(R.id.tv_header);
        // The fence keeps the titleView assignment from being reordered past the return of the
        // holder.
        VarHandle.storeStoreFence();
        return contactViewHolder;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.base_row_header;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HeaderItem2) {
            // The text is ignored, so a header whose text changes but whose id stays the same is
            // still equal to its earlier copy; headerId must be non-null or this throws.
            return this.headerId.equals(((HeaderItem2) obj).headerId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headerId.hashCode();
    }
}
