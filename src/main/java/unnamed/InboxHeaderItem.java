/*
 * Shows a header row in a FlexibleAdapter list using the header_inbox layout: createViewHolder
 * finds tv_title and stores it in a TextViewHolder, and bindViewHolder fills it with title. Two
 * headers are equal when their headerKey strings match.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

public final class InboxHeaderItem extends AbstractHeaderItem {
    public String headerKey;
    public String title;

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The holder must be the TextViewHolder built by createViewHolder, or the cast fails.
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        textViewHolder.textView.setText(this.title);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        TextViewHolder textViewHolder = new TextViewHolder(view, adapter);
        View titleView = view.findViewById(R.id.tv_title);
        // The layout's tv_title view must be an AppCompatTextView, or this cast fails.
        textViewHolder.textView = (AppCompatTextView) titleView;
        VarHandle.storeStoreFence();
        return textViewHolder;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.header_inbox;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InboxHeaderItem) {
            // title is ignored, so headers with the same key but different titles count as equal;
            // headerKey must not be null on this item.
            return this.headerKey.equals(((InboxHeaderItem) obj).headerKey);
        }
        return false;
    }
}
