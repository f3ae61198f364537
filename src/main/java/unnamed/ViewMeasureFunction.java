/*
 * Measures a newly created modal host view for Yoga layout. It checks that the node's themed
 * context is set and measures the view without constraints, ignoring the width, height and modes
 * Yoga passes in. It stores the measured width and returns width and height packed into one long.
 */
package unnamed;

import android.view.View;

import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNodeJNIBase;
import com.facebook.react.uimanager.ThemedReactContext;

public final class ViewMeasureFunction extends MeasurableNode implements MeasureFunction {
    public int measuredWidth;

    @Override
    public final long measure(YogaNodeJNIBase node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        ThemedReactContext state = this.modalHostState;
        Assertions.checkNotNull(state);
        ModalHostView view = new ModalHostView(state);
        // size 0, mode UNSPECIFIED: let the view take its natural size
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        view.measure(spec, spec);

        this.measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();

        long packed = MeasureUtils.pack(this.measuredWidth, measuredHeight);
        return packed;
    }
}
