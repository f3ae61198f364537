/*
 * Compose UI for chat screens plus text cursor helpers. actionRow draws a tappable full-width row
 * with an optional icon and a label, and baseModifiers draws a 4:3 video thumbnail tile with
 * rounded corners, a progress or play overlay and an optional status badge. Both fold each
 * argument's change state into a dirty mask, skip the body when nothing changed, otherwise emit
 * layout nodes in a fixed order, and finally register a lambda that re-invokes them with the same
 * arguments. nextCursorBoundary and prevCursorBoundary find cursor moves that keep characters
 * whole, preferring emoji spans once EmojiCompat has loaded.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.compose.foundation.layout.Arrangement;
import android.graphics.Bitmap;
import android.text.Spanned;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;

import com.melronix.messenger.R;
import com.melronix.utils.ThumbnailLoader;

import java.lang.invoke.VarHandle;
import java.text.BreakIterator;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class MediaComposablesKt {

  public static final void actionRow(String tag, Integer id, int content, boolean attribute, Function0 onClick, Composer $composer, int $$changedPrimary) {
    // Fails fast with a NullPointerException on a null tag or click handler; id may be null.
    tag.getClass();
    onClick.getClass();
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(-1488101524);
    int $dirty = $$changedPrimary;
    // Each argument owns a group of bits in the mask, e.g. 4 or 2 for tag and 32 or 16 for id,
    // meaning changed or unchanged; tag and attribute are only probed when the caller has not
    // already supplied their state.
    if (($$changedPrimary & 6) == 0) {
      $dirty |= ($composer2.changed(tag)) ? 4 : 2;
    }
    $dirty |= ($composer2.changed(id)) ? 32 : 16;
    $dirty |= ($composer2.changed(content)) ? 256 : 128;
    if (($$changedPrimary & 3072) == 0) {
      $dirty |= ($composer2.changed(attribute)) ? 2048 : 1024;
    }
    $dirty |= ($composer2.changedInstance(onClick)) ? 16384 : 8192;
    // 9363 selects every unchanged bit plus bit 0: if all five arguments are unchanged the masked
    // value is 2+16+128+1024+8192 = 9362 and the body may be skipped, while a changed onClick
    // turns 8192 into 16384, giving 1170, so the row is rebuilt.
    if (!($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1))) {
      $composer2.skipToGroupEnd();
      ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
      // The scope is null when nothing can recompose this call; otherwise it stores the original
      // arguments and caller flags so a later recomposition calls actionRow again.
      if (recomposeScope != null) {
        ComposeLambdaInvoker2 updater2 = new ComposeLambdaInvoker2(1);
        updater2.label = tag;
        updater2.state = id;
        updater2.modifiers = content;
        updater2.enabled = attribute;
        updater2.content = onClick;
        updater2.changedFlags = $$changedPrimary;
        // Orders the field writes before the object is published to the scope.
        VarHandle.storeStoreFence();
        recomposeScope.updateScope(updater2);
        return;
      }
      return;
    }
    long tint;
    ComposableKey key = ComposeDefaults.sourceKey;
    // The two branches use distinct replace-group keys so switching attribute swaps slot groups
    // rather than reusing the other branch's; a highlighted row ignores night mode.
    if (attribute) {
      $composer2.startReplaceGroup(620091355);
      $composer2.endReplaceGroup();
      tint = ColorTokens2.HIGHLIGHT;
    } else {
      $composer2.startReplaceGroup(620125331);
      tint = DarkThemeCheck.isNightMode($composer2) ? ColorTokens2.TEXT_DARK : ColorTokens2.TEXT_LIGHT;
      $composer2.endReplaceGroup();
    }
    long iconColor = tint;
    // Outermost to innermost: full width, 52 height, the element built from onClick, 16 and 12
    // padding, then the test tag; the padding sits inside the onClick element, so that element
    // spans the whole 52-high row.
    Modifier targetModifier = TestTagKt.testTag(PaddingModifiers.padding(ComposeTextHelpers.applySemantics(ColorTheme.paddingAll(ColorTheme.fillHorizontal(Modifier.Companion, 1.0f), 52.0f), false, null, null, onClick, 15), 16.0f, 12.0f), tag);
    Arrangement.Horizontal arrangement = DimensUtils.spacedBy(16.0f);
    // Children are spaced 16 apart and centred vertically within the row.
    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignments.VERTICAL_BIAS_CENTER, $composer2, 54);
    int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, targetModifier);
    Function0 factory = ComposeUiNode.Companion.getConstructor();
    // A fresh node is created only while inserting; on recomposition the existing node is reused
    // and the setters below update it only when their values differ.
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory);
    } else {
      $composer2.useNode();
    }
    Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
    Base32Utils.updateIfChanged($composer2, function2, measurePolicy);
    Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    Base32Utils.updateIfChanged($composer2, function22, localMap);
    Integer keyHashValue = Integer.valueOf(keyHash);
    Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    Base32Utils.updateIfChanged($composer2, function23, (Object) keyHashValue);
    Function1 callback3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    Base32Utils.dispatchEvent($composer2, callback3);
    Function2 function24 = ComposeUiNode.Companion.getSetModifier();
    Base32Utils.updateIfChanged($composer2, function24, materialized);
    // With no icon id an empty group is still opened so the group structure matches between both
    // cases.
    if (id != null) {
      $composer2.startReplaceGroup(463942734);
      // $dirty >> 3 & 14 moves id's change bits from 16-32 down to 2-4, the slot painterResource
      // uses for its first argument; the content description is the label text followed by "
      // action icon".
      IconButtons.icon(PainterResources_androidKt.painterResource(id.intValue(), $composer2, $dirty >> 3 & 14), StringFormat.concatStrings(StringResources.stringResource(content, $composer2), " action icon"), null, iconColor, $composer2, 8, 4);
      $composer2.endReplaceGroup();
    } else {
      $composer2.startReplaceGroup(464138778);
      $composer2.endReplaceGroup();
    }
    // The label shares the icon colour and uses the body text style.
    TextComposable.text(StringResources.stringResource(content, $composer2), null, iconColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.bodyStyle($composer2), $composer2, 0, 0, 131066);
    // Closes the row node opened above; the restart group is closed after it.
    $composer2.endNode();
    ScopeUpdateScope recomposeScope2 = $composer2.endRestartGroup();
    if (recomposeScope2 != null) {
      ComposeLambdaInvoker2 updater22 = new ComposeLambdaInvoker2(1);
      updater22.label = tag;
      updater22.state = id;
      updater22.modifiers = content;
      updater22.enabled = attribute;
      updater22.content = onClick;
      updater22.changedFlags = $$changedPrimary;
      VarHandle.storeStoreFence();
      recomposeScope2.updateScope(updater22);
    }
  }

    public static final void baseModifiers(
            Modifier modifier,
            VideoContent param,
            String description,
            boolean isMultiMessageStart,
            boolean isMultiMessageEnd,
            boolean isHighlighted,
            boolean showCaption,
            Function0 onTap,
            Function0 onLongPress,
            Function0 onDoubleTapped,
            Composer $composer,
            int defaultValue)
    {
        // param and the three gesture callbacks are required; modifier and description are not
        // checked here.
        param.getClass();
        onTap.getClass();
        onLongPress.getClass();
        onDoubleTapped.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(514903244);
        int changedPrimary;
        // Ten arguments, three bits each from bit 1 upward, follow the same changed or unchanged
        // encoding as actionRow; slots the caller already filled are kept as passed.
        if ((defaultValue & 6) == 0) {
            changedPrimary = ($composer2.changed(modifier) ? 4 : 2) | defaultValue;
        } else {
            changedPrimary = defaultValue;
        }
        if ((defaultValue & 48) == 0) {
            changedPrimary |= $composer2.changedInstance(param) ? 32 : 16;
        }
        if ((defaultValue & 384) == 0) {
            changedPrimary |= $composer2.changed(description) ? 256 : 128;
        }
        if ((defaultValue & 3072) == 0) {
            changedPrimary |= $composer2.changed(isMultiMessageStart) ? 2048 : 1024;
        }
        if ((defaultValue & 24576) == 0) {
            changedPrimary |= $composer2.changed(isMultiMessageEnd) ? 16384 : 8192;
        }
        if ((196608 & defaultValue) == 0) {
            changedPrimary |= $composer2.changed(isHighlighted) ? 131072 : 65536;
        }
        if ((1572864 & defaultValue) == 0) {
            changedPrimary |= $composer2.changed(showCaption) ? 1048576 : 524288;
        }
        if ((12582912 & defaultValue) == 0) {
            changedPrimary |= $composer2.changedInstance(onTap) ? 8388608 : 4194304;
        }
        if ((100663296 & defaultValue) == 0) {
            changedPrimary |= $composer2.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        if ((defaultValue & 805306368) == 0) {
            changedPrimary |= $composer2.changedInstance(onDoubleTapped) ? 536870912 : 268435456;
        }
        // 306783379 picks bit 0 and the ten unchanged bits; XOR with 306783378 is zero only when
        // every argument is unchanged and bit 0 is clear, which is when the body may be skipped.
        if (!($composer2.shouldExecute(((306783379 & changedPrimary) ^ 306783378) != 0, changedPrimary & 1))) {
            $composer2.skipToGroupEnd();
            ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
            if ($this$end$iv != null) {
                MediaThumbnailInvoker block = new MediaThumbnailInvoker(1);
                block.modifier = modifier;
                block.media = param;
                block.description = description;
                block.isMultiMessageStart = isMultiMessageStart;
                block.isMultiMessageEnd = isMultiMessageEnd;
                block.isHighlighted = isHighlighted;
                block.showCaption = showCaption;
                block.onTap = onTap;
                block.onLongPress = onLongPress;
                block.onDoubleTapped = onDoubleTapped;
                block.changed = defaultValue;
                VarHandle.storeStoreFence();
                $this$end$iv.updateScope(block);
                return;
            }
            return;
        }
        ComposableKey key = ComposeDefaults.sourceKey;
        // The thumbnail loader comes from the AvatarPlaceholder composition local, and the
        // remembered state supplies bitmap and isLoading for param.url.
        Function2 loader = (Function2) $composer2.consume(AvatarPlaceholder.placeholder);
        ThumbnailState thumbnail = ThumbnailLoader.rememberThumbnail(param.url, loader, $composer2);
        Modifier base$iv2 = ColorTheme.fillHorizontal(modifier, 1.0f);
        // 1.3333334 is 4/3, so a 300-wide tile is 225 high.
        Modifier blur$iv = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(base$iv2, 1.3333334f, false);
        float topStart;
        float topEnd;
        float bottomEnd;
        float bottomStart;
        // Top corners are square when this tile starts a multi-message group and bottom corners
        // when it ends one, otherwise 8; start only gives radii (0, 0, 8, 8).
        if (isMultiMessageStart) {
            topStart = 0.0f;
        } else {
            topStart = 8.0f;
        }
        if (isMultiMessageStart) {
            topEnd = 0.0f;
        } else {
            topEnd = 8.0f;
        }
        if (isMultiMessageEnd) {
            bottomEnd = 0.0f;
        } else {
            bottomEnd = 8.0f;
        }
        if (isMultiMessageEnd) {
            bottomStart = 0.0f;
        } else {
            bottomStart = 8.0f;
        }
        Modifier graphicsLayerWrapper = ClipKt.clip(blur$iv, RoundedCornerShapes.create(topStart, topEnd, bottomEnd, bottomStart));
        // Hands the long-press, double-tap and tap callbacks to applyOffsetLayout, layered on the
        // clipped tile.
        Modifier combinedClickable = ComposeTextHelpers.applyOffsetLayout(
                graphicsLayerWrapper,
                false,
                onLongPress,
                onDoubleTapped,
                onTap, 207);
        androidx.compose.ui.Alignment alignment = Alignments.TOP_START;
        // The outer box aligns children to the top start; the same alignment is reused for the
        // badge box.
        MeasurePolicy base$iv3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
        CompositionLocalMap compositionContext = $composer2.getCurrentCompositionLocalMap();
        Modifier materializeAnchored = ComposedModifierKt.materializeModifier($composer2, combinedClickable);
        // factory and the four node setters are fetched once here and reused for the nested play
        // and badge boxes.
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory);
        } else {
            $composer2.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Base32Utils.updateIfChanged($composer2, setMeasurePolicy, base$iv3);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Base32Utils.updateIfChanged($composer2, setLocalMap, compositionContext);
        Integer keyHashValue = Integer.valueOf(keyHash);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Base32Utils.updateIfChanged($composer2, setKeyHash, keyHashValue);
        Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Base32Utils.dispatchEvent($composer2, nodeCallback);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Base32Utils.updateIfChanged($composer2, setModifier, materializeAnchored);
        Bitmap bitmap = thumbnail.bitmap;
        // No image is drawn until the bitmap arrives, yet an empty group keeps the slot layout
        // stable.
        if (bitmap == null) {
            $composer2.startReplaceGroup(-1702833696);
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(-1702833695);
            Modifier.Companion companion = Modifier.Companion;
            Modifier colorValue = ColorTheme.FillBoth;
            companion.then(colorValue);
            // The bitmap is cropped to fill the whole tile.
            AsyncImages.asyncImage(bitmap, null, colorValue, null, ContentScale.Companion.getCrop(), $composer2, 1573296, 4024);
            $composer2.endReplaceGroup();
        }
        boolean isLoading = thumbnail.isLoading;
        androidx.compose.ui.Alignment center = Alignments.CENTER;
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // While loading, a 36-unit circular indicator with a 2-unit stroke sits centred; once
        // loading ends a 48-unit overlay box with a play icon is shown, even if no bitmap was
        // obtained.
        if (isLoading) {
            $composer2.startReplaceGroup(-1702560275);
            Modifier progressModifier = boxScope.align(ColorTheme.size(Modifier.Companion, 36.0f), center);
            long iconColor = ColorTokens2.ON_MEDIA;
            ProgressIndicators.circular(progressModifier, iconColor, 2.0f, 0L, 1, 0.0f, $composer2, 384, 40);
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(-1702257064);
            Modifier base$iv5 = BackgroundModifiers.background(ColorTheme.size(boxScope.align(Modifier.Companion, center), 48.0f), ColorTokens2.MEDIA_OVERLAY, PaddingDefaults.DEFAULT_PADDING);
            MeasurePolicy base$iv6 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeAnchored2 = ComposedModifierKt.materializeModifier($composer2, base$iv5);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Base32Utils.updateIfChanged($composer2, setMeasurePolicy, base$iv6);
            Base32Utils.updateIfChanged($composer2, setLocalMap, compositionContext2);
            Base32Utils.set($composer2, setKeyHash, keyHash2); Base32Utils.reconcile($composer2, nodeCallback);
            Base32Utils.updateIfChanged($composer2, setModifier, materializeAnchored2);
            IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.play_icon, $composer2, 0), null, null, ColorTokens2.ON_MEDIA, $composer2, 56, 4);
            // Closes the play box before its replace group ends.
            $composer2.endNode();
            $composer2.endReplaceGroup();
        }
        // A highlighted tile adds a bottom-end badge, inset 6 from the edges, with a rounded
        // overlay background, 6 and 2 inner padding and the description text.
        if (isHighlighted) {
            $composer2.startReplaceGroup(-1701657307);
            Modifier base$iv8 = PaddingModifiers.padding(BackgroundModifiers.background(LayoutAndFileUtils.paddingAll(boxScope.align(Modifier.Companion, Alignments.BOTTOM_END), 6.0f), ColorTokens2.MEDIA_OVERLAY, Shapes.rounded(8.0f)), 6.0f, 2.0f);
            MeasurePolicy base$iv9 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash3 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeAnchored3 = ComposedModifierKt.materializeModifier($composer2, base$iv8);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Base32Utils.updateIfChanged($composer2, setMeasurePolicy, base$iv9);
            Base32Utils.updateIfChanged($composer2, setLocalMap, compositionContext3);
            Base32Utils.set($composer2, setKeyHash, keyHash3); Base32Utils.reconcile($composer2, nodeCallback);
            Base32Utils.updateIfChanged($composer2, setModifier, materializeAnchored3);
            // changedPrimary >> 3 & 0x70070 moves description's bits 7-9 to 4-6 and showCaption's
            // bits 19-21 to 16-18, the slots of MessageStatusText's second and sixth arguments; a
            // changed showCaption, 1048576, becomes 131072.
            MediaMessageUtils.MessageStatusText(null, description, ColorTokens2.ON_MEDIA, 0L, null, showCaption, $composer2, changedPrimary >> 3 & 0x70070, 25);
            $composer2.endNode();
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(-1701093200);
            $composer2.endReplaceGroup();
        }
        // Closes the outer tile box after its nested boxes have been closed.
        $composer2.endNode();
        ScopeUpdateScope recomposeScope4 = $composer2.endRestartGroup();
        // Registers a MediaThumbnailInvoker with the original arguments and caller flags so
        // recomposition re-enters this function.
        if (recomposeScope4 != null) {
            MediaThumbnailInvoker decoratorAnimation2 = new MediaThumbnailInvoker(1);
            decoratorAnimation2.modifier = modifier;
            decoratorAnimation2.media = param;
            decoratorAnimation2.description = description;
            decoratorAnimation2.isMultiMessageStart = isMultiMessageStart;
            decoratorAnimation2.isMultiMessageEnd = isMultiMessageEnd;
            decoratorAnimation2.isHighlighted = isHighlighted;
            decoratorAnimation2.showCaption = showCaption;
            decoratorAnimation2.onTap = onTap;
            decoratorAnimation2.onLongPress = onLongPress;
            decoratorAnimation2.onDoubleTapped = onDoubleTapped;
            decoratorAnimation2.changed = defaultValue;
            VarHandle.storeStoreFence();
            recomposeScope4.updateScope(decoratorAnimation2);
        }
    }

    /**
     * Returns the offset after the character at offset, jumping over a whole emoji when
     * EmojiCompat finds one there; otherwise BreakIterator's character boundaries decide, e.g.
     * offset 0 in "ab" gives 1, and an offset already at the end gives BreakIterator.DONE, -1.
     */
    public static final int nextCursorBoundary(int offset, String text)
    {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer cursorBoundary = null;
        if (emojiCompat != null) {
            // EmojiCompat.getEmojiEnd checks the state and the text and gives -1 when no emoji covers
            // offset (its span lookup and scan are internal to emoji2).
            int spanEnd = emojiCompat.getEmojiEnd(text, offset);
            Integer boundary = spanEnd;
            if (spanEnd != -1) {
                cursorBoundary = boundary;
            }
        }
        if (cursorBoundary != null) {
            return cursorBoundary;
        }
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(text);
        return instance.following(offset);
    }

    /**
     * Mirror of nextCursorBoundary: the emoji lookup probes offset - 1, clamped to 0, so an emoji
     * ending right before offset is found and its start returned; without one,
     * BreakIterator.preceding gives the previous character boundary, e.g. 1 for offset 2 in "ab",
     * or DONE (-1) at offset 0.
     */
    public static final int prevCursorBoundary(int offset, String text)
    {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer cursorBoundary = null;
        if (emojiCompat != null) {
            Integer emojiStart = emojiCompat.getEmojiStart(text, Math.max(0, offset - 1));
            if (emojiStart.intValue() != -1) {
                cursorBoundary = emojiStart;
            }
        }
        if (cursorBoundary != null) {
            return cursorBoundary;
        }
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(text);
        return instance.preceding(offset);
    }

    // Only returns the emoji support once it has finished loading.
    public static final EmojiCompat getEmojiCompat() {
        // EmojiCompat.get throws when nothing is configured, hence the check first; load state 1
        // is LOAD_STATE_SUCCEEDED, so a loading or failed instance is treated as absent and
        // callers fall back to BreakIterator.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat instance = EmojiCompat.get();
            if (instance.getLoadState() == 1) {
                return instance;
            }
        }
        return null;
    }
}
