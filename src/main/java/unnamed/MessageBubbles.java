/*
 * Both functions follow the Compose compiler's calling convention: a restart group around the
 * body, per-parameter change bits merged into dirty so unchanged calls can be skipped, explicit
 * creation or reuse of layout nodes, and a restart object registered so the runtime can call them
 * again. renderBubbleContent derives tail display, minimum width and the status icon from the
 * ChatMessage, and calls renderTail last, inside its inner Row.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.chat.presentation.bubbles.component.SentBubbleContent;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.chat.presentation.bubbles.component.TailPosition;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The sent chat bubble (renderBubbleContent, SentBubble of the first commit) and its tail; the
 * received and attention bubbles are BubbleLayouts'.
 */
public abstract class MessageBubbles {
   /**
    * Draws the slot after the bubble. Without hasTail, a Spacer of width 7 fills it. With hasTail,
    * a Box of width 7 and height 8, offset by -1 on x, holds the tail icon. For a reply that is
    * not deleted, an outline icon in sentBubble color is drawn over the tail.
    */
   public static final void renderTail(boolean hasTail, ChatMessage bubble, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1423680368);
      int dirty;
      // Parameter 0's state lives in bits 1-2 of changed. When the caller left them at 0
      // (unknown), the composer compares the value itself: 4 means changed and 2 means the same.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(hasTail) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Parameter 1 uses bits 4-5 the same way: 32 for a different bubble instance and 16 for the
      // same one.
      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(bubble) ? 32 : 16;
      }

      // The mask 19 selects both slots' "same" bits plus the force bit 0, and 18 means both
      // parameters were reported unchanged. Example: unchanged hasTail and bubble give 2|16 = 18,
      // so the body may be skipped. A changed hasTail gives 4|16 = 20, and 20 & 19 = 16 forces
      // execution.
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Object marker = Composer.Companion.getEmpty();
         if (!hasTail) {
            // Each branch opens a replaceable group with its own key, so flipping hasTail replaces
            // the emitted content instead of reusing the other branch's slots.
            impl.startReplaceableGroup(-59719787);
            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 7.0F), impl, 0);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceableGroup(-59595167);
            Modifier tailModifier = SizeModifiers.height(SizeModifiers.width(ModifierOffsets.offset(Modifier.Companion, -1.0F, 0.0F, 2), 7.0F), 8.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, tailModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node must exist, created while inserting or reused otherwise, before its measure
            // policy, locals, key hash and modifier are set. The endNode below closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            Base32Utils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            Base32Utils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Only a reply that was not deleted gets the theme-dependent tint and the outline
            // overlay.
            boolean isThisDevice = bubble.replyPreview != null && bubble.deletedState == null;
            Painter tail = PainterResources_androidKt.painterResource(R.drawable.message_tail_this, impl, 0);
            long tailTint;
            if (isThisDevice) {
               impl.startReplaceableGroup(-764625021);
               tailTint = DarkThemeCheck.isDarkTheme(impl) ? ColorTokens2.A : ColorTokens2.D;
               impl.endReplaceGroup();
            } else {
               // An empty group is still opened and closed, so both sides of the branch keep the
               // same group structure.
               impl.startReplaceableGroup(-764520334);
               impl.endReplaceGroup();
               tailTint = ColorTokens2.sentBubble;
            }

            IconButtons.icon(tail, null, null, tailTint, impl, 56, 4);
            if (isThisDevice) {
               impl.startReplaceableGroup(-764413539);
               Painter tailBorder = PainterResources_androidKt.painterResource(R.drawable.message_tail_this_outline, impl, 0);
               IconButtons.icon(tailBorder, null, null, ColorTokens2.sentBubble, impl, 56, 4);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceableGroup(-764187704);
               impl.endReplaceGroup();
            }

            impl.endNode();
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no recomposition scope was used. Otherwise, the restart
      // object keeps the arguments and the original changed flags, and the fence makes those
      // writes visible before the object is handed to the scope.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         BubbleLayoutsRestart restart = new BubbleLayoutsRestart(BubbleLayoutsRestart.SENT_TAIL);
         restart.b_3 = hasTail;
         restart.e = bubble;
         restart.d_3 = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Lays out one sent message in three nested nodes. First comes a full-width Row arranged to the
    * end, then an inner Row bounded through widthIn with 300, then a Column with weight 1 holding
    * ChatUtils.TailBubble. avatarLoader, style and clickable are only forwarded to the background
    * content.
    */
   public static final void renderBubbleContent(AvatarUtils avatarLoader, ChatMessage bubble, boolean hasTail, PlaybackState style, long clickable, Function1 onClick, Composer composer, int changed) {
      List reactions = bubble.roles;
      DeletedState quotedContent = bubble.deletedState;
      FileData messageType = bubble.content;
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1521907212);
      int dirty;
      // Each of the six parameters has a three-bit slot starting at bit 1 (masks 6, 48, 384, 3072,
      // 24576, 196608). A zero slot makes the composer compare the value and set that slot's
      // changed or same bit.
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(avatarLoader) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(bubble) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= impl.changed(hasTail) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= impl.changedInstance(style) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= impl.changed(clickable) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
      }

      // The mask 74899 picks every slot's same bit plus the force bit, and 74898 is all six same
      // bits. So the body is skippable only when every parameter is unchanged and recomposition is
      // not forced.
      if (impl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         Object marker = Composer.Companion.getEmpty();
         // Status ordinals 1 and 2 map to the sending icon, 3 to the failed icon and 4 to the sent
         // icon. Any other ordinal, such as 0, gives null, meaning no icon.
         int ordinal = bubble.status.ordinal();
         Integer statusIconRes = ordinal != 1 && ordinal != 2
               ? ordinal != 3 ? ordinal != 4 ? null : Integer.valueOf(R.drawable.message_sent_icon)
               : Integer.valueOf(R.drawable.message_failed_icon) : Integer.valueOf(R.drawable.message_sending_icon);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier base = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         Arrangement.Horizontal outerArrangement = Arrangement.INSTANCE.getEnd();
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(outerArrangement, centerVertically, impl, 6);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposedModifierKt.materializeModifier(impl, base);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Three nodes open in order: the outer Row, the inner Row and the Column. Three endNode
         // calls close them in reverse, and renderTail is emitted after the first of those calls,
         // so it sits beside the Column in the inner Row.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Base32Utils.set(impl, setMeasurePolicy, outerPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Base32Utils.set(impl, setLocalMap, localMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Base32Utils.set(impl, setKeyHash, boxedKeyHash);
         Function1 onNodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Base32Utils.reconcile(impl, onNodeUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Base32Utils.set(impl, setModifier, outerModifier);
         Modifier innerBase = SizeModifiers.widthIn(modifierCompanion, 0.0F, 300.0F, 1);
         MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, impl, 48);
         int innerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier innerModifier = ComposedModifierKt.materializeModifier(impl, innerBase);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Base32Utils.set(impl, setMeasurePolicy, innerPolicy);
         Base32Utils.set(impl, setLocalMap, innerLocalMap);
         Base32Utils.set(impl, setKeyHash, innerKeyHash); Base32Utils.reconcile(impl, onNodeUpdate);
         Base32Utils.set(impl, setModifier, innerModifier);
         boolean systemWithoutReactions = messageType instanceof LiveLocationContent && reactions.isEmpty();
         boolean showTail;
         // A tail is shown only for the first of a group (hasTail is false) and when the content is
         // not a video, a photo, or a live location without role labels.
         if (!hasTail && !(messageType instanceof VideoContent) && !(messageType instanceof ImageContent) && !systemWithoutReactions) {
            showTail = true;
         } else {
            showTail = false;
         }

         boolean frontAlignBubbleContent;
         // Text, incompatible and deleted messages align content to the front and get a minimum
         // width; all others keep 0.
         if (!(messageType instanceof Caption) && !(messageType instanceof IncompatibleMessage) && quotedContent == null) {
            frontAlignBubbleContent = false;
         } else {
            frontAlignBubbleContent = true;
         }

         float xPadding = BubbleSizes.computeWidth(bubble);
         float minWidth;
         if (frontAlignBubbleContent) {
            impl.startReplaceableGroup(320089981);
            // Minimum width is computeWidth minus 16, clamped at 0, or the measured label width if
            // that is larger. Example: a width of 10 gives -6, clamped to 0, so a 40-wide label
            // wins with 40. A width of 120 gives 104, which beats that label.
            float paddedWidth = xPadding - 16.0F;
            float zero = 0.0F;
            float clampedWidth = paddedWidth < zero ? zero : paddedWidth;
            // The label width is measured with sender text only for forwarded messages that are
            // not deleted. It uses the bullet-list style and an altered copy of the label style.
            boolean showSender = bubble.forwarded && quotedContent == null;
            TextStyle primaryStyle = ColorSchemes.bulletListStyle(impl);
            TextStyle secondaryStyle = ColorSchemes.labelStyle(impl);
            float measuredLabelWidth = MediaMessageUtils.measureLabelWidth(reactions, showSender, primaryStyle,
                  TextStyleBridge.copy(secondaryStyle, 0L, 0L, null, FontStyles.of(1), null, 0L, 0, 0L, null, null, 16777207), impl);
            minWidth = Math.max(clampedWidth, measuredLabelWidth);
            impl.endReplaceGroup();
         } else {
            // This empty group keeps the group structure in step with the other branch.
            impl.startReplaceableGroup(320566978);
            impl.endReplaceGroup();
            minWidth = 0.0F;
         }

         // Weight 1 without forced fill lets the Column take the inner Row's remaining width
         // beside the tail slot, with its children aligned to the end.
         Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
         Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), endAlignment, impl, 48);
         int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, weight);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Base32Utils.set(impl, setMeasurePolicy, columnPolicy);
         Base32Utils.set(impl, setLocalMap, columnLocalMap);
         Base32Utils.set(impl, setKeyHash, columnKeyHash); Base32Utils.reconcile(impl, onNodeUpdate);
         Base32Utils.set(impl, setModifier, columnModifier);
         // dirty & 112 isolates the bubble's three-bit slot. That slot is also the second
         // parameter's slot in bubbleModifier and renderTail, so its state passes on unchanged.
         int bubbleFlags = dirty & 112;
         // The 6 fills slot 0 for the constant Modifier.Companion. dirty >> 9 & 896 moves
         // onClick's state from bits 16-18 into bits 7-9, the third parameter's slot.
         Modifier bubbleModifier = BubbleModifiers.bubbleModifier(modifierCompanion, bubble, onClick, impl, bubbleFlags | 6 | dirty >> 9 & 896);
         long bubbleBackgroundColor = ColorTokens2.sentBubble;
         boolean hasSender = bubble.replyPreview != null && quotedContent == null;
         TailPosition position = TailPosition.End;
         // The holder's fields are fenced before the holder goes to ComposableLambdas.remember,
         // which keys each lambda with a fixed number.
         ReplyHeader content = new ReplyHeader(0);
         content.b = bubble;
         content.c = showTail;
         content.d = onClick;
         VarHandle.storeStoreFence();
         ComposableLambda contentLambda = ComposableLambdas.remember(-1984287328, content, impl);
         // The background content carries the computed front alignment, minimum width and status
         // icon, plus the caller's avatarLoader, style and clickable.
         SentBubbleContent backgroundContent = new SentBubbleContent();
         backgroundContent.hasPadding = frontAlignBubbleContent;
         backgroundContent.bubble = bubble;
         backgroundContent.onClick = onClick;
         backgroundContent.horizontalPadding = minWidth;
         backgroundContent.style = avatarLoader;
         backgroundContent.maxLines = statusIconRes;
         backgroundContent.overflow = style;
         backgroundContent.backgroundColor = clickable;
         VarHandle.storeStoreFence();
         ChatUtils.TailBubble(
            bubbleModifier,
            bubbleBackgroundColor,
            bubbleBackgroundColor,
            hasSender,
            showTail,
            position,
            frontAlignBubbleContent,
            xPadding,
            contentLambda,
            ComposableLambdas.remember(95024293, backgroundContent, impl),
            impl,
            807075840
         );
         impl.endNode();
         // renderTail receives showTail rather than hasTail, and only the bubble's slot of dirty,
         // so it checks its boolean itself.
         renderTail(showTail, bubble, impl, bubbleFlags);
         impl.endNode();
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      // The restart object records all six arguments and the original changed flags, so the
      // runtime can run this function again with the same inputs.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.SENT_BUBBLE);
         restart.b = avatarLoader;
         restart.c = bubble;
         restart.d = hasTail;
         restart.e = style;
         restart.f = clickable;
         restart.g = onClick;
         restart.h = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }
}
