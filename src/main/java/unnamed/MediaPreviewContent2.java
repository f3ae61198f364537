/*
 * Restart callback for MediaPreviewContent. It holds every argument of an earlier call in its
 * fields. When Compose invokes it with a Composer and an Integer, it calls
 * MediaPreviewContentKt.MediaPreviewContent again with those same values. The saved changed mask
 * is ORed with 1, which sets its low force bit, and passed through updateChangedFlags.
 * defaultFlags is passed along unchanged, so the rerun sees the same defaulted parameters as the
 * first call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MediaPreviewContent2 implements Function2 {
   public float elevation;
   public MaterialShapes2 shape;
   public long color;
   public long tint;
   public ComposableLambda trailing;
   public Modifier modifier;
   /**
    * Mask of which optional parameters took their defaults; it is forwarded as the last argument
    * without change.
    */
   public int defaultFlags;
   public SnapshotMutableState2 alignment;
   public Function2 onDismiss;
   public boolean enabled;
   public PreviewColors colors;
   /**
    * Change-state bits from the original call, in which bit 0 is the force bit that invoke sets.
    */
   public int changed;
   public ComposableLambda content;
   public long contentColor;
   public int flags;
   public float borderWidth;
   public long backgroundColor;

   /**
    * Copies every field into a local first and then makes one call; the return value is always
    * Unit.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      ComposableLambda content = this.content;
      Modifier modifier = this.modifier;
      SnapshotMutableState2 alignment = this.alignment;
      MaterialShapes2 shape = this.shape;
      Function2 onDismiss = this.onDismiss;
      int flags = this.flags;
      boolean enabled = this.enabled;
      PreviewColors colors = this.colors;
      float elevation = this.elevation;
      long color = this.color;
      long backgroundColor = this.backgroundColor;
      float borderWidth = this.borderWidth;
      long contentColor = this.contentColor;
      long tint = this.tint;
      ComposableLambda trailing = this.trailing;
      int changed = this.changed;
      int defaultFlags = this.defaultFlags;
      Composer composer = (Composer)var1;
      ((Integer)var2).getClass();
      MediaPreviewContentKt.MediaPreviewContent(
         content,
         modifier,
         alignment,
         shape,
         onDismiss,
         flags,
         enabled,
         colors,
         elevation,
         color,
         backgroundColor,
         borderWidth,
         contentColor,
         tint,
         trailing,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(changed | 1),
         defaultFlags
      );
      return Unit.INSTANCE;
   }
}
