/*
 * Compose UI for listing chat members and reporting an error: a snackbar launcher, a scrolling row
 * of member chips, a single chip, a full member row, a dot separator, and two plain string helpers
 * for query matching and highlighting. Each composable opens a restart group, packs per-parameter
 * change state into dirty bit words, and skips its body when nothing changed. It then registers a
 * restart object holding the resolved arguments. Avatars load through a LaunchedEffect into a
 * remembered MutableState, and a same-size spacer stands in until a Bitmap arrives. memberItem
 * decides which detail texts to show with matchesSearch and draws them with highlightMatches.
 */
package com.melronix.components;

import android.graphics.Bitmap;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import unnamed.MultiCaseLambda;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.CollectionJoiner;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.IconButtons;
import unnamed.CollectionUtilsKt;
import unnamed.IconButtons;
import unnamed.ColorSchemes;
import unnamed.BuilderUtils;
import unnamed.LayoutNodeConstants;
import unnamed.Base32Utils;
import unnamed.LayoutAndFileUtils;
import unnamed.NoOpAction;
import unnamed.ChatComposeLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.ClickableModifiers;
import unnamed.CombinedClickables;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Alignments;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.RangesKt;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ColorTheme;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.IntRange;
import unnamed.ComposeDefaults;
import unnamed.SpanStyleBridge;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Surface2;
import unnamed.MemberItem;
import unnamed.StringResources;
import java.util.Comparator;
import unnamed.PaddingDefaults;
import unnamed.RoundedCornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ComposableInvoker4;
import unnamed.RestartLambda;
import unnamed.ComposableKey;
import unnamed.BitmapImages;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import unnamed.ColorTokens2;

import unnamed.DimensUtils;
import unnamed.DarkThemeCheck;

import androidx.compose.ui.layout.ContentScale;
import unnamed.RemoveIconContent;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.ComposeHelpers2;
import unnamed.Dispatcher2;
import unnamed.BackgroundModifiers;
import unnamed.MemberItemRestart;
import unnamed.SurfaceComposables;
import androidx.compose.runtime.CompositionContext;

import unnamed.ToggleContent;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members and no instance state, so nothing is shared between calls except what
 * the composer remembers in its slot table.
 */
public abstract class MemberComponents {

