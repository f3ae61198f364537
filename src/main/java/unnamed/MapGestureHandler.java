/*
 * Turns drags into view rotation for a SceneRenderer. onTouch feeds events to the gesture
 * detector, and onDown records the touch point that each onScroll needs as its previous position.
 * Each onScroll converts the movement since then to degrees via pixelsPerDegree and turns it by
 * the current yaw. It accumulates the result in rotationOffset and rebuilds the renderer's pitch
 * and yaw matrices under the renderer's lock. A single tap becomes a click on the renderer's view.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MapGestureHandler extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public PointF lastTouch;
    public PointF rotationOffset;
    public float pixelsPerDegree;
    public volatile float yawAngle;
    public GestureDetector gestureDetector;
    public SceneRenderer renderer;

    @Override
    public final void onOrientationChanged(float[] values, float angle) {
        // Stored negated in a volatile field, since orientation updates may arrive on a different
        // thread from touch events.
        this.yawAngle = -angle;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.pixelsPerDegree;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.pixelsPerDegree;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double d = this.yawAngle;
        float fCos = (float) Math.cos(d);
        float fSin = (float) Math.sin(d);
        // Rotates the drag vector by yawAngle, taken as radians by Math.cos and Math.sin. At yaw
        // 0, a 50 px rightward drag at 10 pixelsPerDegree gives deltaX 5 and lowers
        // rotationOffset.x by 5.
        float deltaX = (fCos * x) - (fSin * y);
        float deltaY = (fCos * y) + (fSin * x);
        this.rotationOffset.x -= deltaX;
        PointF pointF = this.rotationOffset;
        // Pitch accumulates but is clamped to the range -45 to 45; yaw in x is unbounded.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, deltaY + pointF.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF offset = this.rotationOffset;
        synchronized (sceneRenderer) {
            sceneRenderer.pitch = offset.y;
            Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, -offset.y, (float) Math.cos(sceneRenderer.roll), (float) Math.sin(sceneRenderer.roll), 0.0f);
            Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -offset.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
