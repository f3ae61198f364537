/*
 * Draws a progress indicator as a set of active segments with track drawn around them, or a static
 * drawable when the animator duration scale is zero. draw lets the painter adjust the canvas for
 * show and hide growth, fills the track, then paints each segment from
 * animatorDelegate.activeSegments. setVisibleInternal starts or cancels the animator delegate to
 * match visibility. The intrinsic width and height are both the painter's preferred size, so the
 * drawable is square.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends AnimatedVisibilityDrawable {
    public DefaultIndicatorPainter painter;
    public IndicatorAnimator animatorDelegate;
    public StaticIndicatorDrawable staticDrawable;

    @Override
    public final void draw(Canvas canvas) {
        // getClipBounds returns false when the clip is empty, so nothing is drawn in that case,
        // nor when the bounds are empty or the drawable is invisible.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        AnimatorDurationScaleProvider scaleProvider = this.durationScaleProvider;
        ProgressIndicatorSpec spec = this.spec;
        // With animations disabled system-wide, a static drawable is shown instead
        if (scaleProvider != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            Drawable stillDrawable = this.staticDrawable;
            // Without a static drawable, the animated path below is used even when animations are
            // off.
            if (stillDrawable != null) {
                stillDrawable.setBounds(getBounds());
                // The static drawable is tinted with the first indicator colour.
                this.staticDrawable.setTint(spec.indicatorColors[0]);
                this.staticDrawable.draw(canvas);
                return;
            }
        }
        canvas.save();
        IndicatorPainter indicatorPainter = this.painter;
        Rect bounds = getBounds();
        float growFraction = getGrowFraction();
        ValueAnimator showing = this.showAnimator;
        boolean isShowing = showing != null && showing.isRunning();
        ValueAnimator hiding = this.hideAnimator;
        indicatorPainter.adjustCanvas(canvas, bounds, growFraction, isShowing, hiding != null && hiding.isRunning());
        int gap = spec.trackGap;
        int alpha = this.totalAlpha;
        boolean showsTrack = spec.showsTrack;
        // The track is drawn in one pass from 0 to 1 only when a track is shown, the gap is zero
        // and no segmented track is needed; otherwise it is drawn piece by piece between the
        // segments.
        boolean fullTrack = showsTrack && gap == 0 && !spec.needsSegmentedTrack(false);
        Paint paint = this.paint;
        if (fullTrack) {
            this.painter.fillTrack(canvas, paint, 0.0f, 1.0f, spec.trackColor, alpha, 0);
        } else if (showsTrack) {
            // This branch reads the first and last segments, so activeSegments must not be empty
            // here.
            ActiveSegment first = (ActiveSegment) ((ArrayList) animatorDelegate.activeSegments).get(0);
            ActiveSegment last = (ActiveSegment) ListHelpers.fromEnd(1, (ArrayList) animatorDelegate.activeSegments);
            canvas.save();
            canvas.rotate(last.rotation);
            // The wrap-around piece runs from the last segment's end to the first segment's start
            // plus one, so it crosses the seam at 1. For example, segments 0.1–0.3 and 0.5–0.7
            // give this piece 0.7 to 1.1, and the loop below adds the piece from 0.3 to 0.5.
            this.painter.fillTrack(canvas, paint, last.endFraction, first.startFraction + 1.0f, spec.trackColor, alpha, gap);
            canvas.restore();
        }
        for (int index = 0; index < ((ArrayList) animatorDelegate.activeSegments).size(); index++) {
            ActiveSegment segment = (ActiveSegment) ((ArrayList) animatorDelegate.activeSegments).get(index);
            // Each segment receives the current phase fraction before it is painted.
            segment.phaseFraction = getPhaseFraction();
            this.painter.fillIndicator(canvas, paint, segment, this.totalAlpha);
            // The gaps between neighbours are filled from the second segment onward, pairing each
            // segment with the one before it.
            if (index > 0 && !fullTrack && showsTrack) {
                ActiveSegment previous = (ActiveSegment) ((ArrayList) animatorDelegate.activeSegments).get(index - 1);
                this.painter.fillTrack(canvas, paint, previous.endFraction, segment.startFraction, spec.trackColor, alpha, gap);
            }
        }
        // Matches the save made before adjustCanvas and undoes its transforms.
        canvas.restore();
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        // The superclass always runs first, and its result is returned unless the static drawable
        // takes over.
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        if (durationScaleProvider != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            StaticIndicatorDrawable stillDrawable = this.staticDrawable;
            if (stillDrawable != null) {
                // With animations off and a static drawable present, visibility is handed to that
                // drawable and the animator delegate is not touched.
                return stillDrawable.setVisible(visible, restart);
            }
        }
        if (!isRunning()) {
            // When not running, the delegate is cancelled at once, before any restart below.
            animatorDelegate.cancelImmediately();
        }
        if (visible && animate) {
            animatorDelegate.startAnimation();
        }
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        return painter.getPreferredSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return painter.getPreferredSize();
    }

    public ProgressIndicatorDrawable(Context context, ProgressIndicatorSpec spec) {
        super(context, spec);
    }
}
