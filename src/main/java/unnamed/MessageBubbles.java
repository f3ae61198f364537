package unnamed;


import androidx.compose.ui.Alignment;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melronix.chat.presentation.bubbles.component.SentBubbleContent;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MessageBubbles {
   public static final int[] PAD_LIMBS;
   public static final int[] BASE_LIMBS;
   public static final int[] OFFSET_LIMBS;

   public static final void renderTail(boolean hasTail, ReactionItem bubble, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1423680368);
      int dirty;
      // Bits 1-2 of changed hold hasTail's stability; when they are zero the composer is asked and
      // 4 (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(hasTail) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(bubble) ? 32 : 16;
      }

      // The body is skipped only when both parameters are known unchanged (pattern 18) and bit 0
      // does not force execution.
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         TraceMarker marker = ComposerDefaults.traceMarker;
         // Without a tail, a 7-wide spacer keeps the bubble aligned the same as when a tail is
         // drawn.
         if (!hasTail) {
            impl.startReplaceableGroup(-59719787);
            SpacerKt.Spacer(impl, SizeModifiers.width(Modifier.Companion, 7.0F));
            impl.endReplaceGroup();
         } else {
            impl.startReplaceableGroup(-59595167);
            // The tail box is 7 by 8 and shifted 1 left so it overlaps the bubble edge.
            Modifier tailModifier = SizeModifiers.height(ColorThemeKt.width(OffsetModifiers.offset(Modifier.Companion, -1.0F, 0.0F, 2), 7.0F), 8.0F);
            MeasurePolicy measurePolicy = SurfaceComposable.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, tailModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A fresh node is created on first composition; otherwise the existing node is reused,
            // and the setters below apply to it either way.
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
            // Only a bubble with a sender and no quote gets the theme-dependent tint and the
            // outline overlay.
            boolean isThisDevice = bubble.sender != null && bubble.quote == null;
            PainterDrawer tail = PainterResources_androidKt.painterResource(R.drawable.message_tail_this, impl, 0);
            long tailTint;
            if (isThisDevice) {
               impl.startReplaceableGroup(-764625021);
               tailTint = DarkThemeCheckKt.isDarkTheme(impl) ? ColorTokens.darkTailColor : ColorTokens.lightTailColor;
               impl.endReplaceGroup();
            } else {
               // An empty group is kept on this branch so both branches leave the same group
               // structure.
               impl.startReplaceableGroup(-764520334);
               impl.endReplaceGroup();
               tailTint = ColorTokens.baseColor;
            }

            IconButtonsKt.icon(tail, null, null, tailTint, impl, 56, 4);
            if (isThisDevice) {
               impl.startReplaceableGroup(-764413539);
               PainterDrawer tailBorder = PainterResources_androidKt.painterResource(R.drawable.message_tail_this_outline, impl, 0);
               IconButtonsKt.icon(tailBorder, null, null, ColorTokens.baseColor, impl, 56, 4);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceableGroup(-764187704);
               impl.endReplaceGroup();
            }

            // The first endGroup closes the node, the second the replaceable group.
            impl.endNode();
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original changed bits so recomposition calls this with
         // the same inputs.
         RestartLambda restart = new RestartLambda(4);
         restart.flag = hasTail;
         restart.item = bubble;
         restart.changed = changed;
         // The fence publishes the lambda's fields before the scope can be read from another
         // thread.
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   public static final void renderBubbleContent(AvatarLoader avatarLoader, ReactionItem bubble, boolean hasTail, BubbleStyle style, long clickable, Callback onClick, Composer composer, int changed) {
      List reactions = bubble.reactions;
      QuotedContent quotedContent = bubble.quote;
      MessageContent messageType = bubble.content;
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1521907212);
      int dirty;
      // Each parameter takes a two-bit slot in dirty: avatarLoader 4/2, bubble 32/16, hasTail
      // 256/128, style 2048/1024, clickable 16384/8192, onClick 131072/65536.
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

      // 74898 is the "all unchanged" pattern over the six slots; any difference means
      // recomposition.
      if (impl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         TraceMarker marker = ComposerDefaults.traceMarker;
         int ordinal = bubble.status.ordinal();
         // Status ordinals 1 and 2 show the sending icon, 3 the failed icon, 4 the sent icon, and
         // any other value shows no icon.
         Integer statusIconRes = ordinal != 1 && ordinal != 2
               ? ordinal != 3 ? ordinal != 4 ? null : Integer.valueOf(R.drawable.message_sent_icon)
               : Integer.valueOf(R.drawable.message_failed_icon) : Integer.valueOf(R.drawable.message_sending_icon);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier base = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
         HorizontalArrangement outerArrangement = DimensUtils.outerRowArrangement;
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy outerPolicy = BoxFactory.measurePolicy(outerArrangement, centerVertically, impl, 6);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposedModifierKt.materializeModifier(impl, base);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
         // Bubble width is capped at 300 here; the lower bound 0 leaves it free to shrink.
         Modifier innerBase = ColorThemeKt.widthIn(modifierCompanion, 0.0F, 300.0F, 1);
         RowMeasurePolicy innerPolicy = BoxFactory.measurePolicy(DimensUtils.innerRowArrangement, centerVertically, impl, 48);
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
         boolean systemWithoutReactions = messageType instanceof SystemContent && reactions.isEmpty();
         boolean showTail;
         // A tail is shown only when none is passed in and the content is not a file, an image, or
         // a system message without reactions.
         if (!hasTail && !(messageType instanceof FileContent) && !(messageType instanceof ImageContent) && !systemWithoutReactions) {
            showTail = true;
         } else {
            showTail = false;
         }

         boolean frontAlignBubbleContent;
         // Text, call, and quoted messages align content to the front and get a minimum width; all
         // others keep 0.
         if (!(messageType instanceof TextContent) && !(messageType instanceof CallContent) && quotedContent == null) {
            frontAlignBubbleContent = false;
         } else {
            frontAlignBubbleContent = true;
         }

         float xPadding = BubbleSizes.computeWidth(bubble);
         float minWidth;
         if (frontAlignBubbleContent) {
            impl.startReplaceableGroup(320089981);
            // The width is reduced by 16 and clamped at zero, so a width of 10 gives 0 rather than
            // -6.
            Dp paddedWidth = Dp.of(xPadding - 16.0F);
            Dp zero = Dp.of(0.0F);
            float clampedWidth = (paddedWidth.compareTo(zero) < 0 ? zero : paddedWidth).value;
            boolean showSender = bubble.showSender && quotedContent == null;
            MessageStyle primaryStyle = MessageStyles.primary(impl);
            MessageStyle secondaryStyle = MessageStyles.secondary(impl);
            float measuredLabelWidth = MediaMessageUtils.measureLabelWidth(reactions, showSender, primaryStyle,
                  MessageStyle.copy(secondaryStyle, 0L, 0L, null, IconPreset.of(1), null, 0L, 0, 0L, null, null, 16777207), impl);
            // The minimum width is the larger of the padded bubble width and the measured reaction
            // and label width.
            minWidth = ((Dp)ComparableUtils.maxOf(Dp.of(clampedWidth), Dp.of(measuredLabelWidth))).value;
            impl.endReplaceGroup();
         } else {
            impl.startReplaceableGroup(320566978);
            impl.endReplaceGroup();
            minWidth = 0.0F;
         }

         WeightModifier weight = new WeightModifier(1.0F, false);
         Alignment.Horizontal endAlignment = Alignments.end;
         ColumnMeasurePolicy columnPolicy = RowFactory.measurePolicy(DimensUtils.columnArrangement, endAlignment, impl, 48);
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
         // Keeps only the bubble slot of dirty so the stability info is passed on to children.
         int bubbleFlags = dirty & 112;
         // dirty >> 9 & 896 moves onClick's slot into the third parameter position of
         // bubbleModifier.
         Modifier bubbleModifier = BubbleModifiers.bubbleModifier(modifierCompanion, bubble, onClick, impl, bubbleFlags | 6 | dirty >> 9 & 896);
         long bubbleBackgroundColor = ColorTokens.baseColor;
         boolean hasSender = bubble.sender != null && quotedContent == null;
         TailPosition position = TailPosition.End;
         ContentLambda content = new ContentLambda(1);
         content.item = bubble;
         content.flag = showTail;
         content.callback = onClick;
         VarHandle.storeStoreFence();
         ComposableLambda contentLambda = ComposableLambdas.remember(-1984287328, content, impl);
         SentBubbleContent backgroundContent = new SentBubbleContent();
         backgroundContent.frontAligned = frontAlignBubbleContent;
         backgroundContent.bubble = bubble;
         backgroundContent.onClick = onClick;
         backgroundContent.minWidth = minWidth;
         backgroundContent.avatarLoader = avatarLoader;
         backgroundContent.statusIconRes = statusIconRes;
         backgroundContent.style = style;
         backgroundContent.clickable = clickable;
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
         // The tail is drawn after the column closes, so it sits beside the bubble in the inner
         // row.
         renderTail(showTail, bubble, impl, bubbleFlags);
         impl.endNode();
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         BubbleRestartLambda restart = new BubbleRestartLambda(1);
         restart.avatarLoader = avatarLoader;
         restart.bubble = bubble;
         restart.flag = hasTail;
         restart.style = style;
         restart.clickable = clickable;
         restart.onClick = onClick;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   // Adds two 128-bit values and reduces once when the sum overflows or reaches PAD_LIMBS.
   public static void add(int[] x, int[] y, int[] z) {
      long c = ((long)x[0] & 4294967295L) + ((long)y[0] & 4294967295L);
      z[0] = (int)c;
      c = ((long)x[1] & 4294967295L) + ((long)y[1] & 4294967295L) + (c >>> 32);
      z[1] = (int)c;
      c = ((long)x[2] & 4294967295L) + ((long)y[2] & 4294967295L) + (c >>> 32);
      z[2] = (int)c;
      c = ((long)x[3] & 4294967295L) + ((long)y[3] & 4294967295L) + (c >>> 32);
      int z3 = z[3] = (int)c;
      if ((int)(c >>> 32) == 0 && (z3 >>> 1 < 2147483646 || !BackgroundModifiers.isAtLeast(z, PAD_LIMBS))) {
         return;
      }

      // A single addOne is enough because both inputs are assumed below PAD_LIMBS, so the sum is
      // below twice that.
      addOne(z);
   }

   /**
    * Adds 1 to the low limb and 2 to the top limb, rippling the carry through limbs 1 and 2.
    */
   public static void addOne(int[] z) {
      long c = ((long)z[0] & 4294967295L) + 1L;
      z[0] = (int)c;
      c = c >> 32;
      if (c != 0L) {
         c += (long)z[1] & 4294967295L;
         z[1] = (int)c;
         c = (c >> 32) + ((long)z[2] & 4294967295L);
         z[2] = (int)c;
         c = c >> 32;
      }

      // The top-limb carry out is dropped; callers rely on it cancelling the overflow they reduce.
      z[3] = (int)(((long)z[3] & 4294967295L) + 2L + c);
   }

   public static final NavController findNavController(Fragment fragment) {
      // Each ancestor is checked, and also the primary navigation fragment of its manager, so a
      // sibling NavHostFragment is found too.
      for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
         if (current instanceof NavHostFragment) {
            return ((NavHostFragment)current).A();
         }

         Fragment candidate = current.getParentFragmentManager().z;
         if (candidate instanceof NavHostFragment) {
            return ((NavHostFragment)candidate).A();
         }
      }

      // Falls back to the fragment's own view when no NavHostFragment is an ancestor.
      View view = fragment.getView();
      if (view != null) {
         return ViewNavigation.findNavController(view);
      }

      DialogFragment dialogFragment;
      if (fragment instanceof DialogFragment) {
         dialogFragment = (DialogFragment)fragment;
      } else {
         dialogFragment = null;
      }

      Dialog dialog;
      Window window;
      View decorView;
      // A dialog fragment's content lives in its own window, so its decor view is searched when
      // the fragment has no view.
      if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && (window = dialog.getWindow()) != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      if (decorView != null) {
         return ViewNavigation.findNavController(decorView);
      }

      // fail throws, so the null return is never reached.
      IllegalStateHelper.fail(StringJoins.concat("Fragment ", fragment, " does not have a NavController set"));
      return null;
   }

   public static void multiply(int[] x, int[] y, int[] z) {
      // An 8-limb buffer holds the full 256-bit product before reduce folds it back.
      int[] tt = new int[8];
      BackgroundModifiers.multiplyRaw(x, y, tt);
      reduce(tt, z);
   }

   // Folds a 256-bit intermediate back into four limbs.
   public static void reduce(int[] xx, int[] z) {
      long x08 = (long)xx[0] & 4294967295L;
      long x18 = (long)xx[1] & 4294967295L;
      long x28 = (long)xx[2] & 4294967295L;
      long x38 = (long)xx[3] & 4294967295L;
      long x4 = (long)xx[4] & 4294967295L;
      long x5 = (long)xx[5] & 4294967295L;
      long x6 = (long)xx[6] & 4294967295L;
      long x7 = (long)xx[7] & 4294967295L;
      // Upper limbs are folded in from the top down, each doubled once per level, so t4 already
      // carries x5, x6, and x7.
      long t6 = x6 + (x7 << 1);
      long t5 = x5 + (t6 << 1);
      long t4 = x4 + (t5 << 1);
      long c = x08 + t4;
      z[0] = (int)c;
      c = x18 + t5 + (c >>> 32);
      z[1] = (int)c;
      c = x28 + t6 + (c >>> 32);
      z[2] = (int)c;
      // Limb 3 also takes x7 and twice t4, matching the 2 added to the top limb when reducing.
      c = x38 + x7 + (t4 << 1) + (c >>> 32);
      z[3] = (int)c;
      // Whatever carried past limb 3 is folded back in by addCarry.
      addCarry((int)(c >>> 32), z);
   }

   public static void addCarry(int c, int[] z) {
      long next;
      // Repeats until no carry is left; each pass adds the carry to limb 0 and twice it to limb 3.
      for (; c != 0; c = (int)(next >> 32)) {
         long v = (long)c & 4294967295L;
         long c2 = ((long)z[0] & 4294967295L) + v;
         z[0] = (int)c2;
         c2 = c2 >> 32;
         if (c2 != 0L) {
            c2 += (long)z[1] & 4294967295L;
            z[1] = (int)c2;
            c2 = (c2 >> 32) + ((long)z[2] & 4294967295L);
            z[2] = (int)c2;
            c2 = c2 >> 32;
         }

         next = ((long)z[3] & 4294967295L) + (v << 1) + c2;
         z[3] = (int)next;
      }
   }

   public static void square(int[] x, int[] z) {
      int[] tt = new int[8];
      BackgroundModifiers.squareRaw(x, tt);
      reduce(tt, z);
   }

   /**
    * Squares n times in total; n of 1 or less still squares once.
    */
   public static void squareTimes(int n, int[] x, int[] z) {
      int[] tt = new int[8];
      BackgroundModifiers.squareRaw(x, tt);
      reduce(tt, z);

      while(true) {
         --n;
         if (n <= 0) {
            break;
         }

         // Squaring in place is allowed because squareRaw reads z completely into tt first.
         BackgroundModifiers.squareRaw(z, tt);
         reduce(tt, z);
      }

   }

   public static void subtract(int[] x, int[] y, int[] z) {
      // A borrow from subtractRaw is undone by subtracting 1 from limb 0 and 2 from limb 3, the
      // opposite of addOne.
      if (BackgroundModifiers.subtractRaw(x, y, z) != 0) {
         long i = ((long)z[0] & 4294967295L) - 1L;
         z[0] = (int)i;
         i = i >> 32;
         if (i != 0L) {
            i += (long)z[1] & 4294967295L;
            z[1] = (int)i;
            i = (i >> 32) + ((long)z[2] & 4294967295L);
            z[2] = (int)i;
            i = i >> 32;
         }

         z[3] = (int)(((long)z[3] & 4294967295L) - 2L + i);
      }

   }

   static {
      // PAD_LIMBS is least significant limb first; add compares its sums against it.
      int[] limbs = new int[]{-1, -1, -1, -3};
      PAD_LIMBS = limbs;
      limbs = new int[]{1, 0, 0, 4, -2, -1, 3, -4};
      BASE_LIMBS = limbs;
      limbs = new int[]{-1, -1, -1, -5, 1, 0, -4, 3};
      OFFSET_LIMBS = limbs;
   }
}
