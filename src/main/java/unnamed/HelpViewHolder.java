package unnamed;

import android.view.View;
import android.widget.TextView;

public final class HelpViewHolder extends ViewHolderBase {
    /**
     * The constructor does not set this field; it stays null until assigned.
     */
    public TextView textView;

    public HelpViewHolder(View view) {
        super(view);
    }
}
