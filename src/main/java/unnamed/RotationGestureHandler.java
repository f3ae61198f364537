/*
 * Turns raw touch input into a rotation gesture. onHandle feeds each event to a
 * RotationGestureDetector that tracks two pointer ids, and on moves adds the detector's angleDelta
 * to the handler reached through the holder's target. That handler activates once the summed angle
 * reaches about 0.0873 radians, or 5 degrees, while in state 2. On the final pointer up the
 * gesture completes if state is 4 and is cancelled otherwise. The pivot follows the detector's
 * focus point, mapped through childLookup when one is set.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.lang.invoke.VarHandle;

public final class RotationGestureHandler extends ScrollItem {
    public static final RotationGestureHandlerCompanion Companion = new RotationGestureHandlerCompanion();
    /**
     * Created on the first event seen in state 0 and cleared by onReset, so each gesture gets a
     * fresh detector.
     */
    public RotationGestureDetector pendingRotation;
    public double accumulatedAngle;
    /**
     * Change in accumulatedAngle divided by the time between the detector's previousEventTime and
     * eventTime; it keeps its last value when no time has elapsed.
     */
    public double angularVelocity;
    public float pivotX;
    public float pivotY;
    public Holder2 holder;

    @Override
    public final void activate(boolean z) {
        // A handler already in state 4 keeps its angle and velocity; from any other state they are
        // zeroed before activating.
        if (this.state != 4) {
            resetProgress();
        }
        super.activate(z);
    }

    @Override
    public final void onHandle(MotionEvent event, MotionEvent sourceEvent) {
        sourceEvent.getClass();
        // Only the first event of a gesture builds the detector, seeds the pivot from the event
        // location and calls startGesture.
        if (this.state == 0) {
            resetProgress();
            Holder2 listener = this.holder;
            RotationGestureDetector rotationGestureDetector = new RotationGestureDetector();
            rotationGestureDetector.listener = listener;
            rotationGestureDetector.pointerIds = new int[2];
            // The fence orders the detector's field stores before it is published in
            // pendingRotation.
            VarHandle.storeStoreFence();
            this.pendingRotation = rotationGestureDetector;
            this.pivotX = event.getX();
            this.pivotY = event.getY();
            startGesture();
        }
        RotationGestureDetector rotationGestureDetector2 = this.pendingRotation;
        if (rotationGestureDetector2 != null) {
            Holder2 holder = rotationGestureDetector2.listener;
            int[] iArr = rotationGestureDetector2.pointerIds;
            int action = sourceEvent.getActionMasked();
            // On the first pointer down, slot 0 takes that pointer, slot 1 is emptied with -1, and
            // the gesture is not yet started.
            if (action == 0) {
                rotationGestureDetector2.started = false;
                iArr[0] = sourceEvent.getPointerId(sourceEvent.getActionIndex());
                iArr[1] = -1;
            } else if (action != 1) {
                if (action != 2) {
                    if (action == 5) {
                        // A second pointer is recorded either before the gesture starts or after a
                        // tracked pointer has lifted, which lets a new finger refill the freed
                        // slot.
                        boolean recordPointer = !rotationGestureDetector2.started || rotationGestureDetector2.firstEvent;
                        if (recordPointer) {
                            iArr[1] = sourceEvent.getPointerId(sourceEvent.getActionIndex());
                        }
                        if (!rotationGestureDetector2.started) {
                            rotationGestureDetector2.started = true;
                            rotationGestureDetector2.previousEventTime = sourceEvent.getEventTime();
                            // NaN leaves no previous angle, so the pointer down records the
                            // starting angle without a bogus delta.
                            rotationGestureDetector2.angle = Double.NaN;
                        }
                        if (recordPointer) {
                            rotationGestureDetector2.onTouchEvent(sourceEvent);
                        }
                    } else if (action == 6 && rotationGestureDetector2.started) {
                        int pointerId = sourceEvent.getPointerId(sourceEvent.getActionIndex());
                        if (pointerId == iArr[0]) {
                            iArr[0] = iArr[1];
                            iArr[1] = -1;
                            if (!rotationGestureDetector2.firstEvent) {
                                rotationGestureDetector2.firstEvent = true;
                            }
                        } else if (pointerId == iArr[1]) {
                            iArr[1] = -1;
                            if (!rotationGestureDetector2.firstEvent) {
                                rotationGestureDetector2.firstEvent = true;
                            }
                        }
                    }
                } else if (rotationGestureDetector2.started) {
                    rotationGestureDetector2.onTouchEvent(sourceEvent);
                    if (!rotationGestureDetector2.firstEvent && holder != null) {
                        RotationGestureHandler handler = (RotationGestureHandler) holder.target;
                        double d = handler.accumulatedAngle;
                        // For example, an angle of 0.02 plus a delta of 0.03 over 10 time units
                        // gives 0.05 and a velocity of 0.003 per unit.
                        double d2 = rotationGestureDetector2.angleDelta + d;
                        handler.accumulatedAngle = d2;
                        long elapsed = rotationGestureDetector2.eventTime - rotationGestureDetector2.previousEventTime;
                        if (elapsed > 0L) {
                            handler.angularVelocity = (d2 - d) / elapsed;
                        }
                        // The threshold is about 5 degrees in radians and applies to either
                        // direction. Because activate runs resetProgress outside state 4, crossing
                        // it also zeroes angle and velocity.
                        if (Math.abs(d2) >= 0.08726646259971647 && handler.state == 2) {
                            handler.activate(false);
                        }
                    }
                }
            } else if (rotationGestureDetector2.started) {
                // On the last pointer up the detector's flags are cleared, and the holder's target
                // completes its gesture.
                rotationGestureDetector2.firstEvent = false;
                rotationGestureDetector2.started = false;
                if (holder != null) {
                    ((RotationGestureHandler) holder.target).completeGesture();
                }
            }
        }
        RotationGestureDetector rotationGestureDetector3 = this.pendingRotation;
        if (rotationGestureDetector3 != null) {
            PointF pointF = new PointF(rotationGestureDetector3.focusX, rotationGestureDetector3.focusY);
            ChildLookup childLookup = this.childLookup;
            if (childLookup != null) {
                // locate may rewrite the point in place; without a lookup the pivot becomes NaN.
                childLookup.locate(this.container, pointF);
            } else {
                pointF.x = Float.NaN;
                pointF.y = Float.NaN;
            }
            this.pivotX = pointF.x;
            this.pivotY = pointF.y;
        }
        if (sourceEvent.getActionMasked() == 1) {
            // The final pointer up always ends the gesture here: state 4 completes and any other
            // state cancels.
            if (this.state == 4) {
                completeGesture();
                return;
            }
            cancelGesture();
        }
    }

    @Override
    public final void onReset() {
        // Dropping the detector means the next event in state 0 builds a new one with empty
        // pointer slots.
        this.pendingRotation = null;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        resetProgress();
    }

    @Override
    public final void resetProgress() {
        this.angularVelocity = 0.0d;
        this.accumulatedAngle = 0.0d;
    }
}
