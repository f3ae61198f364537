package unnamed;


import androidx.compose.ui.Alignment;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import com.melronix.chat.presentation.model.MessageAction;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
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
            AvatarLoader avatarLoader,
            MessageUi message,
            boolean isFirstInGroup,
            MessageSearchInfo searchInfo,
            long color,
            Function1 onClick,
            Modifier modifier,
            Composer composer,
            int changed) {
        BubbleStyle style = message.style;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(671288017);
        // Each parameter gets a changed/unchanged bit pair in its own three-bit slot: avatarLoader
        // at 4/2, message at 32/16, and so on up to modifier at 1048576/524288.
        int flags = changed | (s.changed(avatarLoader) ? 4 : 2) | (s.changed(message) ? 32 : 16)
                | (s.changed(isFirstInGroup) ? 256 : 128) | (s.changed(searchInfo) ? 2048 : 1024)
                | (s.changed(color) ? 16384 : 8192) | (s.changed(onClick) ? 131072 : 65536);
        int dirty = (s.changedInstance(modifier) ? 1048576 : 524288) | flags;
        // The body runs only when bit 0 is set or when some parameter slot is not marked
        // unchanged; otherwise the whole group is skipped.
        if (s.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            CompositionDefault compositionDefault = CompositionDefaults.DEFAULT;
            Object rememberedValue = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The "HH:mm" formatter is created once per composition slot with the default locale
            // and reused on later recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new SimpleDateFormat("HH:mm", Locale.getDefault());
                s.updateRememberedValue(rememberedValue);
            }
            DateFormat dateFormat = (SimpleDateFormat) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            VerticalArrangement top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            // The outer column stacks the bubble box and, below it, the optional reactions row.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, s, 0);
            int columnHash = Long.hashCode(s.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = s.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each layout node is created while inserting and reused otherwise; its measure
            // policy, locals, key hash and modifier are set in the same order every time.
            s.startReusableNode();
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
            // The inner box holds the bubble itself and takes the caller's modifier, so the
            // reactions row stays outside it.
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.TOP_START, false);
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
            // Default style is tested by type, while sent, received and system are singletons
            // compared with equals.
            boolean isDefaultStyle = style instanceof DefaultBubbleStyle;
            SystemBubbleStyle systemStyle = SystemBubbleStyle.INSTANCE;
            ReceivedBubbleStyle receivedStyle = ReceivedBubbleStyle.INSTANCE;
            SentBubbleStyle sentStyle = SentBubbleStyle.INSTANCE;
            if (isDefaultStyle) {
                s.startReplaceGroup(-1195544414);
                // Shifting by 3 drops the isFirstInGroup slot, so the remaining bits line up with
                // MessageBubble's parameter list, which has no isFirstInGroup.
                int shifted = dirty >> 3;
                BubbleLayouts.MessageBubble(avatarLoader, message, searchInfo, color, onClick, s,
                        dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                s.endReplaceGroup();
            } else if (style.equals(sentStyle)) {
                s.startReplaceGroup(-1195534168);
                MessageBubbles.renderBubbleContent(avatarLoader, message, isFirstInGroup, searchInfo, color, onClick, s,
                        dirty & 0x7fffe);
                s.endReplaceGroup();
            } else if (style.equals(receivedStyle)) {
                s.startReplaceGroup(-1195522612);
                BubbleLayouts.ReceivedBubble(avatarLoader, message, isFirstInGroup, searchInfo, color, onClick, s,
                        dirty & 0x7fffe);
                s.endReplaceGroup();
            } else {
                // Any style other than the four known ones throws.
                if (!style.equals(systemStyle)) {
                    throw RuntimeHelpers.unmatchedBranch(s, -1195545833, false);
                }
                s.startReplaceGroup(1593938012);
                MessageContent content = message.content;
                SysMessageData sysMessage;
                if (content instanceof SysMessageData) {
                    sysMessage = (SysMessageData) content;
                } else {
                    sysMessage = null;
                }
                // A system-styled message whose content is not SysMessageData renders nothing, but
                // still opens and closes a group so the slot table keeps its shape.
                if (sysMessage == null) {
                    s.startReplaceGroup(1593938011);
                    s.endReplaceGroup();
                } else {
                    s.startReplaceGroup(1593938012);
                    String time = dateFormat.format(new Date(message.timestamp));
                    SystemMessageUtils.showSystemMessage(null, sysMessage, time, s, 0);
                    s.endReplaceGroup();
                }
                s.endReplaceGroup();
            }
            s.endNode();
            // The reactions row shows only when there is at least one reaction and the message
            // allows the React action.
            if (!message.reactions.isEmpty() && message.actions.contains(MessageAction.React)) {
                s.startReplaceGroup(-2046480196);
                Spacers.spacer(s, SizeModifiers.height(modifierCompanion, 8.0F));
                Modifier reactionsModifier;
                if (style.equals(sentStyle)) {
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier();
                    alignModifier.alignment = Alignments.END;
                    VarHandle.storeStoreFence();
                    // Sent messages align the reactions to the end with 6 of end padding; received
                    // messages align to the start with 50 of start padding.
                    reactionsModifier = PaddingModifiers.padding(alignModifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                } else if (style.equals(receivedStyle)) {
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier();
                    alignModifier.alignment = start;
                    VarHandle.storeStoreFence();
                    reactionsModifier = PaddingModifiers.padding(alignModifier, 50.0F, 0.0F, 0.0F, 0.0F, 14);
                } else {
                    // A system message that reaches this point with reactions reports an error and
                    // returns before the reactions group and outer groups are closed.
                    if (!isDefaultStyle) {
                        if (style.equals(systemStyle)) {
                            Failures.error("SysMessage content must not contain reactions");
                            return;
                        }
                        BranchFailures.noWhenBranchMatched();
                        return;
                    }
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier();
                    reactionsModifier = alignModifier;
                    alignModifier.alignment = start;
                    VarHandle.storeStoreFence();
                }
                boolean messageChanged = s.changed(message);
                int onClickBits = dirty & 0x70000;
                // The reaction click lambda is rebuilt when the message changed or onClick's slot
                // reads as changed (131072), so it never captures stale values.
                boolean invalid = messageChanged | onClickBits == 131072;
                Object rememberedValue2 = s.rememberedValue();
                if (invalid || rememberedValue2 == empty) {
                    CapturingLambda lambda = new CapturingLambda(5);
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
                    CapturingFunction function = new CapturingFunction(13);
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
            s.endNode();
        } else {
            s.skipToGroupEnd();
        }
        // The restart block captures all arguments so the scope can recompose this call on its
        // own.
        ScopeUpdateScope scope = s.endRestartGroup();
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

    /**
     * Accepts radix 2 through 36 inclusive; anything else throws an out-of-range error naming the
     * value.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        RangeErrors.throwOutOfRange(RuntimeHelpers.prefixedBuilder(radix, "radix ", " was not in valid range "),
                new IntSpan(2, 36, 1));
    }

    /**
     * Also compares after an upper-then-lower round trip, which catches characters whose upper
     * case forms differ but whose lower case forms match.
     */
    public static final boolean charsEqual(char c, char c2, boolean ignoreCase) {
        return c == c2 || (ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(c2)
                || Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(c2))));
    }

    /**
     * Counts both Java whitespace and Unicode space characters, so a no-break space is also
     * accepted.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Replaces each {@code %s} in {@code template} with the next argument. Arguments left over are
     * appended in square brackets. An argument whose {@code toString()} throws is logged and replaced
     * by a placeholder naming its class and the exception.
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount;
        String objectToString;
        // The args array is overwritten in place with the string forms, so the caller's array
        // changes.
        for (int index = 0; index < args.length; index++) {
            Object obj = args[index];
            if (obj == null) {
                objectToString = "null";
            } else {
                try {
                    objectToString = obj.toString();
                } catch (Exception e) {
                    String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), (Throwable) e);
                    objectToString = TextBuilders.builderOf("<", str, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = objectToString;
        }
        // The capacity guess allows 16 characters per argument; for example 3 args and a
        // 20-character template reserve 68.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int templateIndex = 0;
        while (true) {
            argCount = args.length;
            if (argIndex < argCount) {
                int indexOf = template.indexOf("%s", templateIndex);
                if (indexOf == -1) {
                    break;
                }
                sb.append((CharSequence) template, templateIndex, indexOf);
                sb.append(args[argIndex]);
                templateIndex = indexOf + 2;
                argIndex++;
            } else {
                break;
            }
        }
        // The template tail is always appended, including any "%s" left without an argument.
        sb.append((CharSequence) template, templateIndex, template.length());
        // Extra arguments are listed in brackets, e.g. ("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (argIndex < argCount) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                sb.append(", ");
                sb.append(args[next]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
