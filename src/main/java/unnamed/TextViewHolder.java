package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View holder for a flexible adapter row; textView is assigned after construction.
 */
public final class TextViewHolder extends FlexibleItemViewHolder {
    public AppCompatTextView textView;

    public TextViewHolder(View view, eu.davidea.flexibleadapter.a adapter) {
        super(view, adapter);
    }
}
