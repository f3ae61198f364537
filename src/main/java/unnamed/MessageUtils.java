/*
 * Composes one chat message as a Column. The first child is a Box holding the bubble chosen by the
 * message's category; an optional spacer and reactions row follow it. Sent, received and default
 * styles hand off to bubble composables, and the system style shows SystemMessageContent with the
 * time as HH:mm. Composer bookkeeping follows the Compose pattern: per-parameter change bits let
 * an unchanged call skip, the formatter and reaction callbacks are remembered, and a restart block
 * re-invokes the function on recomposition.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.components.utils.AvatarUtils;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class MessageUtils {
    /**
     * Renders the bubble that matches the message's bubble style and, below it, the reactions row
     * when the message has reactions and can be reacted to.
     * <p>
     * System messages must not carry reactions.
     *
     * @param avatarLoader   loader used by the bubble layouts
     * @param message        message UI model
     * @param isFirstInGroup whether this is the first message in a group
     * @param searchInfo     search state passed to the bubble layouts
     * @param color          packed color value passed to the bubble layouts
     * @param onClick        click handler
     * @param modifier       modifier applied to the bubble container
     * @param composer       the composer
     * @param changed        bitmask of changed parameters for recomposition
     */
    public static final void renderMessage(
            AvatarUtils avatarLoader,
            ChatMessage message,
            boolean isFirstInGroup,
            PlaybackState searchInfo,
            long color,
            Function1 onClick,
            Modifier modifier,
            Composer composer,
            int changed) {
        MessageCategory style = message.category;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(671288017);
        // Each parameter gets a 3-bit slot starting at bit 1, where 2 marks it unchanged and 4
        // changed. avatarLoader uses 2/4 and message 16/32, and the pattern runs on up to modifier
        // at 524288/1048576.
        int flags = changed | (s.changed(avatarLoader) ? 4 : 2) | (s.changed(message) ? 32 : 16)
                | (s.changed(isFirstInGroup) ? 256 : 128) | (s.changed(searchInfo) ? 2048 : 1024)
                | (s.changed(color) ? 16384 : 8192) | (s.changed(onClick) ? 131072 : 65536);
        int dirty = (s.changedInstance(modifier) ? 1048576 : 524288) | flags;
        // The mask 0x92493 keeps bit 0 and the low bit of each slot. 599186 is exactly 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288, so the body is skipped only when every parameter is
        // unchanged and bit 0 is clear.
        if (s.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object compositionDefault = Composer.Companion.getEmpty();
            Object rememberedValue = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The formatter is built once, with the default locale at that moment, and reused on
            // later recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new SimpleDateFormat("HH:mm", Locale.getDefault());
                s.updateRememberedValue(rememberedValue);
            }
            DateFormat dateFormat = (SimpleDateFormat) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, s, 0);
            int columnHash = Long.hashCode(s.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = s.getCurrentCompositionLocalMap();
            // The outer Column gets no caller modifier; modifier is applied to the inner Box
            // instead.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            s.startReusableNode();
            // First composition creates the layout node; recomposition reuses the existing one
            // before its properties are set.
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(s, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(s, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(s, setKeyHash, columnHashValue);
            Function1 applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(s, applyOnAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(s, setModifier, columnModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(s.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = s.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(s, modifier);
            s.startReusableNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Base32Utils.set(s, setMeasurePolicy, boxPolicy);
            Base32Utils.set(s, setLocals, boxLocals);
            Base32Utils.set(s, setKeyHash, boxHash); Base32Utils.reconcile(s, applyOnAttach);
            Base32Utils.set(s, setModifier, boxModifier);
            // The default style is matched by type, the other three by equality with their
            // singletons.
            boolean isDefaultStyle = style instanceof DefaultBubbleStyle;
            SystemBubbleStyle systemStyle = SystemBubbleStyle.INSTANCE;
            ReceivedBubbleStyle receivedStyle = ReceivedBubbleStyle.INSTANCE;
            SentBubbleStyle sentStyle = SentBubbleStyle.INSTANCE;
            if (isDefaultStyle) {
                s.startReplaceGroup(-1195544414);
                // MessageBubble takes no isFirstInGroup, so dirty >> 3 moves the slots of
                // searchInfo, color and onClick down one place into 0x380, 0x1c00 and 0xe000,
                // while 0x7e keeps avatarLoader and message.
                int shifted = dirty >> 3;
                BubbleLayouts.MessageBubble(avatarLoader, message, searchInfo, color, onClick, s,
                        dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                s.endReplaceGroup();
            } else if (style.equals(sentStyle)) {
                s.startReplaceGroup(-1195534168);
                // 0x7fffe passes the slots of the six shared parameters and drops bit 0 and
                // modifier's slot.
                MessageBubbles.renderBubbleContent(avatarLoader, message, isFirstInGroup, searchInfo, color, onClick, s,
                        dirty & 0x7fffe);
                s.endReplaceGroup();
            } else if (style.equals(receivedStyle)) {
                s.startReplaceGroup(-1195522612);
                BubbleLayouts.ReceivedBubble(avatarLoader, message, isFirstInGroup, searchInfo, color, onClick, s,
                        dirty & 0x7fffe);
                s.endReplaceGroup();
            } else {
                if (!style.equals(systemStyle)) {
                    // Any category besides the four handled here ends composition with an
                    // exception.
                    throw ExceptionMessages.unexpectedState(s, -1195545833, false);
                }
                s.startReplaceGroup(1593938012);
                FileData content = message.content;
                SystemMessageContent sysMessage;
                if (content instanceof SystemMessageContent) {
                    sysMessage = (SystemMessageContent) content;
                } else {
                    sysMessage = null;
                }
                // Content that is not SystemMessageContent renders nothing, inside an empty group.
                if (sysMessage == null) {
                    s.startReplaceGroup(1593938011);
                    s.endReplaceGroup();
                } else {
                    s.startReplaceGroup(1593938012);
                    // timestamp is read as milliseconds since the epoch.
                    String time = dateFormat.format(new Date(message.timestamp));
                    SystemMessageUtils.showSystemMessage(null, sysMessage, time, s, 0);
                    s.endReplaceGroup();
                }
                s.endReplaceGroup();
            }
            // Closes the Box; the reactions below become the Column's next children.
            s.endNode();
            // Reactions need at least one emoji and the React action.
            if (!message.emojis.isEmpty() && message.availableActions.contains(MessageAction.React)) {
                s.startReplaceGroup(-2046480196);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0F), s, 0);
                Modifier reactionsModifier;
                // Sent reactions align to the end with 6 of end padding, received ones to the
                // start with 50, and default ones to the start with no padding.
                if (style.equals(sentStyle)) {
                    Modifier alignModifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd());
                    reactionsModifier = PaddingModifiers.padding(alignModifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                } else if (style.equals(receivedStyle)) {
                    Modifier alignModifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, start);
                    reactionsModifier = PaddingModifiers.padding(alignModifier, 50.0F, 0.0F, 0.0F, 0.0F, 14);
                } else {
                    if (!isDefaultStyle) {
                        if (style.equals(systemStyle)) {
                            Failures.error("SysMessage content must not contain reactions");
                            return;
                        }
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    Modifier alignModifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, start);
                    reactionsModifier = alignModifier;
                }
                boolean messageChanged = s.changed(message);
                int onClickBits = dirty & 0x70000;
                // 131072 is the changed value of onClick's slot, so the callback is rebuilt when
                // message or onClick changes, or when nothing is remembered yet.
                boolean invalid = messageChanged | onClickBits == 131072;
                Object rememberedValue2 = s.rememberedValue();
                if (invalid || rememberedValue2 == empty) {
                    ReactionRowAction lambda = new ReactionRowAction(5);
                    rememberedValue2 = lambda;
                    lambda.secondCapture = message;
                    lambda.firstCapture = onClick;
                    VarHandle.storeStoreFence();
                    s.updateRememberedValue(rememberedValue2);
                }
                Function1 onReactionClick = (Function1) rememberedValue2;
                boolean invalid2 = onClickBits == 131072 | s.changed(message);
                Object rememberedValue3 = s.rememberedValue();
                if (invalid2 || rememberedValue3 == empty) {
                    ReactionRowAction function = new ReactionRowAction(13);
                    rememberedValue3 = function;
                    function.firstCapture = onClick;
                    function.secondCapture = message;
                    VarHandle.storeStoreFence();
                    s.updateRememberedValue(rememberedValue3);
                }
                ReactionsRow.render(reactionsModifier, message, onReactionClick, (Function0) rememberedValue3, s,
                        dirty & 0x70);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(-2045362553);
                s.endReplaceGroup();
            }
            // Closes the Column.
            s.endNode();
        } else {
            // Every parameter is unchanged, so the whole group is skipped.
            s.skipToGroupEnd();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        // A non-null scope means the function may be recomposed; the block captures every argument
        // so it can be called again with them.
        if (scope != null) {
            RenderMessageRestart block = new RenderMessageRestart();
            block.avatarLoader = avatarLoader;
            block.message = message;
            block.isFirstInGroup = isFirstInGroup;
            block.searchInfo = searchInfo;
            block.color = color;
            block.onClick = onClick;
            block.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }
}
