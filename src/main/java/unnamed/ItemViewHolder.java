/*
 * Base RecyclerView view holder whose subclasses bind an item and clear the view. Dragging stays
 * off unless a subclass overrides isDraggable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import kotlin.jvm.functions.Function0;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bind this view to the item.
     */

    public abstract void bind(Object item);

    /**
     * Clear this view.
     */
    public abstract void clear();

    /**
     * The default ignores the callback and always reports false.
     */
    public boolean isDraggable(Function0 callback) {
        return false;
    }

    public ItemViewHolder(View view) {
        super(view);
    }
}
