/*
 * A Function1 whose behaviour is chosen by the caseIndex fixed at construction; each branch acts
 * on the shared state field, which must be set before invoke is called. Case 0 feeds a restyled
 * layout into a list the caller supplies. Case 1 installs or updates substitution text together
 * with its own paragraph layout cache. Any other index shows or hides that substitution, and after
 * a change it invalidates semantics, measurement and drawing.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
   public MutableState state;
   /**
    * 0 and 1 select their own branches, and every other value falls to the default.
    */
   public final int caseIndex;

   public TextLayoutCallback(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object param) {
      int caseIndex = this.caseIndex;
      TextLayoutSnapshot result = null;
      MutableState state = this.state;
      switch (caseIndex) {
         case 0: {
            // adds the last layout restyled with the current color
            List list = (List)param;
            // With no cached layout nothing is added and result stays null, so the call returns
            // false.
            TextLayoutSnapshot lastLayout = state.getLayoutCache().lastLayout;
            if (lastLayout != null) {
               ParagraphInput input = lastLayout.input;
               AnnotatedText text = input.text;
               TextStyleSpec style = state.style;
               ColorSource color = state.color;
               long colorValue;
               // Without a color source, the color passed to copyWithDefaults is Color2.ZERO_SRGB.
               if (color != null) {
                  colorValue = color.getColor();
               } else {
                  Color2.Companion.getClass();
                  colorValue = Color2.ZERO_SRGB;
               }

               TextStyleSpec restyled = TextStyleSpec.copyWithDefaults(style, colorValue, 0L, null, null, null, 0L, 0, 0L, 16777214);
               List placeholders = input.placeholders;
               int maxLines = input.maxLines;
               boolean softWrap = input.softWrap;
               int overflow = input.overflow;
               ScreenDensity density = input.density;
               LayoutDirection layoutDirection = input.layoutDirection;
               FontResolver fontResolver = input.fontResolver;
               long constraints = input.constraints;
               // Every input except the style is copied from the last layout, and its TextLayout
               // and size are reused rather than measured again.
               ParagraphInput restyledInput = new ParagraphInput(text, restyled, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
               long size = lastLayout.size;
               TextLayout layout = lastLayout.layout;
               result = new TextLayoutSnapshot(restyledInput, layout, size);
               list.add(result);
            }

            return result != null;
         }
         case 1: {
            // sets the substitution text, creating its state on first use
            AnnotatedText substitution = (AnnotatedText)param;
            SubstitutionState current = state.substitution;
            if (current != null) {
               // An equal substitution leaves the cache untouched, but the invalidations below
               // still run and TRUE is returned.
               if (!ChatIdUtils.safeEquals(substitution, current.substitution)) {
                  current.substitution = substitution;
                  ParagraphLayoutCache cache = current.layoutCache;
                  // The cache is updated with the element's current style, font, overflow,
                  // wrapping and line limits, and an empty list.
                  if (cache != null) {
                     cache.update(substitution, state.style, state.fontResolver, state.overflow, state.softWrap, state.maxLines, state.minLines, EmptyList.a, state.layoutConfig);
                  }
               }
            } else {
               AnnotatedText original = state.text;
               // A new substitution starts hidden and keeps the original text beside it.
               SubstitutionState created = new SubstitutionState();
               created.original = original;
               created.substitution = substitution;
               created.showing = false;
               created.layoutCache = null;
               VarHandle.storeStoreFence();
               TextStyleSpec style = state.style;
               FontResolver fontResolver = state.fontResolver;
               int overflow = state.overflow;
               boolean softWrap = state.softWrap;
               int maxLines = state.maxLines;
               int minLines = state.minLines;
               EmptyList emptyList = EmptyList.a;
               LayoutConfig layoutConfig = state.layoutConfig;
               ParagraphLayoutCache cache = new ParagraphLayoutCache(substitution, style, fontResolver, overflow, softWrap, maxLines, minLines, emptyList, layoutConfig);
               // The new cache takes its density from the element's main layout cache, so both
               // measure at the same scale.
               cache.setDensity(state.getLayoutCache().density);
               created.layoutCache = cache;
               state.substitution = created;
            }

            SemanticsNodes.invalidateSemantics(state);
            LayoutNodes.invalidateMeasurement(state);
            DrawNodes.invalidateDraw(state);
            return Boolean.TRUE;
         }
         default: {
            // toggles whether the substitution is shown
            boolean showing = (Boolean)param;
            SubstitutionState current = state.substitution;
            boolean handled;
            // Without a substitution there is nothing to toggle, so it returns false and
            // invalidates nothing.
            if (current == null) {
               handled = false;
            } else {
               Function1 callback = state.onSubstitutionChanged;
               if (callback != null) {
                  callback.invoke(current);
               }

               // Read again after the callback, which gets the old state and may replace or clear
               // state.substitution before the flag is applied.
               SubstitutionState latest = state.substitution;
               if (latest != null) {
                  latest.showing = showing;
               }

               SemanticsNodes.invalidateSemantics(state);
               LayoutNodes.invalidateMeasurement(state);
               DrawNodes.invalidateDraw(state);
               handled = true;
            }

            return handled;
         }
      }
   }
}
