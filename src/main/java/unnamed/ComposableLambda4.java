/*
 * Produces a clickable Modifier inside a composition, with a remembered MutableInteractionSource
 * and a ContentCallback that wraps the content function. The variant only changes the tag (1 or 2)
 * given to that callback. The content field must be assigned before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda4 implements Function3 {
   public Function0 content;
   public final int variant;

   public ComposableLambda4(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      Object empty = Composer.Companion.getEmpty();
      // Both branches are identical except for the ContentCallback tag: variant 0 uses 1, and any
      // other value uses 2.
      switch (variant) {
         case 0: {
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            ((Number)third).intValue();
            ComposerImpl state = (ComposerImpl)composer;
            // Every startReplaceGroup must be matched by endReplaceGroup before returning, so the
            // return value is held in result until the group is closed.
            state.startReplaceGroup(1249002681);
            androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.foundation.IndicationKt.getLocalIndication();
            // On the first composition the slot holds the Composer's empty sentinel, which is
            // compared by identity against the value fetched at the top of invoke.
            Object slot = state.rememberedValue();
            // the interaction source is created once and remembered
            if (slot == empty) {
               slot = InteractionSourceKt.MutableInteractionSource();
               state.updateRememberedValue(slot);
            }

            MutableInteractionSource source = (MutableInteractionSource)slot;
            Function0 content = this.content;
            ContentCallback callback = new ContentCallback(1);
            callback.content = content;
            // The source comes from the remembered slot, so the same interaction source is reused
            // on every recomposition.
            Modifier result = ClickableModifiers.clickable(modifier, source, null, false, null, callback, 28);
            state.endReplaceGroup();
            return result;
         }
         default: {
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)second;
            ((Number)third).intValue();
            ComposerImpl state = (ComposerImpl)composer;
            state.startReplaceGroup(1249002681);
            androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.foundation.IndicationKt.getLocalIndication();
            Object slot = state.rememberedValue();
            // Same remember-once pattern as variant 0: a new source is created only while the slot
            // still holds the empty sentinel.
            if (slot == empty) {
               slot = InteractionSourceKt.MutableInteractionSource();
               state.updateRememberedValue(slot);
            }

            MutableInteractionSource source = (MutableInteractionSource)slot;
            Function0 content = this.content;
            ContentCallback callback = new ContentCallback(2);
            callback.content = content;
            Modifier result = ClickableModifiers.clickable(modifier, source, null, false, null, callback, 28);
            state.endReplaceGroup();
            return result;
         }
      }
   }
}
