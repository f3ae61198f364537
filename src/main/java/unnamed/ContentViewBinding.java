/*
 * View-binding holder for a constraint layout with one image view and three text views. getRoot
 * returns the root field, which stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViewBinding implements LayoutBinding {

    public ConstraintLayout root;
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView footerView;

    @Override
    public final View getRoot() {
        return this.root;
    }
}
