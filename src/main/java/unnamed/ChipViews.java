package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_chip_view, filled in by ChipView: the root (also the chip's background
 * container), the avatar and the title. kind tells which layout the holder was made for; it is
 * not read.
 */
public final class ChipViews implements ViewBinding {
    public final int kind;
    public ConstraintLayout root;
    public View container;
    public View avatarView;
    public View titleView;

    public ChipViews(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
