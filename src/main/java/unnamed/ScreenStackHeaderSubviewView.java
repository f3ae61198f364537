/*
 * View for one subview of a screen stack header. It lays out no children itself and keeps the last
 * exact size it was given. It reaches its config through its parent when that parent is a header
 * config container. onMeasure stores an exact size and asks the parent for a new layout; the type
 * is assigned from outside and read back through getType.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.swmansion.rnscreens.ScreenStackHeaderSubview$Type;

public final class ScreenStackHeaderSubviewView extends BaseViewGroup {

    public int measuredHeight;
    public int measuredWidth;
    public ScreenStackHeaderSubview$Type type;

    public ScreenStackHeaderSubviewView(Context context) {
        super(context);
    }

    public final HeaderConfig getConfig() {
        HeaderConfigContainer container;
        ViewParent mParent = getParent();
        if (mParent instanceof HeaderConfigContainer) {
            container = (HeaderConfigContainer) mParent;
        } else {
            container = null;
        }

        if (container != null) {
            // Null when there is no parent or the parent is of another type.
            return container.getConfig();
        }

        return null;
    }

    public final ScreenStackHeaderSubview$Type getType() {
        return this.type;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is taken only when both specs are EXACTLY; in any other mode the last stored
        // size is reported, which is 0 before the first exact measure.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            this.measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

            ViewParent parent = getParent();
            if (parent != null) {
                // Marking this view and requesting layout on the parent makes the new size take
                // effect in a fresh layout pass.
                forceLayout();
                ((View) parent).requestLayout();
            }
        }
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    public final void setType(ScreenStackHeaderSubview$Type type) {
        // Calling getClass throws NullPointerException for a null argument, so type is never set
        // to null here.
        type.getClass();
        this.type = type;
    }
}
