/*
 * Compose functions for a chat message's action sheet, plus a slot helper and a typeface weight
 * helper. Each composable works through restart groups, change bitmasks and remembered values.
 * showMessageActions builds the list of available ActionItems from its flags and hands it, with
 * the callbacks, to a surface's content lambda; showMessageText draws one item as a row. Each
 * composable follows the same order: start a restart group, fold argument changes into a dirty
 * mask, either run the body or skip to the group end, then register a lambda that can call the
 * function again with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class ChatComposables {
   // Row with the action's icon and label; clicking it runs the action.
   public static final void showMessageText(final ActionItem item, final Function1 onClick, final Function0 onClose, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The group key marks this function's slot in the composition; the matching endRestartGroup
      // below must always be reached, so the body has no early returns.
      composerImpl.startRestartGroup(-2055376251);
      // Each argument adds a 3-bit field to the caller's changed mask, for item, onClick and
      // onClose in that order: 4, 32 or 256 means changed, and 2, 16 or 128 means unchanged.
      int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onClose) ? 256 : 128);
      // 147 keeps bit 0 plus the three fields' unchanged bits; unchanged item, onClick and onClose
      // with bit 0 clear give 2|16|128 = 146, so the body may be skipped.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         String label = StringResources.stringResource(item.labelRes, composerImpl);
         Modifier.Companion modifier = Modifier.Companion;
         // Set when any captured input changed: 896 masks onClose's field (256 = changed), 14
         // masks item's (4) and 112 masks onClick's (32).
         int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1) | ((dirty & 112) == 32 ? 1 : 0);
         Object clickHandler = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Remembered click handler is rebuilt only when one of its inputs changed.
         if (invalid != 0 || clickHandler == empty) {
            LambdaDispatcher3 dispatcher = new LambdaDispatcher3(0);
            clickHandler = dispatcher;
            dispatcher.capturedFirst = onClick;
            dispatcher.capturedSecond = item;
            dispatcher.capturedThird = onClose;
            // The fence orders the writes to the captured fields before the object is stored as
            // the remembered value, so anyone reading that value sees the fields set; the later
            // fences work the same way.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(clickHandler);
         }

         // clickable wraps the bare modifier first, and paddingHorizontalVertical(16, 12) is
         // applied after it.
         Modifier padded = LayoutAndFileUtils.paddingHorizontalVertical(PaddingModifiers.padding(ClickableModifiers.clickable(modifier, false, null, null, (Function0)clickHandler, 15), 0.0F, 2), 16.0F, 12.0F);
         boolean labelChanged = composerImpl.changed(label);
         Object semanticsBlock = composerImpl.rememberedValue();
         // The semantics block captures only the label, so it is rebuilt only when changed(label)
         // reports a different string.
         if (labelChanged || semanticsBlock == empty) {
            StringEvent event = new StringEvent(0);
            semanticsBlock = event;
            event.argument = label;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(semanticsBlock);
         }

         Modifier semantics = SemanticsModifierKt.semantics(padded, false, (Function1)semanticsBlock);
         androidx.compose.ui.Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
         // Row measure policy: children start at the start edge and are centred vertically.
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semantics);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // On first composition a new layout node is created; on recomposition the existing node
         // is reused, and the setters below write only values that differ.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         Integer keyHash = hashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Row children in order: an icon of size 24, a spacer of width 16, then the label at 16
         // sp; the icon and the text both use item.tint.
         androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(item.iconRes, composerImpl, 0);
         long tint = item.tint;
         IconButtons.icon(painter, label, SizeModifiers.size(modifier, 24.0F), tint, composerImpl, 392, 0);
         SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
         TextComposable.text(label, null, item.tint, null, TextUnits.sp(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
         // Closes the node opened by startReusableNode; the two calls must stay paired.
         composerImpl.endNode();
      } else {
         // Skipping leaves the previous node and its children in place.
         composerImpl.skipToGroupEnd();
      }

      // The scope is null when no restart is needed; otherwise the slot captures the same three
      // arguments so this function can be rerun on its own.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ComposableSlot slot = new ComposableSlot(5);
         slot.capturedD = item;
         slot.capturedC = onClick;
         slot.capturedB = onClose;
         VarHandle.storeStoreFence();
         scope.updateScope((kotlin.jvm.functions.Function2) slot);
      }

   }

   public static final void showMessageActions(final String text, final long messageId, final boolean canSave, final boolean canOpenIn, final boolean canShare, final boolean canDelete, final Function1 onAction, final Function0 close, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2002109626);
      // Bit fields per argument in order: text, messageId, canSave, a constant true, canOpenIn,
      // canShare, canDelete, onAction; close is not checked here.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(messageId) ? 32 : 16) | (composerImpl.changed(canSave) ? 256 : 128) | (composerImpl.changed(true) ? 2048 : 1024)
            | (composerImpl.changed(canOpenIn) ? 16384 : 8192) | (composerImpl.changed(canShare) ? 131072 : 65536) | (composerImpl.changed(canDelete) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onAction) ? 8388608 : 4194304);
      // 38347922 is the sum of each checked argument's unchanged bit plus 33554432, a bit that
      // only the caller's changed value can supply; the body is skipped only when the masked value
      // equals it.
      if (composerImpl.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         // Items keep the order save, forward, open in, share, delete; for example canSave=false,
         // canOpenIn=false, canShare=true and canDelete=true give forward, share, delete once
         // nulls are dropped.
         ActionItem deleteItem = null;
         ActionItem saveItem;
         // Each optional item is built only when its flag is set; otherwise it stays null.
         if (canSave) {
            long saveTint = ColorTokens2.actionTint;
            SaveAction save = new SaveAction();
            save.text = text;
            VarHandle.storeStoreFence();
            saveItem = new ActionItem(R.drawable.ic_download, R.string.save, saveTint, save);
         } else {
            saveItem = null;
         }

         long tint = ColorTokens2.actionTint;
         ForwardAction forward = new ForwardAction();
         forward.text = text;
         forward.messageId = messageId;
         VarHandle.storeStoreFence();
         // Forward is always present and is the only action that captures messageId as well as
         // text.
         ActionItem forwardItem = new ActionItem(R.drawable.ic_forward, R.string.forward, tint, forward);
         ActionItem openInItem;
         if (canOpenIn) {
            OpenInAction openIn = new OpenInAction();
            openIn.text = text;
            VarHandle.storeStoreFence();
            openInItem = new ActionItem(R.drawable.ic_open_in_new, R.string.open_in, tint, openIn);
         } else {
            openInItem = null;
         }

         ActionItem shareItem;
         if (canShare) {
            ShareAction share = new ShareAction();
            share.text = text;
            VarHandle.storeStoreFence();
            shareItem = new ActionItem(R.drawable.ic_share, R.string.share, tint, share);
         } else {
            shareItem = null;
         }

         if (canDelete) {
            // Only delete uses destructiveTint; all other items use actionTint.
            long deleteTint = ColorTokens2.destructiveTint;
            // Delete captures nothing, so it reuses a shared instance instead of a new object.
            DeleteAction delete = DeleteAction.INSTANCE;
            deleteItem = new ActionItem(R.drawable.ic_delete_outline, R.string.delete, deleteTint, delete);
         }

         // Disabled actions are null here and left out of the list.
         ArrayList items = ArrayHelper.toArrayList(new ActionItem[]{saveItem, forwardItem, openInItem, shareItem, deleteItem});
         // Padding of 16 horizontal and 42 vertical around a transparent surface with 16 rounded
         // corners.
         Modifier modifier = LayoutAndFileUtils.paddingHorizontalVertical(Modifier.Companion, 16.0F, 42.0F);
         long color = Color2.TRANSPARENT;
         androidx.compose.foundation.shape.RoundedCornerShape shape = PaddingDefaults.ofDpUniform(16.0F);
         // The content lambda gets the filtered list, onAction and close; rememberComposableLambda
         // keeps one lambda object under a fixed key across recompositions.
         ChatListContentLambda content = new ChatListContentLambda(0);
         content.items = items;
         content.onAction = onAction;
         content.onSelect = close;
         VarHandle.storeStoreFence();
         Surfaces.surface(modifier, shape, color, 0L, 8.0F, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(292294015, true, content, composerImpl, 54), composerImpl, 12607878, 104);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart state copies every argument, close included, so a rerun gets the same
         // inputs.
         MessageActionsState state = new MessageActionsState();
         state.text = text;
         state.messageId = messageId;
         state.canSave = canSave;
         state.canOpenIn = canOpenIn;
         state.canShare = canShare;
         state.canDelete = canDelete;
         state.callback = onAction;
         state.content = close;
         VarHandle.storeStoreFence();
         scope.updateScope(state);
      }

   }

   /**
    * Renders value through the ContentSlot2 passed as slot, giving it a remembered lambda that
    * captures layout, index and value; slot must be a ContentSlot2 or the cast fails.
    */
   public static final void showInSlot(final LayoutMeasure layout, final Object slot, final int index, final Object value, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1439843069);
      int dirty = changed | (composerImpl.changed(layout) ? 4 : 2) | (composerImpl.changed(slot) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(value) ? 2048 : 1024);
      // 1171 keeps bit 0 plus the unchanged bits of layout, slot, index and value, which sum to
      // 2+16+128+1024 = 1170.
      if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         ContentSlot2 contentSlot = (ContentSlot2)slot;
         ComposableLambdaImpl3 lambda = new ComposableLambdaImpl3(7);
         lambda.firstCapture = layout;
         lambda.index = index;
         lambda.secondCapture = value;
         VarHandle.storeStoreFence();
         contentSlot.render(value, ComposableLambdaKt.rememberComposableLambda(980966366, true, lambda, composerImpl, 54), composerImpl, 48);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ComposableInvoker4 invoker = new ComposableInvoker4(9);
         invoker.firstArg = layout;
         invoker.secondArg = slot;
         // index is stored in the field named changedFlags.
         invoker.changedFlags = index;
         invoker.thirdArg = value;
         VarHandle.storeStoreFence();
         scope.updateScope(invoker);
      }

   }

   /**
    * Returns a copy of typeface made bolder or lighter by the configuration's font weight
    * adjustment, or null when there is nothing to adjust.
    */
   public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
      int adjustment;
      // Integer.MAX_VALUE is Configuration's undefined marker and counts as no adjustment.
      if (configuration.fontWeightAdjustment != Integer.MAX_VALUE) {
         adjustment = configuration.fontWeightAdjustment;
      } else {
         adjustment = 0;
      }

      Typeface adjusted;
      // A null typeface or a zero adjustment yields null, not the original typeface, so callers
      // must handle null.
      if ((adjustment != 0 && typeface != null ? 1 : 0) != 0) {
         // Weight is clamped to 1..1000 and italic is kept: 400 with +300 gives 700, while 900
         // with +300 would be 1200 and becomes 1000.
         adjusted = Typeface.create(typeface, kotlin.ranges.RangesKt.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
      } else {
         adjusted = null;
      }

      return adjusted;
   }
}
