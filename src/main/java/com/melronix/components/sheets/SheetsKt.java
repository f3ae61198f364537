/*
 * Draws a full-width padded row holding a loaded image, or a placeholder spacer while none is
 * loaded, beside a column with a title and an optional body line. A remembered mutable state holds
 * the bitmap, and a remembered loading block is handed the loader, the local flag, the URL, the
 * description and that state. Reading the state during composition makes the row recompose
 * whenever it is written. Compose change flags in dirty decide whether the body runs, whether the
 * block is rebuilt, and what is forwarded to the text calls.
 */
package com.melronix.components.sheets;

import android.graphics.Bitmap;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.TextStyles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import unnamed.ColorTokens2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BitmapImages;
import unnamed.DarkThemeCheck;
import unnamed.Effects;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;

public abstract class SheetsKt {
    /**
     * changed carries the caller's flags: bit 0 forces the body to run, and each parameter owns a
     * three-bit slot starting at bit 1, which the body reads back from dirty.
     */
    public static final void ImageWithText(final AvatarUtils imageLoader,
                                           final boolean isLocal,
                                           final String imageUrl,
                                           final String imageDescription,
                                           final String text,
                                           Composer composer,
                                           final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1431939988);
        // Each parameter's slot gets 4 for changed or 2 for same, shifted three bits per position:
        // imageLoader 4/2, isLocal 32/16, imageUrl 256/128, imageDescription 2048/1024, text
        // 16384/8192.
        int dirty = changed | (composerImpl.changed(imageLoader) ? 4 : 2) | (composerImpl.changed(isLocal) ? 32 : 16)
                | (composerImpl.changed(imageUrl) ? 256 : 128) | (composerImpl.changed(imageDescription) ? 2048 : 1024)
                | (composerImpl.changed(text) ? 16384 : 8192);
        // 0x2493 masks bit 0 and each slot's same bit, so it equals 9362 (2+16+128+1024+8192) only
        // when all five report same and nothing forces a run. For example, a new imageUrl turns
        // 128 into 256, the masked value becomes 9234, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object compositionLocal = Composer.Companion.getEmpty();
            boolean isDarkTheme = DarkThemeCheck.isDarkTheme(composerImpl);
            // First remembered slot: created once as a state holding null with structural
            // equality, then returned as is on later compositions; null means no bitmap yet.
            Object bitmapState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (bitmapState == empty) {
                bitmapState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(bitmapState);
            }
            MutableState bitmap = (MutableState) bitmapState;
            // the loading effect is recreated when one of its inputs changed
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object loadEffect = composerImpl.rememberedValue();
            // The block is also built on first composition, when the slot is still empty.
            if (inputsChanged != 0 || loadEffect == empty) {
                ImageWithTextKt$ImageWithText$1$1 newEffect = new ImageWithTextKt$ImageWithText$1$1(isLocal,
                        imageLoader, imageUrl, imageDescription, bitmap, null);
                composerImpl.updateRememberedValue(newEffect);
                loadEffect = newEffect;
            }
            // imageUrl and imageDescription are the two effect keys; imageLoader and isLocal reach
            // the effect only through the remembered block.
            Effects.launchedEffectTwoKeys(imageUrl, imageDescription, (Function2) loadEffect, composerImpl);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 18.0F, 8.0F);
            Alignment.Companion.getClass();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            // Long.hashCode folds the 64-bit composite key into the int that the node setter
            // takes.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Composer.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The row here and the column below run the same setters in the same order, ending
            // with the modifier.
            Base32Utils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setCompositeKeyHash, boxedKeyHash);
            Function1 applyOnce = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyOnce);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, materializedRowModifier);
            // Reading the state here subscribes this composition to it, so a stored bitmap swaps
            // the 36 spacer for the 50 image on the next pass; separate group keys keep the two
            // branches apart.
            if ((Bitmap) bitmap.getValue() != null) {
                composerImpl.startReplaceGroup(-847383672);
                Modifier imageModifier = SizeModifiers.size(modifier, 50.0F);
                Bitmap value = (Bitmap) bitmap.getValue();
                // getClass() acts as a non-null check on the value read again from state.
                value.getClass();
                // imageDescription doubles as the image's content description.
                BitmapImages.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(value), imageDescription, imageModifier, null, 0.0F, composerImpl, 432, 248);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-847193642);
                SpacerComposable.spacer(composerImpl, SizeModifiers.size(modifier, 36.0F));
                composerImpl.endReplaceGroup();
            }
            // A fixed 16 gap separates the image or placeholder from the text column.
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Base32Utils.set(composerImpl, setLocalMap, columnLocalMap);
            Base32Utils.set(composerImpl, setCompositeKeyHash, columnKeyHash);
            Base32Utils.reconcile(composerImpl, applyOnce);
            Base32Utils.set(composerImpl, setModifier, materializedColumnModifier);
            Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            TextStyle titleStyle = TextStyles.title(composerImpl);
            // dirty >> 9 & 0xe moves imageDescription's slot (0x1c00) to the first-parameter slot,
            // so 2048 becomes 4 and the text call learns whether its string changed; the color
            // follows the theme.
            TextComposable.text(imageDescription, titleModifier, isDarkTheme ? ColorTokens2.DARK_PRIMARY_TEXT : ColorTokens2.LIGHT_PRIMARY_TEXT, null, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composerImpl, dirty >> 9 & 0xe | 0x30, 0, 131064);
            // A null text leaves out the spacer and the body line; the empty group with its own
            // key keeps the group layout steady between the two cases.
            if (text != null) {
                composerImpl.startReplaceGroup(425872652);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 2.0F));
                Modifier textModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                TextStyle textStyle = TextStyles.body(composerImpl);
                // Same forwarding for text: dirty >> 12 & 0xe maps 16384 to 4 and 8192 to 2.
                TextComposable.text(text, textModifier, isDarkTheme ? ColorTokens2.DARK_SECONDARY_TEXT : ColorTokens2.LIGHT_SECONDARY_TEXT, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composerImpl, dirty >> 12 & 0xe | 0x30, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(426184016);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node, then the row node opened above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed and nothing forced a run, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own; the block calls
        // ImageWithText again with the same arguments and changed | 1, so bit 0 forces the body to
        // run.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Function2<Composer, Integer, Unit> restartBlock = (restartComposer, ignored) -> {
                ImageWithText(imageLoader, isLocal, imageUrl, imageDescription, text, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
            // The store-store fence orders the lambda's captured-field writes before the scope
            // stores the block.
            VarHandle.storeStoreFence();
            scope.updateScope(restartBlock);
        }
    }
}