   /**
    * Emits an empty, full-size Box tagged "error" and launches a coroutine keyed on the host
    * state. The coroutine receives the message, the resolved retry label, the duration and both
    * callbacks. Bit 0x8 of defaults marks onDismiss as omitted and bit 0x10 marks onRetry; an
    * omitted callback becomes null. Each parameter owns a three-bit slot from bit 1 upward: two
    * state bits plus a stability bit, with bit 0 reserved for forcing recomposition.
    */
   public static final void errorSnackbar(Modifier modifier, String errorMessage, SnackbarHostState snackbarHostState, Function0 onDismiss, Function0 onRetry, SnackbarDuration snackbarDuration, Composer composer, int changed, int defaults) {
      // Dereferences the host state so a null argument fails with NullPointerException before any
      // group is opened.
      snackbarHostState.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(25862406);
      // Slot 0 (modifier, bits 1-3) is queried only when the caller left its state bits at 0; 4
      // means different and 2 means same. The message slot (bits 4-6) is always queried, even when
      // the caller already supplied its state.
      int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(errorMessage) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
      }
      int dismissDefault = defaults & 8;
      int dirtyDismiss;
      // An omitted onDismiss gets 0xc00, both state bits set, which marks it static so it never
      // counts as changed; a supplied one is compared by instance.
      if (dismissDefault != 0) {
         dirtyDismiss = dirty | 0xc00;
      } else {
         dirtyDismiss = dirty | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024);
      }
      int retryDefault = defaults & 0x10;
      int dirtyRetry;
      Function0 retry;
      // Same pattern as onDismiss, one slot higher at bits 13-15: an omitted retry is static, a
      // supplied one is compared by identity.
      if (retryDefault != 0) {
         dirtyRetry = dirtyDismiss | 0x6000;
         retry = onRetry;
      } else {
         retry = onRetry;
         dirtyRetry = dirtyDismiss | (composerImpl.changedInstance(onRetry) ? 16384 : 8192);
      }
      // Bit 16 marks the duration slot as same, so the duration argument alone never makes the
      // body run. Whenever defaults are evaluated, the duration is recomputed from retry instead
      // of being taken from the caller.
      int dirtyAll = dirtyRetry | 0x10000;
      boolean noChange = false;
      SnackbarDuration resultDuration;
      Function0 resultRetry;
      Function0 resultDismiss;
      // 0x12493 keeps the force bit and the low state bit of all six slots. The result equals
      // 0x12492 only when every slot reads same or static and force is clear; in that case the
      // body is skipped and the previous output stays.
      if (composerImpl.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
         composerImpl.startDefaults();
         String retryLabel = null;
         int dirtyFinal;
         Function0 dismiss;
         SnackbarDuration duration;
         // Bit 0 of changed set while defaults are still valid means the arguments were already
         // resolved on an earlier pass, so they are reused as they are and defaults are not
         // evaluated again.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            dirtyFinal = dirtyAll & ~0x70000;
            dismiss = onDismiss;
            duration = snackbarDuration;
         } else {
            // A null onDismiss or onRetry is a valid resolved value; downstream code receives null
            // rather than a no-op function.
            if (dismissDefault != 0) {
               dismiss = null;
            } else {
               dismiss = onDismiss;
            }
            if (retryDefault != 0) {
               retry = null;
            }
            // A retry action keeps the snackbar open until the user reacts
            if (retry == null) {
               duration = SnackbarDuration.Short;
            } else {
               duration = SnackbarDuration.Indefinite;
            }
            // Clearing bits 16-18 drops the duration slot from later change checks, since its
            // value now follows retry rather than the caller.
            dirtyFinal = dirtyAll & ~0x70000;
         }
         composerImpl.endDefaults();
         ComposableKey sourceKey = ComposeDefaults.marker;
         // The Box fills the available size and carries the test tag "error". It has no children,
         // so it only provides a layout node for the effect that runs inside it.
         Modifier boxModifier = TestTagKt.testTag(modifier.then(SizeModifiers.fillMaxSize), "error");
         Alignment.Companion.getClass();
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         LayoutNodeConstants.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Standard node emission: a new node is created while the composer is inserting,
         // otherwise the existing node is reused. Measure policy, composition locals, composite
         // key hash and modifier are then written only when they differ from what the node already
         // holds.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer compositeKey = hashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The retry label is read from resources only when a retry action exists; otherwise
         // retryLabel stays null. An empty replace group with its own key stands in for the
         // missing branch, so the composer can tell on the next pass which branch ran before.
         if (retry != null) {
            retryLabel = BuilderUtils.formatWithFlag(composerImpl, 329396426, R.string.retry, composerImpl, false);
         } else {
            composerImpl.startReplaceGroup(1621389521);
            composerImpl.endReplaceGroup();
         }
         // The remembered effect block is rebuilt when host state (0x380 == 256), message (0x70 ==
         // 32), label, duration, onDismiss (0x1c00 == 2048) or onRetry (0xe000 == 16384) differ.
         // Label and duration are checked through the composer, because they are derived here and
         // have no caller slot.
         boolean invalid = (dirtyFinal & 0x380) == 256 | (dirtyFinal & 0x70) == 32 | composerImpl.changed(retryLabel) | composerImpl.changed(duration.ordinal())
               | (dirtyFinal & 0x1c00) == 2048 | ((dirtyFinal & 0xe000) == 16384 ? true : noChange);
         Object remembered = composerImpl.rememberedValue();
         Object effect;
         cached: {
            if (!invalid) {
               Composer.Companion.getClass();
               // Composer.Empty marks a slot that has never been written. Reusing a stored block
               // avoids allocating a new one on every recomposition.
               if (remembered != Composer.Companion.getEmpty()) {
                  effect = remembered;
                  resultDuration = duration;
                  resultRetry = retry;
                  resultDismiss = dismiss;
                  break cached;
               }
            }
            resultDuration = duration;
            resultDismiss = dismiss;
            resultRetry = retry;
            effect = new ErrorSnackbarKt$ErrorSnackbar$1$1$1(snackbarHostState, errorMessage, retryLabel, resultDuration, resultDismiss, resultRetry, null);
            composerImpl.updateRememberedValue(effect);
         }
         // LaunchedEffect relaunches only when its key, the host state, differs from the previous
         // composition. A block rebuilt for a new message with the same host state is stored here,
         // but it does not replace a coroutine that is still running under the same key.
         EffectsKt.LaunchedEffect(snackbarHostState, (Function2) effect, composerImpl, 0);
         composerImpl.endNode();
      } else {
         // The skip path keeps the previous UI and passes the raw callbacks and duration on to the
         // restart object.
         composerImpl.skipToGroupEnd();
         resultDismiss = onDismiss;
         resultDuration = snackbarDuration;
         resultRetry = retry;
      }
      // endRestartGroup returns a scope only when the body read snapshot state. The restart object
      // then calls this function again with the resolved callbacks and duration and the original
      // changed and defaults flags.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         RestartLambda restart = new RestartLambda(2);
         restart.modifier = modifier;
         restart.message = errorMessage;
         restart.hostState = snackbarHostState;
         restart.onDismiss = resultDismiss;
         restart.onRetry = resultRetry;
         restart.duration = resultDuration;
         restart.changedFlags = changed;
         restart.defaultFlags = defaults;
         // The store-store fence orders the field writes above before the object is handed to the
         // scope, so a recomposer on another thread never sees it half filled.
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Shows chips in a LazyRow over a theme-dependent surface colour, 4 dp apart and centred
    * vertically, with a remembered scroll state starting at item 0, offset 0. Item content is a
    * remembered lambda capturing chips, loader and onRemoveChip. A second effect receives the
    * chips and the scroll state.
    */
   public static final void horizontalMemberChipsList(Modifier modifier, AvatarUtils loader, ArrayList chips, Function1 onRemoveChip, Composer composer, int changed) {
      // Fails fast with NullPointerException on a null modifier.
      modifier.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1836534335);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 0x40 is the loader slot's stability flag: when set, change is judged by instance
         // identity through changedInstance rather than by equals through changed.
         dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(loader) : composerImpl.changedInstance(loader)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // The chips list and the remove callback are always compared by identity. A new list
         // object therefore reads as changed even when its contents are equal.
         dirty |= composerImpl.changedInstance(chips) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onRemoveChip) ? 2048 : 1024;
      }
      boolean noChange = false;
      // 0x493 covers the force bit plus the low state bit of the four slots; 1170 (0x492) means
      // every slot reads same or static with force clear, so the body can be skipped.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         ComposableKey sourceKey = ComposeDefaults.marker;
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
         Modifier rowModifier = BackgroundModifiers.background(modifier, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.surfaceDark : ColorTokens2.surfaceLight, RectangleShapeKt.getRectangleShape());
         Arrangement.HorizontalOrVertical arrangement = DimensUtils.spacedBy(4.0F);
         Alignment.Companion.getClass();
         PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 0.0F, 0.0F, 0.0F);
         boolean chipsChanged = composerImpl.changedInstance(chips);
         // The loader counts as changed when its slot reads different (0x70 == 32), or when it is
         // unstable (0x40) and a different instance. The chips and onRemoveChip parts are computed
         // the same way.
         boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(loader)) | chipsChanged | ((dirty & 0x1c00) == 2048 ? true : noChange);
         Object content = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         cachedContent: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (content != empty) {
                  break cachedContent;
               }
            }
            // The item content is rebuilt only when loader, chips or onRemoveChip changed.
            // Otherwise the remembered lambda is passed again, so lazyRow receives an identical
            // content function and can skip its own work.
            MultiCaseLambda lambda = new MultiCaseLambda(27);
            content = lambda;
            lambda.captureOne = chips;
            lambda.captureTwo = loader;
            lambda.captureThree = onRemoveChip;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(content);
         }
         Function1 listContent = (Function1) content;
         Surface2.lazyRow(rowModifier, listState, contentPadding, arrangement, Alignments.centerVertically, null, false, null, listContent, composerImpl, 221568, 456);
         // changed(listState) compares with equals; the effect block is rebuilt when the chips
         // instance or the scroll state differ.
         boolean effectInvalid = composerImpl.changedInstance(chips) | composerImpl.changed(listState);
         Object effect = composerImpl.rememberedValue();
         cachedEffect: {
            if (!effectInvalid) {
               Composer.Companion.getClass();
               if (effect != empty) {
                  break cachedEffect;
               }
            }
            effect = new HorizontalMemberChipsListKt$HorizontalMemberChipsList$3$1(chips, listState, null);
            composerImpl.updateRememberedValue(effect);
         }
         // The effect is keyed on chips. LaunchedEffect compares keys with equals, so a new list
         // with equal contents keeps the running coroutine. A list whose contents differ cancels
         // it and starts the stored block.
         EffectsKt.LaunchedEffect(chips, (Function2) effect, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object recalls this function with the same four arguments and the caller's
         // changed flags.
         ChatComposeLambda restart = new ChatComposeLambda(11);
         restart.arg3 = modifier;
         restart.arg1 = loader;
         restart.arg2 = chips;
         restart.arg4 = onRemoveChip;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Draws one rounded chip: avatar or placeholder, the member name, and a remove button when
    * chip.removable is true. The avatar bitmap lives in a MutableState remembered once per call
    * site. An effect keyed on chip receives the chip, the loader and that state.
    */
   public static final void memberChip(AvatarUtils loader, MemberItem chip, Function0 onRemove, Composer composer, int changed) {
      // Both checks throw NullPointerException on null input before any group is opened.
      chip.getClass();
      onRemove.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-528485179);
      // Loader (bits 1-3) is queried only when its state bits are unset; chip (bits 4-6) is always
      // compared with equals; onRemove (bits 7-9) is compared by identity unless the caller
      // already set its state.
      int dirty = ((changed & 6) == 0 ? (composerImpl.changed(loader) ? 4 : 2) | changed : changed) | (composerImpl.changed(chip) ? 32 : 16);
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onRemove) ? 256 : 128) : dirty;
      // 0x93 is the force bit plus the low bits of the three slots; 146 (0x92) means all three
      // read same or static.
      if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
         ComposableKey sourceKey = ComposeDefaults.marker;
         Object avatarState = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (avatarState == empty) {
            // The state starts as null, so the placeholder is shown until the effect stores a
            // bitmap. It has no keys, so it survives recompositions for as long as the chip stays
            // in composition.
            avatarState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(avatarState);
         }
         MutableState avatar = (MutableState) avatarState;
         // The effect block is rebuilt when the loader slot (bits 1-3) equals 4 or the chip slot
         // (bits 4-6) equals 32, both meaning different. onRemove plays no part in the block.
         int invalid = ((dirtyAll & 0xe) != 4 ? 0 : 1) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
         Object effect = composerImpl.rememberedValue();
         if (invalid != 0 || effect == empty) {
            effect = new MemberChipKt$MemberChip$1$1(chip, loader, avatar, null);
            composerImpl.updateRememberedValue(effect);
         }
         // A chip that differs by equals cancels the running effect and starts the stored block.
         // The avatar state is not reset, so the previous bitmap stays visible until the new
         // effect replaces it.
         EffectsKt.LaunchedEffect(chip, (Function2) effect, composerImpl, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Rounded 16 dp background in the chip colour for the current theme; the Row inside lays
         // out its children from the start, centred vertically.
         Modifier chipModifier = BackgroundModifiers.background(modifierCompanion, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipBackgroundDark : ColorTokens2.chipBackgroundLight, RoundedCornerShapes.create(16.0F));
         Alignment.Companion.getClass();
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
         LayoutNodeConstants.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer compositeKey = hashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // A null bitmap selects the spacer branch. Both branches apply the same 2 dp padding and
         // 24 dp size, so the chip does not change width when the avatar arrives.
         if ((Bitmap) avatar.getValue() != null) {
            composerImpl.startReplaceGroup(-2108095959);
            Bitmap bitmap = (Bitmap) avatar.getValue();
            bitmap.getClass();
            ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            Modifier avatarModifier = ClipKt.clip(ColorTheme.size(LayoutAndFileUtils.paddingAll(modifierCompanion, 2.0F), 24.0F), RoundedCornerShapeKt.getCircleShape());
            ContentScale.Companion.getClass();
            // The bitmap is cropped to fill the 24 dp circle rather than scaled to fit inside it.
            BitmapImages.bitmapImage(image, "Avatar", avatarModifier, ContentScale.Companion.getCrop(), 0.0F, composerImpl, 24624, 232);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-2107762306);
            SpacerComposable.spacer(composerImpl, ColorTheme.size(LayoutAndFileUtils.paddingAll(modifierCompanion, 2.0F), 24.0F));
            composerImpl.endReplaceGroup();
         }
         // The name sits 8 dp from the avatar and uses the chip text style with a theme-dependent
         // colour.
         Modifier nameModifier = PaddingModifiers.padding(modifierCompanion, 8.0F, 0.0F, 2);
         String chipName = chip.name;
         TextStyle chipStyle = ColorSchemes.chipTextStyle(composerImpl);
         TextComposable.text(chipName, nameModifier, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipTextDark : ColorTokens2.chipTextLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, chipStyle,
               composerImpl, 48, 0, 131064);
         // Non-removable chips get an empty group instead of the button, so their width is just
         // avatar plus name.
         if (chip.removable) {
            composerImpl.startReplaceGroup(-2107329453);
            // The remove button is 48 dp (room for its word) with 8 dp of end padding. The shifted flags pass
            // onRemove's change state straight through to the button.
            IconButtons.IconButton(onRemove, ColorTheme.size(PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 48.0F), false, null, (MutableInteractionSource) null, RemoveIconContent.content, composerImpl,
                  dirtyAll >> 6 & 0xe | 0x180030, 60);
            composerImpl.endReplaceGroup();
         } else {
            // Empty groups with distinct keys in the else branches let the composer tell which
            // branch ran last time, so switching branches replaces the UI instead of reusing the
            // wrong slots.
            composerImpl.startReplaceGroup(-2106831655);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object carries loader, chip and onRemove together with the caller's changed
         // flags.
         ComposableInvoker4 restart = new ComposableInvoker4(14);
         restart.firstArg = loader;
         restart.secondArg = chip;
         restart.thirdArg = onRemove;
         restart.changedFlags = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Renders one member row in a rounded card: avatar, a text column with the highlighted name and
    * either a subtitle or a detail line plus badge, then an optional admin label, favourite star
    * and switch. Change state for parameters 0-9 arrives in changed, for 10-19 in changed1, and
    * onLongClick gets its own dirty2 word. Bit n of defaults marks parameter n as omitted. The
    * avatar loads through an effect keyed on memberId and isGroup.
    */
   public static final void memberItem(AvatarUtils loader, long backgroundColor, String memberId, String displayName, String subtitle, String badge, String trailingDetail, String detail,
         List detailList, boolean isGroup, String searchQuery, boolean enabled, boolean clickDisabled, boolean isAdmin, boolean isFavourite, boolean showSwitch, boolean switchChecked,
         boolean isSelected, boolean filterByQuery, Function0 onClick, Function0 onLongClick, Composer composer, int changed, int changed1, int defaults) {
      // memberId and displayName are required; a null for either throws NullPointerException at
      // once.
      memberId.getClass();
      displayName.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1444231815);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 is the loader slot's stability flag and selects identity comparison over equals.
         dirty = (((changed & 8) == 0 ? composerImpl.changed(loader) : composerImpl.changedInstance(loader)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // An omitted backgroundColor always reads as same (16), because its real value is chosen
         // from the theme later and bits 4-6 are cleared then.
         dirty |= (defaults & 2) == 0 && composerImpl.changed(backgroundColor) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(memberId) ? 256 : 128;
      }
      int unchangedFlag3 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(displayName) ? 2048 : 1024;
      }
      int subtitleDefault = defaults & 0x10;
      int unchangedFlag4 = 8192;
      String currentSubtitle;
      // An omitted parameter gets the static mark (both state bits set), so it never triggers
      // recomposition. A supplied one is queried only when the caller left its slot undetermined.
      if (subtitleDefault != 0) {
         dirty |= 0x6000;
         currentSubtitle = subtitle;
      } else if ((changed & 0x6000) == 0) {
         currentSubtitle = subtitle;
         dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
      } else {
         currentSubtitle = subtitle;
      }
      int badgeDefault = defaults & 0x20;
      String currentBadge;
      if (badgeDefault != 0) {
         dirty |= 0x30000;
         currentBadge = badge;
      } else {
         currentBadge = badge;
         if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(badge) ? 131072 : 65536;
         }
      }
      int trailingDetailDefault = defaults & 0x40;
      String currentTrailingDetail;
      if (trailingDetailDefault != 0) {
         dirty |= 0x180000;
         currentTrailingDetail = trailingDetail;
      } else {
         currentTrailingDetail = trailingDetail;
         if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(trailingDetail) ? 1048576 : 524288;
         }
      }
      int detailDefault = defaults & 0x80;
      int unchangedFlag7 = 4194304;
      if (detailDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(detail) ? 8388608 : 4194304;
      }
      int detailListDefault = defaults & 0x100;
      int unchangedFlag8 = 33554432;
      if (detailListDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changedInstance(detailList) ? 67108864 : 33554432;
      }
      int unchangedFlag9 = 268435456;
      int isGroupDefault = defaults & 0x200;
      if (isGroupDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changed(isGroup) ? 536870912 : 268435456;
      }
      int searchQueryDefault = defaults & 0x400;
      int dirtyQuery;
      if (searchQueryDefault != 0) {
         // searchQuery is slot 0 of the second word. Unlike most of the first word, this word is
         // queried even when changed1 already carries a state, except for showSwitch and
         // filterByQuery.
         dirtyQuery = changed1 | 6;
      } else {
         dirtyQuery = changed1 | (composerImpl.changed(searchQuery) ? 4 : 2);
      }
      int enabledDefault = defaults & 0x800;
      int dirtyEnabled = enabledDefault != 0 ? dirtyQuery | 0x30 : dirtyQuery | (composerImpl.changed(enabled) ? 32 : 16);
      int clickDisabledDefault = defaults & 0x1000;
      int dirtyClickDisabled;
      if (clickDisabledDefault != 0) {
         dirtyClickDisabled = dirtyEnabled | 0x180;
      } else {
         dirtyClickDisabled = dirtyEnabled | (composerImpl.changed(clickDisabled) ? 256 : 128);
      }
      int isAdminDefault = defaults & 0x2000;
      int dirtyAdmin;
      if (isAdminDefault != 0) {
         dirtyAdmin = dirtyClickDisabled | 0xc00;
      } else {
         dirtyAdmin = dirtyClickDisabled | (composerImpl.changed(isAdmin) ? 2048 : unchangedFlag3);
      }
      int isFavouriteDefault = defaults & 0x4000;
      int dirtyFavourite;
      if (isFavouriteDefault != 0) {
         dirtyFavourite = dirtyAdmin | 0x6000;
      } else {
         dirtyFavourite = dirtyAdmin | (composerImpl.changed(isFavourite) ? 16384 : unchangedFlag4);
      }
      int showSwitchDefault = defaults & 0x8000;
      if (showSwitchDefault != 0) {
         dirtyFavourite |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirtyFavourite |= composerImpl.changed(showSwitch) ? 131072 : 65536;
      }
      int switchCheckedDefault = defaults & 0x10000;
      int dirtySwitchChecked;
      if (switchCheckedDefault != 0) {
         dirtySwitchChecked = dirtyFavourite | 0x180000;
      } else {
         dirtySwitchChecked = dirtyFavourite | (composerImpl.changed(switchChecked) ? 1048576 : 524288);
      }
      int isSelectedDefault = defaults & 0x20000;
      int dirtySelected;
      if (isSelectedDefault != 0) {
         dirtySelected = dirtySwitchChecked | 0xc00000;
      } else {
         dirtySelected = dirtySwitchChecked | (composerImpl.changed(isSelected) ? 8388608 : unchangedFlag7);
      }
      int filterDefault = defaults & 0x40000;
      if (filterDefault != 0) {
         dirtySelected |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirtySelected |= composerImpl.changed(filterByQuery) ? 67108864 : unchangedFlag8;
      }
      int onClickDefault = defaults & 0x80000;
      int dirty1;
      if (onClickDefault != 0) {
         dirty1 = dirtySelected | 0x30000000;
      } else {
         dirty1 = dirtySelected | (composerImpl.changedInstance(onClick) ? 536870912 : unchangedFlag9);
      }
      int onLongClickDefault = defaults & 0x100000;
      // onLongClick is parameter 20, one past the ten slots of changed1, so its state sits alone
      // in dirty2: 6 when omitted, 4 for a different instance, 2 for the same one.
      int dirty2 = onLongClickDefault != 0 ? 6 : composerImpl.changedInstance(onLongClick) ? 4 : 2;
      String currentQuery;
      Function0 currentOnLongClick;
      Function0 currentOnClick;
      List currentDetailList;
      String currentDetail;
      // 306783378 is 0x12492492, the pattern of all ten slots reading same. The body runs if
      // either full word or dirty2 differs from its all-same pattern, or if bit 0 of dirty forces
      // it.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
         composerImpl.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         String joinedDetails = "";
         String joinedAll = null;
         // Already-resolved arguments are reused. When backgroundColor was defaulted, its slot is
         // cleared again so it keeps out of later change checks.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            currentDetail = detail;
            currentDetailList = detailList;
            currentOnClick = onClick;
            currentOnLongClick = onLongClick;
            currentQuery = searchQuery;
         } else {
            // Defaults: the card colour follows the theme; subtitle, badge, trailing detail,
            // detail, list and onLongClick become null; the query becomes empty; enabled becomes
            // true; every other flag becomes false.
            if ((defaults & 2) != 0) {
               if (DarkThemeCheck.isDarkTheme(composerImpl)) {
                  backgroundColor = ColorTokens2.surfaceDark;
               } else {
                  backgroundColor = ColorTokens2.surfaceLight;
               }
               dirty &= ~0x70;
            }
            if (subtitleDefault != 0) {
               currentSubtitle = null;
            }
            if (badgeDefault != 0) {
               currentBadge = null;
            }
            if (trailingDetailDefault != 0) {
               currentTrailingDetail = null;
            }
            currentDetail = detailDefault != 0 ? null : detail;
            currentDetailList = detailListDefault != 0 ? null : detailList;
            if (isGroupDefault != 0) {
               isGroup = false;
            }
            currentQuery = searchQueryDefault != 0 ? "" : searchQuery;
            if (enabledDefault != 0) {
               enabled = true;
            }
            clickDisabled = clickDisabledDefault != 0 ? false : clickDisabled;
            isAdmin = isAdminDefault != 0 ? false : isAdmin;
            isFavourite = isFavouriteDefault != 0 ? false : isFavourite;
            showSwitch = showSwitchDefault != 0 ? false : showSwitch;
            switchChecked = switchCheckedDefault != 0 ? false : switchChecked;
            isSelected = isSelectedDefault != 0 ? false : isSelected;
            filterByQuery = filterDefault != 0 ? false : filterByQuery;
            // The default click action is remembered, so the same instance reaches
            // combinedClickable on every recomposition and keeps that input stable.
            if (onClickDefault != 0) {
               Object defaultClick = composerImpl.rememberedValue();
               Composer.Companion.getClass();
               if (defaultClick == empty) {
                  defaultClick = new NoOpAction(21);
                  composerImpl.updateRememberedValue(defaultClick);
               }
               currentOnClick = (Function0) defaultClick;
            } else {
               currentOnClick = onClick;
            }
            currentOnLongClick = onLongClickDefault != 0 ? null : onLongClick;
         }
         composerImpl.endDefaults();
         ComposableKey sourceKey = ComposeDefaults.marker;
         // Remembered without keys, so a row reused for another memberId keeps the old bitmap
         // until the relaunched effect writes a new one.
         Object avatarState = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         if (avatarState == empty) {
            avatarState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(avatarState);
         }
         MutableState avatar = (MutableState) avatarState;
         Boolean isGroupKey = isGroup;
         // Slot 9 (isGroup) occupies bits 28-30, and 0x20000000 there means different. Together
         // with a differing loader, memberId (0x380 == 256) or displayName (0x1c00 == 2048), it
         // rebuilds the effect block.
         int isGroupChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
         int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(loader)) ? 0 : 1) | isGroupChanged | ((dirty & 0x380) == 256 ? 1 : 0)
               | ((dirty & 0x1c00) == 2048 ? 1 : 0);
         Object effect = composerImpl.rememberedValue();
         if (invalid != 0 || effect == empty) {
            effect = new MemberItemKt$MemberItem$2$1(isGroup, loader, memberId, displayName, avatar, null);
            composerImpl.updateRememberedValue(effect);
         }
         // The effect relaunches only when memberId or isGroup differ by equals. A changed
         // displayName or loader alone rebuilds the stored block but leaves the running coroutine
         // in place.
         EffectsKt.LaunchedEffect(memberId, isGroupKey, (Function2) effect, composerImpl, 0);
         // In disabled rows the theme is read inside its own replace group, and enabled rows get
         // an empty group with a different key. This keeps the conditional composition-local read
         // in a group of its own.
         composerImpl.startReplaceGroup(632379660);
         boolean titleInactiveDark;
         if (!enabled) {
            composerImpl.startReplaceGroup(632380348);
            titleInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1871044455);
            composerImpl.endReplaceGroup();
            titleInactiveDark = false;
         }
         // Disabled wins over selected, and selected wins over the plain theme colours. For
         // example, enabled false in the dark theme gives disabledDark even when isSelected is
         // true.
         long titleColor = titleInactiveDark ? ColorTokens2.disabledDark : !enabled ? ColorTokens2.disabledLight : isSelected ? ColorTokens2.selectedText : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.primaryDark : ColorTokens2.primaryLight;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(632386854);
         boolean subtitleInactiveDark;
         if (!enabled) {
            composerImpl.startReplaceGroup(632387484);
            subtitleInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1870823239);
            composerImpl.endReplaceGroup();
            subtitleInactiveDark = false;
         }
         long subtitleColor;
         if (subtitleInactiveDark) {
            subtitleColor = ColorTokens2.disabledDark;
         } else if (!enabled) {
            subtitleColor = ColorTokens2.disabledLight;
         } else {
            boolean selectedDark;
            if (isSelected) {
               composerImpl.startReplaceGroup(632390236);
               selectedDark = DarkThemeCheck.isDarkTheme(composerImpl);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-1870737927);
               composerImpl.endReplaceGroup();
               selectedDark = false;
            }
            // Selected rows use the primary colour of the current theme. Unselected rows use
            // disabledDark in the dark theme and secondaryLight in the light one.
            subtitleColor = selectedDark ? ColorTokens2.primaryDark : isSelected ? ColorTokens2.primaryLight : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.disabledDark : ColorTokens2.secondaryLight;
         }
         composerImpl.endReplaceGroup();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Full width with 4 dp padding, clipped to 16 dp rounded corners before the background is
         // drawn, so the rectangle background takes the rounded shape.
         Modifier cardModifier = ClipKt.clip(LayoutAndFileUtils.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 4.0F), RoundedCornerShapes.create(16.0F));
         long cardBackground;
         // Selection replaces backgroundColor with the theme's selected background, whatever
         // colour the caller passed.
         if (isSelected) {
            composerImpl.startReplaceGroup(-1870376927);
            cardBackground = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.selectedBackgroundDark : ColorTokens2.selectedBackgroundLight;
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1870190524);
            composerImpl.endReplaceGroup();
            cardBackground = backgroundColor;
         }
         Modifier backgroundModifier = BackgroundModifiers.background(cardModifier, cardBackground, RectangleShapeKt.getRectangleShape());
         Alignment.Companion.getClass();
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignments.start;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
         LayoutNodeConstants.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer compositeKey = hashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Clicks are active unless clickDisabled is true. enabled only changes colours, avatar
         // opacity and the switch; it does not block clicks. A null onLongClick leaves just the
         // plain click.
         Modifier clickModifier = CombinedClickables.combinedClickable(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), !clickDisabled, currentOnClick, currentOnLongClick, null);
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
         Integer rowCompositeKey = rowHashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowCompositeKey);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
         if ((Bitmap) avatar.getValue() != null) {
            composerImpl.startReplaceGroup(1418276760);
            // 36 dp circular avatar, drawn at half opacity when the row is disabled.
            Modifier avatarModifier = ClipKt.clip(ColorTheme.size(PaddingModifiers.padding(modifierCompanion, 16.0F, 8.0F), 36.0F), RoundedCornerShapeKt.getCircleShape());
            Bitmap bitmap = (Bitmap) avatar.getValue();
            bitmap.getClass();
            BitmapImages.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "Chat avatar", avatarModifier, null, enabled ? 1.0F : 0.5F, composerImpl, 48, 216);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1418669096);
            // A spacer of the same padding and size keeps the text column aligned while no bitmap
            // is loaded.
            SpacerComposable.spacer(composerImpl, ColorTheme.size(PaddingModifiers.padding(modifierCompanion, 16.0F, 8.0F), 36.0F));
            composerImpl.endReplaceGroup();
         }
         // Weight 1 with fill lets the text column take all the width left by the avatar and the
         // trailing widgets, so long names wrap or are cut inside it.
         Modifier textColumnModifier = PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, 12.0F, 16.0F, 12.0F, 1);
         MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int textColumnHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl, 0));
         CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
         Function0 textColumnConstructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(textColumnConstructor);
         } else {
            composerImpl.useNode();
         }
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), textColumnPolicy);
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), textColumnLocalMap);
         Integer textColumnCompositeKey = textColumnHashCode;
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), textColumnCompositeKey);
         Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), textColumnMaterialized);
         // The name is highlighted against the query even when filterByQuery is false. With an
         // empty query highlightMatches returns the plain text.
         AnnotatedString titleText = highlightMatches(displayName, currentQuery);
         TextStyle titleStyle = ColorSchemes.titleTextStyle(composerImpl);
         TextOverflow.Companion.getClass();
         TextComposable.annotatedText(titleText, null, titleColor, 0L, 0L, 0L, 2, false, 1, 0, null, null, titleStyle, composerImpl, 0, 24960, 241658);
         // A non-null subtitle is drawn under a 4 dp gap, and it also suppresses the detail line
         // and the badge below.
         if (currentSubtitle == null) {
            composerImpl.startReplaceGroup(-816462266);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-816462265);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
            TextComposable.text(currentSubtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ColorSchemes.detailTextStyle(composerImpl), composerImpl, 0, 24960,
                  110586);
            composerImpl.endReplaceGroup();
         }
         Collection detailCollection = (Collection) currentDetailList;
         // With filtering on, only the list entries matching the query are shown
         if (detailCollection != null && !detailCollection.isEmpty() && filterByQuery && currentQuery.length() > 0) {
            // Example: query "ali" and list ["Alice", "Bob"]. Only "Alice" passes matchesSearch,
            // so joinedDetails is "Alice". Without filtering it would be "Alice Bob".
            Iterable details = (Iterable) currentDetailList;
            ArrayList matching = new ArrayList<>();
            for (Object entry : details) {
               if (matchesSearch(currentQuery, (String) entry)) {
                  matching.add(entry);
               }
            }
            joinedDetails = CollectionJoiner.joinToString(matching, " ", null, null, null, 62);
         } else {
            // A null list leaves joinedDetails as the empty string, and showDetailList then stays
            // 0.
            if (currentDetailList != null) {
               joinedAll = CollectionJoiner.joinToString((Iterable) currentDetailList, " ", null, null, null, 62);
            }
            if (joinedAll != null) {
               joinedDetails = joinedAll;
            }
         }
         int showDetailList;
         // The list line shows when the list is non-empty and either filtering is off, or the
         // query is non-empty and the joined text still matches. With filtering on and an empty
         // query, none of the three detail texts is shown.
         if (detailCollection != null && !detailCollection.isEmpty() && (!filterByQuery || currentQuery.length() > 0 && matchesSearch(currentQuery, joinedDetails))) {
            showDetailList = 1;
         } else {
            showDetailList = 0;
         }
         int showTrailingDetail;
         // Same rule for the trailing detail: present, and either unfiltered or matching a
         // non-empty query.
         if (currentTrailingDetail != null && (!filterByQuery || currentQuery.length() > 0 && matchesSearch(currentQuery, currentTrailingDetail))) {
            showTrailingDetail = 1;
         } else {
            showTrailingDetail = 0;
         }
         int showDetail;
         if (currentDetail != null) {
            if (filterByQuery) {
               if (currentQuery.length() <= 0) {
                  showDetail = 0;
               } else if (!matchesSearch(currentQuery, currentDetail)) {
                  showDetail = 0;
               } else {
                  showDetail = 1;
               }
            } else {
               showDetail = 1;
            }
         } else {
            showDetail = 0;
         }
         // The detail row is emitted only when there is no subtitle and at least one of the three
         // texts is to be shown. Its order is list, detail, trailing detail, spaced 4 dp apart and
         // aligned to the top.
         if (currentSubtitle == null && (showTrailingDetail != 0 || showDetail != 0 || showDetailList != 0)) {
            composerImpl.startReplaceGroup(-815121019);
            Modifier.Companion detailCompanion = Modifier.Companion;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(detailCompanion, 4.0F));
            Modifier detailRowModifier = SizeKt.fillMaxWidth(detailCompanion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = DimensUtils.spacedBy(4.0F);
            Alignment.Companion.getClass();
            MeasurePolicy detailRowPolicy = RowKt.rowMeasurePolicy(spacing, Alignments.top, composerImpl, 6);
            int detailRowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerImpl, 0));
            CompositionLocalMap detailRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, detailRowModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 detailRowConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(detailRowConstructor);
            } else {
               composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), detailRowPolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), detailRowLocalMap);
            Integer detailRowCompositeKey = detailRowHashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), detailRowCompositeKey);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), detailRowMaterialized);
            if (showDetailList != 0) {
               composerImpl.startReplaceGroup(341747183);
               AnnotatedString listText = highlightMatches(joinedDetails, currentQuery);
               TextStyle listStyle = ColorSchemes.detailTextStyle(composerImpl);
               composerImpl.startReplaceGroup(426672200);
               boolean listInactiveDark;
               if (!enabled) {
                  composerImpl.startReplaceGroup(426673677);
                  listInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(341983336);
                  composerImpl.endReplaceGroup();
                  listInactiveDark = false;
               }
               long listColor = listInactiveDark ? ColorTokens2.getDisabledDarkColor() : !enabled ? ColorTokens2.getDisabledLightColor() : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.mutedDark : ColorTokens2.mutedLight;
               composerImpl.endReplaceGroup();
               TextOverflow.Companion.getClass();
               TextComposable.annotatedText(listText, null, listColor, 0L, 0L, 0L, 2, false, 1, 0, null, null, listStyle, composerImpl, 0, 24960, 241658);
               // A dot follows the list only when another text comes after it, so a separator
               // never hangs at the end of the row.
               if (showDetail == 0 && showTrailingDetail == 0) {
                  composerImpl.startReplaceGroup(342516138);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(342435414);
                  // dirty1 >> 3 & 0xe moves enabled's slot (bits 4-6 of the second word) down to
                  // slot 0, passing on to dotSeparator whether enabled changed.
                  dotSeparator(enabled, composerImpl, dirty1 >> 3 & 0xe);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(342541930);
               composerImpl.endReplaceGroup();
            }
            // The single detail text, highlighted like the name, with a dot after it only when the
            // trailing detail follows.
            if (showDetail != 0) {
               composerImpl.startReplaceGroup(342609572);
               AnnotatedString detailText = highlightMatches(currentDetail, currentQuery);
               TextStyle detailStyle = ColorSchemes.detailTextStyle(composerImpl);
               composerImpl.startReplaceGroup(426699880);
               boolean detailInactiveDark;
               if (!enabled) {
                  composerImpl.startReplaceGroup(426701357);
                  detailInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(342841416);
                  composerImpl.endReplaceGroup();
                  detailInactiveDark = false;
               }
               long detailColor = detailInactiveDark ? ColorTokens2.getDisabledDarkColor() : !enabled ? ColorTokens2.getDisabledLightColor() : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.mutedDark : ColorTokens2.mutedLight;
               composerImpl.endReplaceGroup();
               TextOverflow.Companion.getClass();
               TextComposable.annotatedText(detailText, null, detailColor, 0L, 0L, 0L, 2, false, 1, 0, null, null, detailStyle, composerImpl, 0, 24960, 241658);
               if (showTrailingDetail != 0) {
                  composerImpl.startReplaceGroup(343277622);
                  dotSeparator(enabled, composerImpl, dirty1 >> 3 & 0xe);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(343358346);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(343384138);
               composerImpl.endReplaceGroup();
            }
            if (showTrailingDetail != 0) {
               composerImpl.startReplaceGroup(343477820);
               AnnotatedString trailingText = highlightMatches(currentTrailingDetail, currentQuery);
               TextStyle trailingStyle = ColorSchemes.detailTextStyle(composerImpl);
               composerImpl.startReplaceGroup(426727177);
               boolean trailingInactiveDark;
               if (!enabled) {
                  composerImpl.startReplaceGroup(426728653);
                  trailingInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(343687592);
                  composerImpl.endReplaceGroup();
                  trailingInactiveDark = false;
               }
               // In the light theme the trailing text uses primaryLight, whereas list and detail
               // texts use mutedLight.
               long trailingColor = trailingInactiveDark ? ColorTokens2.getDisabledDarkColor() : !enabled ? ColorTokens2.getDisabledLightColor() : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.mutedDark : ColorTokens2.primaryLight;
               composerImpl.endReplaceGroup();
               TextOverflow.Companion.getClass();
               TextComposable.annotatedText(trailingText, null, trailingColor, 0L, 0L, 0L, 2, false, 1, 0, null, null, trailingStyle, composerImpl, 0, 24960, 241658);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(344101354);
               composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-812501333);
            composerImpl.endReplaceGroup();
         }
         // The badge shows only when there is no subtitle. It sits under the detail row, after a 2
         // dp gap, on a 4 dp rounded background with 4 by 1 dp padding.
         if (currentSubtitle == null && currentBadge != null) {
            composerImpl.startReplaceGroup(-812408426);
            Modifier.Companion badgeCompanion = Modifier.Companion;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(badgeCompanion, 2.0F));
            Modifier badgeModifier = PaddingModifiers.padding(BackgroundModifiers.background(badgeCompanion, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight, RoundedCornerShapes.create(4.0F)), 4.0F, 1.0F);
            TextStyle badgeStyle = ColorSchemes.detailTextStyle(composerImpl);
            composerImpl.startReplaceGroup(-580379015);
            boolean badgeInactiveDark;
            if (!enabled) {
               composerImpl.startReplaceGroup(-580377748);
               badgeInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-811839767);
               composerImpl.endReplaceGroup();
               badgeInactiveDark = false;
            }
            long badgeColor = badgeInactiveDark ? ColorTokens2.getDisabledLightColor() : !enabled ? ColorTokens2.getDisabledDarkColor() : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.primaryDark : ColorTokens2.primaryLight;
            composerImpl.endReplaceGroup();
            TextOverflow.Companion.getClass();
            // dirty >> 15 & 0xe moves the badge slot (bits 16-18) to slot 0, so text learns
            // whether the badge string changed.
            TextComposable.text(currentBadge, badgeModifier, badgeColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, badgeStyle, composerImpl, dirty >> 15 & 0xe,
                  24960, 110584);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-811496437);
            composerImpl.endReplaceGroup();
         }
         // Closes the text column. The admin label, star, switch and end spacer follow inside the
         // clickable row, to the right of the texts.
         composerImpl.endNode();
         if (isAdmin) {
            composerImpl.startReplaceGroup(1424365966);
            SpacerComposable.spacer(composerImpl, ColorTheme.size(Modifier.Companion, 4.0F));
            // The admin label comes from R.string.admin, preceded by a 4 dp spacer and coloured
            // like the other secondary texts.
            String adminLabel = StringResources.stringResource(R.string.admin, composerImpl);
            TextStyle adminStyle = ColorSchemes.badgeTextStyle(composerImpl);
            composerImpl.startReplaceGroup(-1200972319);
            boolean adminInactiveDark;
            if (!enabled) {
               composerImpl.startReplaceGroup(-1200971166);
               adminInactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1424600755);
               composerImpl.endReplaceGroup();
               adminInactiveDark = false;
            }
            long adminColor = adminInactiveDark ? ColorTokens2.getDisabledDarkColor() : !enabled ? ColorTokens2.getDisabledLightColor() : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.mutedDark : ColorTokens2.mutedLight;
            composerImpl.endReplaceGroup();
            TextComposable.text(adminLabel, null, adminColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, adminStyle, composerImpl, 0, 24576,
                  114682);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1424864725);
            composerImpl.endReplaceGroup();
         }
         if (isFavourite) {
            composerImpl.startReplaceGroup(1424906451);
            Modifier.Companion iconCompanion = Modifier.Companion;
            SpacerComposable.spacer(composerImpl, ColorTheme.size(iconCompanion, 4.0F));
            Modifier starModifier = ColorTheme.size(iconCompanion, 24.0F);
            // The 24 dp star uses the favourite tint and ignores enabled.
            IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_star, composerImpl, 0), "Favourite", starModifier, ColorTokens2.getFavouriteTint(), composerImpl, 440, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1425246645);
            composerImpl.endReplaceGroup();
         }
         if (showSwitch) {
            composerImpl.startReplaceGroup(1425303840);
            SpacerComposable.spacer(composerImpl, ColorTheme.size(Modifier.Companion, 4.0F));
            // dirty1 >> 18 & 0xe brings switchChecked (bits 19-21) to the first slot. 0x30 marks
            // the second argument static. dirty1 << 6 & 0x1c00 moves enabled (bits 4-6) to the
            // fourth slot at bits 10-12.
            SurfaceComposables.toggle(switchChecked, null, null, enabled,
                  SurfaceComposables.switchColors(ColorTokens2.getThumbColor(), DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.getDisabledDarkColor() : ColorTokens2.secondaryLight, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.surfaceDark : ColorTokens2.surfaceLight,
                  DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight, composerImpl, 0), composerImpl,
                  dirty1 >> 18 & 0xe | 0x30 | dirty1 << 6 & 0x1c00, 36);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1426123573);
            composerImpl.endReplaceGroup();
         }
         // A fixed 16 dp spacer closes every row, so trailing widgets never touch the card edge.
         SpacerComposable.spacer(composerImpl, ColorTheme.size(Modifier.Companion, 16.0F));
         composerImpl.endNode();
         composerImpl.endNode();
         ComposableKey endKey = ComposeDefaults.marker;
      } else {
         composerImpl.skipToGroupEnd();
         currentDetail = detail;
         currentQuery = searchQuery;
         currentOnClick = onClick;
         currentOnLongClick = onLongClick;
         currentDetailList = detailList;
      }
      // The restart object receives the values with defaults already applied, or in the skip path
      // the incoming arguments, plus all three original flag words.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MemberItemRestart(loader, backgroundColor, memberId, displayName, currentSubtitle, currentBadge, currentTrailingDetail, currentDetail, currentDetailList, isGroup,
               currentQuery, enabled, clickDisabled, isAdmin, isFavourite, showSwitch, switchChecked, isSelected, filterByQuery, currentOnClick, currentOnLongClick, changed,
               changed1, defaults));
      }
   }

   /**
    * Draws a middle dot in the detail text style. It is coloured like the detail texts: disabled
    * colours when not enabled, muted theme colours otherwise.
    */
   public static final void dotSeparator(boolean enabled, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1365146924);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // With one slot, (dirty & 3) != 2 runs the body when force is set or when enabled is not
      // reported as same.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ComposableKey sourceKey = ComposeDefaults.marker;
         TextStyle style = ColorSchemes.detailTextStyle(composerImpl);
         composerImpl.startReplaceGroup(-1941164948);
         boolean inactiveDark;
         if (!enabled) {
            composerImpl.startReplaceGroup(-1941164119);
            inactiveDark = DarkThemeCheck.isDarkTheme(composerImpl);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-46544308);
            composerImpl.endReplaceGroup();
            inactiveDark = false;
         }
         long color = inactiveDark ? ColorTokens2.disabledDark : !enabled ? ColorTokens2.disabledLight : DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.mutedDark : ColorTokens2.mutedLight;
         composerImpl.endReplaceGroup();
         TextComposable.text("\u00b7", null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, style, composerImpl, 6, 24576,
               114682);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object keeps enabled and the caller's flags for recomposition.
         ToggleContent restart = new ToggleContent();
         restart.enabled = enabled;
         restart.flags = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Returns text with each query term match coloured with the highlight colour. The query is
    * split on spaces and hyphens into lowercase terms. A term matches, ignoring case, where it
    * starts the text or follows a separator character. Matches from all terms are sorted and
    * merged, then spans are cut from the original text, so its case is kept.
    */
   public static final AnnotatedString highlightMatches(String text, String query) {
      // An empty query gives the text with no spans. A query of only spaces or hyphens reaches the
      // loop with no terms and also yields the plain text.
      if (query.length() == 0) {
         return new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
      }
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      String lowerText = text.toLowerCase(Locale.ROOT);
      lowerText.getClass();
      // A term only matches at the start of the text or right after one of these characters
      Set separators = ArraysKt.toSet(new Character[]{' ', '-', '_', '.', ','});
      // The regex splits on single spaces or hyphens. Consecutive separators produce empty parts,
      // which the filter below drops so no empty term can match at every position.
      Iterable parts = (Iterable) new Regex("[ -]").split(query, 0);
      ArrayList nonEmptyParts = new ArrayList<>();
      for (Object part : parts) {
         if (((String) part).length() > 0) {
            nonEmptyParts.add(part);
         }
      }
      ArrayList terms = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, nonEmptyParts));
      for (String part : (ArrayList<String>) nonEmptyParts) {
         String lowerPart = part.toLowerCase(Locale.ROOT);
         lowerPart.getClass();
         terms.add(lowerPart);
      }
      ArrayList ranges = new ArrayList<>();
      Iterator termIterator = terms.iterator();
      int position;
      while (true) {
         boolean hasNext = termIterator.hasNext();
         // position is reset on each pass, so after the last term it is 0, the starting point for
         // building spans.
         position = 0;
         if (!hasNext) {
            break;
         }
         String term = (String) termIterator.next();
         int index;
         // After a match the search resumes past its end, so one term never yields overlapping
         // ranges. For example, term "aa" in "aaaa" matches only at 0, because index 2 is preceded
         // by 'a'.
         for (int from = 0; from < lowerText.length(); from = index + term.length()) {
            // A candidate that is not at a word start is skipped by moving one character on and
            // searching again from there.
            for (index = StringsKt.indexOf(lowerText, term, from, false); index != -1 && index != 0 && !separators.contains(lowerText.charAt(index - 1)); index++, index = StringsKt.indexOf(lowerText,
                  term, index, false)) {}
            if (index == -1) {
               break;
            }
            // until turns the half-open span [index, index + length) into an inclusive IntRange
            // ending at index + length - 1.
            ranges.add(RangesKt.until(index, term.length() + index));
         }
      }
      // Merge overlapping or adjacent match ranges
      List merged;
      if (ranges.isEmpty()) {
         merged = EmptyList.INSTANCE;
      } else {
         // Example: text "Anna-Marie" with query "an mar" gives 0..1 and 5..7, which stay apart
         // because 5 > 1 + 1. Terms "al" and "ali" both matching at 0 would merge into 0..2.
         List sorted = CollectionsKt.sortedWith(ranges, (Comparator) (a, b) -> Integer.compare(((IntRange) a).getFirst(), ((IntRange) b).getFirst()));
         ArrayList result = new ArrayList<>();
         IntProgression current = (IntRange) CollectionsKt.first(sorted);
         int size = sorted.size();
         for (int k = 1; k < size; k++) {
            IntProgression next = (IntRange) sorted.get(k);
            if (next.getFirst() <= current.getLast() + 1) {
               current = new IntRange(current.getFirst(), Math.max(current.getLast(), next.getLast()));
            } else {
               result.add(current);
               current = next;
            }
         }
         result.add(current);
         merged = result;
      }
      Iterator rangeIterator = merged.iterator();
      while (rangeIterator.hasNext()) {
         IntProgression range = (IntRange) rangeIterator.next();
         int rangeFirst = range.getFirst();
         int rangeLast = range.getLast();
         // Unmatched text between ranges is copied as it is. For the example above the output is
         // [An]na-[Mar]ie, with brackets marking the highlighted spans.
         if (rangeFirst > position) {
            builder.append(text.substring(position, rangeFirst));
         }
         int styleIndex = builder.pushStyle(SpanStyleBridge.colored(ColorTokens2.highlight, null));
         // try/finally pops the style even when an append throws, so the builder's style stack
         // stays balanced.
         try {
            int highlightStart = range.getFirst();
            position = rangeLast + 1;
            builder.append(text.substring(highlightStart, position));
         } finally {
            builder.pop(styleIndex);
         }
      }
      // Text after the last range, or all of it when nothing matched, is appended unstyled.
      if (position < text.length()) {
         builder.append(text.substring(position));
      }
      return builder.toAnnotatedString();
   }

   /**
    * Tells whether the text contains a word starting with a query term, ignoring case, with both
    * strings split on spaces and hyphens only. Unlike highlightMatches, '.', '_' and ',' do not
    * start a word here: query "smith" matches "john smith" but not "doe.smith", although
    * highlightMatches would mark the latter.
    */
   public static final boolean matchesSearch(String query, String text) {
      Iterable queryParts = (Iterable) StringsKt.split(query, new String[]{" ", "-"}, false, 0);
      ArrayList lowerQueryParts = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, queryParts));
      for (String part : (Iterable<String>) queryParts) {
         String lowerPart = part.toLowerCase(Locale.ROOT);
         lowerPart.getClass();
         lowerQueryParts.add(lowerPart);
      }
      ArrayList queryTerms = new ArrayList<>();
      for (Object part : lowerQueryParts) {
         // Blank parts are dropped, so an empty query, or one made only of spaces or hyphens, has
         // no terms and the method returns false.
         if (!StringsKt.isBlank((String) part)) {
            queryTerms.add(part);
         }
      }
      // Text words keep empty parts. An empty word cannot start with a non-blank term, so those
      // parts never produce a match.
      Iterable textParts = (Iterable) StringsKt.split(text, new String[]{" ", "-"}, false, 0);
      ArrayList textWords = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, textParts));
      for (String part : (Iterable<String>) textParts) {
         String lowerPart = part.toLowerCase(Locale.ROOT);
         lowerPart.getClass();
         textWords.add(lowerPart);
      }
      // True when any word of the text starts with any term of the query
      if (!queryTerms.isEmpty()) {
         // Example: query "jo sm" and text "John-Smith" give words "john" and "smith". Term "jo"
         // is a prefix of "john", so the method returns true at the first hit without checking
         // "sm".
         for (String term : (ArrayList<String>) queryTerms) {
            if (textWords.isEmpty()) {
               continue;
            }
            for (String word : (ArrayList<String>) textWords) {
               if (StringsKt.startsWith(word, term, false)) {
                  return true;
               }
            }
         }
      }
      return false;
   }
}
