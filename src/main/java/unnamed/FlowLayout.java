/*
 * Custom ViewGroup that carries an adapter, a column limit, spacing, and row and child lists. It
 * measures itself as 0 × 0 and lays out nothing, and it overrides requestLayout without calling
 * super, so layout requests stop here.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FlowLayout extends ViewGroup {
    public CallbackWrapper adapter;
    public int maxColumns;
    public int spacing;
    public ArrayList rows;
    public ArrayList children;

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View, android.view.ViewParent
    public final void requestLayout() {
    }

    public FlowLayout(Context context) {
        super(context);
    }
}
