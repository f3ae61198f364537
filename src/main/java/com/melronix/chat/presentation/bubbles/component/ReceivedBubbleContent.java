package com.melronix.chat.presentation.bubbles.component;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import unnamed.Arrangements;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ClickAction;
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
import unnamed.EmptyContent;
import androidx.compose.ui.Alignment;
import unnamed.FontStyles;
import unnamed.TextStyleBridge;
import unnamed.LinkPreview;
import unnamed.LinkPreviewLayouts;
import unnamed.MeasurePolicies;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MediaMessageUtils;
import com.melronix.components.utils.AvatarUtils;
import unnamed.MessageContent;
import unnamed.MessageState;
import unnamed.PaddingModifiers;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import unnamed.Base32Utils;
import unnamed.ReactionItem;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextContent;
import unnamed.TextStyleConfig;
import unnamed.TextStyles;
import unnamed.ComposableKey;
import unnamed.VerticalArrangement;
import androidx.compose.ui.text.TextStyle;

public final class ReceivedBubbleContent implements Function3 {
    public ReactionItem message;
    public Function1 onAction;
    public boolean isHighlighted;
    public float swipeOffset;
    public long backgroundColor;
    public AvatarUtils bubbleStyle;
    public long textColor;
    public TextStyleConfig textStyle;

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        boolean isHighlighted = this.isHighlighted;
        ReactionItem message = this.message;
        List reactions = message.reactions;
        Function1 onAction = this.onAction;
        float swipeOffset = this.swipeOffset;
        AvatarUtils bubbleStyle = this.bubbleStyle;
        long textColor = this.textColor;
        TextStyleConfig textStyle = this.textStyle;
        long backgroundColor = this.backgroundColor;
        Modifier modifier = (Modifier) modifierObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Bits 1-2 of changed describe modifier. When the caller has not set them, they are
        // computed here.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
        }
        // 18 is the "modifier unchanged and skippable" pattern within mask 0x13. Any other value
        // forces the body to run.
        boolean shouldExecute = (changed & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Modifier.Companion companion = Modifier.Companion;
            // A highlighted bubble gets 8dp padding around the whole column.
            Modifier bubbleModifier = isHighlighted ? PaddingModifiers.padding(companion, 8.0F) : companion;
            VerticalArrangement top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnMeasure = MeasurePolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composerImpl, bubbleModifier);
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards. The updater calls that
            // follow apply only values that changed.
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
            MessageState state = message.state;
            // Reactions, the sticker label and the link-preview flag are all suppressed whenever
            // the message has a state.
            boolean reactionsNotEmpty = !reactions.isEmpty() && state == null;
            boolean hasSticker = message.hasSticker && state == null;
            boolean hasLinkPreview = message.preview != null && state == null;
            MessageContent content = message.content;
            Modifier plainModifier;
            Modifier sectionModifier;
            // Text and empty content never get section padding. Other content gets it only when it
            // carries reactions, a sticker or a link preview. The padding is 8dp on three sides
            // and 0dp on the bottom.
            if (!(content instanceof TextContent) && !(content instanceof EmptyContent) && (reactionsNotEmpty || hasSticker || hasLinkPreview)) {
                sectionModifier = PaddingModifiers.padding(companion, 8.0F, 8.0F, 8.0F, 0.0F, 8);
                plainModifier = companion;
            } else {
                plainModifier = companion;
                sectionModifier = plainModifier;
            }
            MeasurePolicy sectionMeasure = MeasurePolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int sectionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sectionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier sectionFinalModifier = ComposedModifierKt.materializeModifier(composerImpl, sectionModifier);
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
            // Empty else-groups keep the group structure stable, so switching branches replaces
            // the group instead of misaligning slots.
            if (reactionsNotEmpty) {
                composerImpl.startReplaceableGroup(466476379);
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
                MediaMessageUtils.ForwardedMessageLabel(TextStyleBridge.copy(stickerStyle, 0L, 0L, null, FontStyles.of(1), null, 0L, 0, 0L, null, null, 16777207),
                        DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(467280581);
                composerImpl.endReplaceableGroup();
            }
            // Closes the section column opened above.
            composerImpl.endNode();
            // Read from getLinkPreview() and not gated on the message state, unlike
            // hasLinkPreview.
            LinkPreview linkPreview = message.getLinkPreview();
            if (linkPreview != null) {
                composerImpl.startReplaceableGroup(-1111729889);
                String url = message.url;
                String title = linkPreview.title;
                // The header callback is recreated only when the message, the action or the
                // preview changes.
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
                // The click action depends only on onAction and linkPreview.
                boolean clickInvalid = composerImpl.changed(onAction) | composerImpl.changed(linkPreview);
                Object clickSlot = composerImpl.nextSlot();
                if (clickInvalid || clickSlot == empty) {
                    ClickAction clickAction = new ClickAction(1);
                    clickSlot = clickAction;
                    clickAction.callback = onAction;
                    clickAction.value = linkPreview;
                    // Publishes the callback fields before the action is stored.
                    VarHandle.storeStoreFence();
                    composerImpl.updateValue(clickSlot);
                }
                LinkPreviewLayouts.LinkPreview(null, linkPreview, linkTitleColor, linkSubtitleColor, linkDomainColor, linkUrlColor, (Function0) clickSlot, composerImpl, 0);
                // A 4dp gap separates the preview from the bubble body.
                SpacerComposable.Spacer(composerImpl, SizeModifiers.height(plainModifier, 4.0F));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1109930897);
                composerImpl.endReplaceableGroup();
            }
            // A preview forces full width. A positive swipeOffset sets a minimum width equal to
            // that offset. Zero or negative values leave the width as it is.
            BubbleLayouts.BubbleContent(
                    modifier.then(linkPreview != null ? SizeModifiers.fillMaxWidth(plainModifier, 1.0F) : plainModifier)
                            .then(Float.compare(swipeOffset, 0.0F) > 0 ? SizeModifiers.widthIn(plainModifier, swipeOffset, 0.0F, 2) : plainModifier),
                    bubbleStyle,
                    message,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBubbleBackground : ColorTokens2.lightBubbleBackground,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSecondaryText : ColorTokens2.lightSecondaryText,
                    ColorTokens2.bubbleHighlight,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkPrimaryText : ColorTokens2.lightPrimaryText,
                    textColor,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkAccentText : ColorTokens2.lightAccentText,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBubbleTint : ColorTokens2.lightBubbleTint,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBubbleShade : ColorTokens2.lightBubbleShade,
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
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
