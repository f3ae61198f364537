/*
 * Builds the Android animation for a React Native layout animation from the configured property:
 * it animates out, from full to zero, when isAlphaVisible is true and in, from zero to full,
 * otherwise. Scale properties give a ScaleAnimation pivoted relative to the view itself, and
 * opacity gives a ViewAlphaAnimation driven from the view's current alpha, with a
 * HardwareLayerAnimationListener attached.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.layoutanimation.AnimatedPropertyType;

import java.lang.invoke.VarHandle;

public abstract class ScaleAnimationBuilder extends LayoutAnimationBase {
   public abstract boolean isAlphaVisible();

   @Override
   public final Animation createAnimation(View view, int type, int x, int y, int width) {
      AnimatedPropertyType property = this.property;
      if (property == null) {
         throw new IllegalViewOperationException("Missing animated property from animation config");
      } else {
         switch (property) {
            case SCALE_X:
               float fromX = isAlphaVisible() ? 1.0f : 0.0f;
               float toX = isAlphaVisible() ? 0.0f : 1.0f;
               // Pivot type 1 is Animation.RELATIVE_TO_SELF, so X scaling pivots on the horizontal
               // centre (0.5) at the top edge (0.0).
               return new ScaleAnimation(fromX, toX, 1.0f, 1.0f, 1, 0.5f, 1, 0.0f);
            case SCALE_Y:
               float fromY = isAlphaVisible() ? 1.0f : 0.0f;
               float toY = isAlphaVisible() ? 0.0f : 1.0f;
               // Y scaling pivots on the left edge (0.0) at the vertical centre (0.5).
               return new ScaleAnimation(1.0f, 1.0f, fromY, toY, 1, 0.0f, 1, 0.5f);
            case OPACITY:
               float fromAlpha = isAlphaVisible() ? view.getAlpha() : 0.0f;
               float toAlpha = !isAlphaVisible() ? view.getAlpha() : 0.0f;
               ViewAlphaAnimation alphaAnimation = new ViewAlphaAnimation();
               alphaAnimation.view = view;
               alphaAnimation.startAlpha = fromAlpha;
               // Example: with view alpha 0.8 and isAlphaVisible true, the start is 0.8 and the
               // delta -0.8, fading to 0; with it false, the start is 0 and the delta 0.8.
               alphaAnimation.deltaAlpha = toAlpha - fromAlpha;
               HardwareLayerAnimationListener listener = new HardwareLayerAnimationListener();
               listener.layerTypeChanged = false;
               listener.view = view;
               VarHandle.storeStoreFence();
               alphaAnimation.setAnimationListener(listener);
               VarHandle.storeStoreFence();
               return alphaAnimation;
            case SCALE_XY:
               fromX = isAlphaVisible() ? 1.0f : 0.0f;
               toX = isAlphaVisible() ? 0.0f : 1.0f;
               // Both axes share one range and pivot on the centre.
               return new ScaleAnimation(fromX, toX, fromX, toX, 1, 0.5f, 1, 0.5f);
            default:
               throw new IllegalViewOperationException("Missing animation for property : " + this.property);
         }
      }
   }

   @Override
   public final boolean isValid() {
      return this.duration > 0 && this.property != null;
   }
}
