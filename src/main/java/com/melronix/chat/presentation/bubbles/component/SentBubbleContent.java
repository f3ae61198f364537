/*
 * Lays out the body of a sent chat bubble as a composable lambda whose receiver is the body's
 * modifier and whose fields are assigned before it is invoked. It emits an outer column through
 * raw composer node calls, and inside it a nested column for header rows: role labels and a
 * forwarded label, each skipped once the message has a deletedState. After that nested column
 * closes, the outer column gets an optional link preview card with its own LaunchedEffect and
 * remembered click lambda. It then gets BubbleLayouts.BubbleContent, which draws the message with
 * fixed color tokens and the remaining fields. Each startReusableNode must stay paired with an
 * endNode in this order, or the node tree goes out of step.
 */
package com.melronix.chat.presentation.bubbles.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.SpacerComposable;
import unnamed.Caption;
import kotlin.jvm.functions.Function3;
import unnamed.ColorSchemes;
import unnamed.Base32Utils;
import unnamed.LayoutAndFileUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.FileData;
import unnamed.LinkPreviewCards;
import unnamed.Alignments;
import unnamed.FontStyles;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ColorTheme;
import unnamed.TextStyleBridge;
import unnamed.CapturingLambda;
import unnamed.ComposeDefaults;
import unnamed.ChatMessage;
import unnamed.LinkPreviewData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableKey;
import unnamed.ColorTokens2;
import unnamed.StringFormatter;
import androidx.compose.ui.unit.Dp;
import unnamed.Dispatcher2;
import unnamed.MediaMessageUtils;
import androidx.compose.runtime.CompositionContext;
import unnamed.IncompatibleMessage;
import com.melronix.chat.data.framework.PlaybackState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.EffectsKt;

