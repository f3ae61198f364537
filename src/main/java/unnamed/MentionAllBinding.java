package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of view_mention_all, filled in by the view that inflates it.
 */
public final class MentionAllBinding implements ViewBinding {
    public ConstraintLayout root;
    public AppCompatTextView notify;
    public View divider;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
