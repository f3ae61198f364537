package unnamed;

/**
 * Wraps a modifier in clickable with a remembered interaction source. Variant only picks the
 * ContentCallback kind around content.
 */
public final class ComposableLambda4 implements ThreeArgFunction {
   public NoArgFunction content;
   public final int variant;

   public ComposableLambda4(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      EmptyMarker empty = ComposerDefaults.EMPTY;
      switch (variant) {
         case 0: {
            UiModifier modifier = (UiModifier)first;
            ComposerApi composer = (ComposerApi)second;
            ((Number)third).intValue();
            ComposerState state = (ComposerState)composer;
            // Both variants use the same group key, and every startGroup needs a matching
            // endGroup.
            state.startGroup(1249002681);
            LocalKey local = CompositionLocals.LOCAL_VALUE;
            Object slot = state.nextSlot();
            // the interaction source is created once and remembered
            if (slot == empty) {
               slot = InteractionSources.create();
               state.updateSlot(slot);
            }

            InteractionSource source = (InteractionSource)slot;
            NoArgFunction content = this.content;
            ContentCallback callback = new ContentCallback(1);
            callback.content = content;
            UiModifier result = ClickableModifiers.clickable(modifier, source, null, false, null, callback, 28);
            // Closes the group opened above. It must run before returning on every path.
            state.endGroup(false);
            return result;
         }
         // Same as case 0, except that the callback is built with 2 instead of 1.
         default: {
            UiModifier modifier = (UiModifier)first;
            ComposerApi composer = (ComposerApi)second;
            ((Number)third).intValue();
            ComposerState state = (ComposerState)composer;
            state.startGroup(1249002681);
            LocalKey local = CompositionLocals.LOCAL_VALUE;
            Object slot = state.nextSlot();
            if (slot == empty) {
               slot = InteractionSources.create();
               state.updateSlot(slot);
            }

            InteractionSource source = (InteractionSource)slot;
            NoArgFunction content = this.content;
            ContentCallback callback = new ContentCallback(2);
            callback.content = content;
            UiModifier result = ClickableModifiers.clickable(modifier, source, null, false, null, callback, 28);
            state.endGroup(false);
            return result;
         }
      }
   }
}
