/*
 * Draws a read-receipt row: an eye icon followed either by a "nobody" label or by the readers'
 * content. ReadRecipientsContent builds the row node and picks the branch. It passes a non-empty
 * list to RecipientRows, which packs the list, colour and avatar loader into a composable lambda
 * for BoxWithConstraints. ReaderAvatar draws one reader's avatar from a remembered bitmap state.
 * All three follow the same Compose protocol: compute dirty bits, skip when nothing changed, and
 * register a restart block so the runtime can call them again with the same arguments.
 */
package com.melronix.chat.presentation.component;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import com.melronix.components.utils.AvatarUtils;
import unnamed.AvatarRestartBlock;
import unnamed.BackgroundModifiers;
import unnamed.BitmapImage;
import androidx.compose.ui.draw.ClipKt;
import unnamed.ColorSchemes;
import unnamed.ColorTokens2;
import unnamed.DeleteMessageContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeHelpers2;
import unnamed.ComposeTextHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CompositionTracer;
import unnamed.CompositionTracing;
import unnamed.ContentRestartBlock;
import unnamed.CornerShape;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import unnamed.IconButtons;
import androidx.compose.ui.layout.ContentScale;
import unnamed.IntrinsicMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import unnamed.PaddingDefaults;
import unnamed.PaddingModifiers;
import unnamed.ReadReceipt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;
import unnamed.RowMeasurePolicy;
import unnamed.RowsRestartBlock;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.VerticalAlignment;

public abstract class ReadRecipientsSection {
    /**
     * Evaluates to 48 (2*2 + 28 + 16) and is the fixed row height in ReadRecipientsContent; the
     * 2*2 + 28 part equals ReaderAvatar's 32 box, which is a 28 image inside 2 of padding on each
     * side.
     */
    public static final float itemSpacing;

