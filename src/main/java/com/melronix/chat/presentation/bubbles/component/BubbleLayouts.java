/*
 * Draws chat message bubbles with Compose. MessageBubble builds a colored card for one message and
 * sends photos, videos and files to TimestampBubble and all other content to AttentionTextContent.
 * ReceivedBubble builds an incoming row with avatar, sender name, tail and a bubble drawn by
 * ChatUtils.TailBubble. BubbleContent picks the body layout from deletedState and then from the
 * runtime type of message.content; the location and live-location layouts fill remembered
 * MutableState bitmaps from launched effects and show placeholders until they arrive. On their
 * normal path the functions open a restart group, fold per-parameter change bits into dirty masks,
 * skip when nothing changed, emit nodes, and finally register a restart holder carrying their
 * arguments.
 */
package com.melronix.chat.presentation.bubbles.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.core.entities.IMessage;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import unnamed.BubbleColors;
import unnamed.AlertStyle;
import unnamed.AnnouncementStyle;
import unnamed.AttachmentBubbles;
import unnamed.BubbleModifiers;
import unnamed.BubbleSizes;
import unnamed.BubbleTexts;
import unnamed.CalendarContent;
import unnamed.CapturingLambda;
import unnamed.ChatUtils;
import unnamed.ClickAction;
import unnamed.ColorSchemes;
import unnamed.ColorTokens2;
import unnamed.ComposeTextHelpers;
import unnamed.IncompatibleMessage;
import unnamed.LinkPreviewCards;
import unnamed.LinkPreviewData;
import unnamed.MediaComposablesKt;
import unnamed.MessageCategory;
import unnamed.MessageTextHandler;
import unnamed.PollVoteHandler;
import unnamed.PollData;
import unnamed.PollUi;
import unnamed.ProgressIndicators;
import unnamed.ProgressValue;
import unnamed.ReplyHeader;
import unnamed.SentBubbleStyle;
import unnamed.SystemMessageContent;
import com.melronix.chat.presentation.utils.LocalMapSnapshotLoaderKt;
import kotlin.jvm.functions.Function5;
import unnamed.Color2;
import unnamed.LambdaHolder;
import unnamed.LambdaHolder0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.LiveLocationContent;
import unnamed.Caption;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LocationContent;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VideoContent;
import unnamed.Failures;
import unnamed.FileData;
import unnamed.DeletedState;
import androidx.compose.ui.graphics.StrokeCap;
import kotlin.ranges.RangesKt;
import unnamed.ExceptionMessages;
import unnamed.SoundContent;
import androidx.compose.runtime.State;
import unnamed.ChatMessage;
import unnamed.PaddingDefaults;
import unnamed.FileAttachmentData;
import unnamed.ImageContent;
import unnamed.MediaMessageUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.MessageBubbleRestart;
import unnamed.YouPrefixRestart;
import unnamed.BubbleTextRestart;
import unnamed.BubbleLayoutsRestart;
import unnamed.BubbleBodyRestart;
import unnamed.TextStyleBridge;
import unnamed.FontStyles;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextOverflow;
import unnamed.ModifierOffsets;
import unnamed.DensityConverter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import unnamed.BitmapImages;
import unnamed.StringFormatter;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.TextComposable;
import unnamed.IconButtons;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.SizeModifiers;
import unnamed.PaddingModifiers;
import unnamed.BackgroundModifiers;
import unnamed.Shapes;
import unnamed.DarkThemeCheck;
import unnamed.ClickableModifiers;
import unnamed.ColorTheme;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.components.utils.AvatarUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Holds only static composable functions and no fields, so calls share nothing except what each
 * one stores in the composer's remembered slots. Remembered slots are read in call order within
 * each group. Any rememberedValue call added inside a branch must sit in that branch's own
 * start/endReplaceGroup pair, as the existing ones do, or later reads in the same group land on
 * the wrong slot.
 */
