/*
 * FlexibleAdapter view holder that passes its View and adapter to FlexibleViewHolder. It keeps a
 * mutable AppCompatTextView field that the constructor leaves unset.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class TextViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
    public AppCompatTextView textView;

    public TextViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
