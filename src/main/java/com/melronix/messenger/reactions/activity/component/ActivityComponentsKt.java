/*
 * Jetpack Compose UI for an activity feed of reactions, written as static composable functions
 * that drive a `ComposerImpl` directly. `ActivityScreen` resolves an `ActivityScreenViewModel`
 * when none is supplied, collects its reactions state with lifecycle awareness, and exposes an
 * image-loading lambda through a composition local to everything built by `ActivityScreenContent`.
 * `Content` turns a `ListItems` into a `LazyColumn` whose rows come from `ListContentLambda`.
 * `ActivityReactionRow` draws one item: avatar, title, relative time, reaction count, message
 * preview and an attachment or link icon. `EmptyState`, `ActivityHeader` and `SectionTitle` are
 * smaller building blocks. Every function ends by registering a restarter object that holds its
 * arguments, so its scope can recompose it on its own.
 */
package com.melronix.messenger.reactions.activity.component;


import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateFormat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ActivityItem;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.draw.ClipKt;
import unnamed.BackgroundModifiers;
import unnamed.PaddingModifiers;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import unnamed.BitmapImages;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ClickableModifiers;
import unnamed.Color2;
import unnamed.ColorSchemes;
import unnamed.ColorTokens2;
import unnamed.ComposableKey;
import unnamed.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.Surface2;
import unnamed.ContentRestarter;
import unnamed.DarkThemeCheck;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DimensUtils;
import unnamed.Dividers;
import androidx.compose.runtime.EffectsKt;
import unnamed.EmptyStateRestarter;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.HeaderIcons;
import unnamed.HeaderRestarter;
import unnamed.HiltFactories;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import unnamed.IconButtons;
import unnamed.IconComposable;
import unnamed.IllegalStateHelper;
import unnamed.AvatarPlaceholder;
import unnamed.ImplLoader;
import unnamed.TextLayoutHelper;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ListContentLambda;
import unnamed.ListItems;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BorderModifiers;
import unnamed.MutableStateHolder;
import androidx.compose.runtime.MutableState;
import unnamed.PaddingDefaults;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidedValue;
import unnamed.ReactionRowRestarter;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.ActivityScreenContent;
import unnamed.ScreenRestarter;
import unnamed.SectionTitleRestarter;
import androidx.compose.ui.graphics.Shape;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.SpanStyleBridge;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.BuilderUtils;
import unnamed.StringResources;
import unnamed.TextAlignCompanion;
import unnamed.TextComposable;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyles;
import unnamed.AttachmentIcon;
import unnamed.TimeConstants;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import unnamed.ViewModelOwners;

/**
 * Holder for the screen's top-level composables; every member is static, so the class is never
 * instantiated.
 */
