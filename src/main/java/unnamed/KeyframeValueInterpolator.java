/*
 * Computes the value between two keyframes and writes it into the one object held in reusable
 * instead of allocating a new one each frame. Type 0 blends gradient colours and stop positions.
 * Type 1, which the list-only constructor sets, moves a PointF with separate x and y progress.
 * Other types move a two-part vector. For points and vectors, the base class's valueCallback can
 * supply the value first; a missing start or end value is reported and yields null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueInterpolator extends SegmentListBase {
   public final int type;
   /**
    * Each call returns this same instance, so callers that keep a value must copy it. Only the
    * list-only constructor fills it; the other constructor leaves it null.
    */
   public Object reusable;

   public KeyframeValueInterpolator(int type, List keyframes) {
      super(keyframes);
      this.type = type;
   }

   public KeyframeValueInterpolator(List keyframes) {
      super(keyframes);
      this.type = 1;
      this.reusable = new PointF();
   }

   @Override
   public final Object interpolate(RangeValue range, float progress) {
      switch(this.type) {
      case 0:
         STRokeGradientAnimatableProperty gradient = (STRokeGradientAnimatableProperty)this.reusable;
         STRokeGradientAnimatableProperty start = (STRokeGradientAnimatableProperty)range.startValue;
         STRokeGradientAnimatableProperty end = (STRokeGradientAnimatableProperty)range.endValue;
         int[] colors = gradient.values;
         float[] positions = gradient.keys;
         // Equal gradients, or progress outside (0, 1), copy one endpoint whole, so the length
         // check below runs only while blending.
         boolean same = start.equals(end);
         int[] startValues = start.values;
         if (same) {
            gradient.copyFrom(start);
         } else if (progress <= 0.0F) {
            gradient.copyFrom(start);
         } else if (progress >= 1.0F) {
            gradient.copyFrom(end);
         } else {
            int[] endValues = end.values;
            // Gradients with different stop counts cannot be paired stop by stop, so a warning is
            // logged and null is returned.
            if (startValues.length != endValues.length) {
               StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
               builder.append(startValues.length);
               builder.append(" vs ");
               Failures.warn(CommonUtils.appendIntAndString(endValues.length, ")", builder));
               return null;
            }

            for(int i = 0; i < startValues.length; ++i) {
               positions[i] = Interpolation.lerp(start.keys[i], end.keys[i], progress);
               colors[i] = ColorBlend.blend(startValues[i], progress, endValues[i]);
            }

            // Extra slots in the output repeat the last computed stop; for example, two input
            // stops written into four slots copy slot 1 into slots 2 and 3.
            for(int i = startValues.length; i < positions.length; ++i) {
               positions[i] = positions[startValues.length - 1];
               colors[i] = colors[startValues.length - 1];
            }
         }

         return gradient;
      case 1:
         // Uses the same progress for both axes.
         return this.interpolatePoint(range, progress, progress, progress);
      default:
         VectorValue vector = (VectorValue)this.reusable;
         Object startObject = range.startValue;
         if (startObject != null) {
            Object endObject = range.endValue;
            if (endObject != null) {
               VectorValue startVector = (VectorValue)startObject;
               VectorValue endVector = (VectorValue)endObject;
               ChatSystemMessageFormatter callback = this.valueCallback;
               if (callback != null) {
                  VectorValue resolved = (VectorValue)callback.configureAndResolve(range.startFrame, range.endFrame, startVector, endVector, progress, this.getKeyframeProgress(), this.progress);
                  if (resolved != null) {
                     return resolved;
                  }
               }

               float x = Interpolation.lerp(startVector.x, endVector.x, progress);
               float y = Interpolation.lerp(startVector.y, endVector.y, progress);
               vector.x = x;
               vector.y = y;
               return vector;
            }
         }

         ErrorReporter.report("Missing values for keyframe.");
         return null;
      }
   }

   @Override
   public Object interpolateSplit(RangeValue range, float progress, float xProgress, float yProgress) {
      Object value;
      switch(this.type) {
      case 1:
         value = this.interpolatePoint(range, progress, xProgress, yProgress);
         break;
      default:
         value = super.interpolateSplit(range, progress, xProgress, yProgress);
      }

      return value;
   }

   public PointF interpolatePoint(RangeValue range, float progress, float xProgress, float yProgress) {
      PointF point = (PointF)this.reusable;
      PointF start = (PointF)range.startValue;
      Object endObject = range.endValue;
      if (start != null) {
         if (endObject != null) {
            PointF end = (PointF)endObject;
            ChatSystemMessageFormatter callback = this.valueCallback;
            if (callback != null) {
               PointF resolved = (PointF)callback.configureAndResolve(range.startFrame, range.endFrame, start, end, progress, this.getKeyframeProgress(), this.progress);
               if (resolved != null) {
                  return resolved;
               }
            }

            float startX = start.x;
            // Each axis uses its own progress, which lets interpolateSplit move x and y at
            // different rates.
            float x = CommonUtils.multiplyAndOffset(end.x, startX, xProgress, startX);
            float startY = start.y;
            point.set(x, CommonUtils.multiplyAndOffset(end.y, startY, yProgress, startY));
            return point;
         }
      }

      ErrorReporter.report("Missing values for keyframe.");
      return null;
   }
}
