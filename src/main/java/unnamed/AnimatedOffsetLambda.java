/*
 * Clamps an incoming packed offset against a maximum held in startValue, stores the clamped value
 * in animatable and reports a color derived from the two values to onUpdate. All three fields must
 * be set before invoke, and caseIndex does not change the steps, since both branches run the same
 * code.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AnimatedOffsetLambda implements Function1 {
  public MutableFloatState startValue;
  public MutableFloatState animatable;
  public Function1 onUpdate;
  public final int caseIndex;

  public AnimatedOffsetLambda(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (caseIndex) {
      case 0:
        {
          MutableFloatState startValue = this.startValue;
          MutableFloatState animatable = this.animatable;
          Function1 onUpdate = this.onUpdate;
          // The high 32 bits of packed are reinterpreted as a float and limited to 0..startValue;
          // for example, 150 against a maximum of 100 stores 100, and -5 stores 0.
          animatable.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (((OffsetHolder) p1).packed >> 32)), 0F, startValue.getFloatValue()));
          long packed = AppHelpers.ratioToColor(animatable.getFloatValue(), startValue.getFloatValue());
          onUpdate.invoke(Color2.fromPacked(packed));
          return Unit.INSTANCE;
        }

      default:
        {
          MutableFloatState startValue = this.startValue;
          MutableFloatState animatable = this.animatable;
          Function1 onUpdate = this.onUpdate;
          animatable.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (((OffsetHolder) p1).packed >> 32)), 0F, startValue.getFloatValue()));
          long packed = AppHelpers.ratioToColor(animatable.getFloatValue(), startValue.getFloatValue());
          onUpdate.invoke(Color2.fromPacked(packed));
          return Unit.INSTANCE;
        }
    }
  }
}
