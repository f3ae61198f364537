/*
 * Compose restart lambda that captures every argument of a surface draw call and replays them into
 * SurfaceComposables.drawSurface when the composer re-invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SurfaceLambda implements Function2 {
   public ComposeScope scope;
   public Modifier modifier;
   public ShapeSpec shape;
   public long containerColor;
   public long contentColor;
   public long outlineColor;
   public long highlightColor;
   public long disabledColor;
   public int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeScope scope = this.scope;
      Modifier modifier = this.modifier;
      ShapeSpec shape = this.shape;
      long containerColor = this.containerColor;
      long contentColor = this.contentColor;
      long outlineColor = this.outlineColor;
      long highlightColor = this.highlightColor;
      long disabledColor = this.disabledColor;
      int changed = this.changed;
      // The five long values are positional, so their order here must match drawSurface's
      // parameters. changed is ORed with 1 and run through updateChangedFlags, and the
      // non-composer argument is ignored.
      SurfaceComposables.drawSurface(scope, modifier, shape, containerColor, contentColor, outlineColor, highlightColor, disabledColor, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
