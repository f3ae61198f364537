/*
 * Draws the body of a received chat bubble as a Compose lambda. An outer column, padded when
 * textLike is set, holds an inner column with role bullets and a forwarded label, then an optional
 * link-preview header and card, then the main bubble content. The caller sets the fields before
 * invocation, and invoke reads them once at its start. Layout nodes are emitted directly through
 * the composer, so each startNode is matched by an endNode, and each optional section sits in its
 * own replaceable group.
 */
package com.melronix.chat.presentation.bubbles.component;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CapturingLambda;
import unnamed.ColorTokens2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import androidx.compose.ui.unit.Dp;
import unnamed.IncompatibleMessage;
import androidx.compose.ui.Alignment;
import unnamed.FontStyles;
import unnamed.TextStyleBridge;
import unnamed.LinkPreviewData;
import unnamed.LinkPreviewCards;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MediaMessageUtils;
import com.melronix.components.utils.AvatarUtils;
import unnamed.FileData;
import unnamed.DeletedState;
import unnamed.PaddingModifiers;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import unnamed.Base32Utils;
import unnamed.ChatMessage;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.Caption;
import com.melronix.chat.data.framework.PlaybackState;
import unnamed.TextStyles;
import unnamed.ComposableKey;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;

public final class ReceivedBubbleContent implements Function3 {
    public ChatMessage message;
    public Function1 onEvent;
    /**
     * When true, the outer column gets 8 dp of padding on every side.
     */
    public boolean textLike;
    /**
     * A value above zero adds a widthIn constraint to the bubble content; zero or less adds
     * nothing.
     */
    public float minWidth;
    public long playbackPosition;
    public AvatarUtils avatarLoader;
    /**
     * Passed to BubbleContent as one of its colour arguments, between the themed colours.
     */
    public long bubbleColor;
    public PlaybackState playback;

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        boolean isHighlighted = this.textLike;
        ChatMessage message = this.message;
        List reactions = message.roles;
        Function1 onAction = this.onEvent;
        float swipeOffset = this.minWidth;
        AvatarUtils bubbleStyle = this.avatarLoader;
        long textColor = this.bubbleColor;
        PlaybackState textStyle = this.playback;
        long backgroundColor = this.playbackPosition;
        Modifier modifier = (Modifier) modifierObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 6) == 0) {
            // The modifier slot is bits 1 to 2: 4 when it changed, 2 when it matched the
            // remembered one.
            changed |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
        }
        // The body runs unless the masked bits equal exactly 18: the modifier reports unchanged,
        // bit 4 is set and bit 0 is clear.
        boolean shouldExecute = (changed & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Modifier.Companion companion = Modifier.Companion;
            Modifier bubbleModifier = isHighlighted ? PaddingModifiers.padding(companion, 8.0F) : companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composerImpl, bubbleModifier);
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            // Before the setters, the outer column node is created on first insertion and reused
            // on later passes. The setters then apply measure policy, locals, key hash and
            // modifier to that node.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, columnMeasure);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer initialIndex = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, initialIndex);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.apply(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, finalModifier);
            DeletedState state = message.deletedState;
            // The role labels, the forwarded label and the link-preview flag are all suppressed
            // whenever the message was deleted.
            boolean reactionsNotEmpty = !reactions.isEmpty() && state == null;
            boolean hasSticker = message.forwarded && state == null;
            boolean hasLinkPreview = message.linkPreview != null && state == null;
            FileData content = message.content;
            Modifier plainModifier;
            Modifier sectionModifier;
            // The inner column gets 8 dp of padding on the start, top and end only when the
            // content is neither a Caption nor an IncompatibleMessage and at least one label or
            // preview will show. For example, a forwarded, undeleted text message is padded, while
            // any deleted message is not, because all three flags are false.
            if (!(content instanceof Caption) && !(content instanceof IncompatibleMessage) && (reactionsNotEmpty || hasSticker || hasLinkPreview)) {
                sectionModifier = PaddingModifiers.padding(companion, 8.0F, 8.0F, 8.0F, 0.0F, 8);
                plainModifier = companion;
            } else {
                plainModifier = companion;
                sectionModifier = plainModifier;
            }
            MeasurePolicy sectionMeasure = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int sectionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sectionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier sectionFinalModifier = ComposedModifierKt.materializeModifier(composerImpl, sectionModifier);
            // The inner column is a separate node holding only the labels. It is closed before the
            // link preview, so the preview and bubble content are placed in the outer column.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, sectionMeasure);
            Base32Utils.set(composerImpl, setLocalMap, sectionLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, sectionKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, sectionFinalModifier);
            if (reactionsNotEmpty) {
                // Each branch opens a group with its own key, and the other branch opens an empty
                // one. Toggling a flag then replaces one group instead of shifting the slots of
                // later calls.
                composerImpl.startReplaceableGroup(466476379);
                // The role list is drawn as bullets in the theme's primary text colour.
                MediaMessageUtils.BulletList(reactions, TextStyles.reactionsStyle(composerImpl),
                        DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(466855013);
                composerImpl.endReplaceableGroup();
            }
            if (hasSticker) {
                composerImpl.startReplaceableGroup(466927894);
                TextStyle stickerStyle = TextStyles.labelStyle(composerImpl);
                // The label style is copied with FontStyles.of(1) and drawn in the theme's
                // secondary text colour.
                MediaMessageUtils.ForwardedMessageLabel(TextStyleBridge.copy(stickerStyle, 0L, 0L, null, FontStyles.of(1), null, 0L, 0, 0L, null, null, 16777207),
                        DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(467280581);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
            // This check reads getLinkPreview() alone and does not consult deletedState, unlike
            // the padding decision above.
            LinkPreviewData linkPreview = message.getLinkPreview();
            if (linkPreview != null) {
                composerImpl.startReplaceableGroup(-1111729889);
                String url = message.messageId;
                String title = linkPreview.url;
                // Non-short-circuit | keeps all three changed calls running, so slot reads stay
                // aligned. The header lambda is rebuilt when the message instance, the event
                // callback or the preview changes.
                boolean headerInvalid = composerImpl.changedInstance(message) | composerImpl.changed(onAction) | composerImpl.changed(linkPreview);
                Object headerSlot = composerImpl.nextSlot();
                Object empty = Composer.Companion.getEmpty();
                if (headerInvalid || headerSlot == empty) {
                    headerSlot = new ReceivedBubbleKt$ReceivedBubble$2$3$1$1$2$1$2$1(message, onAction, linkPreview, null);
                    composerImpl.updateValue(headerSlot);
                }
                Dispatcher2.SenderHeader(url, title, (Function2) headerSlot, composerImpl);
                long linkTitleColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText;
                long linkSubtitleColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText;
                long linkDomainColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkTertiaryText : ColorTokens2.lightTertiaryText;
                long linkUrlColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkLinkText : ColorTokens2.lightAccentText;
                boolean clickInvalid = composerImpl.changed(onAction) | composerImpl.changed(linkPreview);
                Object clickSlot = composerImpl.nextSlot();
                // The click wrapper captures onEvent and the preview and is rebuilt only when
                // either changes. The fence orders these writes before the wrapper is stored.
                if (clickInvalid || clickSlot == empty) {
                    CapturingLambda clickAction = new CapturingLambda(2);
                    clickSlot = clickAction;
                    clickAction.first = onAction;
                    clickAction.second = linkPreview;
                    VarHandle.storeStoreFence();
                    composerImpl.updateValue(clickSlot);
                }
                LinkPreviewCards.LinkPreviewCard(null, linkPreview, linkDomainColor, linkSubtitleColor, linkTitleColor,
                        DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBubbleTint : ColorTokens2.lightBubbleTint, (Function0) clickSlot, composerImpl, 0);
                // A 4 dp gap separates the preview card from the bubble content below.
                SpacerComposable.Spacer(composerImpl, SizeModifiers.height(plainModifier, 4.0F));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1109930897);
                composerImpl.endReplaceableGroup();
            }
            // The content modifier starts from the caller's modifier. It fills the full width only
            // when a preview exists, and adds a widthIn bound from minWidth only when minWidth is
            // above zero. For example, minWidth 0 adds no bound and 120 adds one.
            BubbleLayouts.BubbleContent(
                    modifier.then(linkPreview != null ? SizeKt.fillMaxWidth(plainModifier, 1.0F) : plainModifier)
                            .then(Float.compare(swipeOffset, 0.0F) > 0 ? SizeModifiers.widthIn(plainModifier, swipeOffset, 0.0F, 2) : plainModifier),
                    bubbleStyle,
                    message,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkAccentText : ColorTokens2.lightAccentText,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText,
                    textColor,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBubbleTint : ColorTokens2.lightBubbleTint,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkAccentText : ColorTokens2.lightAccentText,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText,
                    null,
                    textStyle,
                    backgroundColor,
                    false,
                    false,
                    onAction,
                    composerImpl,
                    0,
                    0,
                    51200);
            // This closes the outer column opened at the start of the body; it must stay paired
            // with that startNode.
            composerImpl.endNode();
        } else {
            // When skipped, the previously emitted nodes stay as they are.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