    public static final void RecipientRows(
            AvatarUtils avatarLoader,
            List recipients,
            long color,
            Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-461694227);
        // Each parameter gets two bits, where the higher value means changed: 4/2 for
        // avatarLoader, 32/16 for recipients and 256/128 for color. Bits already set by the caller
        // in $changed are kept.
        int dirty = (composer.changedInstance(avatarLoader) ? 4 : 2)
                | $changed
                | (composer.changedInstance(recipients) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        // Mask 0x93 keeps the three "unchanged" bits plus bit 0, so the result equals 146 only
        // when every argument is unchanged and bit 0 is clear. Example: with nothing changed,
        // 2|16|128 = 146 and the group may skip; a new recipients list gives 2|32|128 = 162,
        // masked to 130, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionTracer tracer = CompositionTracing.tracer;
            DeleteMessageContent content = new DeleteMessageContent(2);
            content.first = recipients;
            content.color = color;
            content.second = avatarLoader;
            // The fence stops the three field writes from being reordered after the store that
            // publishes the holder, so the lambda never sees a half-filled object.
            VarHandle.storeStoreFence();
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-271818537, true, content, composer, 54), composer, 3072, 7);
        } else {
            // Skipping leaves the nodes emitted last time in place, so the UI keeps showing the
            // previous recipients.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it, and
        // then there is nothing to register.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when the scope is recomposed
            RowsRestartBlock restartBlock = new RowsRestartBlock(2);
            restartBlock.avatarLoader = avatarLoader;
            restartBlock.recipients = recipients;
            restartBlock.color = color;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartBlock);
        }
    }

    static {
        itemSpacing = 2.0F * 2.0F + 28.0F + 16.0F;
    }

    public static final void ReadRecipientsContent(
            AvatarUtils avatarLoader,
            List recipients,
            Function0 noArgFunction,
            Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1195804678);
        // Same bit layout as RecipientRows, except the third slot holds the click callback instead
        // of a colour.
        int dirty = $changed
                | (composer.changedInstance(avatarLoader) ? 4 : 2)
                | (composer.changedInstance(recipients) ? 32 : 16)
                | (composer.changedInstance(noArgFunction) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionTracer tracer = CompositionTracing.tracer;
            // The colour is picked on each composition from the night-mode check and is shared by
            // the icon, the label and RecipientRows.
            long contentColour = DarkThemeCheck.isNightMode(composer)
                    ? ColorTokens2.darkSecondaryContent
                    : ColorTokens2.lightSecondaryContent;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sizedModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), itemSpacing);
            // The flag is true only for a non-null, non-empty list; null and an empty list both
            // give false, while noArgFunction is always passed along.
            Modifier rowModifier = PaddingModifiers.padding(
                    ComposeTextHelpers.applySemantics(
                            sizedModifier,
                            !(recipients == null || recipients.isEmpty()),
                            null,
                            null,
                            noArgFunction,
                            14),
                    16.0F,
                    0.0F,
                    8.0F,
                    0.0F,
                    10);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy =
                    RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created, and on recomposition the existing
            // one is reused. The setters below then write the measure policy, locals, key hash and
            // modifier into it, all between startReusableNode and endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // This outer group must be closed exactly once on every path: at once when recipients
            // is null, otherwise after the inner empty/non-empty group.
            composer.startReplaceGroup(1684902253);
            if (recipients == null) {
                // A null list leaves the row with no icon and no text, while an empty list still
                // shows the icon and the "nobody" label.
                composer.endReplaceGroup();
            } else {
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 24.0F);
                IconButtons.icon(
                        PainterResources_androidKt.painterResource(R.drawable.ic_eye_outline, composer, 0),
                        null,
                        iconModifier,
                        contentColour,
                        composer,
                        440,
                        0);
                SpacerComposable.spacer(composer, SizeModifiers.size(modifierCompanion, 8.0F));
                if (recipients.isEmpty()) {
                    // The empty and non-empty branches use different group keys, so the composer
                    // can tell them apart when the list switches between them.
                    composer.startReplaceGroup(1685219475);
                    TextComposable.text(
                            StringResources.stringResource(R.string.nobody, composer),
                            null,
                            contentColour,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ColorSchemes.textStyle(composer),
                            composer,
                            0,
                            0,
                            131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(608556845);
                    // dirty & 0x7e forwards only the avatarLoader and recipients bits, which sit
                    // in the same positions in RecipientRows. Bit 0 and the callback bits are
                    // dropped, so RecipientRows computes the colour bits itself.
                    RecipientRows(avatarLoader, recipients, contentColour, composer, dirty & 0x7e);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the three arguments so the runtime can call ReadRecipientsContent again with
            // them when this scope is invalidated.
            ContentRestartBlock restartBlock = new ContentRestartBlock(27);
            restartBlock.avatarLoader = avatarLoader;
            restartBlock.recipients = recipients;
            restartBlock.onClick = noArgFunction;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartBlock);
        }
    }

    public static final void ReaderAvatar(
            AvatarUtils avatarLoader,
            ReadReceipt reader,
            Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(876386071);
        // Two-parameter layout: 4/2 for avatarLoader and 32/16 for reader. Masked with 0x13, the
        // result equals 18 only when both are unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(avatarLoader) ? 4 : 2) | $changed | (composer.changed(reader) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionTracer tracer = CompositionTracing.tracer;
            // A new reader gets a fresh avatar state
            boolean userChanged = composer.changed(reader.userId);
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (userChanged || stateSlot == empty) {
                // The state starts as null, so nothing is drawn inside the box until a bitmap is
                // stored in it.
                stateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState avatarBitmap = (MutableState) stateSlot;
            String userId = reader.userId;
            // (dirty & 0x70) == 32 is true when the reader argument was reported changed. That
            // case, a new state object or a new loader rebuilds the remembered load block, which
            // captures all three. Example: with the same loader but a new userId, the state above
            // is replaced, so the block is rebuilt to capture it.
            boolean effectChanged = (dirty & 0x70) == 32
                    | (composer.changed(avatarBitmap) | composer.changedInstance(avatarLoader));
            Object loadEffect = composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new ReadRecipientsFooterKt$ReaderAvatar$1$1(avatarLoader, reader, avatarBitmap, null);
                composer.updateRememberedValue(loadEffect);
            }
            Dispatcher2.rememberWithBlock(composer, (Function2) loadEffect, userId);
            long color = DarkThemeCheck.isNightMode(composer)
                    ? ColorTokens2.darkAvatarBackground
                    : ColorTokens2.lightAvatarBackground;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sizedModifier = SizeModifiers.size(modifierCompanion, 32.0F);
            CornerShape padding = PaddingDefaults.DEFAULT_PADDING;
            // The background is applied to the 32 size before the 2 padding, so it fills the whole
            // box while the content sits 2 inside. The image is clipped with the same CornerShape,
            // so its edge matches the background.
            Modifier boxModifier =
                    PaddingModifiers.padding(BackgroundModifiers.background(sizedModifier, color, padding), 2.0F);
            IntrinsicMeasurePolicy intrinsicMeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Bitmap bitmap = (Bitmap) avatarBitmap.getValue();
            // A null bitmap emits an empty group under a key that differs from the image branch,
            // so the node structure stays consistent when the bitmap arrives.
            if (bitmap == null) {
                composer.startReplaceGroup(970367832);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(970367833);
                BitmapImage image = new BitmapImage(bitmap);
                Modifier imageModifier = ClipKt.clip(SizeModifiers.size(modifierCompanion, 28.0F), padding);
                // ContentScale.Fit scales the bitmap to fit inside the 28 size and keeps its
                // aspect ratio.
                ComposeHelpers2.ComposeNodeBoxForValue(
                        image, null, imageModifier, ContentScale.Companion.getFit(), 0.0F, composer, 24624, 232);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AvatarRestartBlock restartBlock = new AvatarRestartBlock(18);
            restartBlock.avatarLoader = avatarLoader;
            restartBlock.reader = reader;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartBlock);
        }
    }
}