public abstract class BubbleLayouts {
    /**
     * Renders one message as a full-width column holding a full-width box. The colored bubble is
     * drawn first in that box; for received messages the sender avatar row is drawn after it,
     * starting at the same top-start corner. Colors depend on message.category, the status icon on
     * the ordinal of message.status, and the body comes from TimestampBubble or
     * AttentionTextContent. Received messages get a 26-unit top padding on the bubble, which
     * leaves the strip the avatar row sits in.
     */
    public static final void MessageBubble(AvatarUtils avatarLoader, ChatMessage message, PlaybackState playback, long playbackPosition,
            Function1 onEvent, Composer composerParam, int changed) {
        // status and userId are read before the restart group opens, so a null message throws
        // before the composer is touched.
        IMessage.MessageStatus status = message.status;
        String senderId = message.userId;
        // A null onEvent throws NullPointerException here, also before any group is started.
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(2058585114);
        int flags;
        // Each parameter owns a 3-bit slot in changed: avatarLoader in mask 0xe, message 0x70,
        // playback 0x380, playbackPosition 0x1c00 and onEvent 0xe000. Bit 0 is kept separately.
        // When the caller left a slot at zero the composer is asked, and 4 (differs) or 2 (same)
        // is shifted into that slot. For message that gives 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(avatarLoader) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(playback) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(playbackPosition) ? 2048 : 1024;
        }
        // onEvent's slot is folded in the same way: 16384 when the instance differs, 8192 when it
        // is the same.
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onEvent) ? 16384 : 8192) : flags;
        // The mask keeps bit 0 and the "same" bit of each of the five slots. The body is skipped
        // only when every slot carries that bit and bit 0 is clear: 2 + 16 + 128 + 1024 + 8192 =
        // 9362. A slot holding 4 lacks the bit, so any changed argument makes the body run.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // The avatar state is created once, holding null, the first time this position is
            // composed. Later messages at the same position keep the same state object; only the
            // effect block below is replaced.
            Object cachedAvatar = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedAvatar == empty) {
                cachedAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedAvatar);
            }
            MutableState avatarState = (MutableState) cachedAvatar;
            Long avatarVersion = message.avatarModifiedAt;
            // A rebuilt block alone does not restart the effect. LaunchedEffect relaunches only
            // when senderId or avatarVersion differs from the previous composition, so a new
            // avatarLoader with the same keys leaves the running coroutine in place.
            boolean avatarKeysChanged = composer.changedInstance(avatarLoader) | composer.changedInstance(message);
            Object cachedAvatarEffect = composer.rememberedValue();
            if (avatarKeysChanged || cachedAvatarEffect == empty) {
                cachedAvatarEffect = new AttentionBubbleKt$AttentionBubble$1$1(avatarState, avatarLoader, message, null);
                composer.updateRememberedValue(cachedAvatarEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(senderId, avatarVersion, (Function2) cachedAvatarEffect, composer, 0);
            // Ordinals 1 and 2 map to the sending icon, 3 to the failed icon and 4 to the sent
            // icon. Ordinal 0 and any ordinal above 4 give null, and that null is passed down to
            // the status text drawn by the bodies.
            int ordinal = status.ordinal();
            Integer statusIcon = ordinal != 1 && ordinal != 2
                    ? ordinal != 3 ? ordinal != 4 ? null : Integer.valueOf(R.drawable.message_sent_icon)
                    : Integer.valueOf(R.drawable.message_failed_icon) : Integer.valueOf(R.drawable.message_sending_icon);
            // Only the runtime class of content is used here. The caption inside media content is
            // read later by TimestampBubble.
            FileData content = message.content;
            // Photo, video and file content goes through TimestampBubble without inner padding.
            // Everything else gets the 20/16/20/20 padding and AttentionTextContent.
            int media = !(content instanceof ImageContent) && !(content instanceof VideoContent) && !(content instanceof FileAttachmentData) ? 0 : 1;
            // outgoing drives three things further down: the 26-unit top padding, the You prefix
            // passed to the body as showYouPrefix, and whether the avatar row is drawn.
            boolean outgoing;
            // Any status other than RECEIVED counts as outgoing, including the states that map to
            // no status icon.
            if (status != IMessage.MessageStatus.RECEIVED) {
                outgoing = true;
            } else {
                outgoing = false;
            }
            MessageCategory category = message.category;
            MessageCategory alertCategory = AlertStyle.INSTANCE;
            // alert and alertBackground hold the same test. alert selects the text, secondary,
            // label and attention colors, and alertBackground selects the card background.
            boolean alert = category.equals(alertCategory);
            boolean alertBackground = category.equals(alertCategory);
            State avatar = avatarState;
            MessageCategory noticeCategory = AnnouncementStyle.INSTANCE;
            // Background choice by category: AlertStyle gives ColorTokens2.g, AnnouncementStyle
            // gives ColorTokens2.b, and any other category gives ColorTokens2.e.
            long background;
            if (alertBackground) {
                background = ColorTokens2.g;
            } else if (category.equals(noticeCategory)) {
                background = ColorTokens2.b;
            } else {
                background = ColorTokens2.e;
            }
            // The link and mention colors come as a pair: (U, E) for the alert category and (S, N)
            // for every other category. Each is unpacked back to its packed long below.
            Pair pair;
            if (category.equals(alertCategory)) {
                Color2 first = Color2.fromPacked(ColorTokens2.U);
                Color2 second = Color2.fromPacked(ColorTokens2.E);
                pair = new Pair<>(first, second);
            } else {
                Color2 first = Color2.fromPacked(ColorTokens2.S);
                Color2 second = Color2.fromPacked(ColorTokens2.N);
                pair = new Pair<>(first, second);
            }
            long linkColor = ((Color2) pair.getFirst()).packedValue;
            long mentionColor = ((Color2) pair.getSecond()).packedValue;
            // The sender color uses the same three-way choice as the background: h for alert, a
            // for announcement, c otherwise. It later colors the You prefix.
            long senderColor = category.equals(alertCategory) ? ColorTokens2.h : category.equals(noticeCategory) ? ColorTokens2.a : ColorTokens2.c;
            // Apart from background, link, mention and sender colors, each remaining color depends
            // only on alert. For example a non-alert message gets text O, secondary Y, label W,
            // attention title O and attention body S.
            long textColor = !alert ? ColorTokens2.O : ColorTokens2.E;
            long secondaryColor = !alert ? ColorTokens2.Y : ColorTokens2.i0;
            long labelColor = !alert ? ColorTokens2.W : ColorTokens2.h0;
            long attentionTitleColor = !alert ? ColorTokens2.O : ColorTokens2.r;
            long attentionBodyColor = !alert ? ColorTokens2.S : ColorTokens2.T;
            // A new BubbleColors is built on every execution of this body and passed by reference
            // to the body composables. Those composables compare it with composer.changed, so how
            // the class defines equality decides whether they skip.
            BubbleColors colors = new BubbleColors();
            colors.background = background;
            colors.text = textColor;
            colors.secondary = secondaryColor;
            colors.label = labelColor;
            colors.link = linkColor;
            colors.mention = mentionColor;
            colors.sender = senderColor;
            colors.attentionTitle = attentionTitleColor;
            colors.attentionBody = attentionBodyColor;
            // The store-store fence keeps the nine field writes ordered before any later store
            // that hands colors on, so a reader on another thread does not see a half-filled
            // object.
            VarHandle.storeStoreFence();
            Modifier modifierCompanion = Modifier.Companion;
            Alignment.Companion.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The outer column stacks from the top and aligns children to the start. Its policy,
            // composite key hash, composition locals and materialized modifier are gathered before
            // the node starts, because the setters below apply them to the node just created or
            // reused.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting new content; on recomposition
            // useNode reuses the node already in place. Each startReusableNode here is closed by
            // an endNode in reverse order further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, columnModifier);
            // The box fills the width and stacks children from the top-start corner, so the avatar
            // row drawn last overlaps the area the bubble leaves free at its top.
            Modifier boxSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The false argument means children are not given the box's minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Base32Utils.set(composer, setLocals, boxLocals);
            StringFormatter.applyKeyHash(boxHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, boxModifier);
            // Incoming bubbles leave room above for the sender row.
            Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, !outgoing ? 26.0F : 0.0F, 0.0F, 0.0F, 13);
            // messageBits keeps message's slot (mask 0x70) as it is, so it can be passed straight
            // to callees whose message slot is also their second slot.
            int messageBits = dirty & 0x70;
            // The change bits passed to bubbleModifier come from this function's own mask: message
            // stays in 0x70, and onEvent moves from 0xe000 down by six bits to 0x380, its third
            // slot. For example, a changed onEvent, 16384, becomes 256.
            Modifier bubbleModifier = BackgroundModifiers.background(BubbleModifiers.bubbleModifier(padded, message, onEvent, composer, dirty >> 6 & 0x380 | messageBits),
                    background, Shapes.rounded(8.0F))
                    .then(media == 0 ? PaddingModifiers.padding(modifierCompanion, 20.0F, 16.0F, 20.0F, 20.0F) : modifierCompanion);
            // The inner column is materialized from bubbleModifier, so the background, rounded
            // corners and optional padding wrap both body variants.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, innerPolicy);
            Base32Utils.set(composer, setLocals, innerLocals);
            StringFormatter.applyKeyHash(innerHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, innerModifier);
            // Only one branch runs per composition. Each is wrapped in its own replace group so
            // that switching content kind replaces the body instead of reusing slots written by
            // the other one.
            if (media != 0) {
                composer.startReplaceGroup(794326737);
                // The callee's slots are one position further along than here, because slot 0
                // there is filled with 6. Shifting left by six moves playback from 0x380 to 0xe000
                // and playbackPosition from 0x1c00 to 0x70000.
                int shifted = dirty << 6;
                // avatarLoader moves from 0xe up to 0x1c00000 (shift 21), and onEvent moves from
                // 0xe000 to 0xe000000 (shift 12). message keeps 0x70. colors, statusIcon and
                // outgoing have zero slots, so the callee compares them itself.
                TimestampBubble(message, colors, statusIcon, playback, playbackPosition, outgoing, avatarLoader, onEvent,
                        composer, 0x1c00000 & dirty << 21 | (0x70000 & shifted | (6 | messageBits | shifted & 0xe000))
                        | 0xe000000 & dirty << 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(794813747);
                int shifted = dirty << 6;
                // Same bit mapping as the TimestampBubble call, so both bodies receive identical
                // change information for shared parameters.
                AttentionTextContent(message, colors, statusIcon, playback, playbackPosition, outgoing, avatarLoader,
                        onEvent, composer, 6 | messageBits | shifted & 0xe000 | 0x70000 & shifted
                        | 0x1c00000 & dirty << 21 | 0xe000000 & dirty << 12);
                composer.endReplaceGroup();
            }
            // Closes the inner bubble column. The two endNode calls at the end of the branch close
            // the box and then the outer column.
            composer.endNode();
            // The replace group exists in both branches, so switching a message between outgoing
            // and received keeps later slots aligned.
            if (!outgoing) {
                composer.startReplaceGroup(-1683348250);
                // The bitmap is null until the launched effect stores one. SenderAvatar then draws
                // only the empty circle.
                Bitmap avatarBitmap = (Bitmap) avatar.getValue();
                // BubbleTexts.senderName is composable and reads the message through the composer.
                String senderName = BubbleTexts.senderName(message, composer);
                Function0 onAvatarClick;
                // A blank sender id leaves the avatar without a click handler. The
                // handler is rebuilt when onEvent's slot reads 4 (16384) or the message check is
                // true.
                if (!kotlin.text.StringsKt.isBlank(senderId)) {
                    composer.startReplaceGroup(-1683161754);
                    boolean keysChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (keysChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(0);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    onAvatarClick = (Function0) cachedClick;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1683056168);
                    composer.endReplaceGroup();
                    onAvatarClick = null;
                }
                // Passing 0 for changed makes SenderAvatar ask the composer about every argument
                // itself.
                SenderAvatar(avatarBitmap, senderName, onAvatarClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1682973460);
                composer.endReplaceGroup();
            }
            // Both endNode calls are needed: one closes the full-width box and one closes the
            // outer column opened at the start of the body.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is non-null only when the group can be re-run on its own. The holder then
        // stores every argument plus the original changed so the re-run starts from the same
        // inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda: recomposes with the same arguments.
            MessageBubbleRestart restart = new MessageBubbleRestart();
            restart.d = avatarLoader;
            restart.e = message;
            restart.f = playback;
            restart.b = playbackPosition;
            restart.g = onEvent;
            restart.c = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws the list as a bullet list in colors.secondary and, when includeYouPrefix is true, a
     * forwarded label in colors.label. Both callers in this file pass message.roles as the list
     * and message.forwarded as the flag, so the flag marks forwarded messages.
     */
    public static final void BubbleFooter(List list, boolean includeYouPrefix, BubbleColors colors, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1953743668);
        int dirty;
        // Slots: list in 0xe, includeYouPrefix in 0x70, colors in 0x380. Each is computed only
        // when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(includeYouPrefix) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        // The body is skipped only when all three slots read "same" and bit 0 is clear: 2 + 16 +
        // 128 = 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // dirty & 0xe forwards the list's slot as BulletList's first slot. The style and color
            // are not tracked, so BulletList compares them itself.
            MediaMessageUtils.BulletList(list, ColorSchemes.bulletListStyle(composer), colors.secondary, composer, dirty & 0xe);
            // Each branch has its own replace group, so the label appearing or disappearing does
            // not disturb slot positions for later content.
            if (includeYouPrefix) {
                composer.startReplaceGroup(1419430781);
                TextStyle baseStyle = ColorSchemes.labelStyle(composer);
                FontStyle.Companion.getClass();
                // The label style is the label text style copied with FontStyles.of(1) as its font
                // style; all other copy arguments are zero or null.
                MediaMessageUtils.ForwardedMessageLabel(TextStyleBridge.copy(baseStyle, 0L, 0L, null, FontStyles.of(1), null, 0L, 0, 0L, null, null, 16777207), colors.label,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1419577814);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart holder is tagged FOOTER and records list, flag, colors and the original
        // changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleLayoutsRestart restart = new BubbleLayoutsRestart(BubbleLayoutsRestart.FOOTER);
            restart.d_3 = list;
            restart.b_3 = includeYouPrefix;
            restart.e = colors;
            restart.c = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a row with a 40-unit circle and the sender name beside it. The circle is filled with
     * ColorTokens2.y in dark theme or D otherwise. It becomes clickable only when onClick is
     * non-null. When bitmap is non-null, a 36-unit circular avatar is centered inside it, leaving
     * a ring (40 - 36) / 2 = 2 units wide in the fill color.
     */
    public static final void SenderAvatar(Bitmap bitmap, String name, Function0 onClick, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(610326738);
        // All three slots are computed from the composer on every call and OR-ed onto changed,
        // without first checking whether the caller already set them.
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, meaning bitmap, name and onClick all unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowPadding = PaddingModifiers.padding(modifierCompanion, 2.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Companion.getClass();
            Alignment.Vertical vertical = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, rowModifier);
            // The circle is clipped first, then filled with a rectangle background, so the fill
            // covers only the clipped circle.
            Modifier circleSize = SizeModifiers.size(modifierCompanion, 40.0F);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // DarkThemeCheck.isDarkTheme is composable and is called twice in this body. Each call
            // reads the current theme during composition.
            Modifier circle = BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(circleSize, shape), DarkThemeCheck.isDarkTheme(composer) ? ColorTokens2.y : ColorTokens2.D, RectangleShapeKt.getRectangleShape());
            Modifier clickModifier;
            // The click modifier is chosen inside its own replace group in both branches, so
            // onClick turning null does not shift remembered slots.
            if (onClick != null) {
                composer.startReplaceGroup(-1441598786);
                // 256 is a "differs" flag (4) in onClick's slot 0x380. Only then, or on first
                // composition, is a new ClickAction built. Otherwise the cached action, which
                // holds the earlier onClick, is reused.
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                rememberClick: {
                    if (clickChanged == 0) {
                        Composer.Companion.getClass();
                        if (cachedClick != Composer.Companion.getEmpty()) {
                            break rememberClick;
                        }
                    }
                    ClickAction holder = new ClickAction(0);
                    cachedClick = holder;
                    holder.onClick = onClick;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedClick);
                }
                clickModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, (Function0) cachedClick, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1441508452);
                composer.endReplaceGroup();
                clickModifier = modifierCompanion;
            }
            // The click modifier comes after the clipped background, so the touch target is the
            // 40-unit circle.
            Modifier boxSource = circle.then(clickModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Base32Utils.set(composer, setLocals, boxLocals);
            StringFormatter.applyKeyHash(boxHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, boxModifier);
            // A null bitmap leaves only the colored circle. Nothing replaces the image while it is
            // loading.
            if (bitmap != null) {
                composer.startReplaceGroup(332262649);
                // The image uses the same circle shape object as the outer clip, so both edges are
                // round.
                Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(modifierCompanion, 36.0F), shape);
                BitmapImages.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "message avatar", imageModifier, null, 0.0F, composer, 48, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(332523514);
                composer.endReplaceGroup();
            }
            // Closes the circle box. The row closes after the name text.
            composer.endNode();
            // A 10-unit gap separates the circle from the name.
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 10.0F), composer, 0);
            // A 2-unit top padding lowers the name slightly relative to the top-aligned circle.
            Modifier namePadding = PaddingModifiers.padding(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            TextStyle nameStyle = ColorSchemes.titleStyle(composer);
            TextComposable.Text(name, namePadding, DarkThemeCheck.isDarkTheme(composer) ? ColorTokens2.I : ColorTokens2.s0, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, nameStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 131064);
            // Closes the row opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder is tagged SENDER_AVATAR and records bitmap, name and onClick for the re-run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleLayoutsRestart restart = new BubbleLayoutsRestart(BubbleLayoutsRestart.SENDER_AVATAR);
            restart.d_3 = bitmap;
            restart.c_3 = name;
            restart.b_3 = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws the body for non-media messages inside MessageBubble's padded column: the footer, an
     * optional link preview card with its own effect, the You prefix when showYouPrefix is true,
     * and BubbleContent at full width. Slot 0 of changed is never checked here; MessageBubble
     * fills it with 6. Parameters occupy slots 1 to 8.
     */
    public static final void AttentionTextContent(ChatMessage message, BubbleColors colors, Integer statusIcon, PlaybackState playback,
            long playbackPosition, boolean showYouPrefix, AvatarUtils avatarLoader, Function1 onEvent, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1485663369);
        int dirty;
        // message is in slot 1 (mask 0x70), so its flags are 32 (differs) and 16 (same). Every
        // later parameter's flags are three bits higher.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(message) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(statusIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(playback) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(playbackPosition) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showYouPrefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(avatarLoader) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the "same" bit of slots 1 to 8. Their sum 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304 + 33554432 = 38347920 means nothing changed, so the body
        // is skipped.
        if (composer.shouldExecute((0x2492491 & dirty) != 38347920, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // dirty & 0x380 passes only colors' slot. BubbleFooter asks the composer itself
            // whether roles and forwarded changed.
            BubbleFooter(message.roles, message.forwarded, colors, composer, dirty & 0x380);
            // getLinkPreview is called on every execution of this body, and its result decides
            // whether the preview group is emitted.
            LinkPreviewData attention = message.getLinkPreview();
            // The link preview block appears only when message.getLinkPreview() returns non-null. Its block is
            // keyed by the message id and the preview's url, and a 12-high spacer follows it.
            if (attention != null) {
                composer.startReplaceGroup(241074251);
                String messageId = message.messageId;
                String attentionId = attention.url;
                boolean messageChanged = composer.changedInstance(message);
                int onEventBits = dirty & 0xe000000;
                // The effect block is rebuilt when the message instance differs, when onEvent's
                // slot reads 4 (67108864), or when the preview differs by equality. The effect
                // itself restarts only when messageId or the preview url changes.
                boolean keysChanged = messageChanged | onEventBits == 67108864 | composer.changed(attention);
                Object cachedEffect = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                rememberEffect: {
                    if (!keysChanged) {
                        Composer.Companion.getClass();
                        if (cachedEffect != empty) {
                            break rememberEffect;
                        }
                    }
                    cachedEffect = new AttentionBubbleKt$AttentionTextContent$1$1(message, onEvent, attention, null);
                    composer.updateRememberedValue(cachedEffect);
                }
                // A message that keeps its id and url keeps its running effect, even when a
                // rebuilt block was stored above.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, attentionId, (Function2) cachedEffect, composer, 0);
                long secondaryColor = colors.secondary;
                long labelColor = colors.label;
                long attentionTitleColor = colors.attentionTitle;
                long attentionBodyColor = colors.attentionBody;
                boolean onEventChanged = onEventBits == 67108864;
                // The click holder captures onEvent and the preview. It is rebuilt when either
                // differs, and otherwise the cached one keeps its earlier captures.
                boolean clickKeysChanged = composer.changed(attention) | onEventChanged;
                Object cachedClick = composer.rememberedValue();
                rememberClick: {
                    if (!clickKeysChanged) {
                        Composer.Companion.getClass();
                        if (cachedClick != empty) {
                            break rememberClick;
                        }
                    }
                    CapturingLambda holder = new CapturingLambda(2);
                    cachedClick = holder;
                    holder.first = onEvent;
                    holder.second = attention;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedClick);
                }
                // The card gets no modifier and is colored with the bubble's secondary, label,
                // attention title and attention body colors.
                LinkPreviewCards.LinkPreviewCard(null, attention, secondaryColor, labelColor, attentionTitleColor, attentionBodyColor,
                        (Function0) cachedClick, composer, 0);
                // The 12-unit spacer sits inside the preview group, so it disappears together with
                // the card.
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(241966059);
                composer.endReplaceGroup();
            }
            // MessageBubble passes outgoing here, so only messages not marked RECEIVED get the
            // prefix.
            if (showYouPrefix) {
                composer.startReplaceGroup(241991200);
                YouPrefix(colors.sender, composer, 0);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 2.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(242094027);
                composer.endReplaceGroup();
            }
            // BubbleContent receives fillMaxWidth so the text body spans the bubble's inner width.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long textColor = colors.text;
            long senderColor = colors.sender;
            long secondaryColor = colors.secondary;
            long linkColor = colors.link;
            long mentionColor = colors.mention;
            Color2.Companion.getClass();
            long unspecified = Color2.ZERO_SRGB;
            int shifted = dirty >> 6;
            // dirty >> 18 & 0x70 moves avatarLoader from 0x1c00000 into BubbleContent's slot 1,
            // and dirty << 3 & 0x380 moves message from 0x70 into slot 2. In changed1, shifting
            // right by six moves statusIcon, playback, playbackPosition and onEvent into that
            // mask's slots 1, 2, 3 and 6. Defaults 49296 = 0x10 | 0x80 | 0x4000 | 0x8000, so
            // BubbleContent replaces the passed values: subtitle and surface colors become
            // ZERO_SRGB, embedded becomes false and standalone becomes true.
            BubbleContent(fillWidth, avatarLoader, message, textColor, 0L, senderColor, secondaryColor, 0L, linkColor,
                    mentionColor, unspecified, statusIcon, playback, playbackPosition, false, false, onEvent, composer,
                    dirty >> 18 & 0x70 | 6 | dirty << 3 & 0x380,
                    shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0x380000, 49296);
        } else {
            composer.skipToGroupEnd();
        }
        // Holder variant 0 marks this function; TimestampBubble uses variant 1 of the same holder
        // class.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleTextRestart restart = new BubbleTextRestart(0);
            restart.b = message;
            restart.c = colors;
            restart.d = statusIcon;
            restart.e = playback;
            restart.f = playbackPosition;
            restart.g = showYouPrefix;
            restart.h = avatarLoader;
            restart.i = onEvent;
            restart.j = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws the body for photo, video and file messages. A full-width box holds BubbleContent in
     * embedded mode, and below it a padded column holds the footer, the You prefix, the caption
     * and a right-aligned time row. Unlike AttentionTextContent, the footer comes after the media.
     * Slot 0 of changed is not checked, and the parameter slots match AttentionTextContent's.
     */
    public static final void TimestampBubble(ChatMessage message, BubbleColors colors, Integer statusIcon, PlaybackState playback,
            long playbackPosition, boolean showYouPrefix, AvatarUtils avatarLoader, Function1 onEvent, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1498037508);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(message) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(statusIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(playback) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(playbackPosition) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showYouPrefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(avatarLoader) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 67108864 : 33554432;
        }
        // The skip test is the same as AttentionTextContent's, since both have the same eight
        // tracked slots.
        if (composer.shouldExecute((0x2492491 & dirty) != 38347920, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // The format is created once per position and kept. A default locale change while this
            // position stays composed keeps the old format.
            Object cachedFormat = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFormat == empty) {
                Locale locale = Locale.getDefault();
                cachedFormat = new SimpleDateFormat("HH:mm", locale);
                composer.updateRememberedValue(cachedFormat);
            }
            DateFormat format = (SimpleDateFormat) cachedFormat;
            // message.timestamp is used as epoch milliseconds through Date(long).
            long sentAt = message.timestamp;
            FileData content = message.content;
            // HH:mm gives 24-hour time in the default time zone; for example, a time of 14:05
            // local gives "14:05".
            String time = format.format(new Date(sentAt));
            // Only photos, videos and files carry a caption. Every other content type yields null, and no
            // caption row is shown.
            Caption caption = content instanceof ImageContent ? ((ImageContent) content).caption
                    : content instanceof VideoContent ? ((VideoContent) content).caption : content instanceof FileAttachmentData ? ((FileAttachmentData) content).caption : null;
            // frame starts as the plain Modifier so that non-file content adds nothing after
            // fillMaxWidth.
            Modifier modifierCompanion = Modifier.Companion;
            Modifier frame = modifierCompanion;
            Modifier fillWidth = SizeKt.fillMaxWidth(frame, 1.0F);
            // File content gets its own padded, rounded ColorTokens2.S frame. Its inner content gets
            // 4 of padding inside that frame.
            boolean framed = content instanceof FileAttachmentData;
            if (framed) {
                frame = BackgroundModifiers.background(PaddingModifiers.padding(modifierCompanion, 20.0F, 20.0F, 20.0F, 0.0F, 8), ColorTokens2.S, Shapes.rounded(8.0F));
            }
            // The frame is applied after fillMaxWidth. For files the padding is 20 start, top and
            // end and 0 bottom, and it sits outside the rounded background.
            Modifier boxSource = fillWidth.then(frame);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, boxModifier);
            // Content gets 4 units of inner padding only inside the file frame. Photos and videos
            // reach the box edges.
            Modifier contentModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F).then(framed ? PaddingModifiers.padding(modifierCompanion, 4.0F) : modifierCompanion);
            long textColor = colors.text;
            long secondaryColor = colors.secondary;
            long linkColor = colors.link;
            long mentionColor = colors.mention;
            Color2.Companion.getClass();
            long unspecified = Color2.ZERO_SRGB;
            int loaderBits = dirty >> 18 & 0x70;
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 6;
            // loaderBits moves avatarLoader from 0x1c00000 to slot 1, and shiftedLeft & 0x380
            // moves message to slot 2. In changed1, 0x36006 marks deletedTextColor, embedded and
            // standalone as fixed. Defaults 144 = 0x10 | 0x80 replace only subtitle and surface,
            // so embedded stays true and standalone stays false. textColor is passed both as
            // content and as caption color.
            BubbleContent(contentModifier, avatarLoader, message, textColor, 0L, textColor, secondaryColor, 0L, linkColor,
                    mentionColor, unspecified, statusIcon, playback, playbackPosition, true, false, onEvent, composer,
                    loaderBits | shiftedLeft & 0x380,
                    shiftedRight & 0x380000 | (shiftedRight & 0x70 | 0x36006 | shiftedRight & 0x380 | shiftedRight & 0x1c00),
                    144);
            // Closes the media box; the column below is a sibling of it.
            composer.endNode();
            // The column padding is 20 start, 8 top, 20 end and 20 bottom, so text sits closer to
            // the media than to the bubble's bottom edge.
            Modifier columnPadding = PaddingModifiers.padding(modifierCompanion, 20.0F, 8.0F, 20.0F, 20.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composer, setLocals, columnLocals);
            StringFormatter.applyKeyHash(columnHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, columnModifier);
            // Same slot forwarding as in AttentionTextContent: only colors' bits are passed on.
            BubbleFooter(message.roles, message.forwarded, colors, composer, dirty & 0x380);
            // showYouPrefix is MessageBubble's outgoing flag, so the prefix shows only for
            // messages not marked RECEIVED.
            if (showYouPrefix) {
                composer.startReplaceGroup(-696707470);
                YouPrefix(colors.sender, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-696644044);
                composer.endReplaceGroup();
            }
            String captionText;
            // The caption is shown only when one exists and its text is not blank. The 4-high
            // spacer goes with it.
            if (caption != null && !kotlin.text.StringsKt.isBlank(captionText = caption.text)) {
                composer.startReplaceGroup(-696561491);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4.0F), composer, 0);
                Modifier captionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                long captionColor = colors.text;
                // The mention list from the caption is passed with it so mentions in the caption
                // can be styled.
                List mentions = caption.mentions;
                int onEventBits = dirty & 0xe000000;
                // Two separate handlers are remembered in consecutive slots, variants 0 and 1 of
                // MessageTextHandler. Each is rebuilt only when onEvent's slot reads 4, and both
                // capture the same onEvent.
                int firstChanged = onEventBits == 67108864 ? 1 : 0;
                Object cachedFirst = composer.rememberedValue();
                if (firstChanged != 0 || cachedFirst == empty) {
                    MessageTextHandler holder = new MessageTextHandler(0);
                    cachedFirst = holder;
                    holder.b = onEvent;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedFirst);
                }
                Function1 firstHandler = (Function1) cachedFirst;
                // Reading cachedSecond here depends on cachedFirst's slot having been read first.
                // Reordering these blocks would swap the cached handlers.
                int secondChanged = onEventBits == 67108864 ? 1 : 0;
                Object cachedSecond = composer.rememberedValue();
                if (secondChanged != 0 || cachedSecond == empty) {
                    MessageTextHandler holder = new MessageTextHandler(1);
                    cachedSecond = holder;
                    holder.b = onEvent;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedSecond);
                }
                // The time argument is the empty string, because the time is drawn in the separate
                // row below. Both color arguments are colors.text, and loaderBits forwards
                // avatarLoader's change bits.
                MentionTextKt.MentionText(captionModifier, avatarLoader, captionText, "", captionColor, captionColor,
                        unspecified, null, false, mentions, firstHandler, (Function1) cachedSecond, 0, colors.link, colors.mention, false,
                        composer, loaderBits | 0x6d80c06, 0, 36864);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-695816716);
                composer.endReplaceGroup();
            }
            // This row follows a 4-unit spacer and fills the width.
            Modifier rowSource = StringFormatter.spacerThenFillMaxWidth(Modifier.Companion, 4.0F, composer, Modifier.Companion, 1.0F);
            // Arrangement.End pushes the status text to the right edge of the full-width row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
            Base32Utils.set(composer, setLocals, rowLocals);
            StringFormatter.applyKeyHash(rowHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, rowModifier);
            time.getClass();
            // statusIcon's slot 0x1c00 << 3 lands in MessageStatusText's 0xe000 slot, which is its fifth
            // argument.
            MediaMessageUtils.MessageStatusText(null, time, colors.secondary, 0L, statusIcon, message.pinned, composer, shiftedLeft & 0xe000, 9);
            // The two endNode calls close the time row and then the text column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Holder variant 1 stores the same nine fields as AttentionTextContent's holder.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleTextRestart restart = new BubbleTextRestart(1);
            restart.b = message;
            restart.c = colors;
            restart.d = statusIcon;
            restart.e = playback;
            restart.f = playbackPosition;
            restart.g = showYouPrefix;
            restart.h = avatarLoader;
            restart.i = onEvent;
            restart.j = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one Text made of the "you" string resource followed by ":", in the given color and the
     * label style. For example, a resource value "You" gives "You:".
     */
    public static final void YouPrefix(long color, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-754576341);
        // color is the only parameter, so the skip test checks just slot 0 and bit 0: 2 means
        // unchanged.
        int dirty = changed | (composer.changed(color) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // dirty << 6 & 0x380 moves color from slot 0 to Text's color slot, its third argument.
            TextComposable.Text(Intrinsics.stringPlus(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.you, composer, 0), ":"), null, color, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ColorSchemes.labelStyle(composer), composer, dirty << 6 & 0x380, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // The holder keeps only the color; it does not store changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            YouPrefixRestart restart = new YouPrefixRestart();
            restart.b = color;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Chooses the body from message.deletedState and then from the runtime type of
     * message.content, and draws deleted, text, photo, video, file, sound, location, live
     * location, calendar, poll or incompatible layouts. It needs two change masks for 17
     * parameters: changed holds modifier through mentionColor in ten slots, and changed1 holds
     * deletedTextColor through onEvent in seven. Bits in defaults mark arguments left at their
     * defaults: 0x10 subtitleColor, 0x80 surfaceColor, 0x800 statusIcon, 0x4000 embedded, 0x8000
     * standalone.
     */
    public static final void BubbleContent(Modifier modifier, AvatarUtils avatarLoader, ChatMessage message, long contentColor,
            long subtitleColor, long captionColor, long timeColor, long surfaceColor, long linkColor, long mentionColor,
            long deletedTextColor, Integer statusIcon, PlaybackState playback, long playbackPosition, boolean embedded,
            boolean standalone, Function1 onEvent, Composer composerParam, int changed, int changed1, int defaults) {
        // A null message throws here, before the restart group opens. roles, id, content and
        // timestamp are captured up front.
        message.getClass();
        List labels = message.roles;
        String messageId = message.messageId;
        FileData content = message.content;
        long sentAt = message.timestamp;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1550973130);
        int dirty;
        // Ten 3-bit slots plus bit 0 use 31 bits, which is why the last seven parameters move to
        // changed1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(avatarLoader) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(message) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentColor) ? 2048 : 1024;
        }
        // A defaulted parameter's slot is forced to 6, which carries the "same" bit, so the skip
        // test treats it as unchanged.
        int defaultSubtitle = defaults & 0x10;
        int flag8192 = 8192;
        if (defaultSubtitle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitleColor) ? 16384 : 8192;
        }
        int flag131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(captionColor) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(timeColor) ? 1048576 : 524288;
        }
        int defaultSurface = defaults & 0x80;
        if (defaultSurface != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(surfaceColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(linkColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(mentionColor) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 starts over at slot 0 with deletedTextColor, so its flag values repeat the
        // pattern 4/2, 32/16, 256/128 and so on.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(deletedTextColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // With 0x800 set, the passed statusIcon is ignored and replaced by null when the body
        // runs.
        int defaultStatusIcon = defaults & 0x800;
        if (defaultStatusIcon != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(statusIcon) ? 16 : flag32;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(playback) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(playbackPosition) ? 2048 : flag1024;
        }
        int defaultEmbedded = defaults & 0x4000;
        if (defaultEmbedded != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(embedded) ? 16384 : flag8192;
        }
        int defaultStandalone = defaults & 0x8000;
        if (defaultStandalone != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composer.changed(standalone) ? 65536 : flag131072;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onEvent) ? 1048576 : flag524288;
        }
        Integer icon;
        // The body is skipped only when both masks read all "same". For changed that is 2 in each
        // of ten slots, summing to 306783378. For changed1 it is seven slots summing to 599186.
        // Either mask differing makes the body run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            // Defaults are applied only inside the executing branch. The skip branch leaves the
            // parameters as passed.
            if (defaultSubtitle != 0) {
                Color2.Companion.getClass();
                subtitleColor = Color2.ZERO_SRGB;
            }
            if (defaultSurface != 0) {
                Color2.Companion.getClass();
                surfaceColor = Color2.ZERO_SRGB;
            }
            // icon, not statusIcon, is used below and stored in the restart holder, so the
            // resolved value is what a re-run receives.
            if (defaultStatusIcon != 0) {
                icon = null;
            } else {
                icon = statusIcon;
            }
            if (defaultEmbedded != 0) {
                embedded = false;
            }
            // An omitted standalone becomes true, not false. AttentionTextContent relies on this
            // and ends up standalone even though it passes false.
            if (defaultStandalone != 0) {
                standalone = true;
            }
            Object sourceInfo = Composer.Companion.getEmpty();
            // The same HH:mm format as TimestampBubble's, remembered separately at this position.
            Object cachedFormat = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFormat == empty) {
                cachedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(cachedFormat);
            }
            DateFormat format = (SimpleDateFormat) cachedFormat;
            // hasHeader goes to the photo, video and live-location layouts. An embedded call
            // yields false whatever the labels.
            boolean hasHeader;
            // A header counts only for non-embedded bubbles that have labels or are forwarded.
            // TimestampBubble passes embedded true, so its media never gets a header here.
            if (!embedded && (!((Collection) labels).isEmpty() || message.forwarded)) {
                hasHeader = true;
            } else {
                hasHeader = false;
            }
            // onEventBits isolates onEvent's slot in changed1. 1048576 is 4 shifted into that
            // slot, meaning a different onEvent instance.
            int onEventBits = dirty1 & 0x380000;
            boolean alwaysTrue = true;
            // The long-click, double-click and mention handlers are remembered before any branch,
            // so their slots come first in every branch and stay in place when the content type
            // changes.
            boolean longClickChanged = onEventBits == 1048576 | composer.changedInstance(message);
            Object cachedLongClick = composer.rememberedValue();
            if (longClickChanged || cachedLongClick == empty) {
                LambdaHolder holder = new LambdaHolder(11);
                cachedLongClick = holder;
                holder.b = onEvent;
                holder.c = message;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedLongClick);
            }
            // These handlers capture onEvent and message and are rebuilt when either differs.
            // Variant 11 is the long-click holder and variant 2 the double-click holder.
            Function0 onLongClick = (Function0) cachedLongClick;
            boolean doubleClickChanged = onEventBits == 1048576 | composer.changedInstance(message);
            Object cachedDoubleClick = composer.rememberedValue();
            if (doubleClickChanged || cachedDoubleClick == empty) {
                LambdaHolder holder = new LambdaHolder(2);
                cachedDoubleClick = holder;
                holder.b = onEvent;
                holder.c = message;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedDoubleClick);
            }
            Function0 onDoubleClick = (Function0) cachedDoubleClick;
            // The mention handler captures only onEvent, so it is rebuilt only when onEvent
            // changes.
            int mentionChanged = onEventBits == 1048576 ? 1 : 0;
            Object cachedMention = composer.rememberedValue();
            if (mentionChanged != 0 || cachedMention == empty) {
                MessageTextHandler holder = new MessageTextHandler(3);
                cachedMention = holder;
                holder.b = onEvent;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedMention);
            }
            Function1 onMentionClick = (Function1) cachedMention;
            // A non-null deletedState wins over the content type. Deleted messages always show the
            // deleted text and never reach the content branches.
            if (message.deletedState != null) {
                composer.startReplaceGroup(-216141705);
                // The deleted body uses the deleted_message string in place of the message text.
                // Mentions are null and the caption color is ZERO_SRGB.
                String deletedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.deleted_message, composer, 0);
                String time = format.format(new Date(sentAt));
                time.getClass();
                Color2.Companion.getClass();
                long unspecified = Color2.ZERO_SRGB;
                // The flag passed in the edited position is message.pinned, here and in every
                // branch below.
                boolean edited = message.pinned;
                FontStyle.Companion.getClass();
                int handlerChanged = onEventBits == 1048576 ? 1 : 0;
                Object cachedHandler = composer.rememberedValue();
                if (handlerChanged != 0 || cachedHandler == empty) {
                    MessageTextHandler holder = new MessageTextHandler(4);
                    cachedHandler = holder;
                    holder.b = onEvent;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedHandler);
                }
                // The change bits forward modifier and avatarLoader, linkColor and mentionColor
                // (shifted down by 15), timeColor, deletedTextColor moved up from changed1, and
                // the resolved icon's slot. 0x30000 marks the caption color as fixed.
                MentionTextKt.MentionText(modifier, avatarLoader, deletedText, time, deletedTextColor, unspecified,
                        timeColor, icon, edited, null, (Function1) cachedHandler, onMentionClick, 1, linkColor, mentionColor,
                        false, composer,
                        dirty & 0xe | 0x30000 | dirty & 0x70 | dirty1 << 12 & 0xe000 | dirty & 0x380000
                        | dirty1 << 18 & 0x1c00000,
                        dirty >> 15 & 0xfc00, 33280);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-215180395);
                // Content types are tested in a fixed order, and each match opens its own replace
                // group inside the outer group, so slots for one content kind never mix with
                // another.
                if (content instanceof Caption) {
                    composer.startReplaceGroup(-215378144);
                    // Caption content supplies both the text and its mention list.
                    String text = ((Caption) content).text;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    List mentions = ((Caption) content).mentions;
                    // hasLabels is passed as MentionText's last flag, so plain text bubbles know
                    // whether role labels are drawn above them.
                    boolean hasLabels = !((Collection) labels).isEmpty();
                    int handlerChanged = onEventBits == 1048576 ? 1 : 0;
                    Object cachedHandler = composer.rememberedValue();
                    if (handlerChanged != 0 || cachedHandler == empty) {
                        MessageTextHandler holder = new MessageTextHandler(5);
                        cachedHandler = holder;
                        holder.b = onEvent;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedHandler);
                    }
                    // contentColor is used for the text and captionColor for the second color
                    // argument. Unlike the deleted branch, the caption color is passed from the
                    // caller rather than fixed.
                    MentionTextKt.MentionText(modifier, avatarLoader, text, time, contentColor, captionColor, timeColor,
                            icon, edited, mentions, (Function1) cachedHandler, onMentionClick, 0, linkColor, mentionColor,
                            hasLabels, composer,
                            dirty & 0x7e | dirty << 3 & 0xe000 | dirty & 0x70000 | dirty & 0x380000
                            | dirty1 << 18 & 0x1c00000,
                            dirty >> 15 & 0xfc00, 4096);
                    composer.endReplaceGroup();
                } else if (content instanceof ImageContent) {
                    composer.startReplaceGroup(-214574717);
                    boolean effectChanged = onEventBits == 1048576 | composer.changedInstance(message);
                    Object cachedEffect = composer.rememberedValue();
                    if (effectChanged || cachedEffect == empty) {
                        cachedEffect = new BubbleContentKt$BubbleContent$4$1(onEvent, message, null);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    // Photos, videos and voice messages each run their effect keyed on the message
                    // id. The block is rebuilt only when onEvent's slot reads 4 or the message
                    // check is true.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, (Function2) cachedEffect, composer, 0);
                    ImageContent media = (ImageContent) content;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    // alwaysTrue only stands in for true. The expression equals onEventBits ==
                    // 1048576 OR-ed with the message check.
                    boolean clickChanged = (onEventBits != 1048576 ? false : alwaysTrue) | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(3);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    // ImageBubble receives hasHeader, embedded and standalone as resolved above.
                    // The change bits forward modifier and the embedded and standalone slots from
                    // changed1.
                    AttachmentBubbles.ImageBubble(modifier, media, time, hasHeader, embedded, standalone, edited, (Function0) cachedClick, onLongClick,
                            onDoubleClick, composer, dirty & 0xe | dirty1 & 0xe000 | dirty1 & 0x70000);
                    composer.endReplaceGroup();
                } else if (content instanceof VideoContent) {
                    composer.startReplaceGroup(-213743421);
                    boolean effectChanged = onEventBits == 1048576 | composer.changedInstance(message);
                    Object cachedEffect = composer.rememberedValue();
                    if (effectChanged || cachedEffect == empty) {
                        cachedEffect = new BubbleContentKt$BubbleContent$6$1(onEvent, message, null);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, (Function2) cachedEffect, composer, 0);
                    VideoContent media = (VideoContent) content;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    boolean clickChanged = (onEventBits != 1048576 ? false : alwaysTrue) | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(4);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    // MediaComposablesKt.baseModifiers receives the same arguments and bit layout
                    // as ImageBubble.
                    MediaComposablesKt.baseModifiers(modifier, media, time, hasHeader, embedded, standalone, edited, (Function0) cachedClick, onLongClick,
                            onDoubleClick, composer, dirty & 0xe | dirty1 & 0xe000 | dirty1 & 0x70000);
                    composer.endReplaceGroup();
                } else if (content instanceof FileAttachmentData) {
                    composer.startReplaceGroup(-212919224);
                    FileAttachmentData file = (FileAttachmentData) content;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    boolean clickChanged = (onEventBits != 1048576 ? false : alwaysTrue) | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(5);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    // The bits move modifier to slot 6, contentColor to slot 2, timeColor to slot
                    // 3, the icon to slot 4 and standalone to slot 7, matching FileBubble's
                    // argument order.
                    AttachmentBubbles.FileBubble(file, time, contentColor, timeColor, icon, edited, modifier, standalone, (Function0) cachedClick,
                            onLongClick, onDoubleClick, composer,
                            dirty >> 3 & 0x380 | dirty >> 9 & 0x1c00 | dirty1 << 9 & 0xe000 | dirty << 18 & 0x380000
                            | dirty1 << 6 & 0x1c00000);
                    composer.endReplaceGroup();
                } else if (content instanceof SoundContent) {
                    composer.startReplaceGroup(-212275943);
                    boolean effectChanged = onEventBits == 1048576 | composer.changedInstance(message);
                    Object cachedEffect = composer.rememberedValue();
                    if (effectChanged || cachedEffect == empty) {
                        cachedEffect = new BubbleContentKt$BubbleContent$9$1(onEvent, message, null);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, (Function2) cachedEffect, composer, 0);
                    // Only pass the playback state when it belongs to this message.
                    PlaybackState ownPlayback = playback != null && playback.getTrackId().equals(messageId) ? playback : null;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    boolean clickChanged = (onEventBits != 1048576 ? false : alwaysTrue) | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(6);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    // playbackPosition is passed unchanged even when ownPlayback is null.
                    AttachmentBubbles.SoundBubble(modifier, ownPlayback, playbackPosition, time, contentColor, timeColor, icon, edited,
                            (Function0) cachedClick, onLongClick, composer,
                            dirty & 0xe | dirty1 >> 3 & 0x380 | dirty << 3 & 0xe000 | dirty >> 3 & 0x70000
                            | dirty1 << 15 & 0x380000);
                    composer.endReplaceGroup();
                } else if (content instanceof LocationContent) {
                    composer.startReplaceGroup(131727722);
                    LocationContent location = (LocationContent) content;
                    String id = message.messageId;
                    String time = format.format(new Date(sentAt));
                    time.getClass();
                    boolean edited = message.pinned;
                    boolean clickChanged = onEventBits == 1048576 | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(1);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    int shifted = dirty << 3;
                    // subtitleColor is passed as the subtitle text color. Both callers in this
                    // file leave it defaulted, so it resolves to ZERO_SRGB.
                    LocationContent(modifier, location, id, time, contentColor, subtitleColor, icon, edited, onClick,
                            onLongClick, onDoubleClick, composer,
                            dirty & 0xe | shifted & 0xe000 | shifted & 0x70000 | dirty1 << 15 & 0x380000);
                    composer.endReplaceGroup();
                } else {
                    // SentBubbleStyle is read once here and shared by the live-location and poll
                    // branches.
                    boolean liveLocation = content instanceof LiveLocationContent;
                    MessageCategory ownCategory = SentBubbleStyle.INSTANCE;
                    if (liveLocation) {
                        composer.startReplaceGroup(131748355);
                        LiveLocationContent live = (LiveLocationContent) content;
                        String id = message.messageId;
                        String time = format.format(new Date(sentAt));
                        time.getClass();
                        boolean alsoTrue = true;
                        // The message timestamp goes to LiveLocationContent as sentAt, where it is
                        // the start of the sharing window.
                        long liveSentAt = message.timestamp;
                        String senderId = message.userId;
                        Long avatarVersion = message.avatarModifiedAt;
                        boolean edited = message.pinned;
                        boolean clickChanged = onEventBits == 1048576 | composer.changedInstance(message);
                        Object cachedClick = composer.rememberedValue();
                        if (clickChanged || cachedClick == empty) {
                            LambdaHolder holder = new LambdaHolder(7);
                            cachedClick = holder;
                            holder.b = onEvent;
                            holder.c = message;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        Function0 onStopSharing;
                        // The stop-sharing callback exists only when the message category equals
                        // SentBubbleStyle. For every other category, LiveLocationContent receives null and
                        // shows no stop text.
                        if (message.category.equals(ownCategory)) {
                            composer.startReplaceGroup(-210029001);
                            boolean stopChanged = (onEventBits != 1048576 ? false : alsoTrue) | composer.changedInstance(message);
                            Object cachedStop = composer.rememberedValue();
                            if (stopChanged || cachedStop == empty) {
                                LambdaHolder holder = new LambdaHolder(8);
                                cachedStop = holder;
                                holder.b = onEvent;
                                holder.c = message;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(cachedStop);
                            }
                            onStopSharing = (Function0) cachedStop;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-209929709);
                            composer.endReplaceGroup();
                            onStopSharing = null;
                        }
                        // The message id is passed in the senderName position and the sender's
                        // user id in the addrUpdated position. The map effect is therefore keyed
                        // by message and the avatar effect by sender. surfaceColor becomes the
                        // progress card color.
                        LiveLocationContent(modifier, avatarLoader, live, id, time, liveSentAt, senderId, avatarVersion,
                                contentColor, surfaceColor, edited, hasHeader, onClick, onStopSharing, onLongClick,
                                onDoubleClick, composer,
                                dirty & 0x7e | dirty << 15 & 0xe000000 | dirty << 6 & 0x70000000);
                        composer.endReplaceGroup();
                    } else if (content instanceof CalendarContent) {
                        composer.startReplaceGroup(131781147);
                        CalendarContent contact = (CalendarContent) content;
                        String time = format.format(new Date(sentAt));
                        time.getClass();
                        boolean edited = message.pinned;
                        boolean onEventChanged = onEventBits == 1048576;
                        boolean clickChanged = composer.changedInstance(message) | onEventChanged;
                        Object cachedClick = composer.rememberedValue();
                        if (clickChanged || cachedClick == empty) {
                            LambdaHolder holder = new LambdaHolder(9);
                            cachedClick = holder;
                            holder.b = onEvent;
                            holder.c = message;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedClick);
                        }
                        // dirty & 0xfc0e forwards modifier, contentColor and subtitleColor in
                        // place. timeColor moves down by three bits, and the icon comes up from
                        // changed1.
                        AttachmentBubbles.CalendarBubble(modifier, contact, time, contentColor, subtitleColor, timeColor, icon, edited,
                                (Function0) cachedClick, onLongClick, onDoubleClick, composer,
                                dirty & 0xfc0e | dirty >> 3 & 0x70000 | dirty1 << 15 & 0x380000);
                        composer.endReplaceGroup();
                    } else if (content instanceof PollData) {
                        composer.startReplaceGroup(-209083191);
                        PollData link = (PollData) content;
                        // The poll effect runs only when the poll id is not blank and the question is
                        // blank or the choices are empty. In other words, only when a poll
                        // exists but its question or choices are missing. The message id, url and status
                        // go along with it.
                        if (!kotlin.text.StringsKt.isBlank(link.pollId) && (kotlin.text.StringsKt.isBlank(link.question) || link.options.isEmpty())) {
                            composer.startReplaceGroup(-208977078);
                            // The poll id serves as the effect's second key, and status as the
                            // third, so a status change relaunches the effect.
                            String url = link.pollId;
                            IMessage.MessageStatus status = message.status;
                            boolean effectChanged = onEventBits == 1048576 | composer.changedInstance(message) | composer.changedInstance(content);
                            Object cachedEffect = composer.rememberedValue();
                            if (effectChanged || cachedEffect == empty) {
                                cachedEffect = new BubbleContentKt$BubbleContent$16$1(onEvent, message, content, null);
                                composer.updateRememberedValue(cachedEffect);
                            }
                            // The effect block also captures content and is rebuilt when content
                            // differs by instance.
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, url, status, (Function2) cachedEffect, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-208594600);
                            composer.endReplaceGroup();
                        }
                        String time = format.format(new Date(sentAt));
                        time.getClass();
                        boolean edited = message.pinned;
                        // own is true only for the SentBubbleStyle category and is passed to
                        // PollContent.
                        boolean own = message.category.equals(ownCategory);
                        boolean clickOnEventChanged = onEventBits == 1048576;
                        boolean clickChanged = composer.changedInstance(message) | clickOnEventChanged;
                        Object cachedClick = composer.rememberedValue();
                        if (clickChanged || cachedClick == empty) {
                            LambdaHolder holder = new LambdaHolder(10);
                            cachedClick = holder;
                            holder.b = onEvent;
                            holder.c = message;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedClick);
                        }
                        // Three handlers are remembered in order: the general click, a preview
                        // click and a vote handler. The last two also capture content.
                        Function0 onClick = (Function0) cachedClick;
                        boolean previewOnEventChanged = onEventBits == 1048576;
                        boolean previewChanged = composer.changedInstance(message) | previewOnEventChanged | composer.changedInstance(content);
                        Object cachedPreview = composer.rememberedValue();
                        if (previewChanged || cachedPreview == empty) {
                            LambdaHolder0 holder = new LambdaHolder0(5);
                            cachedPreview = holder;
                            holder.b_3 = onEvent;
                            holder.c = message;
                            holder.d = content;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedPreview);
                        }
                        // LambdaHolder0 variant 5 holds onEvent, message and content.
                        Function0 onPreviewClick = (Function0) cachedPreview;
                        boolean urlOnEventChanged = onEventBits == 1048576;
                        boolean urlChanged = composer.changedInstance(message) | urlOnEventChanged | composer.changedInstance(content);
                        Object cachedUrl = composer.rememberedValue();
                        if (urlChanged || cachedUrl == empty) {
                            // PollVoteHandler is a one-argument function, unlike the zero-argument
                            // click holders.
                            PollVoteHandler holder = new PollVoteHandler(10);
                            cachedUrl = holder;
                            holder.b = onEvent;
                            holder.c = message;
                            holder.d = content;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedUrl);
                        }
                        // The three 0 arguments at the end are PollContent's extra change and
                        // default masks.
                        PollUi.PollContent(modifier, link, time, contentColor, timeColor, icon, edited, own, onClick, onPreviewClick,
                                (Function1) cachedUrl, onLongClick, composer,
                                dirty & 0x1c0e | dirty >> 6 & 0xe000 | dirty1 << 12 & 0x70000, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        // IncompatibleMessage is tested before SystemMessageContent, and both come
                        // before the throw.
                        if (!(content instanceof IncompatibleMessage)) {
                            if (!(content instanceof SystemMessageContent)) {
                                // Every FileData type not matched above reaches this throw. A new
                                // content type therefore needs its own branch here, or the bubble
                                // fails as soon as such a message is composed.
                                throw ExceptionMessages.unexpectedState(composer, 131606029, false);
                            }
                            composer.startReplaceGroup(131893823);
                            composer.endReplaceGroup();
                            // System message content draws nothing here. It is passed to Failures.error with the
                            // routing message, and the method returns before the restart holder at
                            // the end is set up.
                            Failures.error("SysMessage content must be routed through MessageBubble");
                            return;
                        }
                        composer.startReplaceGroup(-207409594);
                        // Incompatible content shows the backward_compatibility_message string
                        // with the time, like a deleted message.
                        String unsupportedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.backward_compatibility_message, composer, 0);
                        String time = format.format(new Date(sentAt));
                        time.getClass();
                        // Received messages use ColorTokens2.J for this text, and every other
                        // status uses h0.
                        long textColor = message.status == IMessage.MessageStatus.RECEIVED ? ColorTokens2.J : ColorTokens2.h0;
                        Color2.Companion.getClass();
                        long unspecified = Color2.ZERO_SRGB;
                        boolean edited = message.pinned;
                        FontStyle.Companion.getClass();
                        int handlerChanged = onEventBits == 1048576 ? 1 : 0;
                        Object cachedHandler = composer.rememberedValue();
                        if (handlerChanged != 0 || cachedHandler == empty) {
                            MessageTextHandler holder = new MessageTextHandler(6);
                            cachedHandler = holder;
                            holder.b = onEvent;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(cachedHandler);
                        }
                        // The bits match the deleted branch except that no deletedTextColor slot
                        // is forwarded, since this text color is chosen locally.
                        MentionTextKt.MentionText(modifier, avatarLoader, unsupportedText, time, textColor, unspecified,
                                timeColor, icon, edited, null, (Function1) cachedHandler, onMentionClick, 1, linkColor,
                                mentionColor, false, composer,
                                dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380000 | dirty1 << 18 & 0x1c00000,
                                dirty >> 15 & 0xfc00, 33280);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // In the skip path icon keeps the passed statusIcon, so the holder stores the raw
            // argument.
            icon = statusIcon;
        }
        // The holder stores changed, changed1 and defaults as given, so a re-run resolves the same
        // defaulted parameters again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.BUBBLE_CONTENT);
            restart.a_3 = modifier;
            restart.b = avatarLoader;
            restart.c = message;
            restart.d = contentColor;
            restart.e = subtitleColor;
            restart.f = captionColor;
            restart.g = timeColor;
            restart.h = surfaceColor;
            restart.i = linkColor;
            restart.j = mentionColor;
            restart.k = deletedTextColor;
            restart.l = icon;
            restart.m = playback;
            restart.n = playbackPosition;
            restart.o = embedded;
            restart.p = standalone;
            restart.q = onEvent;
            restart.r = changed;
            restart.s = changed1;
            restart.t = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws the 7-by-8 tail image beside a received bubble. When visible is false it draws a
     * 7-wide spacer, so the bubble's left edge does not move. The tail box is shifted 1 unit right
     * and given zIndex 10, so it is drawn above its siblings where it overlaps the bubble.
     */
    public static final void BubbleTail(boolean visible, ChatMessage message, long outlineColor, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-8811536);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(outlineColor) ? 256 : 128;
        }
        // 146 again means all three slots unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // Each branch has its own replace group, so toggling visibility does not reuse the
            // tail's slots for the spacer.
            if (!visible) {
                composer.startReplaceGroup(-511354891);
                SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 7.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-511226396);
                // Offset, width and height are applied in that order, and the box centers the tail
                // vertically at its start.
                Modifier tailSize = SizeModifiers.height(SizeModifiers.width(ModifierOffsets.offset(Modifier.Companion, 1.0F, 0.0F, 2), 7.0F), 8.0F);
                Modifier boxSource = androidx.compose.ui.ZIndexModifierKt.zIndex(tailSize, 10.0F);
                Alignment.Companion.getClass();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
                Composer.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer hash = hashCode;
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                int outlined;
                // The tail is outlined only for replies that are not deleted.
                // Deleted messages drop the outline even when they quote one.
                if (message.replyPreview != null && message.deletedState == null) {
                    outlined = 1;
                } else {
                    outlined = 0;
                }
                // The filled tail and its outline are separate drawables drawn in the same box.
                Painter tail = PainterResources_androidKt.painterResource(R.drawable.message_tail, composer, 0);
                composer.startReplaceGroup(-199863073);
                // Four colors come from two tests: the dark theme and outlined. For example,
                // dark and not outlined gives ColorTokens2.z, and light and not outlined
                // gives ColorTokens2.s.
                long tailColor = DarkThemeCheck.isDarkTheme(composer) && outlined == 0 ? ColorTokens2.z
                        : DarkThemeCheck.isDarkTheme(composer) && outlined != 0 ? ColorTokens2.A : !DarkThemeCheck.isDarkTheme(composer) && outlined != 0 ? ColorTokens2.D : ColorTokens2.s;
                composer.endReplaceGroup();
                // The fill color comes only from theme and reply state; outlineColor is used only
                // for the outline.
                IconButtons.icon(tail, null, null, tailColor, composer, 56, 4);
                // The outline is drawn over the filled tail, in the color the caller passed. For
                // that reason it must come after the first icon.
                if (outlined != 0) {
                    composer.startReplaceGroup(-1900451739);
                    // dirty << 3 & 0x1c00 moves outlineColor from slot 2 to the icon's color slot,
                    // its fourth argument.
                    IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.message_tail_outline, composer, 0), null, null, outlineColor, composer,
                            0x38 | dirty << 3 & 0x1c00, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1900233592);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The holder for this tail stores visible, message and outlineColor, with changed kept in
        // its d_3 field.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleLayoutsRestart restart = new BubbleLayoutsRestart(BubbleLayoutsRestart.TAIL);
            restart.b_3 = visible;
            restart.e = message;
            restart.c = outlineColor;
            restart.d_3 = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a live location card: a 180-high map box with the sender avatar above its center and,
     * once sharing has ended, an ended row at the bottom of the map. Below the map, while sharing
     * is active, a progress row shows the remaining time. Map and avatar bitmaps live in
     * MutableState values filled by two launched effects, and the remaining time comes from
     * produceState. BubbleContent passes the message id as senderName and the sender's user id as
     * addrUpdated.
     */
    public static final void LiveLocationContent(Modifier modifier, AvatarUtils avatarLoader, LiveLocationContent live, String senderName,
            String timestamp, long sentAt, String addrUpdated, Long avatarVersion, long textColor, long cardColor,
            boolean edited, boolean hasHeader, Function0 onClick, Function0 onStopSharing, Function0 onLongClick, Function0 onDoubleClick,
            Composer composerParam, int changed) {
        // A null live, senderName, addrUpdated, onClick, onLongClick or onDoubleClick throws here.
        // onStopSharing and avatarVersion may be null.
        live.getClass();
        senderName.getClass();
        addrUpdated.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onDoubleClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1526376518);
        int flag4 = 4;
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int flag16 = 16;
        int withLoader = (changed & 0x30) == 0 ? flags | (composer.changedInstance(avatarLoader) ? 32 : 16) : flags;
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            withLoader |= composer.changed(live) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            withLoader |= composer.changed(senderName) ? 2048 : 1024;
        }
        int flag16384 = 16384;
        if ((changed & 0x6000) == 0) {
            withLoader |= composer.changed(timestamp) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((0x30000 & changed) == 0) {
            withLoader |= composer.changed(sentAt) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            withLoader |= composer.changed(addrUpdated) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            withLoader |= composer.changed(avatarVersion) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            withLoader |= composer.changed(textColor) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? withLoader | (composer.changed(cardColor) ? 536870912 : 268435456)
                : withLoader;
        // The second mask covers edited, hasHeader and the four handlers. It is always computed
        // from the composer, without checking caller-set slots.
        int dirty1 = (!composer.changed(edited) ? 2 : flag4) | (composer.changed(hasHeader) ? 32 : flag16)
                | (composer.changedInstance(onClick) ? 256 : flag128) | (composer.changedInstance(onStopSharing) ? 2048 : flag1024)
                | (!composer.changedInstance(onLongClick) ? 8192 : flag16384) | (composer.changedInstance(onDoubleClick) ? 131072 : flag65536);
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the all-same value for the six slots in
        // dirty1.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // The map loader comes from a composition local and is used as a five-argument
            // function by the map effect.
            Function5 localValue = (Function5) composer.consume(LocalMapSnapshotLoaderKt.getLocalMapSnapshotLoader());
            // idBits is senderName's slot. 2048 means it differs, which here means a different
            // message id.
            int idBits = dirty & 0x1c00;
            int idChanged = idBits == 2048 ? 1 : 0;
            Object cachedMap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged == 0) {
                Composer.Companion.getClass();
                if (cachedMap == empty) {
                    cachedMap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedMap);
                }
            } else {
                cachedMap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedMap);
            }
            MutableState mapState = (MutableState) cachedMap;
            // A new message id replaces the map state with a fresh one holding null, so the
            // previous message's map is not shown.
            int endChanged = idBits == 2048 ? 1 : 0;
            Object cachedEnd = composer.rememberedValue();
            long durationSeconds;
            if (endChanged == 0) {
                Composer.Companion.getClass();
                if (cachedEnd == empty) {
                    durationSeconds = live.durationSeconds;
                    // endsAt is sentAt plus the duration in milliseconds. For example, sentAt
                    // 1,000,000 with 900 seconds gives 1,000,000 + 900,000 = 1,900,000. It is
                    // computed again only when the message id changes, not when sentAt or the
                    // duration changes.
                    cachedEnd = TimeUnit.SECONDS.toMillis(durationSeconds) + sentAt;
                    composer.updateRememberedValue(cachedEnd);
                }
            } else {
                durationSeconds = live.durationSeconds;
                cachedEnd = TimeUnit.SECONDS.toMillis(durationSeconds) + sentAt;
                composer.updateRememberedValue(cachedEnd);
            }
            // The remembered value is a boxed Long and is read back through Number.
            long endsAt = ((Number) cachedEnd).longValue();
            // produceState uses this value only when it starts, so later compositions compute it
            // without effect until the key changes.
            Long initialRemaining = endsAt - System.currentTimeMillis();
            // The producer block is rebuilt when endsAt differs.
            boolean endsAtChanged = composer.changed(endsAt);
            Object cachedProducer = composer.rememberedValue();
            rememberProducer: {
                if (!endsAtChanged) {
                    Composer.Companion.getClass();
                    if (cachedProducer != empty) {
                        break rememberProducer;
                    }
                }
                cachedProducer = new LiveLocationContentKt$LiveLocationContent$remainingMs$2$1(endsAt, null);
                composer.updateRememberedValue(cachedProducer);
            }
            Function2 producer = (Function2) cachedProducer;
            int shifted6 = dirty >> 6;
            // The state restarts only when senderName (the message id) changes. shifted6 & 0x70
            // moves senderName's change bits into produceState's slot for that key.
            State remainingMs = SnapshotStateKt.produceState(initialRemaining, senderName, producer, composer,
                    shifted6 & 0x70);
            int active;
            // Sharing counts as active only while live.ended is false and more than 0 ms remain.
            // Reaching zero switches to the ended layout.
            if (!live.ended && ((Number) remainingMs.getValue()).longValue() > 0L) {
                active = 1;
            } else {
                active = 0;
            }
            // senderBits is addrUpdated's slot. 1048576 is 4 there, meaning a different sender id,
            // and that resets the avatar state to null.
            int senderBits = 0x380000 & dirty;
            int senderChanged = senderBits == 1048576 ? 1 : 0;
            Object cachedAvatar = composer.rememberedValue();
            if (senderChanged == 0) {
                Composer.Companion.getClass();
                if (cachedAvatar == empty) {
                    cachedAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedAvatar);
                }
            } else {
                cachedAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedAvatar);
            }
            MutableState avatarState = (MutableState) cachedAvatar;
            // The map effect block is rebuilt when the state object, the loader or the message id
            // differs, or when live's slot reads 256.
            boolean mapChanged = composer.changed(mapState) | composer.changedInstance(localValue) | idBits == 2048 | (dirty & 0x380) == 256;
            Object cachedMapEffect = composer.rememberedValue();
            State mapBitmap;
            rememberMapEffect: {
                if (!mapChanged) {
                    Composer.Companion.getClass();
                    if (cachedMapEffect != empty) {
                        mapBitmap = mapState;
                        break rememberMapEffect;
                    }
                }
                Function2 mapEffect = new LiveLocationContentKt$LiveLocationContent$1$1(
                        mapState, localValue, senderName, live, null);
                mapBitmap = mapState;
                composer.updateRememberedValue(mapEffect);
                cachedMapEffect = mapEffect;
            }
            Function2 mapEffectBlock = (Function2) cachedMapEffect;
            int shifted9 = dirty >> 9;
            // Only the message id keys this effect, so a rebuilt block with the same id keeps the
            // running load.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(senderName, mapEffectBlock, composer, 0);
            // The avatar block is rebuilt when the state, the loader or the sender id differs.
            boolean avatarChanged = composer.changed(avatarState) | composer.changedInstance(avatarLoader) | senderBits == 1048576;
            Object cachedAvatarEffect = composer.rememberedValue();
            rememberAvatarEffect: {
                if (!avatarChanged) {
                    Composer.Companion.getClass();
                    if (cachedAvatarEffect != empty) {
                        break rememberAvatarEffect;
                    }
                }
                cachedAvatarEffect = new LiveLocationContentKt$LiveLocationContent$2$1(avatarState, avatarLoader,
                        addrUpdated, null);
                composer.updateRememberedValue(cachedAvatarEffect);
            }
            Function2 avatarEffectBlock = (Function2) cachedAvatarEffect;
            int shifted18 = dirty >> 18;
            // The avatar reloads when either the sender id or avatarVersion changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(addrUpdated, avatarVersion, avatarEffectBlock, composer, 0);
            // Top corners are square when a header sits above the bubble.
            Modifier columnSource = ComposeTextHelpers.applyOffsetLayout(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F),
                    PaddingDefaults.ofDpEdges(hasHeader ? 0.0F : 8.0F, hasHeader ? 0.0F : 8.0F, 8.0F, 8.0F)), false, onLongClick,
                    onDoubleClick, onClick, 207);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, columnModifier);
            Modifier modifierCompanion = Modifier.Companion;
            // The map box is always 180 high, so the card size stays the same before and after the
            // bitmap arrives.
            Modifier mapSize = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 180.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            State avatar = avatarState;
            MeasurePolicy mapBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int mapHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mapLocals = composer.getCurrentCompositionLocalMap();
            Modifier mapModifier = ComposedModifierKt.materializeModifier(composer, mapSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, mapBoxPolicy);
            Base32Utils.set(composer, setLocals, mapLocals);
            StringFormatter.applyKeyHash(mapHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, mapModifier);
            // The state is read here to choose the branch and read again inside it to get the
            // bitmap.
            Bitmap mapImage = (Bitmap) mapBitmap.getValue();
            ContentScale crop = ContentScale.Companion.getCrop();
            if (mapImage != null) {
                composer.startReplaceGroup(-2077823628);
                Bitmap mapValue = (Bitmap) mapBitmap.getValue();
                mapValue.getClass();
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(mapValue);
                ContentScale.Companion.getClass();
                BitmapImages.bitmapImage(imageBitmap, null, ColorTheme.FillBoth, crop, 0.0F, composer, 25008, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2077567258);
                // Until the map bitmap arrives, a plain ColorTokens2.e0 box fills the whole map area.
                BoxKt.Box(BackgroundModifiers.background(ColorTheme.FillBoth, ColorTokens2.e0, RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }
            // The avatar is drawn only after it has loaded; there is no placeholder for it.
            if ((Bitmap) avatar.getValue() != null) {
                composer.startReplaceGroup(-2077325055);
                // The full-size box centers the 36-unit avatar, and the offset of -18 lifts it by
                // half its height. Its bottom edge therefore sits at the map's center.
                Modifier avatarOffset = ModifierOffsets.offset(ColorTheme.FillBoth, 0.0F, -18.0F, 1);
                MeasurePolicy avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int avatarHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarModifier = ComposedModifierKt.materializeModifier(composer, avatarOffset);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Base32Utils.set(composer, setMeasurePolicy, avatarBoxPolicy);
                Base32Utils.set(composer, setLocals, avatarLocals);
                StringFormatter.applyKeyHash(avatarHash, composer, setHash, composer, applyHash);
                Base32Utils.set(composer, setModifier, avatarModifier);
                Bitmap avatarValue = (Bitmap) avatar.getValue();
                avatarValue.getClass();
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(avatarValue);
                ContentScale.Companion.getClass();
                BitmapImages.bitmapImage(imageBitmap, null, androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(modifierCompanion, 36.0F), RoundedCornerShapeKt.getCircleShape()), crop, 0.0F, composer, 24624, 232);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2076707132);
                composer.endReplaceGroup();
            }
            // The ended row is drawn inside the map box, above the map image.
            if (active == 0) {
                composer.startReplaceGroup(-2076673652);
                // shifted9 & 0x70 moves timestamp from slot 4 into the callee's slot 1. dirty1 <<
                // 6 & 0x380 moves edited into slot 2. 6 marks the box scope slot as fixed.
                LiveLocationEnded(timestamp, edited, composer, shifted9 & 0x70 | 6 | dirty1 << 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2076527580);
                composer.endReplaceGroup();
            }
            // Closes the map box; the progress row below sits outside it.
            composer.endNode();
            // active is the same value used for the ended row, so exactly one of the two appears
            // for each composition.
            if (active != 0) {
                composer.startReplaceGroup(1319057633);
                // live moves to slot 0, textColor and cardColor move down by 18 bits to slots 2
                // and 3, and edited and onStopSharing come up from dirty1 to slots 4 and 5.
                // remainingMs has no slot set, so the callee compares it.
                LiveLocationProgress(live, ((Number) remainingMs.getValue()).longValue(), textColor, cardColor, edited,
                        onStopSharing, composer, dirty1 << 6 & 0x70000
                        | (shifted6 & 0xe | shifted18 & 0x380 | shifted18 & 0x1c00 | dirty1 << 12 & 0xe000));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1319362270);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder stores all sixteen arguments and changed, but not the second mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.LIVE_LOCATION);
            restart.a_3 = modifier;
            restart.b = avatarLoader;
            restart.c = live;
            restart.d = senderName;
            restart.e = timestamp;
            restart.f = sentAt;
            restart.g = addrUpdated;
            restart.h = avatarVersion;
            restart.i = textColor;
            restart.j = cardColor;
            restart.k = edited;
            restart.l = hasHeader;
            restart.m = onClick;
            restart.n = onStopSharing;
            restart.o = onLongClick;
            restart.p = onDoubleClick;
            restart.q = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a row at the bottom center of the enclosing box: a weighted chip with the live icon
     * and the ended text, then a time chip. BoxScopeInstance is tracked as slot 0 like a
     * parameter. LiveLocationContent passes its formatted time as addrUpdated.
     */
    public static final void LiveLocationEnded(String addrUpdated, boolean edited, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1284166544);
        // The box scope is used to align the row to the bottom of the map box.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(addrUpdated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(edited) ? 256 : 128;
        }
        // Slots are the box scope, addrUpdated and edited, and 146 means all three are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            Modifier modifierCompanion = Modifier.Companion;
            Alignment.Companion.getClass();
            // The row fills the map width, and its content is centered both ways.
            Modifier rowSource = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, rowModifier);
            // The chip takes the row's leftover width without being forced to fill it. It has an
            // 8-unit outer padding, a rounded 20 background in ColorTokens2.i0, and inner padding
            // of 8 and 4.
            Modifier chipSource = PaddingModifiers.padding(BackgroundModifiers.background(PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), 8.0F), ColorTokens2.i0, Shapes.rounded(20.0F)), 8.0F, 4.0F);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipModifier = ComposedModifierKt.materializeModifier(composer, chipSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, chipPolicy);
            Base32Utils.set(composer, setLocals, chipLocals);
            StringFormatter.applyKeyHash(chipHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, chipModifier);
            // The icon and the ended text share ColorTokens2.v.
            Painter liveIcon = PainterResources_androidKt.painterResource(R.drawable.ic_live_location, composer, 0);
            long iconColor = ColorTokens2.v;
            IconButtons.icon(liveIcon, null, null, iconColor, composer, 56, 4);
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0F), composer, 0);
            String endedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.location_sharing_live_location_ended, composer, 0);
            TextStyle endedStyle = ColorSchemes.detailTextStyle(composer);
            TextOverflow.Companion.getClass();
            TextComposable.Text(endedText, null, iconColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, endedStyle,
                    composer, 0, 24960, 110586);
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0F), composer, 0);
            composer.endNode();
            // The time chip has the same padding and corner as the ended chip, on ColorTokens2.Y.
            Modifier timeSource = PaddingModifiers.padding(BackgroundModifiers.background(PaddingModifiers.padding(modifierCompanion, 8.0F), ColorTokens2.Y, Shapes.rounded(20.0F)), 8.0F, 4.0F);
            MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
            int timeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeModifier = ComposedModifierKt.materializeModifier(composer, timeSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, timePolicy);
            Base32Utils.set(composer, setLocals, timeLocals);
            StringFormatter.applyKeyHash(timeHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, timeModifier);
            // addrUpdated's slot stays in slot 1, and edited moves from 0x380 to slot 5. The
            // status icon argument is null, so no delivery icon appears here.
            MediaMessageUtils.MessageStatusText(null, addrUpdated, ColorTokens2.D, 0L, null, edited, composer, dirty & 0x70 | dirty << 9 & 0x70000, 25);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder stores addrUpdated, edited and changed; the box scope is not stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleLayoutsRestart restart = new BubbleLayoutsRestart(BubbleLayoutsRestart.LIVE_LOCATION_ENDED);
            restart.d = addrUpdated;
            restart.b = edited;
            restart.c = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a row on cardColor. A weighted column holds an optional stop-sharing link and the live
     * location text, followed by the status icon, a 4-unit gap and a 28-unit circular progress
     * indicator with the remaining-time label centered in it.
     */
    public static final void LiveLocationProgress(LiveLocationContent live, long remainingMs, long textColor, long cardColor,
            boolean edited, Function0 onStopSharing, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1908791534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(live) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(remainingMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cardColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(edited) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onStopSharing) ? 131072 : 65536;
        }
        // 74898 covers the six slots from live to onStopSharing.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // Integer division truncates toward zero, and negative results are clamped to 0. For
            // example, 90_500 ms gives 90 s. The label uses hours from 3600 s up: 5400 s gives
            // "1h". Below that it is whole minutes: 150 s gives "2 min" and 59 s gives
            // "0 min".
            long remainingSeconds = remainingMs / 1000L;
            if (remainingSeconds < 0L) {
                remainingSeconds = 0L;
            }
            // The duration is read in seconds, matching remainingSeconds.
            int durationSeconds = live.durationSeconds;
            // Progress is the share of the duration still left, clamped to 0..1. For example, 450
            // s left of 900 s gives 0.5. A zero or negative duration gives 0, which avoids
            // dividing by zero.
            float progress = durationSeconds > 0 ? RangesKt.coerceIn((float) remainingSeconds / durationSeconds, 0.0F, 1.0F) : 0.0F;
            // Hours when at least one hour is left, minutes otherwise.
            String remainingLabel = remainingSeconds >= 3600L ? remainingSeconds / 3600L + "h"
                    : remainingSeconds / 60L + " min";
            Modifier modifierCompanion = Modifier.Companion;
            // The background shape comes from PaddingDefaults.ofDpDefaults with 3 as its first
            // argument.
            Modifier rowSource = PaddingModifiers.padding(BackgroundModifiers.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cardColor, PaddingDefaults.ofDpDefaults(3, 0.0F, 0.0F)), 8.0F);
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, rowModifier);
            // The text column takes all leftover width, which pushes the icon and the indicator to
            // the right end.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composer, setLocals, columnLocals);
            StringFormatter.applyKeyHash(columnHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, columnModifier);
            // Only SentBubbleStyle messages get a non-null handler from BubbleContent, so only
            // they show the stop link.
            if (onStopSharing != null) {
                composer.startReplaceGroup(-520479292);
                Modifier stopModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, onStopSharing, 15);
                TextComposable.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.live_location_stop_sharing_location, composer, 0), stopModifier, textColor, null, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.a(composer), composer, dirty & 0x380, 0,
                        131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-520179026);
                composer.endReplaceGroup();
            }
            String liveText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.location_sharing_live_location, composer, 0);
            TextStyle liveStyle = ColorSchemes.detailTextStyle(composer);
            // textColor's slot is forwarded unchanged to both texts and the status icon, since it
            // sits in the same position for each.
            int textColorBits = dirty & 0x380;
            TextComposable.Text(liveText, null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, liveStyle, composer,
                    textColorBits, 0, 131066);
            composer.endNode();
            // dirty >> 9 & 0x70 moves edited to slot 1, textColorBits puts the color in slot 2,
            // and 0xc00 marks the null fourth argument as fixed.
            MediaMessageUtils.MessageStatusIcon(null, edited, textColor, null, composer, dirty >> 9 & 0x70 | 0xc00 | textColorBits);
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0F), composer, 0);
            long defaultText = ColorTokens2.D;
            // When Color2.d holds for textColor and ColorTokens2.D, the indicator uses ColorTokens2.D on an ColorTokens2.l0
            // track. Otherwise it uses ColorTokens2.m0 on ColorTokens2.T.
            long indicatorColor = textColor == defaultText ? defaultText : ColorTokens2.m0;
            long trackColor = textColor == defaultText ? ColorTokens2.l0 : ColorTokens2.T;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Base32Utils.set(composer, setLocals, boxLocals);
            StringFormatter.applyKeyHash(boxHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, boxModifier);
            // The indicator is 28 units wide, and the label is centered over it in the same box.
            Modifier indicatorSize = SizeModifiers.size(modifierCompanion, 28.0F);
            StrokeCap.Companion.getClass();
            // The holder is rebuilt only when the float progress differs, and the indicator reads
            // it through the remembered Function0.
            boolean progressChanged = composer.changed(progress);
            Object cachedProgress = composer.rememberedValue();
            rememberProgress: {
                if (!progressChanged) {
                    Composer.Companion.getClass();
                    if (cachedProgress != Composer.Companion.getEmpty()) {
                        break rememberProgress;
                    }
                }
                ProgressValue holder = new ProgressValue(0);
                cachedProgress = holder;
                holder.b = progress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedProgress);
            }
            // The stroke width is 3, with trackColor behind indicatorColor.
            ProgressIndicators.circularProgressOf((Function0) cachedProgress, indicatorSize, trackColor, 3.0F, indicatorColor, 0, 0.0F, composer, 1575984);
            // The label uses the same color as the indicator arc.
            TextComposable.Text(remainingLabel, null, indicatorColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ColorSchemes.bulletListStyle(composer), composer, 0, 0, 131066);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder stores the six arguments and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.LIVE_LOCATION_PROGRESS);
            restart.a_3 = live;
            restart.b = remainingMs;
            restart.c = textColor;
            restart.d = cardColor;
            restart.e = edited;
            restart.f = onStopSharing;
            restart.g = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a static location card: the title and an optional subtitle above a 180-high map box.
     * In the box a pin is centered, a flag icon sits at the top end when previewImage is
     * non-empty, and a time chip sits at the bottom end. The map bitmap is loaded by a launched
     * effect keyed on messageId into a MutableState that resets when messageId changes. The pin
     * drawable is rasterized once per position.
     */
    public static final void LocationContent(Modifier modifier, LocationContent location, String messageId, String timestamp,
            long titleColor, long subtitleColor, Integer statusIcon, boolean edited, Function0 onClick, Function0 onLongClick,
            Function0 onDoubleClick, Composer composerParam, int changed) {
        // A null location, messageId or any of the three handlers throws here, before the group
        // starts.
        location.getClass();
        messageId.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onDoubleClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(161122746);
        int flag4 = 4;
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(location) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(messageId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(timestamp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(titleColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(subtitleColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(statusIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(edited) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? flags | (composer.changedInstance(onLongClick) ? 536870912 : 268435456) : flags;
        // onDoubleClick alone needs a second mask, because changed's ten slots are already full.
        int dirty1 = !composer.changedInstance(onDoubleClick) ? 2 : flag4;
        // Skipping needs both changed reading 306783378 and dirty1 reading 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // The loader is taken from the same composition local as in LiveLocationContent.
            Function5 localValue = (Function5) composer.consume(LocalMapSnapshotLoaderKt.getLocalMapSnapshotLoader());
            int idBits = dirty & 0x380;
            // 256 is 4 in messageId's slot, meaning a new id. A new empty map state is then
            // created.
            int idChanged = idBits == 256 ? 1 : 0;
            Object cachedMap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged == 0) {
                Composer.Companion.getClass();
                if (cachedMap == empty) {
                    cachedMap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedMap);
                }
            } else {
                cachedMap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedMap);
            }
            MutableState mapState = (MutableState) cachedMap;
            // The block is rebuilt for a new message id, a different state or loader, or when
            // location's slot reads 32.
            boolean mapChanged = idBits == 256 | (composer.changed(mapState) | composer.changedInstance(localValue)) | (dirty & 0x70) == 32;
            Object cachedMapEffect = composer.rememberedValue();
            State mapBitmap;
            rememberMapEffect: {
                if (!mapChanged) {
                    Composer.Companion.getClass();
                    if (cachedMapEffect != empty) {
                        mapBitmap = mapState;
                        break rememberMapEffect;
                    }
                }
                LocationContentKt$LocationContent$1$1 mapEffect = new LocationContentKt$LocationContent$1$1(localValue,
                        messageId, location, mapState, null);
                mapBitmap = mapState;
                composer.updateRememberedValue(mapEffect);
                cachedMapEffect = mapEffect;
            }
            Function2 mapEffectBlock = (Function2) cachedMapEffect;
            int shifted6 = dirty >> 6;
            // Only messageId keys the effect; a changed location with the same id keeps the
            // running load.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, mapEffectBlock, composer, 0);
            // The context is read from LocalContext on every execution, but it is used only when
            // the pin is first rasterized.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object cachedPin = composer.rememberedValue();
            Composer.Companion.getClass();
            if (cachedPin == empty) {
                // Rasterize the pin drawable once so it can be drawn as an image.
                Drawable drawable = context.getDrawable(R.drawable.location_pin);
                drawable.getClass();
                // createBitmap takes the drawable's intrinsic size, so the drawable must report a
                // positive width and height. Android throws IllegalArgumentException for sizes of
                // 0 or less.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The bounds span the whole canvas, so the drawable is drawn at its intrinsic size
                // with no scaling.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                ImageBitmap pinImage = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                composer.updateRememberedValue(pinImage);
                cachedPin = pinImage;
            }
            ImageBitmap pin = (ImageBitmap) cachedPin;
            composer.startReplaceGroup(220171983);
            String name = location.name;
            // Only an empty name is replaced by the current_location string. A name of spaces is
            // shown as it is.
            String title = name.length() == 0 ? androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.current_location, composer, 0) : name;
            composer.endReplaceGroup();
            // The subtitle is built from the location and drawn only when it is non-empty.
            String subtitle = BubbleTexts.locationSubtitle(location);
            // The column is clipped to rounded corners of 8, and the three handlers are passed to
            // ComposeTextHelpers.applyOffsetLayout together with the column.
            Modifier columnSource = ComposeTextHelpers.applyOffsetLayout(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(8.0F)), false, onLongClick, onDoubleClick,
                    onClick, 207);
            Alignment.Companion.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, columnModifier);
            Modifier modifierCompanion = Modifier.Companion;
            // The text block is padded 8 start, 6 top, 8 end and 4 bottom.
            Modifier textPadding = PaddingModifiers.padding(modifierCompanion, 8.0F, 6.0F, 8.0F, 4.0F);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, textPolicy);
            Base32Utils.set(composer, setLocals, textLocals);
            StringFormatter.applyKeyHash(textHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, textModifier);
            TextStyle titleStyle = ColorSchemes.titleStyle(composer);
            TextOverflow.Companion.getClass();
            // shifted6 & 0x380 moves titleColor from 0xe000 to Text's color slot.
            TextComposable.Text(title, null, titleColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    shifted6 & 0x380, 24960, 110586);
            // The subtitle group and its 2-unit spacer come and go together.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(-904741444);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 2.0F), composer, 0);
                TextComposable.Text(subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ColorSchemes.detailTextStyle(composer), composer, dirty >> 9 & 0x380, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-904433924);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The map box is a sibling of the text block inside the clipped column.
            Modifier mapSize = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 180.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy mapBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int mapHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mapLocals = composer.getCurrentCompositionLocalMap();
            Modifier mapModifier = ComposedModifierKt.materializeModifier(composer, mapSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, mapBoxPolicy);
            Base32Utils.set(composer, setLocals, mapLocals);
            StringFormatter.applyKeyHash(mapHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, mapModifier);
            // Until the map bitmap arrives, a plain ColorTokens2.e0 box fills the same 180-high area, so
            // the layout does not jump.
            if ((Bitmap) mapBitmap.getValue() != null) {
                composer.startReplaceGroup(-210908164);
                Bitmap mapValue = (Bitmap) mapBitmap.getValue();
                mapValue.getClass();
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(mapValue);
                ContentScale.Companion.getClass();
                BitmapImages.bitmapImage(imageBitmap, null, ColorTheme.FillBoth, ContentScale.Companion.getCrop(), 0.0F, composer, 25008, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-210651794);
                BoxKt.Box(BackgroundModifiers.background(ColorTheme.FillBoth, ColorTokens2.e0, RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }
            // Lift the pin by half its height so its tip marks the map center.
            float pinOffset = -DensityConverter.of(composer.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(pin.getHeight() / 2);
            // For a 97-pixel pin, integer division gives 48 pixels, which is converted to density
            // units and negated before being applied here.
            Modifier pinSource = ModifierOffsets.offset(ColorTheme.FillBoth, 0.0F, pinOffset, 1);
            MeasurePolicy pinBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int pinHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pinLocals = composer.getCurrentCompositionLocalMap();
            Modifier pinModifier = ComposedModifierKt.materializeModifier(composer, pinSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, pinBoxPolicy);
            Base32Utils.set(composer, setLocals, pinLocals);
            StringFormatter.applyKeyHash(pinHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, pinModifier);
            // The pin is drawn at its bitmap size with no modifier or scaling.
            BitmapImages.bitmapImage(pin, null, null, null, 0.0F, composer, 48, 252);
            composer.endNode();
            // The flag depends on the length of previewImage; an empty string means no flag.
            int flagLength = location.previewImage.length();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (flagLength > 0) {
                composer.startReplaceGroup(-209960990);
                IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_flag, composer, 0), null, PaddingModifiers.padding(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 8.0F), 0L,
                        composer, 56, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-209674612);
                composer.endReplaceGroup();
            }
            // The time chip aligns to the bottom-end of the map box, with a 6-unit outer padding
            // and an 8-radius ColorTokens2.Y background.
            Modifier timeSource = PaddingModifiers.padding(BackgroundModifiers.background(PaddingModifiers.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 6.0F), ColorTokens2.Y, Shapes.rounded(8.0F)), 6.0F,
                    2.0F);
            MeasurePolicy timeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int timeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeModifier = ComposedModifierKt.materializeModifier(composer, timeSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, timeBoxPolicy);
            Base32Utils.set(composer, setLocals, timeLocals);
            StringFormatter.applyKeyHash(timeHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, timeModifier);
            // shifted6 & 0x7e070 moves timestamp to slot 1, statusIcon to slot 4 and edited to
            // slot 5 of MessageStatusText.
            MediaMessageUtils.MessageStatusText(null, timestamp, ColorTokens2.D, 0L, statusIcon, edited, composer, shifted6 & 0x7e070, 9);
            // The three endNode calls close the time chip, the map box and the outer column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder stores the eleven arguments and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.LOCATION);
            restart.a_3 = modifier;
            restart.b = location;
            restart.c = messageId;
            restart.d = timestamp;
            restart.e = titleColor;
            restart.f = subtitleColor;
            restart.g = statusIcon;
            restart.h = edited;
            restart.i = onClick;
            restart.j = onLongClick;
            restart.k = onDoubleClick;
            restart.l = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a row for an incoming message. The row starts with a 36-unit avatar and an 8-unit gap,
     * or a 44-unit spacer when grouped. Next comes a column with the sender name and a row limited
     * to 316 units that holds BubbleTail and the bubble from ChatUtils.TailBubble. The avatar
     * bitmap is loaded by a launched effect keyed on the sender id and avatar timestamp. The
     * bubble's header and body are passed as remembered composable lambdas.
     */
    public static final void ReceivedBubble(AvatarUtils avatarLoader, ChatMessage message, boolean grouped, PlaybackState playback,
            long playbackPosition, Function1 onEvent, Composer composerParam, int changed) {
        List labels = message.roles;
        String senderId = message.userId;
        DeletedState deletion = message.deletedState;
        FileData content = message.content;
        // A null onEvent throws here. The message fields above are read even earlier, so a null
        // message throws first.
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1520498530);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(avatarLoader) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(grouped) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(playback) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(playbackPosition) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? flags | (composer.changedInstance(onEvent) ? 131072 : 65536) : flags;
        // 74898 covers the six slots from avatarLoader to onEvent.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Object sourceInfo = Composer.Companion.getEmpty();
            // As in MessageBubble, the avatar state is created once per position and not reset for
            // a different message.
            Object cachedAvatar = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedAvatar == empty) {
                cachedAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedAvatar);
            }
            MutableState avatarState = (MutableState) cachedAvatar;
            Long avatarVersion = message.avatarModifiedAt;
            // The block is rebuilt when the loader or message instance differs, but the effect
            // relaunches only on a new sender id or avatar timestamp.
            boolean avatarChanged = composer.changedInstance(avatarLoader) | composer.changedInstance(message);
            Object cachedAvatarEffect = composer.rememberedValue();
            if (avatarChanged || cachedAvatarEffect == empty) {
                cachedAvatarEffect = new ReceivedBubbleKt$ReceivedBubble$1$1(avatarLoader, message, avatarState, null);
                composer.updateRememberedValue(cachedAvatarEffect);
            }
            // senderId and avatarVersion are the keys, so the loaded avatar is refreshed when the
            // sender's avatar changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(senderId, avatarVersion, (Function2) cachedAvatarEffect, composer, 0);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowSource = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Companion.getClass();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            State avatar = avatarState;
            // The row is top-aligned, so the avatar lines up with the sender name.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            Composer.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setHash, hash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, rowModifier);
            // 44 equals the 36-unit avatar plus the 8-unit gap, so grouped bubbles line up with
            // the first bubble in their group.
            if (grouped) {
                composer.startReplaceGroup(1671752126);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 44.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1671878730);
                Modifier circleSize = SizeModifiers.size(modifierCompanion, 36.0F);
                RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                // The avatar circle here is always ColorTokens2.D, whatever the theme.
                Modifier circle = BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(circleSize, shape), ColorTokens2.D, RectangleShapeKt.getRectangleShape());
                Modifier clickModifier;
                // A blank sender id leaves the avatar without a click target.
                if (!kotlin.text.StringsKt.isBlank(senderId)) {
                    composer.startReplaceGroup(1672100411);
                    // 131072 is 4 in onEvent's slot, 0x70000. The holder, variant 14, captures
                    // onEvent and message.
                    boolean clickChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(message);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        LambdaHolder holder = new LambdaHolder(14);
                        cachedClick = holder;
                        holder.b = onEvent;
                        holder.c = message;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedClick);
                    }
                    clickModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, (Function0) cachedClick, 15);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1672232316);
                    composer.endReplaceGroup();
                    clickModifier = modifierCompanion;
                }
                Modifier boxSource = circle.then(clickModifier);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
                Base32Utils.set(composer, setLocals, boxLocals);
                StringFormatter.applyKeyHash(boxHash, composer, setHash, composer, applyHash);
                Base32Utils.set(composer, setModifier, boxModifier);
                // The image is drawn only after the bitmap has loaded; until then the filled
                // circle shows.
                if ((Bitmap) avatar.getValue() != null) {
                    composer.startReplaceGroup(-698214569);
                    Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(modifierCompanion, 36.0F), shape);
                    Bitmap avatarValue = (Bitmap) avatar.getValue();
                    avatarValue.getClass();
                    BitmapImages.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(avatarValue), "message avatar", imageModifier, null, 0.0F, composer, 48, 248);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-697924750);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // The 8-unit gap is inside the ungrouped group, so it disappears together with the
                // avatar.
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8.0F), composer, 0);
                composer.endReplaceGroup();
            }
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composer, setLocals, columnLocals);
            StringFormatter.applyKeyHash(columnHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, columnModifier);
            // The sender name and its 4-unit gap appear only for the first message in a group.
            if (!grouped) {
                composer.startReplaceGroup(-674738617);
                String senderName = BubbleTexts.senderName(message, composer);
                TextStyle nameStyle = ColorSchemes.titleStyle(composer);
                TextComposable.Text(senderName, null, DarkThemeCheck.isDarkTheme(composer) ? ColorTokens2.u : ColorTokens2.s0, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, nameStyle, composer, 0, 0, 131066);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-674462810);
                composer.endReplaceGroup();
            }
            // The bubble color depends only on the theme. It is used both as BubbleTail's outline
            // color and for the bubble itself.
            long bubbleColor = DarkThemeCheck.isDarkTheme(composer) ? ColorTokens2.z : ColorTokens2.s;
            // The bubble row is at most 316 units wide and may shrink to nothing.
            Modifier bubbleRowSource = SizeModifiers.widthIn(modifierCompanion, 0.0F, 316.0F, 1);
            MeasurePolicy bubbleRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 48);
            int bubbleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bubbleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bubbleRowModifier = ComposedModifierKt.materializeModifier(composer, bubbleRowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, bubbleRowPolicy);
            Base32Utils.set(composer, setLocals, bubbleRowLocals);
            StringFormatter.applyKeyHash(bubbleRowHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, bubbleRowModifier);
            // A live location without labels counts as bare and loses the tail, just as photo and
            // video content and grouped rows do.
            int bareLiveLocation = content instanceof LiveLocationContent && labels.isEmpty() ? 1 : 0;
            // For example, an ungrouped text message shows a tail, an ungrouped photo does not,
            // and a live location with at least one role shows one.
            boolean showTail = !grouped && !(content instanceof ImageContent) && !(content instanceof VideoContent) && bareLiveLocation == 0;
            boolean textLike;
            // Text, incompatible content and any deleted message count as text-like. Only those get a
            // minimum width from the labels below.
            if (!(content instanceof Caption) && !(content instanceof IncompatibleMessage) && deletion == null) {
                textLike = false;
            } else {
                textLike = true;
            }
            // The computed width is used for the minimum width below and is also passed to
            // TailBubble.
            float contentWidth = BubbleSizes.computeWidth(message);
            float minWidth;
            // The measurement runs only for text-like content, inside its own replace group, so
            // its slots vanish for other content.
            if (textLike) {
                composer.startReplaceGroup(1908369525);
                // The clamped width is max(contentWidth - 16, 0). For example, 10 gives 0 and 120
                // gives 104. It is then combined with the labels' measured width through measureLabelWidth.
                float reduced = contentWidth - 16.0F;
                float zero = 0.0F;
                float clamped = Float.compare(reduced, zero) < 0 ? zero : reduced;
                // The forwarded suffix counts toward the width only for messages that are not
                // deleted.
                boolean showLabelSuffix = message.forwarded && deletion == null;
                TextStyle labelStyle = ColorSchemes.bulletListStyle(composer);
                TextStyle suffixBase = ColorSchemes.labelStyle(composer);
                FontStyle.Companion.getClass();
                float labelsWidth = MediaMessageUtils.measureLabelWidth(labels, showLabelSuffix, labelStyle,
                        TextStyleBridge.copy(suffixBase, 0L, 0L, null, FontStyles.of(1), null, 0L, 0, 0L, null, null, 16777207), composer);
                // For example, content width 120 clamps to 104; with roles measuring 150 the
                // minimum becomes 150, and with roles measuring 80 it stays 104.
                minWidth = Math.max(clamped, labelsWidth);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908881366);
                composer.endReplaceGroup();
                minWidth = 0.0F;
            }
            // message's slot, 0x70, sits in slot 1 of both BubbleTail and bubbleModifier, so it is
            // passed unchanged.
            int messageBits = dirty & 0x70;
            // visible and the color have zero slots, so BubbleTail compares them itself.
            BubbleTail(showTail, message, bubbleColor, composer, messageBits);
            // The bubble column takes the width left after the tail without being forced to fill
            // it.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            MeasurePolicy bubbleColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int bubbleColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bubbleColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier bubbleColumnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, bubbleColumnPolicy);
            Base32Utils.set(composer, setLocals, bubbleColumnLocals);
            StringFormatter.applyKeyHash(bubbleColumnHash, composer, setHash, composer, applyHash);
            Base32Utils.set(composer, setModifier, bubbleColumnModifier);
            // 6 marks the modifier slot as fixed. dirty >> 9 & 0x380 moves onEvent from 0x70000 to
            // slot 2.
            Modifier bubbleModifier = BubbleModifiers.bubbleModifier(modifierCompanion, message, onEvent, composer, messageBits | 6 | dirty >> 9 & 0x380);
            // The outline rule matches BubbleTail's: the message is a reply and is not
            // deleted.
            boolean outlined = message.replyPreview != null && deletion == null;
            // The tail position is always Start for received bubbles.
            TailPosition position = TailPosition.Start;
            // The header holder captures message, showTail and onEvent. rememberComposableLambda
            // keeps one lambda at this position and swaps in the new holder on each composition.
            ReplyHeader header = new ReplyHeader(0);
            header.b = message;
            header.c = showTail;
            header.d = onEvent;
            VarHandle.storeStoreFence();
            ComposableLambda headerLambda = ComposableLambdaKt.rememberComposableLambda(-750500476, true, header, composer, 54);
            // The body holder carries every value the bubble body needs, including minWidth and
            // the playback state.
            ReceivedBubbleContent body = new ReceivedBubbleContent();
            body.textLike = textLike;
            body.message = message;
            body.onEvent = onEvent;
            body.minWidth = minWidth;
            body.avatarLoader = avatarLoader;
            body.bubbleColor = bubbleColor;
            body.playback = playback;
            body.playbackPosition = playbackPosition;
            VarHandle.storeStoreFence();
            // bubbleColor is passed twice, as the bubble's two color arguments.
            ChatUtils.TailBubble(bubbleModifier, bubbleColor, bubbleColor, outlined, showTail, position, textLike, contentWidth,
                    headerLambda, ComposableLambdaKt.rememberComposableLambda(-1161580791, true, body, composer, 54), composer, 807075840);
            // The four endNode calls close the bubble column, the bubble row, the name-and-bubble
            // column and the outer row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The holder stores the six arguments and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BubbleBodyRestart restart = new BubbleBodyRestart(BubbleBodyRestart.RECEIVED_BUBBLE);
            restart.b = avatarLoader;
            restart.c = message;
            restart.d = grouped;
            restart.e = playback;
            restart.f = playbackPosition;
            restart.g = onEvent;
            restart.h = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
