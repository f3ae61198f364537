/*
 * Wraps a Material drawer state built from the initial value, the confirm callback, the shared
 * drawer animation spec and two index-selected lambdas bound to this holder. requireDensity always
 * throws IllegalArgumentException, reporting that no density was set.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawerStateHolder {
   public static final DrawerStateCompanion Companion = new DrawerStateCompanion();
   public final androidx.compose.material.d state;

   public DrawerStateHolder(DrawerValue initialValue, Function1 confirmStateChange) {
      MotionSpec animationSpec = DrawerConstants.animationSpec;
      IndexedLambda thresholdLambda = new IndexedLambda(29);
      thresholdLambda.receiver = this;
      // Each fence orders the receiver write before the lambda is handed to the state object
      // below.
      VarHandle.storeStoreFence();
      IndexedLambda velocityLambda = new IndexedLambda(12);
      velocityLambda.receiver = this;
      VarHandle.storeStoreFence();
      this.state = new androidx.compose.material.d(initialValue, thresholdLambda, velocityLambda, animationSpec, confirmStateChange);
   }

   /**
    * Never returns a value; the declared return type exists only for callers expecting a
    * DensityConverter.
    */
   public final DensityConverter requireDensity() {
      String message = "The density on DrawerState (" + this
            + ") was not set. Did you use DrawerState with the Drawer composable?";
      throw new IllegalArgumentException(message.toString());
   }
}
