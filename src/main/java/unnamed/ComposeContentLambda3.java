/*
 * Serves as several composable content lambdas in one class, with variant choosing which content
 * runs. Each variant reads the text field, so text must be set before the lambda is invoked.
 * Variants 1, 2, 5, 6 and 7 forward text to another composable. Variant 3 emits a centered layout
 * node with a bold title inside it. Variant 4 emits plain 14 sp text. Variants 3 and 4 honour the
 * caller's changed flags and skip when nothing changed, and any other variant returns Unit without
 * composing.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ComposeContentLambda3 implements Function2 {
   /**
    * Fixed at construction, while text is a mutable field filled in afterwards.
    */
   public final int variant;
   public String text;

   public ComposeContentLambda3(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 1: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         // These forwarding variants ignore changedArg and pass updateChangedFlags(1) as the
         // callee's changed mask.
         ActivityComponentsKt.SectionTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 2: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         ChatEmptyStateKt.NoMessagesState(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 3: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Low two bits equal to 2 mean the inputs are unchanged: changed 2 gives shouldRun false,
         // so the composer may skip, while changed 0 or 1 forces execution.
         boolean shouldRun = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.shouldExecute(shouldRun, skipFlag)) {
            ComposableKey invocation = ComposeRuntime.invocation;
            Modifier.Companion companion = Modifier.Companion;
            // A center-aligned box measure policy that does not propagate minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new UI node is created with the node constructor, and later
            // passes reuse the existing one; endNode below closes the node.
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            // Each property is written into the node only when it differs from the value stored at
            // the last composition.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The title is padded with 12 and 8 and drawn bold in the default typeface at 28 sp,
            // with 34 sp line height and 0.4 em letter spacing.
            Modifier paddedModifier = PaddingModifiers.padding(companion, 12.0F, 8.0F);
            FontFamily typeface = ColorSchemes.defaultTypeface;
            long fontSize = ColorSchemes.sp(28, composerImpl);
            FontWeight weight = FontWeight.Companion.getBold();
            long lineHeight = ColorSchemes.sp(34, composerImpl);
            long letterSpacing = ColorSchemes.em(0.4, composerImpl);
            // The text color follows the theme, taking textDark in dark theme and textLight
            // otherwise.
            TextStyle style = TextStyles.copy(TextStyles.create(0L, fontSize, weight, null, typeface, letterSpacing, 5, lineHeight, 16613209),
                  DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight,
                  0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
            TextComposable.Text(text, paddedModifier, 0L, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, style,
                  composerImpl, 48, 0, 130044);
            composerImpl.endNode();
         } else {
            // When skipped, the output from the previous composition is kept unchanged.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int skipFlag = 1 & changed;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.shouldExecute(shouldRun, skipFlag)) {
            ComposableKey invocation = ComposeRuntime.invocation;
            // Only the text, a scaled 14 sp font size and the default font family are supplied;
            // every other argument is left at its default.
            TextComposable.Text(text, null, 0L, null, TextUnits.scaledSp(14, composerImpl), null, null, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 0, 0,
                  null, composerImpl, 12582912, 0, 261998);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         AuthScreenComposables.SectionHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 6: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         MultiPhotoGallery.drawImage(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 7: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         MultiPhotoGallery.drawPhotoPreview(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      // Unknown variants compose nothing.
      default:
         return Unit.INSTANCE;
      }
   }
}
