/*
 * Click handler for a list item that looks up the item at its holder's binding position in the
 * adapter and passes it to one of the adapter's callbacks. The constructor's mode picks the
 * callback: mode 0 uses the one taking the item and its position, and any other mode uses the one
 * taking the item alone. Both owner and adapterItems must be set before a click arrives.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;

    public void onClick(View v) {
        switch(this.type) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = this.owner;
                com.giphy.sdk.ui.universallist.d adapter = this.adapterItems;
                int position = viewHolder.getBindingPosition();
                // A position of -1 means the holder is not bound, so the click is ignored.
                if(position > -1) {
                    ItemPositionCallback listener = adapter.j;
                    Object item = adapter.t(position);
                    item.getClass();
                    listener.invoke(item, Integer.valueOf(position));
                }
                break;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = this.owner;
                com.giphy.sdk.ui.universallist.d adapter = this.adapterItems;
                int position = viewHolder.getBindingPosition();
                if(position > -1) {
                    Function1 listener = adapter.l;
                    Object item = adapter.t(position);
                    item.getClass();
                    listener.invoke(item);
                }
            }
        }
    }

    public ItemViewHolder owner;
    public com.giphy.sdk.ui.universallist.d adapterItems;

    public ItemClickListener2(int mode) {
        this.type = mode;
    }


}