public abstract class ActivityComponentsKt {
    /**
     * Shows a centered icon, title and subtitle inside a full-size box. It takes no data, so
     * recomposition depends only on the `$changed` flags.
     */
    public static final void EmptyState(int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(206627112);
        // With no parameters, the body runs whenever any change flag is set or the composer
        // refuses to skip; otherwise the previous output is reused.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSizeElement;
            modifier.then(fillMaxSize);
            Alignment.Companion.getClass();
            // The box centers its only child, the column below, both horizontally and vertically.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same pattern: create a node on first insertion, reuse
            // the existing node on recomposition, then push its properties. Each such start must
            // be matched by an `endNode` further down.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // The box node gets its measure policy, composition locals, composite key hash and
            // materialized modifier in this order, using setters fetched once here and reused for
            // the nested column.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set($composer2, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set($composer2, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set($composer2, setKeyHash, keyHash);
            Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init($composer2, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set($composer2, setModifier, materialized);
            // Horizontal padding of 48 keeps long title and subtitle text away from the screen
            // edges while the box still fills the whole screen.
            Modifier columnModifier = PaddingModifiers.padding(modifier, 48.0F, 0.0F, 2);
            // The column stacks from the top and centers each child horizontally, so the icon,
            // title and subtitle line up on one vertical axis.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.centerHorizontally, $composer2, 48);
            int columnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, columnPolicy);
            Base32Utils.set($composer2, setLocalMap, columnLocalMap);
            Base32Utils.set($composer2, setKeyHash, columnHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, columnMaterialized);
            // The empty-state icon is drawn at size 64 in the muted text color; the same color is
            // reused for the subtitle so that both read as secondary content.
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_activity_empty, $composer2, 0);
            Modifier iconModifier = SizeModifiers.size(modifier, 64.0F);
            long iconTint = ColorTokens2.mutedText;
            IconButtons.Icon(icon, null, iconModifier, iconTint, $composer2, 440, 0);
            SpacerComposable.Spacer($composer2, SizeModifiers.height(modifier, 16.0F));
            String title = StringResources.stringResource(R.string.no_reactions_title, $composer2);
            TextStyle titleStyle = ColorSchemes.titleStyle($composer2);
            // The title color follows the current theme and is read again on every recomposition,
            // so a theme switch recolors it without any remembered state.
            long color = DarkThemeCheck.isDarkTheme($composer2) ? ColorTokens2.primaryTextDark : ColorTokens2.primaryTextLight;
            TextAlignCompanion.Companion.getClass();
            TextComposable.Text(title, null, color, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, titleStyle, $composer2, 0, 0, 130042);
            SpacerComposable.Spacer($composer2, SizeModifiers.height(modifier, 2.0F));
            String subtitle = StringResources.stringResource(R.string.no_reactions_subtitle, $composer2);
            TextStyle subtitleStyle = ColorSchemes.bodyStyle($composer2);
            TextComposable.Text(subtitle, null, iconTint, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, subtitleStyle, $composer2, 0, 0, 130042);
            // The first `endNode` closes the column and the second closes the box, matching the
            // two `startReusableNode` calls in reverse order.
            $composer2.endNode();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A restart scope exists only if the body read observable state. Attaching the restarter
        // lets that scope rerun `EmptyState` alone, and the fence publishes the restarter's
        // construction before it is handed over.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            EmptyStateRestarter restarter = new EmptyStateRestarter(0);
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Renders one activity entry as a clickable row. It combines an asynchronously loaded avatar
     * bitmap, text taken from `item`, and an optional divider under the row; `onReactionFileClick`
     * fires on a tap anywhere in the row.
     */
    public static final void ActivityReactionRow(ActivityItem item, AvatarUtils state, boolean isLastItem, Function0 onReactionFileClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-921974992);
        // Each argument contributes a change flag, one value for changed and another for
        // unchanged, OR-ed onto the caller's `$changed`. For example, a new `item` instance adds 4
        // while an equal `isLastItem` adds 128.
        int $dirty = $changed | ($composer2.changedInstance(item) ? 4 : 2) | ($composer2.changedInstance(state) ? 32 : 16) | ($composer2.changed(isLastItem) ? 256 : 128) | ($composer2.changedInstance(onReactionFileClick) ? 16384 : 8192);
        // The body is skipped only when the masked dirty bits equal the all-unchanged pattern 9362
        // and the composer allows skipping; any changed argument forces a full recomposition.
        if ($composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            boolean isDark = DarkThemeCheck.isDarkTheme($composer2);
            long bubbleColor = isDark ? ColorTokens2.primaryTextDark : ColorTokens2.primaryTextLight;
            long timestampColor = isDark ? ColorTokens2.secondaryTextDark : ColorTokens2.secondaryTextLight;
            // The bitmap holder is remembered per avatar key. When `item.avatarKey` changes, a
            // fresh null state replaces the old one, so a stale avatar never shows for a new key.
            boolean imageKeyChanged = $composer2.changed(item.avatarKey);
            Object cached = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!imageKeyChanged) {
                Composer.Companion.getClass();
                if (cached == empty) {
                    cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(cached);
                }
            } else {
                cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cached);
            }
            MutableState imageBitmap = (MutableState) cached;
            String imageKey = item.avatarKey;
            // The effect lambda is rebuilt whenever the bitmap state, `state` or `item` instance
            // changes, so it always captures current references. `LaunchedEffect` restarts its
            // coroutine only when `imageKey` changes.
            boolean invalid = $composer2.changed(imageBitmap) | $composer2.changedInstance(state) | $composer2.changedInstance(item);
            Object effect = $composer2.rememberedValue();
            loadImage: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (effect != empty) {
                        break loadImage;
                    }
                }
                effect = new ActivityScreenKt$ActivityReactionRow$1$1(state, item, imageBitmap, null);
                $composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(imageKey, (Function2) effect, $composer2, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The outer row padding (8 and 4) is applied before the highlight clip and background,
            // so a highlighted row gets a rounded tinted card inset from the list edges.
            Modifier rowPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F, 4.0F);
            boolean highlighted = item.isHighlighted();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier highlight;
            if (highlighted) {
                // The highlight clips with a uniform 16 corner shape before painting the
                // background, which is why a plain rectangle shape is enough for the background
                // call itself.
                highlight = BackgroundModifiers.background(ClipKt.clip(modifier, PaddingDefaults.ofDpUniform(16.0F)), isDark ? ColorTokens2.highlightBackgroundDark : ColorTokens2.highlightBackgroundLight, rectangleShape);
            } else {
                highlight = modifier;
            }
            Modifier rowModifier = rowPadding.then(highlight);
            State bitmapState = imageBitmap;
            // Clickability is added after the highlight and before the inner 8/12/12/12 padding,
            // so the ripple and tap area cover the whole highlighted card, padding included.
            Modifier contentModifier = PaddingModifiers.padding(ClickableModifiers.clickable(rowModifier, false, null, null, onReactionFileClick, 15), 8.0F, 12.0F, 12.0F, 12.0F);
            // Highlighted items use a dedicated highlight text color for the title; all others use
            // the theme's primary text color.
            long titleColor = item.isHighlighted() ? ColorTokens2.highlightText : bubbleColor;
            Alignment.Companion.getClass();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, $composer2, 0);
            int outerHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap outerLocalMap = $composer2.getCurrentCompositionLocalMap();
            // The outer column gets the bare modifier; the padding, highlight and click handling
            // belong to the inner row built next.
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set($composer2, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set($composer2, setLocalMap, outerLocalMap);
            Integer keyHash = outerHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set($composer2, setKeyHash, keyHash);
            Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init($composer2, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set($composer2, setModifier, outerMaterialized);
            Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The content row aligns the avatar, text column and trailing attachment icon on their
            // vertical centers.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer2, 48);
            int rowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, rowPolicy);
            Base32Utils.set($composer2, setLocalMap, rowLocalMap);
            Base32Utils.set($composer2, setKeyHash, rowHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, rowMaterialized);
            // The avatar is a 50-size circle. Highlighted items also get a 2-wide white ring drawn
            // inside the same circle shape.
            Modifier avatarSize = SizeModifiers.size(modifier, 50.0F);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier avatarClip = ClipKt.clip(avatarSize, circleShape);
            Modifier avatarBorder;
            if (item.isHighlighted()) {
                Color2.Companion.getClass();
                avatarBorder = BorderModifiers.border(2.0F, Color2.WHITE, modifier, circleShape);
            } else {
                avatarBorder = modifier;
            }
            Modifier avatarModifier = avatarClip.then(avatarBorder);
            // The bitmap comes from the state filled by the launched effect. It stays null until
            // loading finishes, or longer if nothing is loaded.
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            ImageBitmap image;
            if (bitmap != null) {
                image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            } else {
                image = null;
            }
            Unit unit = Unit.INSTANCE;
            Unit imageShown;
            // Each branch opens its own replace group, so switching between the loaded and the
            // not-loaded case swaps composition content cleanly instead of mismatching slots.
            if (image == null) {
                $composer2.startReplaceGroup(-1017793016);
                $composer2.endReplaceGroup();
                imageShown = null;
            } else {
                $composer2.startReplaceGroup(-1017793015);
                BitmapImages.bitmapImage(image, null, avatarModifier, null, 0.0F, $composer2, 48, 248);
                $composer2.endReplaceGroup();
                imageShown = unit;
            }
            // Placeholder circle while no avatar bitmap is loaded
            if (imageShown == null) {
                // The placeholder uses the timestamp color at 20% alpha, so it adapts to the dark
                // and light themes.
                $composer2.startReplaceGroup(1906836897);
                BoxKt.Box(BackgroundModifiers.background(avatarModifier, Color2.withAlpha(timestampColor, 0.2F), rectangleShape), $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1906829953);
                $composer2.endReplaceGroup();
            }
            SpacerComposable.Spacer($composer2, SizeModifiers.width(modifier, 12.0F));
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column takes all width left after the avatar, the 12 spacer and the
            // trailing icon, and puts 4 between its rows.
            Modifier textColumnModifier = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(DimensUtils.spacedBy(4.0F), start, $composer2, 6);
            int textColumnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier($composer2, textColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, textColumnPolicy);
            Base32Utils.set($composer2, setLocalMap, textColumnLocalMap);
            Base32Utils.set($composer2, setKeyHash, textColumnHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, textColumnMaterialized);
            Modifier titleRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer2, 48);
            int titleRowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier($composer2, titleRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, titleRowPolicy);
            Base32Utils.set($composer2, setLocalMap, titleRowLocalMap);
            Base32Utils.set($composer2, setKeyHash, titleRowHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, titleRowMaterialized);
            String title = item.title;
            TextStyle titleStyle = TextStyles.copy(ColorSchemes.titleStyle($composer2), 0L, ColorSchemes.fontSize(17, $composer2), null, null, null, 0L, 0, ColorSchemes.fontSize(20, $composer2), null, null, 16646141);
            TextOverflow.Companion.getClass();
            // The title takes the remaining width in its row and is limited to one line, so a long
            // title cannot push the timestamp out.
            TextComposable.Text(title, rowScope.weight(modifier, 1.0F, true), titleColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer2, 0, 24960, 110584);
            SpacerComposable.Spacer($composer2, SizeModifiers.width(modifier, 12.0F));
            $composer2.startReplaceGroup(-642066769);
            long timestamp = item.timestamp;
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The formatted label is cached per timestamp. It is recomputed only when
            // `item.timestamp` changes, so "just now" does not update by itself while the
            // timestamp stays the same.
            boolean timestampChanged = $composer2.changed(timestamp);
            Object cachedTime = $composer2.rememberedValue();
            formatTime: {
                if (!timestampChanged) {
                    Composer.Companion.getClass();
                    if (cachedTime != empty) {
                        break formatTime;
                    }
                }
                // Relative label: just now, time of day, yesterday, weekday or full date
                Date date = new Date(timestamp);
                int timeMarker = TimeConstants.value;
                String formatted;
                // A zero timestamp yields an empty label instead of a date in 1970.
                if (date.getTime() == 0L) {
                    formatted = "";
                } else {
                    // Calendar fields 11 to 14 are hour-of-day, minute, second and millisecond, so
                    // clearing them gives local midnight today; field 5 is the day of month.
                    // Example: now is Wednesday 10:00, so today starts Wednesday 00:00, yesterday
                    // Tuesday 00:00, and the week bound is the previous Wednesday 00:00.
                    Date now = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Date startOfToday = calendar.getTime();
                    calendar.add(5, -1);
                    Date startOfYesterday = calendar.getTime();
                    calendar.add(5, -6);
                    Date startOfWeek = calendar.getTime();
                    // Anything under 60 seconds old reads as "just now". A timestamp in the future
                    // gives a negative difference and also lands here.
                    if (now.getTime() - date.getTime() < 60000L) {
                        formatted = context.getString(R.string.inbox_just_now);
                    } else if (date.after(startOfToday)) {
                        formatted = DateFormat.format("HH:mm", date).toString();
                    } else if (date.after(startOfYesterday)) {
                        formatted = context.getString(R.string.yesterday);
                    } else if (date.after(startOfWeek)) {
                        formatted = DateFormat.format("EEEE", date).toString();
                    } else {
                        formatted = DateFormat.format("dd/MM/yy", date).toString();
                    }
                }
                cachedTime = formatted;
                $composer2.updateRememberedValue(cachedTime);
            }
            String timeText = (String) cachedTime;
            $composer2.endReplaceGroup();
            TextStyle timeStyle = TextStyles.copy(ColorSchemes.bodyStyle($composer2), 0L, ColorSchemes.fontSize(15, $composer2), null, null, null, 0L, 0, ColorSchemes.fontSize(19, $composer2), null, null, 16646141);
            // The time label keeps the muted timestamp color only for items that are neither
            // reacted nor highlighted; either flag switches it to the primary text color.
            TextComposable.Text(timeText, null, !item.reacted && !item.isHighlighted() ? timestampColor : bubbleColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle,
                    $composer2, 0, 0, 131066);
            // Closes the title row; the details row that follows is the second child of the text
            // column.
            $composer2.endNode();
            Modifier detailsRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The details row spaces the preview column and the trailing icon 8 apart.
            MeasurePolicy detailsRowPolicy = RowKt.rowMeasurePolicy(DimensUtils.spacedBy(8.0F), centerVertically, $composer2, 54);
            int detailsRowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap detailsRowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier detailsRowMaterialized = ComposedModifierKt.materializeModifier($composer2, detailsRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, detailsRowPolicy);
            Base32Utils.set($composer2, setLocalMap, detailsRowLocalMap);
            Base32Utils.set($composer2, setKeyHash, detailsRowHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, detailsRowMaterialized);
            Modifier detailsColumnModifier = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy detailsColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, $composer2, 0);
            int detailsColumnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap detailsColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier detailsColumnMaterialized = ComposedModifierKt.materializeModifier($composer2, detailsColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, setMeasurePolicy, detailsColumnPolicy);
            Base32Utils.set($composer2, setLocalMap, detailsColumnLocalMap);
            Base32Utils.set($composer2, setKeyHash, detailsColumnHash); Base32Utils.reconcile($composer2, nodeInit);
            Base32Utils.set($composer2, setModifier, detailsColumnMaterialized);
            // The reaction count is formatted into a string resource with `item.reactions` as its
            // single argument and limited to one line.
            TextComposable.Text(StringResources.stringResource(R.string.reactions_activity_screen, new Object[]{item.reactions}, $composer2), null, bubbleColor, null, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 1, 0, ColorSchemes.bodyStyle($composer2), $composer2, 0, 24576, 114682);
            // `timestampColor` is reassigned only after the time label has been drawn, so the
            // change affects only the message body span below. On highlighted items, the label and
            // the body both use the primary color.
            long labelColor = item.isHighlighted() ? bubbleColor : timestampColor;
            if (item.isHighlighted()) {
                timestampColor = bubbleColor;
            }
            $composer2.startReplaceGroup(-1420691300);
            // The preview is built as an annotated string so that the type label and the message
            // body can carry different colors and weights in one text node.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            String type = item.messageType;
            String typeLabel;
            // Optional type prefix (note, alert or announcement)
            if (type != null) {
                // The hash comparisons only pick a branch; each branch then confirms the exact
                // string with `equals`. Any other value, including a string whose hash collides,
                // gets no label.
                int typeHash = type.hashCode();
                int groupKey;
                int labelRes;
                if (typeHash != 3387378) {
                    if (typeHash != 92899676) {
                        if (typeHash != 156781895 || !type.equals("announcement")) {
                            // Branches without a label still open and close an empty group under a
                            // shared key, so the group structure stays stable whichever branch ran
                            // last.
                            $composer2.startReplaceGroup(588698288);
                            $composer2.endReplaceGroup();
                            typeLabel = null;
                        } else {
                            groupKey = 1820101970;
                            labelRes = R.string.announcement;
                            typeLabel = BuilderUtils.groupedString($composer2, groupKey, labelRes, $composer2, false);
                        }
                    } else if (!type.equals("alert")) {
                        $composer2.startReplaceGroup(588698288);
                        $composer2.endReplaceGroup();
                        typeLabel = null;
                    } else {
                        groupKey = 1820099755;
                        labelRes = R.string.alert;
                        typeLabel = BuilderUtils.groupedString($composer2, groupKey, labelRes, $composer2, false);
                    }
                } else if (!type.equals("note")) {
                    $composer2.startReplaceGroup(588698288);
                    $composer2.endReplaceGroup();
                    typeLabel = null;
                } else {
                    groupKey = 1820104138;
                    labelRes = R.string.note;
                    typeLabel = BuilderUtils.groupedString($composer2, groupKey, labelRes, $composer2, false);
                }
            } else {
                $composer2.startReplaceGroup(588698288);
                $composer2.endReplaceGroup();
                typeLabel = null;
            }
            if (typeLabel != null) {
                FontWeight.Companion.getClass();
                FontWeight labelWeight = FontWeight.Companion.getSemiBold();
                // The style is popped in `finally` so that the builder's style stack stays
                // balanced even if `append` throws.
                int labelStyle = builder.pushStyle(SpanStyleBridge.colored(labelColor, labelWeight));
                try {
                    builder.append(typeLabel.concat(" \u2022 "));
                } finally {
                    builder.pop(labelStyle);
                }
            }
            // The message text is appended under its own span. It follows the label and its " • "
            // separator when a label exists.
            int textStyle = builder.pushStyle(SpanStyleBridge.colored(timestampColor, null));
            try {
                builder.append(item.messageText);
            } finally {
                builder.pop(textStyle);
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            $composer2.endReplaceGroup();
            // The preview is drawn only when the combined text is non-empty, which happens when
            // there is a type label or non-empty message text. It is limited to two lines.
            if (annotated.getText().length() > 0) {
                $composer2.startReplaceGroup(1762065818);
                TextComposable.Text(annotated, null, 0L, 0L, 0L, 0L, 2, false, 2, 0, null, null, ColorSchemes.bodyStyle($composer2), $composer2, 0, 24960, 241662);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1762330899);
                $composer2.endReplaceGroup();
            }
            // Closes the preview column; the attachment or link icon becomes the details row's
            // second child.
            $composer2.endNode();
            // `unit` is reused as a marker: it becomes null when there is no thumbnail and keeps
            // `Unit` after a thumbnail is drawn, and it decides whether a link icon may appear.
            AttachmentIcon thumbnail = item.thumbnail;
            if (thumbnail == null) {
                $composer2.startReplaceGroup(545939820);
                $composer2.endReplaceGroup();
                unit = null;
            } else {
                $composer2.startReplaceGroup(545939821);
                // A thumbnail is drawn with 44 and 8 as its size arguments, the same values the
                // link icon uses below.
                TextLayoutHelper.AttachmentContent(thumbnail, 44.0F, 8.0F, $composer2, 432);
                $composer2.endReplaceGroup();
            }
            // Link icon when there is no thumbnail
            if (unit == null) {
                $composer2.startReplaceGroup(546184690);
                // The link icon appears only when there is no thumbnail and `item.hasLink` is set;
                // a thumbnail always takes precedence.
                if (item.hasLink) {
                    $composer2.startReplaceGroup(-698730201);
                    TextLayoutHelper.DrawableIcon(R.drawable.ic_link, 44.0F, 8.0F, 0L, 0L, 0L, $composer2, 432, 56);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(-698478419);
                    $composer2.endReplaceGroup();
                }
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-952220679);
                $composer2.endReplaceGroup();
            }
            // These three `endNode` calls close the details row, the text column and the content
            // row, in that order.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            // The divider is drawn only for a non-highlighted item when `isLastItem` is true. It
            // is indented 70 from the start.
            if (!item.isHighlighted() && isLastItem) {
                $composer2.startReplaceGroup(1036386323);
                Dividers.horizontal(PaddingModifiers.padding(modifier, 70.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, $composer2, 6, 6);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1036468008);
                $composer2.endReplaceGroup();
            }
            // Closes the outer column, which is the first node opened by this function.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restarter stores all four arguments so the scope can call this row again with the
        // same inputs when state it read changes.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            ReactionRowRestarter restarter = new ReactionRowRestarter(0);
            restarter.item = item;
            restarter.state = state;
            restarter.isLastItem = isLastItem;
            restarter.onReactionFileClick = onReactionFileClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Screen entry point. It resolves the view model, collects the reactions flow, makes an avatar
     * loader available through a composition local, and hands everything to
     * `ActivityScreenContent` as a remembered composable lambda.
     */
    public static final void ActivityScreen(AvatarUtils state, Function0 onBackClick, Function1 onFileImageClick, Modifier modifier, ActivityScreenViewModel viewModel,
            Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(288146447);
        // `0x2000` always marks the `viewModel` slot as unchanged. Only `state`, the two callbacks
        // and `modifier` can force a recomposition.
        int $dirty = ($composer2.changedInstance(state) ? 4 : 2) | $changed | ($composer2.changedInstance(onBackClick) ? 32 : 16) | ($composer2.changedInstance(onFileImageClick) ? 256 : 128) | ($composer2.changed(modifier) ? 2048 : 1024)
                | 0x2000;
        if ($composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // Default arguments are evaluated inside a defaults group. When the caller flags that
            // defaults were already resolved and they are still valid, the passed `viewModel` is
            // kept; otherwise a new one is fetched.
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current($composer2);
                // Without a `ViewModelStoreOwner` in the composition, no view model can be
                // created, so composition fails here instead of continuing with a null model.
                if (owner == null) {
                    IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras both come from the owner. Owners that offer
                // default extras pass them on; others get empty extras.
                ViewModelProvider.Factory factory = HiltFactories.createFactory(owner, $composer2);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ActivityScreenViewModel) ViewModelHelper.viewModel(ImplLoader.factory.getOrCreateKotlinClass(ActivityScreenViewModel.class),
                        owner, factory, extras, $composer2);
            }
            $composer2.endDefaults();
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            // Collecting with lifecycle awareness stops updates while the owner is below its
            // active state and resumes them afterwards; the screen reads the latest value through
            // `activityItems`.
            State activityItems = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getReactionsState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer2, 0, 7);
            boolean isDarkMode = DarkThemeCheck.isDarkTheme($composer2);
            // The loader lambda is remembered per view model instance, so the provided
            // composition-local value stays the same across recompositions unless the view model
            // changes.
            boolean viewModelChanged = $composer2.changed(viewModel);
            Object cached = $composer2.rememberedValue();
            createLoader: {
                if (!viewModelChanged) {
                    Composer.Companion.getClass();
                    if (cached != Composer.Companion.getEmpty()) {
                        break createLoader;
                    }
                }
                cached = new ActivityScreenKt$ActivityScreen$imageLoader$1$1(viewModel, null);
                $composer2.updateRememberedValue(cached);
            }
            Function2 loadImage = (Function2) cached;
            // Composables below this point read the loader from the composition local instead of
            // receiving it as a parameter.
            ProvidedValue imageLoader = AvatarPlaceholder.placeholder.provides(loadImage);
            // All fields are set before the fence, so they are visible to whichever thread first
            // runs the composable lambda built from this object.
            ActivityScreenContent content = new ActivityScreenContent();
            content.modifier = modifier;
            content.isDarkMode = isDarkMode;
            content.onBackClick = onBackClick;
            content.state = state;
            content.onFileImageClick = onFileImageClick;
            content.activityItems = activityItems;
            VarHandle.storeStoreFence();
            // The content lambda is remembered under a fixed key, so its identity survives
            // recomposition while its captured fields are refreshed.
            CompositionLocalKt.CompositionLocalProvider(imageLoader, (Function2) ComposableLambdaKt.rememberComposableLambda(577726671, true, content, $composer2, 54), $composer2, 56);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restarter also stores the resolved `viewModel`, so a restart reuses it instead
            // of looking it up again.
            ScreenRestarter restarter = new ScreenRestarter(1);
            restarter.state = state;
            restarter.onBackClick = onBackClick;
            restarter.onFileImageClick = onFileImageClick;
            restarter.modifier = modifier;
            restarter.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Draws a full-width section heading with theme-dependent color.
     */
    public static final void SectionTitle(String title, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2118894309);
        // A changed title adds 4 and an unchanged one adds 2. Example: an equal title with no
        // caller flags gives `$dirty` 2, so `$dirty & 3` equals 2 and the body is skipped.
        int $dirty = $changed | ($composer2.changed(title) ? 4 : 2);
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            TextStyle style = ColorSchemes.sectionStyle($composer2);
            long color = DarkThemeCheck.isDarkTheme($composer2) ? ColorTokens2.primaryTextDark : ColorTokens2.primaryTextLight;
            // Padding of 16 on the start, top and end and 8 below keeps the heading close to the
            // content it introduces. `$dirty & 0xe` forwards the title's change flags to `Text`.
            TextComposable.Text(title, PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 16.0F, 16.0F, 8.0F), color, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, style, $composer2, $dirty & 0xe, 0, 131064);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            SectionTitleRestarter restarter = new SectionTitleRestarter(1);
            restarter.title = title;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Top bar with a back button followed by the screen title, laid out in one vertically centered
     * row.
     */
    public static final void ActivityHeader(Function0 onBackClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1156349100);
        int $dirty = $changed | ($composer2.changedInstance(onBackClick) ? 4 : 2);
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            Modifier.Companion modifier = Modifier.Companion;
            // The row fills the width with horizontal padding 14 and vertical padding 16.
            Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F, 16.0F);
            Alignment.Companion.getClass();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.centerVertically, $composer2, 48);
            int hashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Base32Utils.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            Base32Utils.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.init($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The back button is sized 28 and receives `onBackClick` together with its change
            // flags from `$dirty`, so the button can skip when the callback is unchanged.
            IconButtons.IconButton(onBackClick, SizeModifiers.size(modifier, 28.0F), false, null, null, HeaderIcons.backButtonContent, $composer2, $dirty & 0xe | 0x180030, 60);
            SpacerComposable.Spacer($composer2, SizeModifiers.width(modifier, 16.0F));
            String title = StringResources.stringResource(R.string.activity, $composer2);
            TextStyle style = ColorSchemes.headerStyle($composer2);
            // The header title color follows the theme on each recomposition, like the other
            // titles in this screen.
            TextComposable.Text(title, null, DarkThemeCheck.isDarkTheme($composer2) ? ColorTokens2.primaryTextDark : ColorTokens2.primaryTextLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    $composer2, 0, 0, 131066);
            // Closes the header row; it is the only node this function opens.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            HeaderRestarter restarter = new HeaderRestarter(0);
            restarter.onBackClick = onBackClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Shows the activity items in a `LazyColumn` and launches an effect tied to the first item's
     * id, passing the list state and a remembered target state.
     */
    public static final void Content(AvatarUtils state, ListItems listItems, Function1 onFileImageClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(757125152);
        int $dirty = $changed | ($composer2.changedInstance(state) ? 4 : 2) | ($composer2.changedInstance(listItems) ? 32 : 16) | ($composer2.changedInstance(onFileImageClick) ? 256 : 128);
        // The body is skipped only when `state`, `listItems` and `onFileImageClick` are all
        // flagged unchanged and the composer allows skipping.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ComposableKey composableKey = ComposeRuntime.defaultKey;
            List activityItems = listItems.items;
            // Splits the items by their `reacted` flag into two lists, each keeping the original
            // order; every item lands in exactly one of them.
            ArrayList reactedMembers = new ArrayList<>();
            for (Object element : (Iterable) activityItems) {
                if (((ActivityItem) element).reacted) {
                    reactedMembers.add(element);
                }
            }
            ArrayList notReactedMembers = new ArrayList<>();
            for (Object element : (Iterable) activityItems) {
                if (!((ActivityItem) element).reacted) {
                    notReactedMembers.add(element);
                }
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            List allItems = activityItems;
            // The list scroll state is remembered across recompositions, starting at the first
            // item with no offset.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
            // An empty item list gives a null target id, so the effect below is keyed on null
            // until items arrive.
            ActivityItem firstItem = (ActivityItem) CollectionsKt.firstOrNull(activityItems);
            String scrollTargetId;
            if (firstItem != null) {
                scrollTargetId = firstItem.id;
            } else {
                scrollTargetId = null;
            }
            // The target state is created once, seeded with the first item's id at that moment.
            // Later changes to the first item do not overwrite it here; they only restart the
            // effect.
            Object cached = $composer2.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(scrollTargetId, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cached);
            }
            MutableState scrolledToTarget = (MutableState) cached;
            // The effect lambda is rebuilt when the target id or the list state changes, and
            // `LaunchedEffect` restarts it whenever `scrollTargetId` changes. For example, a new
            // item at the top of the list yields a new id and a fresh run.
            boolean invalid = $composer2.changed(scrollTargetId) | $composer2.changed(listState);
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == empty) {
                effect = new ActivityScreenKt$Content$1$1(scrollTargetId, listState, scrolledToTarget, null);
                $composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(scrollTargetId, (Function2) effect, $composer2, 0);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSizeElement;
            modifier.then(fillMaxSize);
            // `($dirty & 0x380) == 256` is true only when `onFileImageClick` was flagged as
            // changed. Together with the other checks, the row-building lambda is rebuilt when the
            // callback, `state` or the item list instance differs.
            boolean contentInvalid = ($dirty & 0x380) == 256 | ($composer2.changedInstance(emptyList) | $composer2.changed(false) | $composer2.changedInstance(state)) | $composer2.changedInstance(allItems);
            Object content = $composer2.rememberedValue();
            if (contentInvalid || content == empty) {
                // The list lambda gets the full item list, an empty extra list, `state` and the
                // click callback. The fence publishes these fields before the lambda is remembered
                // and used.
                ListContentLambda listContent = new ListContentLambda(0);
                content = listContent;
                listContent.extraItems = emptyList;
                listContent.items = allItems;
                listContent.state = state;
                listContent.onFileImageClick = onFileImageClick;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(content);
            }
            // The lazy column fills the available space and shares `listState` with the effect
            // above, so both refer to the same scroll position.
            Surface2.LazyColumn(fillMaxSize, listState, null, null, null, null, false, null, (Function1) content, $composer2, 6, 508);
            ComposableKey endKey = ComposeRuntime.defaultKey;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restarter stores `state`, `listItems` and the callback, so this function can be
            // rerun on its own when state it read changes.
            ContentRestarter restarter = new ContentRestarter(2);
            restarter.state = state;
            restarter.listItems = listItems;
            restarter.onFileImageClick = onFileImageClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }
}