public final class SentBubbleContent implements Function3 {
    /**
     * When true, the outer column gets paddingAll of 8; otherwise it has no padding.
     */
    public boolean hasPadding;
    public ChatMessage bubble;
    public Function1 onClick;
    /**
     * Values of 0 or less add no width modifier to the message body.
     */
    public float horizontalPadding;
    public AvatarUtils style;
    public Integer maxLines;
    public PlaybackState overflow;
    /**
     * Reaches only BubbleContent; the link preview block declares a local of the same name that
     * hides this field.
     */
    public long backgroundColor;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier contentModifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // A value of 0 in bits 1 and 2 means the caller did not report the receiver, so it is
        // compared here: 4 when the modifier changed, 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(contentModifier) ? 4 : 2;
        }
        // Mask 19 covers bit 0, the receiver bits and bit 4; for example changed = 16 with an
        // unchanged modifier becomes 18, 18 & 19 = 18, so the first argument is false and the body
        // may be skipped.
        if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            Modifier bubbleModifier = this.hasPadding
                    ? LayoutAndFileUtils.paddingAll(Modifier.Companion, 8.0f)
                    : Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignments.start, (ComposerImpl) composer, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is started, then stored on it by the setters below.
            int compoundKeyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
            CompositionLocalMap localMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, bubbleModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ((ComposerImpl) composer).startReusableNode();
            // On the first composition of this slot a new node is built from the ComposeUiNode
            // constructor; on later passes the existing node is reused.
            if (((ComposerImpl) composer).getInserting()) {
                ((ComposerImpl) composer).createNode(nodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each ComposeUiNode setter is handed to Base32Utils together with the value it
            // applies to the current node.
            Base32Utils.updateIfChanged((ComposerImpl) composer, setMeasurePolicy, columnPolicy);

            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged((ComposerImpl) composer, setLocalMap, localMap);

            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged((ComposerImpl) composer, setKeyHash, Integer.valueOf(compoundKeyHash));

            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent((ComposerImpl) composer, initNode);

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged((ComposerImpl) composer, setModifier, materializedModifier);

            // Header rows are only shown when the message was not deleted
            ChatMessage contentBubble = this.bubble;
            // All three header rows are suppressed whenever the message was deleted, even if it
            // has role labels, is forwarded or has a link preview.
            boolean hasBulletItems = !contentBubble.roles.isEmpty() && contentBubble.deletedState == null;
            boolean canFork = contentBubble.forwarded && contentBubble.deletedState == null;
            boolean isForwarded = contentBubble.linkPreview != null && contentBubble.deletedState == null;
            FileData contentKind = contentBubble.content;
            // Padding for the header column needs both this flag and at least one of the three
            // header flags. For example, a Caption with roles gets no padding, while a forwarded,
            // undeleted message with any other content gets padding 8, 8, 8 and 0.
            boolean hasExtraInfo = !(contentKind instanceof Caption) && !(contentKind instanceof IncompatibleMessage);
            Modifier extraModifier = !hasExtraInfo || !hasBulletItems && !canFork && !isForwarded
                    ? Modifier.Companion
                    : PaddingModifiers.padding(Modifier.Companion, 8.0f, 8.0f, 8.0f, 0.0f, 8);
            // The nested column also stacks from the top with start alignment, but passes 0 where
            // the outer one passes 48.
            MeasurePolicy extraMeasPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignments.start, (ComposerImpl) composer, 0);
            int extraKeyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
            CompositionLocalMap extraLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedExtraModifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, extraModifier);
            ((ComposerImpl) composer).startReusableNode();
            if (((ComposerImpl) composer).getInserting()) {
                ((ComposerImpl) composer).createNode(nodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            Base32Utils.updateIfChanged((ComposerImpl) composer, setMeasurePolicy, extraMeasPolicy);
            Base32Utils.updateIfChanged((ComposerImpl) composer, setLocalMap, extraLocalMap);
            // Unlike the outer node, the key hash goes to Base32Utils.set as a plain int, and the
            // node function goes to reconcile instead of dispatchEvent.
            Base32Utils.set((ComposerImpl) composer, setKeyHash, extraKeyHash); Base32Utils.reconcile((ComposerImpl) composer, initNode);
            Base32Utils.updateIfChanged((ComposerImpl) composer, setModifier, materializedExtraModifier);
            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one, so the slot table records which branch ran.
            if (hasBulletItems) {
                ((ComposerImpl) composer).startReplaceGroup(-1182018646);
                MediaMessageUtils.BulletList(
                        contentBubble.roles,
                        ColorSchemes.bulletListStyle((ComposerImpl) composer),
                        ColorTokens2.subtleContent, (ComposerImpl) composer,
                        0
                );
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(-1181712087);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            // The forwarded label uses a copy of labelStyle whose font style is set from
            // FontStyles.of(1).
            if (canFork) {
                ((ComposerImpl) composer).startReplaceGroup(-1181645375);
                TextStyle forwardStyle = ColorSchemes.labelStyle((ComposerImpl) composer);
                // This copies the label style with just the font style changed (italic). The last argument
                // is the mask of defaults, which leaves every other field untouched.
                TextStyle forwardStyle2 = TextStyleBridge.copy(
                        forwardStyle,
                        0L,
                        0L,
                        null,
                        FontStyles.of(1),
                        null,
                        0L,
                        0,
                        0L,
                        null,
                        null,
                        16777207);
                MediaMessageUtils.ForwardedMessageLabel(forwardStyle2, ColorTokens2.subtleContent, (ComposerImpl) composer, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(-1181360919);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            ((ComposerImpl) composer).endNode();

            // The nested column closed just above holds only the role and forwarded rows; the link
            // preview and the body belong to the outer column. This preview is read from the
            // bubble without the deletedState check used for the header padding.
            LinkPreviewData linkPreview = contentBubble.getLinkPreview();
            if (linkPreview != null) {
                ((ComposerImpl) composer).startReplaceGroup(-262442451);
                String url = linkPreview.url;
                // The effect block is rebuilt when the bubble instance, onClick or the preview
                // changes, but the effect itself is keyed on the message id and url.
                boolean invalid = ((ComposerImpl) composer).changedInstance(contentBubble) | ((ComposerImpl) composer).changed(this.onClick) | ((ComposerImpl) composer).changed(linkPreview);
                Object remembered = ((ComposerImpl) composer).rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    SentBubbleKt$SentBubble$1$1$1$2$1$2$1 linkEffect = new SentBubbleKt$SentBubble$1$1$1$2$1$2$1(
                            contentBubble, this.onClick, linkPreview, null);
                    ((ComposerImpl) composer).updateRememberedValue(linkEffect);
                    remembered = linkEffect;
                }
                // Restarts only when messageId or url differs from the previous keys.
                EffectsKt.LaunchedEffect(contentBubble.messageId, url, (Function2) remembered, (ComposerImpl) composer, 0);
                long backgroundColor = ColorTokens2.subtleContent;
                long textColor = ColorTokens2.strongContent;
                long primaryColor = ColorTokens2.accent;
                long domainTextColor = ColorTokens2.mutedContent;
                // The click lambda depends only on onClick and the preview, so it is kept across
                // changes to other bubble fields.
                invalid = ((ComposerImpl) composer).changed(this.onClick) | ((ComposerImpl) composer).changed(linkPreview);
                remembered = ((ComposerImpl) composer).rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // CapturingLambda holds onClick in first and the preview in second; the fence
                    // orders those stores before the lambda is published to the slot table.
                    CapturingLambda clickLambda = new CapturingLambda(2);
                    remembered = clickLambda;
                    clickLambda.first = this.onClick;
                    clickLambda.second = linkPreview;
                    VarHandle.storeStoreFence();
                    ((ComposerImpl) composer).updateRememberedValue(clickLambda);
                }
                // The colors go to the card in this order: mutedContent, subtleContent,
                // strongContent, then quoteSurface.
                LinkPreviewCards.LinkPreviewCard(null, linkPreview, domainTextColor, backgroundColor, textColor,
                        ColorTokens2.quoteSurface, (Function0) remembered, (ComposerImpl) composer, 0);
                // Leaves a 4-unit gap between the card and the message body.
                SpacerComposable.Spacer((ComposerImpl) composer, SizeModifiers.height(Modifier.Companion, 4.0f));
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(-260929837);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            long containerColor = ColorTokens2.sentBubble;
            long contentColor = ColorTokens2.strongContent;
            // The receiver modifier is extended in two steps. First, fillMaxWidth at fraction 1.0
            // is added only when a link preview exists. Second, widthIn with horizontalPadding as
            // its first argument is added only when that value is above 0. For example, no preview
            // and horizontalPadding 0 leave the receiver modifier unchanged.
            Modifier bubbleContentModifier =
                    contentModifier
                            .then(linkPreview != null
                                    ? SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                                    : Modifier.Companion)
                            .then(Float.compare(this.horizontalPadding, 0.0f) > 0
                                    ? ColorTheme.widthIn(Modifier.Companion, this.horizontalPadding, 0.0f, 2)
                                    : Modifier.Companion);
            // The two false flags are fixed; maxLines, overflow, the backgroundColor field and
            // onClick are passed through unchanged.
            BubbleLayouts.BubbleContent(
                    bubbleContentModifier, this.style, contentBubble, contentColor,
                    ColorTokens2.subtleContent, ColorTokens2.linkContent, ColorTokens2.subtleContent, containerColor,
                    ColorTokens2.quoteSurface, ColorTokens2.linkContent, ColorTokens2.metaContent,
                    this.maxLines, this.overflow, this.backgroundColor,
                    false, false, this.onClick,
                    (ComposerImpl) composer, 0, 0, 49152);
            ((ComposerImpl) composer).endNode();
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Function3 must return an object, so Unit stands in for Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
