/*
 * Draws a wrapped drawable scaled into its bounds according to a scale type. updateMatrix looks at
 * the child's intrinsic size and the bounds, then either stretches the child to the bounds or
 * gives it its natural size and transforms it with a matrix. It runs on bounds changes and child
 * swaps, and draw and getTransform rerun it when the child's intrinsic size no longer matches the
 * cached values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaleTypeDrawable extends DelegateDrawable {
   /**
    * This is final and set to null in the constructor, so updateMatrix always uses a focus of 0.5,
    * 0.5.
    */
   public final PointF focusPoint;
   public int intrinsicHeight;
   public int intrinsicWidth;
   public Matrix drawMatrix;
   public MatrixHolder scaleType;
   /**
    * Reused for every computed transform; while a transform is active, drawMatrix points at this
    * same object.
    */
   public final Matrix scaleMatrix;

   public ScaleTypeDrawable(Drawable drawable, MatrixHolder scaleType) {
      super(drawable);
      this.focusPoint = null;
      this.intrinsicWidth = 0;
      this.intrinsicHeight = 0;
      this.scaleMatrix = new Matrix();
      this.scaleType = scaleType;
   }

   @Override
   public final void draw(Canvas canvas) {
      Drawable current = this.current;
      if (current != null) {
         // Catches a child whose intrinsic size changed without a bounds change, which would
         // otherwise leave a stale matrix.
         if (this.intrinsicWidth != current.getIntrinsicWidth() || this.intrinsicHeight != current.getIntrinsicHeight()) {
            this.updateMatrix();
         }
      }

      if (this.drawMatrix != null) {
         int saveCount = canvas.save();
         // Clipping stops content that the matrix scales beyond the bounds from drawing outside
         // them.
         canvas.clipRect(this.getBounds());
         canvas.concat(this.drawMatrix);
         super.draw(canvas);
         canvas.restoreToCount(saveCount);
      } else {
         super.draw(canvas);
      }

   }

   @Override
   public final void getTransform(Matrix transform) {
      this.getParentTransform(transform);
      Drawable current = this.current;
      if (current != null) {
         if (this.intrinsicWidth != current.getIntrinsicWidth() || this.intrinsicHeight != current.getIntrinsicHeight()) {
            this.updateMatrix();
         }
      }

      Matrix drawMatrix = this.drawMatrix;
      if (drawMatrix != null) {
         transform.preConcat(drawMatrix);
      }

   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      this.updateMatrix();
   }

   @Override
   public final Drawable setCurrent(Drawable drawable) {
      Drawable previous = super.setCurrent(drawable);
      this.updateMatrix();
      return previous;
   }

   public final void updateMatrix() {
      Drawable current = this.current;
      if (current == null) {
         this.intrinsicHeight = 0;
         this.intrinsicWidth = 0;
         this.drawMatrix = null;
      } else {
         Rect bounds = this.getBounds();
         int width = bounds.width();
         int height = bounds.height();
         this.intrinsicWidth = current.getIntrinsicWidth();
         this.intrinsicHeight = current.getIntrinsicHeight();
         // Non-positive intrinsic sizes, such as the -1 from a drawable without a natural size,
         // fall to the else branch and are stretched to the bounds.
         if (this.intrinsicWidth > 0 && this.intrinsicHeight > 0) {
            if (this.intrinsicWidth == width && this.intrinsicHeight == height) {
               current.setBounds(bounds);
               this.drawMatrix = null;
            } else if (this.scaleType == ScaleTypes.FILL_BOUNDS) {
               current.setBounds(bounds);
               this.drawMatrix = null;
            } else {
               // Example: bounds of 200x100 and a 50x50 child give child bounds 0,0,50,50, and the
               // scale type's matrix then places that square within the 200x100 box.
               current.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight);
               Matrix matrix = this.scaleMatrix;
               matrix.reset();
               // On this path scaleType must be a TransformingScaleType, because it is cast to one
               // below; any other MatrixHolder fails the cast.
               MatrixHolder scaleType = this.scaleType;
               PointF focusPoint = this.focusPoint;
               float focusX;
               if (focusPoint != null) {
                  focusX = focusPoint.x;
               } else {
                  focusX = 0.5F;
               }

               float focusY;
               if (focusPoint != null) {
                  focusY = focusPoint.y;
               } else {
                  focusY = 0.5F;
               }

               ((TransformingScaleType)scaleType).computeTransform(matrix, bounds, this.intrinsicWidth, this.intrinsicHeight, focusX, focusY);
               this.drawMatrix = matrix;
            }
         } else {
            current.setBounds(bounds);
            this.drawMatrix = null;
         }

      }
   }
}
