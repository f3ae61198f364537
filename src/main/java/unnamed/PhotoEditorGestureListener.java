package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture callbacks for the photo editor. Each override passes its event and the listener field
 * through getClass, which acts only as a null check, and returns false, so no gesture is consumed.
 * Only onSingleTapUp does more: it calls into the editor held by editorView. Set listener and
 * editorView before any gesture arrives, or these calls throw NullPointerException.
 */
public final class PhotoEditorGestureListener extends GestureDetector.SimpleOnGestureListener {
        public GestureHandler listener;
        public PhotoEditorHolder editorView;

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        motionEvent.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        motionEvent.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        motionEvent.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float f, final float f2) {
        // Only the second event is checked here. The first event and both velocities are never
        // read.
        motionEvent2.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float f, final float f2) {
        // As in onFling, only the second event is null-checked. The distances are ignored.
        motionEvent2.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        motionEvent.getClass();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        // The editor is called before the listener check. If editorView is null, or its editor is
        // not a b, this throws before the listener is touched.
        motionEvent.getClass();
        ((ja.burhanrashid52.photoeditor.b) this.editorView.editor).c.d();
        GestureHandler gestureHandler = this.listener;
        gestureHandler.getClass();
        return false;
    }

}
