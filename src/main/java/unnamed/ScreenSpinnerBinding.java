package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_screen_spinner, filled in by the view that inflates it.
 */
public final class ScreenSpinnerBinding implements ViewBinding {
    /** Which layout the fields hold. */
    public final int kind;

    public ConstraintLayout root;
    public View ivBackground;
    public View tvLoading;

    public ScreenSpinnerBinding(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
