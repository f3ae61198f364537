/*
 * Shows a list of groups as rows built from receiver_item, each with a group avatar and title.
 * Each created row gets one click listener that holds its view holder and this adapter. Rows are
 * later rebound to whatever group sits at their position in items. Filtering goes to whatever
 * Filter object is stored in the filter field.
 */
package com.melronix.messenger.uicomponents;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.melronix.core.entities.IGroup;
import com.melronix.messenger.R;

import java.util.List;

import unnamed.AvatarLoader;
import unnamed.ClickListenerBinder;
import unnamed.ReceiverViewHolder;
import unnamed.SelectionListener;

public final class ReceiverAdapter extends RecyclerView.Adapter implements Filterable {
  public AvatarLoader avatarHelper;
  /**
   * items is what the list shows and counts, so it must be assigned before the RecyclerView asks
   * for a count.
   */
  public List<IGroup> items;
  public List<IGroup> originalItems;
  public Filter filter;
  public SelectionListener deselectListener;
  public SelectionListener selectListener;

  /**
   * Receiver adapter with the logic to handle the displaying of receivers on the parent view
   */
  public ReceiverAdapter() {

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.receiver_item, parent, false);
    ReceiverViewHolder holder = new ReceiverViewHolder(view);
    holder.avatarView = view.findViewById(R.id.avatar_image);
    holder.titleView = view.findViewById(R.id.textView);
    holder.radioButton = view.findViewById(R.id.radio_bt);
    // The listener holds the holder rather than a position, so it still refers to the same row
    // after the row is rebound.
    ClickListenerBinder clickListener = new ClickListenerBinder(8);
    clickListener.receiver = holder;
    clickListener.value = this;
    view.setOnClickListener(clickListener);
    return holder;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder positioner, int position) {
    ReceiverViewHolder holder = (ReceiverViewHolder) positioner;
    // Clearing first keeps a recycled row from showing the previous group's avatar before the new
    // one is set.
    holder.avatarView.clearAvatar();
    IGroup groupMelronix = items.get(position);
    avatarHelper.setGroupAvatar(groupMelronix, holder.avatarView, AvatarView.AvatarSize.SMALL);
    holder.titleView.setText(groupMelronix.getTitle());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public Filter getFilter() {
    // Returns the stored Filter as it is, which is null until the field is assigned.
    return this.filter;
  }
}
