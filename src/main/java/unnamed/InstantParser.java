/*
 * Combines small text helpers, which read two ASCII digits, zero-pad a number and shorten input
 * for error messages, with ActionRow, a Compose row made of an accent bar, an optional icon, a
 * title and subtitle, and a trailing button. Subclasses implement onResult and onError to receive
 * either a LoaderRegistry or a Throwable. The helpers are static and keep no state.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class InstantParser {
   /**
    * Powers of ten from 10^0 to 10^9, all within int range.
    */
   public static final int[] powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
   public static final int[] digitPositions = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
   public static final int[] separatorPositions = new int[]{3, 6};
   public static final int[] pauseDigitPositions = new int[]{1, 2, 4, 5, 7, 8};

   public abstract void onResult(LoaderRegistry result);

   public abstract void onError(Throwable error);

   /**
    * Draws a 60 dp high, full-width row: a 6 dp accent bar, then a weighted content row holding a
    * label row (optional icon plus a title and subtitle column) and a 32 dp button that calls
    * onClick. Background, text and button colours switch on the dark theme. Four layout nodes are
    * opened, and each is closed by a matching endNode in reverse order.
    */
   public static final void ActionRow(Modifier modifier, String title, DateValidator icon, String subtitle, Function0 onClick, Composer composerArg, int changed) {
      onClick.getClass();
      ComposerImpl composer = (ComposerImpl)composerArg;
      composer.startRestartGroup(-1256075220);
      // dirty packs the change bits for each argument in slots three bits apart, the higher value
      // meaning changed and the lower unchanged; 6 is ORed into the lowest slot.
      int dirty = changed | 6 | (composer.changed(title) ? 32 : 16) | (composer.changed(icon) ? 256 : 128)
            | (composer.changed(subtitle) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
      Modifier usedModifier;
      // The body runs when the masked bits show a changed argument or the composer cannot skip;
      // otherwise skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         ComposableKey key = ComposeDefaults.defaultKey;
         boolean dark = DarkThemeCheck.isDarkTheme(composer);
         Modifier sized = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 60.0F);
         long background = dark ? ColorTokens2.darkSurface : ColorTokens2.lightSurface;
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         Modifier rowModifier = BackgroundModifiers.background(sized, background, rectangle);
         Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
         // The composite key hash is folded to an int and stored on the node opened below.
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 createNode = ComposeUiNode.Companion.getConstructor();
         // A new layout node is created on first composition and the existing one reused on
         // recomposition; each nested node below follows the same pattern.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(createNode);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Pushes measure policy, composition locals, key hash and modifier into the node just
         // opened; these setters are fetched once and reused for the nested nodes.
         Base32Utils.updateIfChanged(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Base32Utils.updateIfChanged(composer, setLocalMap, rowLocals);
         Integer rowHashValue = rowHash;
         Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Base32Utils.updateIfChanged(composer, setCompoundHash, rowHashValue);
         Function1 applyCompoundHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Base32Utils.dispatchEvent(composer, applyCompoundHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Base32Utils.updateIfChanged(composer, setModifier, rowMaterialized);
         // Accent bar along the leading edge of the row.
         androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundModifiers.background(ColorTheme.width(SizeKt.fillMaxHeight(companion, 1.0F), 6.0F), ColorTokens2.accentBar, rectangle), composer, 0);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Weight 1 with fill on makes this row take all the width left beside the accent bar.
         Modifier contentModifier = PaddingModifiers.padding(rowScope.weight(companion, 1.0F, true), 14.0F, 0.0F, 16.0F, 0.0F, 10);
         // Its two children, the label row and the button, are spaced 16 dp apart.
         MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(DimensUtils.spacedBy(16.0F), centerVertically, composer, 54);
         int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(createNode);
         } else {
            composer.useNode();
         }

         Base32Utils.updateIfChanged(composer, setMeasurePolicy, contentPolicy);
         Base32Utils.updateIfChanged(composer, setLocalMap, contentLocals);
         Base32Utils.set(composer, setCompoundHash, contentHash); Base32Utils.reconcile(composer, applyCompoundHash);
         Base32Utils.updateIfChanged(composer, setModifier, contentMaterialized);
         Modifier labelModifier = rowScope.weight(companion, 1.0F, true);
         // Spaces the optional icon and the text column 8 dp apart.
         MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(DimensUtils.spacedBy(8.0F), centerVertically, composer, 54);
         int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
         Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(createNode);
         } else {
            composer.useNode();
         }

         Base32Utils.updateIfChanged(composer, setMeasurePolicy, labelPolicy);
         Base32Utils.updateIfChanged(composer, setLocalMap, labelLocals);
         Base32Utils.set(composer, setCompoundHash, labelHash); Base32Utils.reconcile(composer, applyCompoundHash);
         Base32Utils.updateIfChanged(composer, setModifier, labelMaterialized);
         // Each branch opens a replace group with its own key so the slot table stays consistent
         // when the icon appears or disappears; a null icon leaves the group empty.
         if (icon == null) {
            composer.startReplaceGroup(-766438022);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-766438021);
            IconImages.icon(icon, 44.0F, 12.0F, composer, 432);
            composer.endReplaceGroup();
         }

         Modifier textModifier = rowScope.weight(companion, 1.0F, true);
         // Stacks title over subtitle from the top, aligned to the start edge.
         MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
         int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
         Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(createNode);
         } else {
            composer.useNode();
         }

         Base32Utils.updateIfChanged(composer, setMeasurePolicy, textPolicy);
         Base32Utils.updateIfChanged(composer, setLocalMap, textLocals);
         Base32Utils.set(composer, setCompoundHash, textHash); Base32Utils.reconcile(composer, applyCompoundHash);
         Base32Utils.updateIfChanged(composer, setModifier, textMaterialized);
         TextStyle titleStyle = ColorSchemes.titleStyle(composer);
         long titleColor = dark ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText;
         // dirty >> 3 & 0xe moves title's change bits into the slot the text call reads for its
         // first argument; subtitle and onClick below use shifts of 9 and 12 in the same way.
         TextComposable.text(title, null, titleColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty >> 3 & 0xe,
               24960, 110586);
         TextStyle subtitleStyle = ColorSchemes.subtitleStyle(composer);
         TextComposable.text(subtitle, null, dark ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer,
               dirty >> 9 & 0xe, 24960, 110586);
         // Closes the text column, then the label row.
         composer.endNode();
         composer.endNode();
         usedModifier = companion;
         // The 32 dp button is the content row's last child.
         IconButtons.iconButton(onClick, ColorTheme.size(usedModifier, 32.0F), false, ButtonColorFactory.colors(dark ? ColorTokens2.darkButton : ColorTokens2.lightButton, dark ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText, composer, 12), Shapes.rounded(12.0F),
               DarkThemeCheck.trailingContent, composer, dirty >> 12 & 0xe | 0x180030, 20);
         // Closes the content row, then the outer row.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
      // the row is re-invoked through the restart lambda with the captured arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ComposeContentLambda restart = new ComposeContentLambda(19);
         restart.first = usedModifier;
         restart.second = title;
         restart.third = icon;
         restart.fourth = subtitle;
         restart.fifth = onClick;
         // Keeps the writes of the captured fields ordered before the lambda is handed to the
         // scope.
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   /**
    * Appends value to valueBuilder with at least two digits: 7 gives "07", 42 gives "42", 123
    * gives "123". Any Throwable from append passes through rethrow unchanged.
    */
   public static final void appendPadded(StringBuilder builder, StringBuilder valueBuilder, int value) {
      try {
         // Single-digit values get a leading zero.
         if (value < 10) {
            ((Appendable)valueBuilder).append('0');
         }

         valueBuilder.append(value);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Reads two ASCII digits at position by subtracting 48, the code of '0': for "12:45" at
    * position 3, ('4'-48)*10 + ('5'-48) = 45. position + 1 must lie inside input, and non-digit
    * characters are not rejected.
    */
   public static final int parseTwoDigits(int position, String input) {
      int tens = (input.charAt(position) - 48) * 10;
      return input.charAt(position + 1) - 48 + tens;
   }

   /**
    * Returns input as is when it fits in maxLength, else its first maxLength characters plus
    * "...": maxLength 5 and "abcdefgh" give "abcde...", so the result can be up to maxLength + 3
    * long.
    */
   public static final String truncateForError(int maxLength, String input) {
      String result;
      if (input.length() <= maxLength) {
         result = input.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         input = input.subSequence(0, maxLength).toString();
         builder.append(input).append("...");
         result = builder.toString();
      }

      return result;
   }

   /**
    * Throws thrown as is, checked exceptions included, because the cast to T is unchecked; the
    * RuntimeException return type only lets callers write throw rethrow(e), and it never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
