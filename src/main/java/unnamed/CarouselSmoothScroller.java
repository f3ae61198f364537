/*
 * LinearSmoothScroller whose behavior is set by a fixed mode. Mode 0 computes no scroll vector and
 * no offset to reveal the target view. Mode 1 moves the view's center to the value from
 * CommonUtils.centerOffset. Mode 2 scrolls at a density-scaled speed. Everything else falls back
 * to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {


    public CarouselSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * This constructor always uses mode 0.
     */
    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.mode = 0;
    }

    @Override
    public int calculateDtToFit(int viewMid, int viewEnd, int boxMid, int boxEnd, int snap) {
        switch (mode) {
            case 1:
                // Under the superclass contract the first two arguments are the view's start and
                // end, so (viewEnd - viewMid) / 2 + viewMid is the view's center; for example, 100
                // and 300 give 200.
                return CommonUtils.centerOffset(boxEnd, boxMid, 2, boxMid) - ((viewEnd - viewMid) / 2 + viewMid);
            default:
                return super.calculateDtToFit(viewMid, viewEnd, boxMid, boxEnd, snap);
        }
    }

    @Override
    public int calculateDxToMakeVisible(View v, int direction) {
        if (mode != 0) {
            return super.calculateDxToMakeVisible(v, direction);
        } else {
            return 0;
        }
    }

    @Override
    public int calculateDyToMakeVisible(View v, int direction) {
        if (mode != 0) {
            return super.calculateDyToMakeVisible(v, direction);
        } else {
            return 0;
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (mode != 0) {
            return super.computeScrollVectorForPosition(targetPosition);
        } else {
            return null;
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 2:
                // Milliseconds per pixel: 0.625 at 160 dpi and about 0.208 at 480 dpi.
                return 100.0f / (float) displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    public final int mode;
}
