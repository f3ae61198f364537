/*
 * Draws an oval spanning a start point and the current pointer position. startShape must come
 * first: it records the start point and last rebuild point and resets the path. updateOval
 * rebuilds the path only after a large enough move, and stopShape only logs.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

public final class OvalShapeTool extends ShapeTool {
      /**
       * The point where the path was last rebuilt, used to throttle updateOval.
       */
      public float lastX;

      public float lastY;

      /**
       * @param s Used to tag the Logcat entries
       */
      public OvalShapeTool(String s) {
        super(s);
      }

      @Override
      public void updateOval(float x, float y) {
        currentX = x;
        currentY = y;

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // For example, from start (10,10), a move to (12,13) gives dx 2 and dy 3, so the path
        // stays. A move to (15,10) gives dx 5 and builds the oval in RectF(10,10,15,10). The
        // current point is stored either way.
        if (dx >= 4 || dy >= 4) {
          RectF oval = new RectF(this.startX, this.startY, currentX, currentY);
          Path path = new Path();
          path.moveTo(this.startX, this.startY);
          path.addOval(oval, Path.Direction.CW);
          path.close();
          this.path = path;

          lastX = x;
          lastY = y;
        }
      }

      @Override
      public void startShape(float x, float y) {
        Log.d(tag, "startShape@ " + x + "," + y);
        this.startX = x;
        this.startY = y;
        lastX = x;
        lastY = y;
        this.path = new Path();
      }

      @Override
      public void stopShape() {
        Log.d(tag, "stopShape");
      }

}
