/*
 * Draws a system-message bubble in Jetpack Compose and computes bitmap byte sizes. render unpacks
 * a SysMessageContent into text, tone and icon and calls renderBubble. renderBubble emits a
 * full-width Box holding a Row with a tone-coloured background, an optional icon and the text.
 * Colours depend on the tone's ordinal and on night mode, and icons map from the icon's ordinal to
 * drawables. Both composables compute change bits, skip when nothing changed, and on exit register
 * a lambda that re-invokes them with the same arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import com.melronix.chat.presentation.bubbles.model.SysMessageIcon;
import com.melronix.chat.presentation.bubbles.model.SysMessageTone;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

public abstract class SysMessageRenderer {
    public static final int NO_FLAGS = 0;

    public static final int allocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            // Estimate from the pixel count and the bytes per pixel of the config
            int width = bitmap.getWidth();
            int pixels = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            // For example, a 100 × 50 RGB_565 bitmap gives 5000 × 2 = 10000 bytes. ARGB_8888 and
            // any other config, including null, count as 4 bytes per pixel.
            return pixels * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : config == Bitmap.Config.RGBA_F16 ? 8 : 4);
        }
    }

    public static final void render(Modifier modifier2, SysMessageContent sysMessageProps, Composer composer, int i) {
        int i2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-158721551);
        // Each parameter has a 3-bit slot in the change mask: 6 covers the modifier's slot and 48
        // the props slot. When the caller left a slot empty, changed() fills it with 4 or 32 for
        // changed, or 2 or 16 for unchanged.
        if ((i & 6) == 0) {
            i2 = (impl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.changed(sysMessageProps) ? 32 : 16;
        }
        // 18 is the two unchanged values 2 and 16, and 19 adds the value 1. So the body runs
        // unless both inputs are unchanged and that 1 is clear, in which case it skips to the
        // group end.
        if (impl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            // Only the modifier slot (i2 & 14) is passed on. The text, tone and icon slots stay
            // empty, so renderBubble compares each of them itself.
            renderBubble(modifier2, sysMessageProps.text, sysMessageProps.tone, sysMessageProps.icon, impl, i2 & 14);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope t = impl.endRestartGroup();
        if (t != null) {
            // The lambda keeps the caller's original i rather than i2, so a recomposition
            // recomputes the change bits from scratch.
            ComposableLambdaImpl3 composableLambdaImpl3 = new ComposableLambdaImpl3(17);
            composableLambdaImpl3.modifier = modifier2;
            composableLambdaImpl3.props = sysMessageProps;
            composableLambdaImpl3.changed = i;
            // Orders the field writes before the lambda is handed to the scope.
            VarHandle.storeStoreFence();
            t.updateScope(composableLambdaImpl3);
        }
    }

    public static final void renderBubble(Modifier modifier2, String text, SysMessageTone sysMessageTone, final SysMessageIcon sysMessageIcon, Composer composer, int i) {
        int i2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1654740806);
        if ((i & 6) == 0) {
            i2 = (impl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.changed(text) ? 32 : 16;
        }
        // Tone and icon are compared by ordinal, with −1 standing for no icon, so null never
        // compares equal to a present icon.
        if ((i & 384) == 0) {
            i2 |= impl.changed(sysMessageTone.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.changed(sysMessageIcon == null ? -1 : sysMessageIcon.ordinal()) ? 2048 : 1024;
        }
        // 1170 is the unchanged values of all four slots (2, 16, 128, 1024), and 1171 adds 1. The
        // body runs unless every input is unchanged and that 1 is clear.
        if (impl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            boolean isNightMode = DarkThemeCheck.isNightMode(impl);
            int ordinal = sysMessageTone.ordinal();
            long backgroundColor = ColorTokens2.neutralBackgroundLight;
            long nightNeutralBackground = ColorTokens2.neutralBackgroundDark;
            long textColor = ColorTokens2.onSurfaceLight;
            // For the background, tone ordinal 0 takes the neutral colour and ordinal 1 the accent
            // background, each in its light or dark variant. Any other ordinal calls
            // Failures.unhandled and returns early.
            if (ordinal == 0) {
                if (isNightMode) {
                    backgroundColor = nightNeutralBackground;
                }
            } else if (ordinal != 1) {
                Failures.unhandled();
                return;
            } else if (isNightMode) {
                backgroundColor = ColorTokens2.accentBackgroundDark;
            } else {
                backgroundColor = ColorTokens2.accentBackgroundLight;
            }
            // The text colour depends only on night mode, not on tone.
            long nightTextColor = ColorTokens2.onSurfaceDark;
            if (isNightMode) {
                textColor = nightTextColor;
            }
            // Icon tint: ordinal 0 reuses the text colour textColor, and ordinal 1 the accent colour for
            // the current mode.
            int ordinal2 = sysMessageTone.ordinal();
            long iconTint = ColorTokens2.accentLight;
            if (ordinal2 == 0) {
                iconTint = textColor;
            } else if (ordinal2 != 1) {
                Failures.unhandled();
                return;
            } else if (isNightMode) {
                iconTint = ColorTokens2.accentDark;
            }
            // Outer Box modifier: the caller's modifier, stretched to full width, padded with 8
            // and 4, and tagged for UI tests.
            Modifier l = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 8.0f, 4.0f);
            Modifier f = TestTagKt.testTag(l, "sys_message_bubble");
            Alignment.Companion.getClass();
            MeasurePolicy d = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            // Inline layout emission: gather the key hash, the composition locals and the
            // materialized modifier, then start a reusable node, creating it only while inserting.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap l2 = impl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(impl, f);
            LayoutNodeConstants.Companion.getClass();
            Function0 callback0 = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(callback0);
            } else {
                impl.useNode();
            }
            // The setter functions fetched here are reused for the inner Row node below.
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(impl, function2, d);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(impl, function22, l2);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(impl, function23, Integer.valueOf(hashCode));
            Function1 callback3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(impl, callback3);
            Function2 function25 = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(impl, function25, c);
            // Inner Row modifier: a background in the tone colour with
            // PaddingDefaults.ofDpUniform(12) passed alongside it, then padding of 12 and 8.
            Modifier l3 = PaddingModifiers.padding(BackgroundModifiers.background(Modifier.Companion, backgroundColor, PaddingDefaults.ofDpUniform(12.0f)), 12.0f, 8.0f);
            // The semantics lambda is created once and stored as a remembered value, so later
            // recompositions pass the same instance to semantics().
            Object Q = impl.rememberedValue();
            Composer.Companion.getClass();
            if (Q == Composer.Companion.getEmpty()) {
                // The block itself sets nothing: mergeDescendants reads the icon and label as one node.
                Q = (Function1) receiver -> kotlin.Unit.INSTANCE;
                impl.updateRememberedValue(Q);
            }
            Modifier a = SemanticsModifierKt.semantics(l3, true, (Function1) Q);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy d2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 54);
            int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap l4 = impl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(impl, a);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(callback0);
            } else {
                impl.useNode();
            }
            Base32Utils.updateIfChanged(impl, function2, d2);
            Base32Utils.updateIfChanged(impl, function22, l4);
            Base32Utils.set(impl, function23, hashCode2); Base32Utils.reconcile(impl, callback3);
            Base32Utils.updateIfChanged(impl, function25, c2);
            // The icon and no-icon branches use distinct replace-group keys, so switching between
            // them replaces the group's contents instead of mixing slots.
            if (sysMessageIcon == null) {
                impl.startReplaceGroup(2101921644);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2101921645);
                Modifier f2 = TestTagKt.testTag(ColorTheme.size(Modifier.Companion, 20.0f), "sys_message_icon");
                int iconRes;
                // Six icon ordinals map to call drawables; any other ordinal calls
                // Failures.unhandled and returns early.
                switch (sysMessageIcon.ordinal()) {
                    case 0:
                        iconRes = R.drawable.ic_voice_call;
                        break;
                    case 1:
                        iconRes = R.drawable.ic_video_call;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_incoming_voice_call;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_outgoing_voice_call;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_incoming_video_call;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_outgoing_video_call;
                        break;
                    default:
                        Failures.unhandled();
                        return;
                }
                IconButtons.icon(PainterResources_androidKt.painterResource(iconRes, impl, 0), null, f2, iconTint, impl, 440, 0);
                // The 4-wide spacer sits inside the icon branch, so text with no icon starts flush
                // at the Row's start.
                SpacerComposable.spacer(impl, ColorTheme.width(Modifier.Companion, 4.0f));
                impl.endReplaceGroup();
            }
            Modifier f3 = TestTagKt.testTag(Modifier.Companion, "sys_message_text");
            TextStyle style1 = ColorSchemes.defaultTextStyle(impl);
            androidx.compose.ui.text.style.TextAlign.Companion.getClass();
            TextStyle a2 = TextStyles.copy(style1, textColor, 0L, null, null, null, 0L, 3, 0L, null, null, 16744446);
            // (i2 >> 3) & 14 moves text's change bits from the second slot into the first slot of
            // text().
            TextComposable.text(text, f3, 0L, null, 0L, null, null, null, 0L, TextAlignCompanion.fromValue(3), 0L, 0, false, 0, 0, a2, impl, ((i2 >> 3) & 14) | 48, 0, 130044);
            // Two endNode calls close the Row and then the Box, matching the two startReusableNode
            // calls in reverse order.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope t = impl.endRestartGroup();
        if (t != null) {
            // Captures all four arguments and the original i, so recomposition re-enters
            // renderBubble with them.
            GroupRestartLambda restartLambda = new GroupRestartLambda(18);
            restartLambda.modifier = modifier2;
            restartLambda.text = text;
            restartLambda.tone = sysMessageTone;
            restartLambda.icon = sysMessageIcon;
            restartLambda.changed = i;
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }
}
