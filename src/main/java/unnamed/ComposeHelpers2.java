/*
 * Compose helpers that emit one layout node drawing a painter, plus thin wrappers. ComposeNodeBox
 * follows Compose's convention for composable functions: i carries per-parameter changed bits and
 * i2 marks the optional parameters that take defaults. It folds these into a dirty mask and skips
 * when nothing changed. Otherwise it resolves defaults, builds a semantics, clip and paint
 * modifier chain, and emits a node with a remembered empty measure policy, then registers a
 * restart lambda holding the same arguments. ComposeNodeBoxForValue remembers a bitmap painter and
 * delegates, and the remaining methods read a string resource or add system-bar padding.
 */
package unnamed;


import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class ComposeHelpers2 {

    public static final void ComposeNodeBox(Painter painterDrawer, String str, Modifier modifier2,
                                            Alignment alignmentCompanion, ContentScale iconDefaults, float f, ColorFilter colorFilter,
                                            Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1142754848);
        // Each parameter owns a three-bit slot in the dirty mask, with the painter in bits 2 to 8.
        // If bit 8 of i is set, the painter is compared by instance rather than with changed. The
        // result adds 4 when changed and 2 when unchanged, so i equal to 0 with an unchanged
        // painter gives 2.
        int i3 = (((i & 8) == 0 ? composerImpl.changed(painterDrawer) : composerImpl.changedInstance(painterDrawer)) ? 4 : 2) | i;
        // The description slot (mask 48) is compared only when the caller left both bits clear,
        // adding 32 for changed or 16 for unchanged.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(str) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Modifier modifier23;
        // A defaulted modifier (bit 4 of i2) sets both bits of its slot (384), so it is never
        // compared.
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier23 = modifier2;
        } else if ((i & 384) == 0) {
            modifier23 = modifier2;
            i3 |= composerImpl.changed(modifier2) ? 256 : 128;
        } else {
            modifier23 = modifier2;
        }
        int alignmentDefault = i2 & 8;
        int i4;
        // Unlike the modifier and scale slots, alignment is compared whenever it is not defaulted,
        // without first checking the caller's bits in i.
        if (alignmentDefault != 0) {
            i4 = i3 | 3072;
        } else {
            i4 = i3 | (composerImpl.changed(alignmentCompanion) ? 2048 : 1024);
        }
        int scaleDefault = i2 & 16;
        ContentScale iconDefaults2;
        if (scaleDefault != 0) {
            i4 |= 24576;
            iconDefaults2 = iconDefaults;
        } else if ((i & 24576) == 0) {
            iconDefaults2 = iconDefaults;
            i4 |= composerImpl.changed(iconDefaults) ? 16384 : 8192;
        } else {
            iconDefaults2 = iconDefaults;
        }
        int alphaDefault = i2 & 32;
        int i5;
        if (alphaDefault != 0) {
            i5 = i4 | 196608;
        } else {
            i5 = i4 | (composerImpl.changed(f) ? 131072 : 65536);
        }
        int filterDefault = i2 & 64;
        // The color filter takes the last slot: 1572864 when defaulted, otherwise 1048576 for
        // changed or 524288 for unchanged.
        int i6 = filterDefault != 0 ? i5 | 1572864 : i5 | (composerImpl.changed(colorFilter) ? 1048576 : 524288);
        Alignment alignmentCompanion2;
        ColorFilter colorFilter2;
        // 599186 is the sum of each of the seven slots' unchanged bits (2, 16, 128, 1024, 8192,
        // 65536, 524288), and 599187 adds bit 1. The first argument is false only when every slot
        // carries its unchanged bit and bit 1 is clear. A defaulted slot sets both bits, so a
        // default never forces execution, whereas a changed painter leaves 2 unset and the body
        // runs.
        if (composerImpl.shouldExecute((i6 & 599187) != 599186, i6 & 1)) {
            // Defaults are resolved only on the executing path: empty Modifier, center alignment,
            // Fit scale, alpha 1 and a null filter.
            if (modifierDefault != 0) {
                modifier23 = Modifier.Companion;
            }
            if (alignmentDefault != 0) {
                Alignment.Companion.getClass();
                alignmentCompanion2 = Alignments.CENTER;
            } else {
                alignmentCompanion2 = alignmentCompanion;
            }
            if (scaleDefault != 0) {
                ContentScale.Companion.getClass();
                iconDefaults2 = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                f = 1.0f;
            }
            if (filterDefault != 0) {
                colorFilter2 = null;
            } else {
                colorFilter2 = colorFilter;
            }
            ComposableKey composableKey = ComposeDefaults.KEY;
            Object emptySlotMarker = Composer.Companion.getEmpty();
            Modifier modifier22;
            if (str != null) {
                // Distinct replace-group keys for the null and non-null description keep the slot
                // table aligned when the description switches between the two.
                composerImpl.startReplaceGroup(1899222916);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A description slot of 32 means it was marked changed; the semantics lambda is
                // then rebuilt even if one is already remembered.
                boolean strChanged = (i6 & 112) == 32;
                Object Q = composerImpl.rememberedValue();
                // Leaving this block early reuses the remembered lambda; that happens only when
                // the description is unchanged and the slot is not empty.
                cached: {
                    if (!strChanged) {
                        Composer.Companion.getClass();
                        if (Q != emptySlotMarker) {
                            break cached;
                        }
                    }
                    StringEvent event = new StringEvent(9);
                    Q = event;
                    event.argument = str;
                    // The fence orders the store to argument before the lambda is placed in the
                    // remembered slot.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(Q);
                }
                modifier22 = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) Q);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1899381698);
                composerImpl.endReplaceGroup();
                modifier22 = Modifier.Companion;
            }
            // The modifier order is the caller's modifier, then semantics, then clip to bounds,
            // then paint with sizing to the painter's intrinsic size enabled.
            Modifier painted = PainterModifierKt.paint(ClipKt.clipToBounds(modifier23.then(modifier22)), painterDrawer, true, alignmentCompanion2, iconDefaults2, f, colorFilter2);
            Object Q2 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The measure policy is stored on first composition and reused afterwards.
            if (Q2 == emptySlotMarker) {
                Q2 = MeasurePolicies.empty;
                composerImpl.updateRememberedValue(Q2);
            }
            MeasurePolicy intrinsicMeasurePolicy = (MeasurePolicy) Q2;
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, painted);
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            LayoutNodeConstants.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created from the ComposeUiNode constructor only while inserting; on
            // recomposition the existing node is reused before its properties are applied below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer integer = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            alignmentCompanion2 = alignmentCompanion;
            colorFilter2 = colorFilter;
        }
        // A non-null scope gets a restart lambda carrying the resolved arguments and the original
        // flag words, so a later recomposition can call back in with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(1);
            restart.painter = painterDrawer;
            restart.description = str;
            restart.modifier = modifier23;
            restart.alignment = alignmentCompanion2;
            restart.contentScale = iconDefaults2;
            restart.alpha = f;
            restart.colorFilter = colorFilter2;
            restart.changedFlags = i;
            restart.defaultFlags = i2;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Wraps a bitmap image in a remembered painter and delegates with a centered alignment and no
     * color filter.
     */
    public static final void ComposeNodeBoxForValue(BitmapImage colorResourceResolver, String str, Modifier modifier2, ContentScale iconDefaults, float f, Composer composer, int i, int i2) {
        // Only i2 bits 4, 16 and 32 are read here, defaulting the modifier, scale and alpha.
        Modifier modifier22 = (i2 & 4) != 0 ? Modifier.Companion : modifier2;
        Alignment.Companion.getClass();
        ContentScale iconDefaults2;
        if ((i2 & 16) != 0) {
            ContentScale.Companion.getClass();
            iconDefaults2 = ContentScale.Companion.getFit();
        } else {
            iconDefaults2 = iconDefaults;
        }
        float f2 = (i2 & 32) != 0 ? 1.0f : f;
        androidx.compose.ui.graphics.drawscope.DrawScope.Companion.getClass();
        ComposableKey composableKey = ComposeDefaults.KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The painter is rebuilt when the bitmap image has changed or nothing is remembered yet;
        // otherwise the remembered painter is reused.
        boolean changed = composerImpl.changed(colorResourceResolver);
        Object Q = composerImpl.rememberedValue();
        if (!changed) {
            Composer.Companion.getClass();
            if (Q == Composer.Companion.getEmpty()) {
                Q = BitmapPainters.bitmapPainter(colorResourceResolver.bitmap, 1);
                composerImpl.updateRememberedValue(Q);
            }
        } else {
            Q = BitmapPainters.bitmapPainter(colorResourceResolver.bitmap, 1);
            composerImpl.updateRememberedValue(Q);
        }
        // The flags keep the description, modifier and scale bits of i (masks 112, 896, 57344) and
        // set 8 so the painter is compared by instance. They leave the alignment, alpha and filter
        // slots clear. i2 is 0 because every argument is already resolved.
        ComposeNodeBox((Painter) Q, str, modifier22, Alignments.CENTER, iconDefaults2, f2, null, composerImpl, i & 112 | 8 | i & 896 | 57344 & i, 0);
    }

    /**
     * Consuming the configuration local ties the caller to configuration changes, so the string is
     * read again from the context's resources after, for example, a locale change.
     */
    public static final String getStringResource(int i, Composer composer) {
        ComposableKey composableKey = ComposeDefaults.KEY;
        androidx.compose.runtime.ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.consume(configurationLocal);
        return composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(i);
    }

    /**
     * withFirstKey and withSecondKey have the same body: both append system-bar padding to the
     * given modifier.
     */
    public static final Modifier withFirstKey(Modifier modifier2) {
        // The foundation window-insets padding element (SystemInsetsPaddingModifierElement) on its public API.
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier2);
    }

    /**
     * Returns the padding modifier itself (chaining onto the companion adds nothing).
     */
    public static final Modifier applyFirstKey(Modifier.Companion modifierCompanion) {
        // The foundation window-insets padding element (SystemInsetsPaddingModifierElement) on its public API.
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifierCompanion);
    }

    public static final Modifier withSecondKey(Modifier modifier2) {
        // The foundation window-insets padding element (SystemInsetsPaddingModifierElement) on its public API.
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier2);
    }
}
