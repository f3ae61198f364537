package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityTrackerHelper {
   // Adds the event in raw screen coordinates, then restores its original location.
   public static final void addMovementCompat(VelocityTrackerHelper helper, VelocityTracker tracker, MotionEvent event) {
      // Offset from view-local to screen coordinates, so velocity is unaffected when the view
      // itself moves.
      float offsetX = event.getRawX() - event.getX();
      float offsetY = event.getRawY() - event.getY();
      event.offsetLocation(offsetX, offsetY);
      tracker.addMovement(event);
      // Undoing the shift lets later handlers see view-local coordinates.
      event.offsetLocation(-offsetX, -offsetY);
   }
}
