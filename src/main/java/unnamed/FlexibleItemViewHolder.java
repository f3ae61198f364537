/*
 * Plain FlexibleViewHolder subclass that only passes its item view and owning adapter to the base
 * constructor.
 */
package unnamed;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.view.View;

public final class FlexibleItemViewHolder extends FlexibleViewHolder {
    public FlexibleItemViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
