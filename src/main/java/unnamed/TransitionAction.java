/*
 * Function that works on a shared scale animatable and an offset state, with the action chosen by
 * variant. Variant 0 toggles the scale between 1 and 2 and resets the offset to zero whenever it
 * lands on 1. The other variants copy the scale to both axes of a graphics layer. They then unpack
 * the offset state's long into two floats, the high 32 bits as x and the low 32 bits as y, and
 * apply them as translation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TransitionAction implements Function1 {
   public Animatable2 animatable;
   public MutableState state;
   public final int variant;

   public TransitionAction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            Animatable2 toggled = this.animatable;
            MutableState offsetToReset = this.state;
            float scale;
            // Anything above 1 returns to 1, and anything else zooms to 2: a value of 2.0 gives
            // 1.0, while 1.0 or 0.5 gives 2.0.
            if (toggled.getFloatValue() > 1.0F) {
               scale = 1.0F;
            } else {
               scale = 2.0F;
            }

            toggled.setFloatValue(scale);
            // back at the normal scale the offset returns to zero
            if (toggled.getFloatValue() == 1.0F) {
               offsetToReset.setValue(OffsetHolder.box(0L));
            }

            return unit;
         case 1:
            Animatable2 scaleSource = this.animatable;
            MutableState offsetState = this.state;
            androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope)arg;
            scope.setScaleX(scaleSource.getFloatValue());
            scope.setScaleY(scaleSource.getFloatValue());
            long packed = ImageUtils.readColor(offsetState);
            // The upper 32 bits are reinterpreted as float bits for x; for example, 0x3F800000 in
            // the high half gives 1.0.
            float translation = Float.intBitsToFloat((int)(packed >> 32));
            scope.setTranslationX(translation);
            packed = ((OffsetHolder)offsetState.getValue()).packedValue;
            // The mask keeps the low 32 bits, which hold y's float bits.
            translation = Float.intBitsToFloat((int)(packed & 4294967295L));
            scope.setTranslationY(translation);
            return unit;
         // Same steps as variant 1, written without the intermediate variables.
         default:
            Animatable2 layerScale = this.animatable;
            MutableState layerOffset = this.state;
            androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope)arg;
            layerScope.setScaleX(layerScale.getFloatValue());
            layerScope.setScaleY(layerScale.getFloatValue());
            layerScope.setTranslationX(Float.intBitsToFloat((int)(ImageUtils.readColor(layerOffset) >> 32)));
            long packedOffset = ((OffsetHolder)layerOffset.getValue()).packedValue;
            layerScope.setTranslationY(Float.intBitsToFloat((int)(packedOffset & 4294967295L)));
            return unit;
      }
   }
}
