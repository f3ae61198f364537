/*
 * Keeps a shape's start point, its closed flag and its list of curves. The constructor copies the
 * curve list, so later changes to the caller's list do not reach the shape.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {

   public PointF b;
   public boolean c;
   public ArrayList a;


   public ShapeData(PointF point, boolean closed, List curves) {
      this.b = point;
      this.c = closed;
      this.a = new ArrayList(curves);
   }

   /**
    * Reuses the existing PointF when there is one, so any holder of that object sees the new
    * coordinates.
    */
   public final void a(float x, float y) {
      if(this.b == null) {
         this.b = new PointF();
      }

      PointF point = this.b;
      point.set(x, y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShapeData{");
      builder.append("numCurves=").append(this.a.size());
      builder.append("closed=").append(this.c);
      builder.append('}');
      return builder.toString();
   }

   public ShapeData() {}
}
