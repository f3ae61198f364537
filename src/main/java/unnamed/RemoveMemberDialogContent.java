package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.RangesKt;

/**
 * Composable body shared by two screens; kind picks the branch (kind 0, another version's
 * remove-member dialog, is in RemoveMemberDialogContentCases.java). The default branch is the emoji row of
 * ListContentKt.ListContent: list holds the emojis, text the selected emoji, callback the selection
 * callback, function the trailing button action, flag the dark theme.
 */
public final class RemoveMemberDialogContent implements Function3 {
   public String text;
   public List list;
   public Object callback;
   public boolean flag;
   public Function0 function;

   // Selects which composable body invoke renders
   public final int kind;

   public RemoveMemberDialogContent(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // Every kind renders the emoji row (kind 0, another version's remove-member dialog, is in RemoveMemberDialogContentCases.java).
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
      // Value ORed into changed when the scope is known to be unchanged; 4 marks it as changed.
      int changedBit = 2;
      switch (kind) {
         default: {
            // Default branch: list holds the emoji list, text the selected emoji, callback the
            // selection callback, function the trailing button action.
            List emojis = this.list;
            boolean darkTheme = this.flag;
            Function0 onExtraClick = this.function;
            String selectedEmoji = this.text;
            Function1 onSelected = (Function1) this.callback;
            BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the caller did not report the scope's state, compare it here so the skip check
            // below is valid.
            if ((changed & 6) == 0) {
               changed |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : changedBit;
            }

            // Skipping requires bits 0x13 to equal 18: scope unchanged and no forced run.
            boolean shouldRun = (changed & 0x13) != 18;
            int forceBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldRun, forceBit)) {
               Modifier.Companion traceTag = Modifier.Companion;
               // Number of 60dp slots that fit; one slot is kept for the trailing button
               int fittingCount = (int) ((BoxConstraints.maxWidth(constraintsScope) - 32.0F + 4.0F) / 60.0F);
               // At least one slot is always kept, so the trailing button shows even in a very
               // narrow box.
               int slotCount = fittingCount < 1 ? 1 : fittingCount;
               Iterable emojiItems = (Iterable) emojis;
               // Shown emojis are capped to slotCount minus one and to the list size. Example: max
               // width 300 gives (300-32+4)/60 = 4 slots, so up to 3 emojis.
               List shownEmojis = CollectionJoiner.sliceList(RangesKt.coerceIn(slotCount - 1, 0, emojis.size()), emojiItems);
               Modifier rowSize = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 88.0F);
               // Row is 88dp tall with a 1dp bordered background and 16dp padding.
               Modifier rowModifier = PaddingModifiers.padding(ModifierHelpers.backgroundColor(1.0F, darkTheme ? ColorPalette.surfaceContainer : ColorPalette.outline, rowSize, Shapes.defaultShape), 16.0F);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               composerImpl.startNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
               Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer keyHashBoxed = keyHash;
               Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
               Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
               // Group around the emoji loop so changing the count recomposes only this part.
               composerImpl.startReplaceableGroup(-656396924);

               for (String emoji : (List<String>) shownEmojis) {
                  // Selection compares normalised forms; a null selectedEmoji selects nothing.
                  boolean selected = selectedEmoji != null && StringNormalizer.normalize(emoji).equals(StringNormalizer.normalize(selectedEmoji));
                  // Non-short-circuit OR so both changed calls run and keep the composer's slot
                  // reads in step.
                  boolean inputsChanged = composerImpl.changed(onSelected) | composerImpl.changed(emoji);
                  Object remembered = composerImpl.rememberedValue();
                  remember: {
                     // Reuses the remembered click lambda unless the callback or emoji changed or
                     // no value was stored yet.
                     if (!inputsChanged) {
                        if (remembered != Composer.Companion.getEmpty()) {
                           break remember;
                        }
                     }

                     CapturingLambda onClick = new CapturingLambda(3);
                     remembered = onClick;
                     onClick.first = onSelected;
                     onClick.second = emoji;
                     // Publishes the captured fields before the lambda is stored for other threads
                     // to read.
                     VarHandle.storeStoreFence();
                     composerImpl.updateRememberedValue(remembered);
                  }

                  EmojiPickerKt.EmojiButton(emoji, (Function0) remembered, null, selected, composerImpl, 0, 4);
               }

               composerImpl.endReplaceGroup();
               // Trailing button with no emoji, always shown after the emojis.
               EmojiPickerKt.EmojiButton(null, onExtraClick, null, false, composerImpl, 6, 12);
               composerImpl.endNode();
               Modifier.Companion endTraceTag = Modifier.Companion;
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
