/*
 * Animation that moves and resizes a view by calling layout on each frame, interpolating linearly
 * from the current bounds to the target bounds. setTargetBounds must run before the animation
 * starts, because it fills every start and delta field.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewMoveAnimation extends Animation {
   public View view;
   public float startX;
   public float startY;
   public float deltaX;
   public float deltaY;
   public int startWidth;
   public int startHeight;
   public int deltaWidth;
   public int deltaHeight;

   // Captures the view's current layout bounds and the distance to the target bounds.
   public final void setTargetBounds(int x, int y, int width, int height) {
      View view = this.view;
      // Translation is subtracted so the start is the view's layout position rather than its drawn
      // position.
      this.startX = view.getX() - view.getTranslationX();
      this.startY = view.getY() - view.getTranslationY();
      this.startWidth = view.getWidth();
      int currentHeight = this.startHeight = view.getHeight();
      this.deltaX = x - this.startX;
      this.deltaY = y - this.startY;
      this.deltaWidth = width - this.startWidth;
      this.deltaHeight = height - currentHeight;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      // At time 0.5, with startX 10, deltaX 90, startWidth 100 and deltaWidth 100, left is 55,
      // width is 150 and right rounds to 205.
      float left = this.deltaX * interpolatedTime + this.startX;
      float top = this.deltaY * interpolatedTime + this.startY;
      float width = this.deltaWidth * interpolatedTime + (float)this.startWidth;
      float height = this.deltaHeight * interpolatedTime + (float)this.startHeight;
      this.view.layout(Math.round(left), Math.round(top), Math.round(left + width), Math.round(top + height));
   }

   @Override
   public final boolean willChangeBounds() {
      // Tells the framework that the view's bounds change while the animation runs.
      return true;
   }
}
