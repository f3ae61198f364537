/*
 * Draws small square thumbnails for chat attachments with Jetpack Compose, and offers helpers that
 * locate React Native UI managers, event dispatchers, surface ids and contexts. AttachmentContent
 * picks a renderer by attachment kind and hands size and padding down to the calendar,
 * file-extension, image, video, text or drawable-icon composables, several of which fall back to
 * DrawableIcon when their data is missing. Every composable here opens a restart group and folds
 * per-argument change bits into a dirty mask. It skips its body when that mask says nothing
 * changed, and registers a restarter carrying its arguments. Several React helpers log failures as
 * soft exceptions under the qig tag and return null or -1.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.melronix.chat.presentation.constants.ExtensionType;
import com.melronix.messenger.R;
import com.melronix.utils.TransitionAnimationLayer;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.facebook.react.uimanager.ThemedReactContext;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class TextLayoutHelper {

    /**
     * Shows the month abbreviation above the day of month inside a bordered box of size startX.
     * When text cannot be parsed it shows the calendar outline icon instead, with startX as size
     * and startY as padding. Bit 8 of defaults means the modifier was omitted, and
     * Modifier.Companion is used.
     */
    public static final void CalendarAttachment(String text, float startX, float startY, Modifier modifier,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2071200842);
        // Only text is compared, and its result lands in the lowest slot as 4 when changed or 2
        // when the same. startX and startY are never compared, so their slot bits come only from
        // changed; AttachmentContent passes 432, which sets bits 16 and 128 for them.
        int flags = changed | (composerImpl.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 8;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits of 0xc00 without a comparison, and since that
            // includes 1024 it never counts as changed in the skip test below.
            dirty = flags | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = flags | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        // The body is skipped only when the masked bits equal 1170: text unchanged (2), bits 16
        // and 128 from changed for startX and startY, modifier bit 1024, and bit 0 clear.
        // shouldExecute also receives bit 0 of dirty. For example, an unchanged text with changed
        // 432 and defaults 8 gives 2 | 16 | 128 | 1024 = 1170.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            // textChanged is true only when text's slot holds 4, so an unchanged text reuses the
            // remembered pair and is not parsed again.
            boolean textChanged = (dirty & 0xe) == 4;
            Object value = composerImpl.rememberedValue();
            // Parse the date once per text into the upper-case month abbreviation and the day of month
            if (textChanged || value == Composer.Companion.getEmpty()) {
                Object result;
                try {
                    // Both formats use Locale.UK, so month names are English whatever the device
                    // locale. The text must begin with the full date and time, and parse(String)
                    // may leave trailing characters after the seconds unused.
                    Locale locale = Locale.UK;
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(text);
                    if (date == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Calendar.getInstance and SimpleDateFormat both use the default time zone, so
                    // the day read back matches the day written in text.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    String monthName = new SimpleDateFormat("MMM", locale).format(date);
                    // A March date becomes MAR, and String.valueOf gives the day without a leading
                    // zero, so the fifth becomes 5.
                    String monthUpper = monthName.toUpperCase(locale);
                    String dayOfMonth = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    result = new Pair<>(monthUpper, dayOfMonth);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                value = (Pair) (result instanceof Result.Failure ? null : result);
                composerImpl.updateRememberedValue(value);
            }
            Pair pair = (Pair) value;
            // A null pair means the date could not be read, and the calendar outline icon is drawn
            // instead. Separate replace groups keep the two layouts apart in the slot table.
            if (pair != null) {
                composerImpl.startReplaceGroup(1644769461);
                final String month = (String) pair.getFirst();
                final String day = (String) pair.getSecond();
                Modifier sized = SizeModifiers.size(currentModifier, startX);
                long borderColor;
                // The border is Color2.UNSPECIFIED in night mode and CONTAINER_LIGHT otherwise,
                // the same choice AttachmentIcon, TextAttachment and DrawableIcon's default make.
                if (DarkThemeCheck.isNightMode(composerImpl)) {
                    borderColor = Color2.UNSPECIFIED;
                } else {
                    borderColor = ColorTokens2.CONTAINER_LIGHT;
                }
                // The 1.0F border is applied to the sized modifier before the ICON_COLOR
                // background. The attachment_icon test tag is shared by every thumbnail in this
                // class.
                Modifier boxModifier = TestTagKt.testTag(BackgroundModifiers.background(BorderModifiers.border(1.0F, borderColor, sized, PaddingDefaults.ofDpUniform(10.0F)), ColorTokens2.ICON_COLOR, PaddingDefaults.ofDpUniform(10.0F)), "attachment_icon");
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                ComposableKey composableKey2 = ComposeDefaults.DEFAULT_KEY;
                // The outer Box node is emitted inline. The composite key hash, current locals and
                // materialized modifier are gathered before startReusableNode. A node is then
                // created while inserting or reused otherwise, and its measure policy, locals, key
                // hash and modifier are updated in that order.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                Function0 function0 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                Base32Utils.updateIfChanged(composerImpl, function2, boxPolicy);
                Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Base32Utils.updateIfChanged(composerImpl, function22, l);
                Integer integer = hashCode;
                Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Base32Utils.updateIfChanged(composerImpl, function23, integer);
                Function1 dispatchEventsCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Base32Utils.reconcile(composerImpl, dispatchEventsCallback);
                Function2 function24 = ComposeUiNode.Companion.getSetModifier();
                Base32Utils.updateIfChanged(composerImpl, function24, materialized);
                Modifier.Companion columnModifier = Modifier.Companion;
                // The inner Column stacks month over day from the top and centers them
                // horizontally. It reuses the node constructor and setters captured for the Box.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.HORIZONTAL_BIAS_CENTER, composerImpl, 48);
                int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, function2, columnPolicy);
                Base32Utils.updateIfChanged(composerImpl, function22, columnLocalMap);
                Base32Utils.set(composerImpl, function23, columnHashCode); Base32Utils.reconcile(composerImpl, dispatchEventsCallback);
                Base32Utils.updateIfChanged(composerImpl, function24, columnMaterialized);
                // The month uses the accent style with ACCENT_COLOR, and the day uses the default
                // style with TEXT_COLOR.
                androidx.compose.ui.text.TextStyle monthStyle = ColorSchemes.accentTextStyle(composerImpl);
                TextComposables.text(month, null, ColorTokens2.ACCENT_COLOR, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, monthStyle, composerImpl, 0, 0, 131066);
                androidx.compose.ui.text.TextStyle dayStyle = ColorSchemes.defaultTextStyle(composerImpl);
                TextComposables.text(day, null, ColorTokens2.TEXT_COLOR, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composerImpl, 0, 0, 131066);
                // The two endNode calls close the Column and then the Box, pairing with the two
                // startReusableNode calls; dropping one would leave the node tree unbalanced.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1645767444);
                // changed 432 marks size and padding as already known. defaults 56 sets bits 8, 16
                // and 32, so DrawableIcon's default branch replaces the three 0L arguments with
                // its own tint, border and background colors.
                DrawableIcon(R.drawable.ic_calendar_outline, startX, startY, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            }
            ComposableKey composableKey3 = ComposeDefaults.DEFAULT_KEY;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a restarter holding the current arguments, so this function
        // can be rerun on its own. The store-store fence orders the restarter's field writes
        // before it is handed to the scope. The stored modifier is the resolved one, which is
        // Modifier.Companion when it was omitted.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            CalendarAttachmentRestarter restarter = new CalendarAttachmentRestarter();
            restarter.text = text;
            restarter.size = startX;
            restarter.padding = startY;
            restarter.modifier = currentModifier;
            restarter.defaults = defaults;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Draws an icon resource in the same bordered, ICON_COLOR-backed box as the other thumbnails.
     * The tint argument is passed to PaddingModifiers.padding after the background and stored as
     * the restarter's padding.
     */
    public static final void AttachmentIcon(int iconRes, float size, float tint, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2093619478);
        // Only iconRes is compared; size and tint rely on changed. The body skips when dirty &
        // 0x93 equals 146, for example an unchanged iconRes (2) plus bits 16 and 128 from the 432
        // that AttachmentContent passes.
        int dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            Modifier sized = SizeModifiers.size(Modifier.Companion, size);
            long borderColor;
            if (DarkThemeCheck.isNightMode(composerImpl)) {
                borderColor = Color2.UNSPECIFIED;
            } else {
                borderColor = ColorTokens2.CONTAINER_LIGHT;
            }
            Modifier h = TestTagKt.testTag(PaddingModifiers.padding(BackgroundModifiers.background(BorderModifiers.border(1.0F, borderColor, sized, PaddingDefaults.ofDpUniform(10.0F)), ColorTokens2.ICON_COLOR, PaddingDefaults.ofDpUniform(10.0F)), tint), "attachment_icon");
            // dirty & 0xe forwards iconRes's change bits to painterResource.
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe);
            IconButtons.icon(painter, "attachment", h, Color2.UNSPECIFIED, composerImpl, 3128, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            AttachmentIconRestarter restarter = new AttachmentIconRestarter();
            restarter.iconRes = iconRes;
            restarter.size = size;
            restarter.padding = tint;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Draws a drawable in the bordered thumbnail box with caller-chosen tint, border and
     * background. Bits 8, 16 and 32 of defaults mark tint, borderColor and backgroundColor as
     * omitted, so default colors are used for them.
     */
    public static final void DrawableIcon(int iconRes, float size, float padding, long tint, long borderColor,
            long backgroundColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1871415514);
        int dirty;
        // Each argument is compared only when its slot in changed is zero. With changed 432,
        // iconRes is compared because 432 & 6 is 0. size (432 & 0x30 is 48) and padding (432 &
        // 0x180 is 384) keep the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            // An omitted color is never compared and always counts as unchanged, as 1024 here and
            // 8192 and 65536 below. With changed 25008 from AttachmentContent, 25008 & 0x6000 is
            // nonzero, so borderColor keeps the caller's bits, while tint and backgroundColor are
            // compared.
            if ((defaults & 8) == 0 && composerImpl.changed(tint)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0 && composerImpl.changed(borderColor)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            if ((defaults & 0x20) == 0 && composerImpl.changed(backgroundColor)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        // 0x12493 picks bit 0 and the low bit of each of the six slots. The body is skipped only
        // when the result is 74898, meaning every argument is the same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // default expressions are skipped and only the slots of omitted colors are cleared.
            // Otherwise each omitted color is computed below and its slot cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if ((defaults & 8) != 0) {
                    tint = ColorTokens2.TEXT_COLOR;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // The default border follows night mode. The default tint is TEXT_COLOR and
                    // the default background ICON_COLOR.
                    if (DarkThemeCheck.isNightMode(composerImpl)) {
                        borderColor = Color2.UNSPECIFIED;
                    } else {
                        borderColor = ColorTokens2.CONTAINER_LIGHT;
                    }
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    backgroundColor = ColorTokens2.ICON_COLOR;
                    dirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            Modifier iconModifier = TestTagKt.testTag(PaddingModifiers.padding(BackgroundModifiers.background(BorderModifiers.border(1.0F, borderColor, SizeModifiers.size(Modifier.Companion, size), PaddingDefaults.ofDpUniform(10.0F)), backgroundColor, PaddingDefaults.ofDpUniform(10.0F)), padding),
                    "attachment_icon");
            // dirty & 0xe and dirty & 0x1c00 forward the change bits of iconRes and tint to
            // painterResource and IconButtons.icon.
            IconButtons.icon(PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe), "attachment", iconModifier, tint, composerImpl, dirty & 0x1c00 | 0x38, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            DrawableIconRestarter restarter = new DrawableIconRestarter();
            restarter.iconRes = iconRes;
            restarter.size = size;
            restarter.padding = padding;
            restarter.tint = tint;
            restarter.borderColor = borderColor;
            restarter.backgroundColor = backgroundColor;
            // This restarter keeps both changed and defaults, so a rerun sees the same slot bits
            // and applies the same defaults to omitted colors.
            restarter.changed = changed;
            restarter.defaults = defaults;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Shows the image file resolved for url, cropped and clipped into the size box, or the image
     * placeholder drawable while no file is available.
     */
    public static final void ImageAttachment(String url, float size, float padding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-524284275);
        int dirty = changed | (composerImpl.changed(url) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            // The placeholder function is read from the AvatarPlaceholder.placeholder composition
            // local and handed to resolveFile together with the url. The resolved value is read
            // with getValue(), and a null file selects the placeholder branch.
            Function2 placeholder = (Function2) composerImpl.consume(AvatarPlaceholder.placeholder);
            File file = TransitionAnimationLayer.resolveFile(url, placeholder, composerImpl, 0).getValue();
            if (file != null) {
                composerImpl.startReplaceGroup(1843487489);
                Modifier clipped = ClipKt.clip(SizeModifiers.size(Modifier.Companion, size), PaddingDefaults.ofDpUniform(10.0F));
                // Unlike the icon thumbnails, the border is CONTAINER_DARK in night mode and
                // CONTAINER_LIGHT otherwise, and no background fill is drawn.
                Modifier imageModifier = TestTagKt.testTag(BorderModifiers.border(1.0F, DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.CONTAINER_DARK : ColorTokens2.CONTAINER_LIGHT, clipped, PaddingDefaults.ofDpUniform(10.0F)), "attachment_icon");
                AsyncImages.asyncImage(file, "attachment", imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerImpl, 1572912, 4024);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1844015791);
                DrawableIcon(R.drawable.ic_image_placeholder, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // AttachmentRestarter is shared by four functions, told apart by the number passed: 0
            // for TextAttachment, 1 for VideoAttachment, 2 for ImageAttachment and 3 for
            // AttachmentContent.
            AttachmentRestarter restarter = new AttachmentRestarter(2);
            restarter.content = url;
            restarter.size = size;
            restarter.padding = padding;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Shows text, such as an upper-cased file extension, centered in the bordered thumbnail box.
     * The text auto-sizes in 0.25 sp steps between the sizes ColorSchemes.fontSize gives for 8 and
     * 11.
     */
    public static final void TextAttachment(String text, float size, float padding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(454126458);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            Modifier sized = SizeModifiers.size(Modifier.Companion, size);
            long borderColor;
            if (DarkThemeCheck.isNightMode(composerImpl)) {
                borderColor = Color2.UNSPECIFIED;
            } else {
                borderColor = ColorTokens2.CONTAINER_LIGHT;
            }
            Modifier h = TestTagKt.testTag(PaddingModifiers.padding(BackgroundModifiers.background(BorderModifiers.border(1.0F, borderColor, sized, PaddingDefaults.ofDpUniform(10.0F)), ColorTokens2.ICON_COLOR, PaddingDefaults.ofDpUniform(10.0F)), padding), "attachment_icon");
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            // Only one Box node is emitted around the text, so the single endNode below closes it.
            // The node is created while inserting and reused otherwise.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, h);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Integer integer = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            androidx.compose.ui.text.TextStyle textStyle = ColorSchemes.accentTextStyle(composerImpl);
            androidx.compose.foundation.text.TextAutoSize autoSize = AutoSizeSpecs.stepBased(androidx.compose.foundation.text.TextAutoSize.Companion, ColorSchemes.fontSize(8, composerImpl), ColorSchemes.fontSize(11, composerImpl), androidx.compose.ui.unit.TextUnitKt.getSp(0.25));
            // dirty & 0xe forwards text's change bits to the text composable.
            TextComposables.text(text, null, ColorTokens2.TEXT_COLOR, autoSize, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, dirty & 0xe, 0, 131058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            AttachmentRestarter restarter = new AttachmentRestarter(0);
            restarter.content = text;
            restarter.size = size;
            restarter.padding = padding;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Picks a thumbnail by attachment kind: calendar, five fixed drawables for the singleton
     * kinds, file extensions, photos and videos; any other kind throws from
     * ComposeErrors.unexpectedBranch. attachment must be non-null, since after the CalendarIcon
     * type check it is compared with equals.
     */
    public static final void AttachmentContent(AttachmentIcon attachment, float size, float padding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(591841883);
        // Only attachment is compared; size and padding take their bits from changed. The skip
        // test is the same 0x93 against 146 used by the other three-argument thumbnails.
        int dirty = changed | (composerImpl.changed(attachment) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            if (attachment instanceof CalendarIcon) {
                composerImpl.startReplaceGroup(1824371404);
                // A null modifier with defaults 8 makes CalendarAttachment use Modifier.Companion,
                // and changed 432 marks size and padding as already known.
                CalendarAttachment(((CalendarIcon) attachment).getStartDate(), size, padding, null, composerImpl, 432, 8);
                composerImpl.endReplaceGroup();
            } else if (attachment.equals(LiveLocationIcon.INSTANCE)) {
                composerImpl.startReplaceGroup(1824377485);
                long j = ColorTokens2.ICON_COLOR;
                // changed 25008 marks size, padding and borderColor as known, and defaults 0 means
                // all three colors are supplied: an ICON_COLOR tint, a Color2.UNSPECIFIED border
                // and a LIVE_LOCATION_COLOR fill.
                DrawableIcon(R.drawable.ic_live_location_outline, size, padding, j, Color2.UNSPECIFIED, ColorTokens2.LIVE_LOCATION_COLOR, composerImpl, 25008, 0);
                composerImpl.endReplaceGroup();
            } else if (attachment.equals(LocationIcon.INSTANCE)) {
                composerImpl.startReplaceGroup(1824387433);
                long j2 = ColorTokens2.ICON_COLOR;
                // Same as the live location case, but with ACCENT_COLOR as the fill.
                DrawableIcon(R.drawable.ic_location_placeholder, size, padding, j2, Color2.UNSPECIFIED, ColorTokens2.ACCENT_COLOR, composerImpl, 25008, 0);
                composerImpl.endReplaceGroup();
            } else if (attachment.equals(PollIcon.INSTANCE)) {
                composerImpl.startReplaceGroup(1824397003);
                // The poll and voice message icons, like the singleton after them, use
                // DrawableIcon's default colors through defaults 56.
                DrawableIcon(R.drawable.ic_poll_outline, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            } else if (attachment.equals(VoiceMessageIcon.INSTANCE)) {
                composerImpl.startReplaceGroup(1824402690);
                DrawableIcon(R.drawable.ic_mic, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            } else if (attachment.equals(DracoonIcon.INSTANCE)) {
                composerImpl.startReplaceGroup(1824408294);
                DrawableIcon(R.drawable.ic_dracoon, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            } else if (attachment instanceof FileIcon) {
                composerImpl.startReplaceGroup(722268950);
                String extension = ((FileIcon) attachment).getExtension();
                // A known extension maps to its ExtensionType icon resource. An unknown one is
                // shown as text, upper-cased with Locale.ROOT so the result does not depend on the
                // device language; for example, xyz becomes XYZ.
                ExtensionType fromValue = ExtensionType.fromValue(extension);
                if (fromValue != null) {
                    composerImpl.startReplaceGroup(722374970);
                    AttachmentIcon(fromValue.iconRes, size, padding, composerImpl, 432);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(722584809);
                    String upperCase = extension.toUpperCase(Locale.ROOT);
                    TextAttachment(upperCase, size, padding, composerImpl, 432);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                boolean isImage = attachment instanceof PhotoIcon;
                // Cleared when the attachment has no url, so the placeholder icon is shown instead
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (isImage) {
                    composerImpl.startReplaceGroup(722855005);
                    String imageUrl = ((PhotoIcon) attachment).getAssetUri();
                    // A null asset uri clears unit, which sends control to the placeholder
                    // drawable below. Both branches open their own group, even the empty one, so
                    // the group structure stays stable when the uri switches between null and
                    // non-null.
                    if (imageUrl == null) {
                        composerImpl.startReplaceGroup(722860832);
                        composerImpl.endReplaceGroup();
                        unit = null;
                    } else {
                        composerImpl.startReplaceGroup(722860833);
                        ImageAttachment(imageUrl, size, padding, composerImpl, 432);
                        composerImpl.endReplaceGroup();
                    }
                    if (unit == null) {
                        composerImpl.startReplaceGroup(1824438832);
                        DrawableIcon(R.drawable.ic_image_placeholder, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1824433221);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // Past the photo branch only VideoIcon is accepted; any other kind reaches the
                    // unexpected-branch error.
                    if (!(attachment instanceof VideoIcon)) {
                        throw ComposeErrors.unexpectedBranch(composerImpl, 1824372282, false);
                    }
                    composerImpl.startReplaceGroup(723219255);
                    String videoUrl = ((VideoIcon) attachment).getAssetUri();
                    if (videoUrl == null) {
                        composerImpl.startReplaceGroup(723225051);
                        composerImpl.endReplaceGroup();
                        unit = null;
                    } else {
                        composerImpl.startReplaceGroup(723225052);
                        VideoAttachment(videoUrl, size, padding, composerImpl, 432);
                        composerImpl.endReplaceGroup();
                    }
                    if (unit == null) {
                        composerImpl.startReplaceGroup(1824450737);
                        // Shown only when the video asset uri is null. VideoAttachment draws the
                        // same drawable while its bitmap is unresolved.
                        DrawableIcon(R.drawable.ic_video_file_outline, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1824444971);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            AttachmentRestarter restarter = new AttachmentRestarter(3);
            restarter.content = attachment;
            restarter.size = size;
            restarter.padding = padding;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Shows a bitmap resolved for url, cropped into the bordered size box, or the video file
     * drawable while no bitmap is available.
     */
    public static final void VideoAttachment(String url, float size, float padding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(256891156);
        int dirty = changed | (composerImpl.changed(url) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT_KEY;
            Function2 placeholder = (Function2) composerImpl.consume(AvatarPlaceholder.placeholder);
            Bitmap bitmap = TransitionAnimationLayer.resolveBitmap(url, placeholder, composerImpl, 0).getValue();
            if (bitmap != null) {
                composerImpl.startReplaceGroup(-587013268);
                Modifier clipped = ClipKt.clip(SizeModifiers.size(Modifier.Companion, size), PaddingDefaults.ofDpUniform(10.0F));
                Modifier imageModifier = TestTagKt.testTag(BorderModifiers.border(1.0F, DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.CONTAINER_DARK : ColorTokens2.CONTAINER_LIGHT, clipped, PaddingDefaults.ofDpUniform(10.0F)), "attachment_icon");
                // The Android Bitmap is wrapped as an ImageBitmap for Compose, and the border
                // colors match ImageAttachment.
                androidx.compose.ui.graphics.ImageBitmap image = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                BitmapImages.bitmapImage(image, "attachment", imageModifier, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, composerImpl, 24624, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-586471481);
                DrawableIcon(R.drawable.ic_video_file_outline, size, padding, 0L, 0L, 0L, composerImpl, 432, 56);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            AttachmentRestarter restarter = new AttachmentRestarter(1);
            restarter.content = url;
            restarter.size = size;
            restarter.padding = padding;
            VarHandle.storeStoreFence();
            t.updateScope(restarter);
        }
    }

    /**
     * Returns the index of item, checking the hinted index first so the common case avoids a
     * search. A null item, an empty measure or a missing item all return the hint unchanged.
     */
    public static final int findIndexWithHint(LayoutMeasure layoutMeasure, Object item, int hint) {
        if (item != null) {
            if (layoutMeasure.size() == 0) {
                return hint;
            }
            // With items a, b, c and item b: hint 1 returns at once, and hint 0 falls through to
            // indexOf and returns 1.
            if (hint < layoutMeasure.size() && item.equals(layoutMeasure.getItem(hint))) {
                return hint;
            }
            int indexOf = layoutMeasure.indexOf(item);
            return indexOf != -1 ? indexOf : hint;
        }
        return hint;
    }

    /**
     * Asks getUIManager with failIfInactive false, so an inactive but present instance still
     * yields a dispatcher. A missing UIManager or dispatcher is logged as a soft exception and
     * null is returned. In bridgeless mode Checks.throwClassCast is called before any lookup.
     */
    public static EventDispatcher getEventDispatcher(ReactContext reactContext, int uiManagerType) {
        if (reactContext.isBridgeless()) {
            Checks.throwClassCast();
            return null;
        }
        UIManager uIManager = getUIManager(reactContext, uiManagerType, false);
        if (uIManager == null) {
            ReactSoftExceptionLogger.logSoftException("qig", new ReactNoCrashSoftException(BuilderUtils.concatIntString(uiManagerType, "Unable to find UIManager for UIManagerType ")));
            return null;
        }
        EventDispatcher eventDispatcher2 = uIManager.getEventDispatcher();
        if (eventDispatcher2 == null) {
            ReactSoftExceptionLogger.logSoftException("qig", new IllegalStateException(BuilderUtils.concatIntString(uiManagerType, "Cannot get EventDispatcher for UIManagerType ")));
            return null;
        }
        return eventDispatcher2;
    }

    public static EventDispatcher getEventDispatcherForTag(ReactContext reactContext, int reactTag) {
        // The UIManager type is derived from the tag with CollectionUtils2.evenOddStep. A null
        // result is logged again here with the tag, in addition to any log from
        // getEventDispatcher.
        EventDispatcher eventDispatcher = getEventDispatcher(reactContext, CollectionUtils2.evenOddStep(reactTag));
        if (eventDispatcher == null) {
            ReactSoftExceptionLogger.logSoftException("qig", new IllegalStateException(BuilderUtils.concatIntString(reactTag, "Cannot get EventDispatcher for reactTag ")));
        }
        return eventDispatcher;
    }

    /**
     * Unwraps at most one ContextWrapper layer. The view's context must be a ReactContext or wrap
     * one directly; otherwise the cast throws ClassCastException.
     */
    public static ReactContext getReactContextFromView(View editableController) {
        Context context = editableController.getContext();
        if (!(context instanceof ReactContext) && (context instanceof ContextWrapper)) {
            return (ReactContext) ((ContextWrapper) context).getBaseContext();
        }
        return (ReactContext) context;
    }

    public static int getSurfaceIdFromContext(Context context) {
        // -1 means the context carries no surface id, and getSurfaceIdFromView passes that value
        // on.
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }

    public static int getSurfaceIdFromView(View view) {
        // A root view answers directly. Its root tag is the surface id only for UIManager type 2,
        // the type that getUIManager resolves to the Fabric UIManager; other roots get -1.
        if (view instanceof com.facebook.react.uimanager.ReactRoot) {
            com.facebook.react.uimanager.ReactRoot fabricView = (com.facebook.react.uimanager.ReactRoot) view;
            if (fabricView.getUIManagerType() == 2) {
                return fabricView.getRootViewTag();
            }
            return -1;
        }
        int id = view.getId();
        // An id whose evenOddStep is 1 returns -1 without logging. For other ids the context is
        // unwrapped by one ContextWrapper layer unless it is already a ThemedReactContext.
        if (CollectionUtils2.evenOddStep(id) == 1) {
            return -1;
        }
        Context context = view.getContext();
        if (!(context instanceof ThemedReactContext) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        int surfaceIdFromContext = getSurfaceIdFromContext(context);
        // A missing surface id is logged, but -1 is still returned to the caller.
        if (surfaceIdFromContext == -1) {
            ReactSoftExceptionLogger.logSoftException("qig", new IllegalStateException(StringFormat.formatIntWith(id, "Fabric View [", "] does not have SurfaceId associated with it")));
        }
        return surfaceIdFromContext;
    }

    /**
     * Returns null, after logging a soft exception, when no instance is available. With failIfInactive false,
     * an inactive but present catalyst instance is still used.
     */
    public static UIManager getUIManager(ReactContext reactContext, int uiManagerType, boolean failIfInactive) {
        // In bridgeless mode uiManagerType and failIfInactive are ignored, and the Fabric
        // UIManager is returned when present.
        if (reactContext.isBridgeless()) {
            UIManager fabricUIManager = reactContext.getFabricUIManager();
            if (fabricUIManager == null) {
                ReactSoftExceptionLogger.logSoftException("qig", new ReactNoCrashSoftException("Cannot get UIManager because the instance hasn't been initialized yet."));
                return null;
            }
            return fabricUIManager;
        } else if (!reactContext.hasCatalystInstance()) {
            ReactSoftExceptionLogger.logSoftException("qig", new ReactNoCrashSoftException("Cannot get UIManager because the context doesn't contain a CatalystInstance."));
            return null;
        } else {
            // The inactive state is always logged, but it returns null only when failIfInactive is true.
            if (!reactContext.hasActiveReactInstance()) {
                ReactSoftExceptionLogger.logSoftException("qig", new ReactNoCrashSoftException("Cannot get UIManager because the context doesn't contain an active CatalystInstance."));
                if (failIfInactive) {
                    return null;
                }
            }
            CatalystInstance catalystInstance = reactContext.getCatalystInstance();
            try {
                // Type 2 selects the Fabric UIManager from the context; every other type selects
                // the UIManagerModule native module.
                return uiManagerType != 2 ? catalystInstance.getNativeModule(UIManagerModule.class) : reactContext.getFabricUIManager();
            } catch (IllegalArgumentException unused) {
                ReactSoftExceptionLogger.logSoftException("qig", new ReactNoCrashSoftException(BuilderUtils.concatIntString(uiManagerType, "Cannot get UIManager for UIManagerType: ")));
                return catalystInstance.getNativeModule(UIManagerModule.class);
            }
        }
    }

    public static final int NO_TYPE = 0;

}
