/*
 * Compose UI for a quoted-message bubble, plus a lookup from emoji picker groups to title strings.
 * ChatMessageBubble derives a sender label and a preview label from the quoted message, then emits
 * a row node that holds a padded column with the two texts; the preview is styled run by run
 * between emoji. Composer calls must stay balanced: every startReplaceGroup, startReusableNode and
 * the restart group is closed on every path, and a restart lambda holding the arguments is
 * registered so the bubble can recompose on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import com.melronix.chat.presentation.bubbles.component.TailPosition;
import com.melronix.emojireactions.domain.model.EmojiGroup;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public abstract class ChatMessageBubbleKt
{
    /**
     * COLOR_3 and COLOR_7 are the only color options built with false; every shape option is built
     * with true.
     */
    public static final ColorOption COLOR_1 = new ColorOption(true, 1);
    public static final ColorOption COLOR_2 = new ColorOption(true, 2);
    public static final ColorOption COLOR_3 = new ColorOption(false, 3);
    public static final ColorOption COLOR_4 = new ColorOption(true, 4);
    public static final ColorOption COLOR_5 = new ColorOption(true, 5);
    public static final ColorOption COLOR_6 = new ColorOption(true, 6);
    public static final ColorOption COLOR_7 = new ColorOption(false, 7);
    public static final ShapeOption SHAPE_0 = new ShapeOption(true, 0);
    public static final ShapeOption SHAPE_1 = new ShapeOption(true, 1);
    public static final ShapeOption SHAPE_2 = new ShapeOption(true, 2);
    public static final ShapeOption SHAPE_3 = new ShapeOption(true, 3);

    /**
     * colors is the base modifier, shape is the quoted message, offsetX goes to the background,
     * offsetY and elevation are handed to the sender and preview texts, and content, when
     * non-null, makes the whole bubble clickable.
     */
    public static final void ChatMessageBubble(Modifier colors, final QuotedMessage shape, final boolean selected,
                                               final TailPosition tailPosition, final long offsetX, final long offsetY, final long elevation,
                                               final Function0 content, Composer composer, int changed)
    {
        String text = shape.senderName;
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(1325628772);
        // Each tracked argument owns a bit slot: the higher value marks it changed and the lower
        // one unchanged. For example, selected adds 256 when changed and 128 when not.
        int flags = changed
            | (impl.changed(shape) ? 32 : 16)
            | (impl.changed(selected) ? 256 : 128)
            | (impl.changed(offsetX) ? 16384 : 8192)
            | (impl.changed(offsetY) ? 131072 : 65536)
            | (impl.changed(elevation) ? 1048576 : 524288)
            | (impl.changedInstance(content) ? 8388608 : 4194304);

        // 0x492493 keeps the low bit plus the lower bit of each three-bit slot. Equality with
        // 0x492492 means every slot carries its unchanged bit and the low bit is clear, and only
        // then may the composer skip the body.
        if (impl.shouldExecute((flags & 0x492493) != 4793490, flags & 1))
        {
            String statusLabel = null;
            // Sender label: own messages use the you string, a non-blank sender name is shown as
            // is, and a blank one falls back to deleted_user.
            if (shape.isOwn)
            {
                text = BuilderUtils.formatWithFlag(impl, -1676025792, R.string.you, impl, false);
            }
            else if (!StringsKt.isBlank(text))
            {
                // The empty group gives this branch a group of its own; the other two branches
                // pass their group keys to formatWithFlag.
                impl.startReplaceGroup(-1676021298);
                impl.endReplaceGroup();
            }
            else
            {
                text = BuilderUtils.formatWithFlag(impl, -1676023415, R.string.deleted_user, impl, false);
            }
            // The second padding value drops from 8 to 0 only when the bubble is selected with its
            // tail at Start, the third likewise for End; fillMaxWidth with 1.0 spans the full
            // width.
            Modifier containerModifier = SizeKt.fillMaxWidth(
                BackgroundModifiers.background(colors, offsetX,
                                               PaddingDefaults.ofDpDefaults(12, (tailPosition == TailPosition.Start && selected) ? 0.0f : 8.0f,
                                                                            (tailPosition == TailPosition.End && selected) ? 0.0f : 8.0f)
                ),
                1.0f
            );

            // Sizes the row to its content's minimum intrinsic size. The fields are written before
            // the fence below so they are published before the modifier is used.
            IntrinsicSizeModifier intrinsicHeight = new IntrinsicSizeModifier();
            intrinsicHeight.size = IntrinsicSize.Min;
            intrinsicHeight.enforceIncoming = true;
            VarHandle.storeStoreFence();

            // A null content adds no click handling; otherwise a click anywhere on the bubble
            // calls content.
            Modifier bubbleModifier = containerModifier
                .then(
                content != null ? ClickableModifiers.clickable(Modifier.Companion, false, null, null, content, 15) : Modifier.Companion
                )
                .then(intrinsicHeight);

            MeasurePolicy bubbleLayoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.rowVertical, impl, 0);
            int compositeKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rememberCtx = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(impl, bubbleModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On recomposition the existing node is reused and a new one is created only while
            // inserting; the measure policy, composition locals, composite key and modifier are
            // then pushed to it.
            impl.startReusableNode();
            if (impl.getInserting())
            {
                impl.createNode(factory);
            }
            else
            {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, bubbleLayoutPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(impl, setLocalMap, rememberCtx);
            Function2 setContentCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(impl, setContentCompositeKey, Integer.valueOf(compositeKey));
            Function1 set = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(impl, set);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(impl, setModifier, resolvedModifier);

            Modifier innerPadded = PaddingModifiers.padding(Modifier.Companion, 8.0f, 12.0f, 8.0f, 12.0f);
            // The column stacks the sender text and the preview with 4 of spacing between them.
            ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(DimensUtils.spacedBy(4.0f), Alignments.columnHorizontal, impl, 6);

            int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap colCtx = impl.getCurrentCompositionLocalMap();
            Modifier colModifier = ComposedModifierKt.materializeModifier(impl, innerPadded);

            // Second node, nested in the row; the first of the two endNode calls below closes it.
            impl.startReusableNode();
            if (impl.getInserting())
            {
                impl.createNode(factory);
            }
            else
            {
                impl.useNode();
            }
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, columnPolicy);
            Base32Utils.updateIfChanged(impl, setLocalMap, colCtx);
            Base32Utils.set(impl, setContentCompositeKey, columnKey); Base32Utils.reconcile(impl, set);
            Base32Utils.updateIfChanged(impl, setModifier, colModifier);

            TextStyle senderStyle = ColorSchemes.titleStyle(impl);
            // (458752 & flags) >> 9 moves offsetY's change bits, 65536 and 131072, down nine
            // places to 128 and 256, so they travel with offsetY in the callee's flags.
            TextComposable.plainText(
                text, null, offsetY, null, 0L, null, null, null, 0L,
                null, 0L, 2, false, 1, 0, senderStyle,
                impl, (458752 & flags) >> 9, 24960, 110586
            );

            // A deleted quote shows deleted_message and bypasses the type switch below.
            if (shape.deletion == null)
            {
                impl.startReplaceGroup(179407623);
                impl.endReplaceGroup();
            }
            else
            {
                statusLabel = BuilderUtils.formatWithFlag(impl, 179407624, R.string.deleted_message,
                                                          impl, false);
            }

            // The outer replace group wraps both the switch and the deleted case under different
            // keys, and both paths close it at the shared endReplaceGroup below.
            if (statusLabel == null)
            {
                impl.startReplaceGroup(-686946505);
                // Preview by message type: plain text, with null turned into an empty string, or
                // an emoji prefix plus a localized label. Ordinals 5 and 6 share the location
                // label, 9 shows a compatibility message, and any other ordinal ends the group and
                // throws.
                switch (shape.type.ordinal())
                {
                    case 0:
                        impl.startReplaceGroup(-20725105);
                        impl.endReplaceGroup();
                        if (shape.text == null)
                        {
                            statusLabel = "";
                            break;
                        }
                        statusLabel = shape.text;
                        break;
                    case 1:
                        impl.startReplaceGroup(-20723540);
                        statusLabel = "\ud83d\udcf7 " + StringResources.resolve(R.string.photo, impl);
                        impl.endReplaceGroup();
                        break;
                    case 2:
                        impl.startReplaceGroup(-20721076);
                        statusLabel = "\ud83c\udfa5 " + StringResources.resolve(R.string.video, impl);
                        impl.endReplaceGroup();
                        break;
                    case 3:
                        impl.startReplaceGroup(-20718645);
                        statusLabel = "\ud83d\udcce " + StringResources.resolve(R.string.file, impl);
                        impl.endReplaceGroup();
                        break;
                    case 4:
                        impl.startReplaceGroup(-20716204);
                        statusLabel = "\ud83c\udfa4 " + StringResources.resolve(R.string.voice_message, impl);
                        impl.endReplaceGroup();
                        break;
                    case 5:
                    case 6:
                        impl.startReplaceGroup(-20711729);
                        statusLabel = "\ud83d\udccd " + StringResources.resolve(R.string.location, impl);
                        impl.endReplaceGroup();
                        break;
                    case 7:
                        impl.startReplaceGroup(-20709041);
                        statusLabel = "\ud83d\udcc5 " + StringResources.resolve(R.string.calendar, impl);
                        impl.endReplaceGroup();
                        break;
                    case 8:
                        impl.startReplaceGroup(-20706517);
                        statusLabel = "\ud83d\udcca " + StringResources.resolve(R.string.poll, impl);
                        impl.endReplaceGroup();
                        break;
                    case 9:
                        statusLabel = BuilderUtils.formatWithFlag(impl, -20703843, R.string.backward_compatibility_message, impl, false);
                        break;
                    default:
                        throw ExceptionMessages.endGroupAndFail(impl, -20726347, false);
                }
            }
            else
            {
                impl.startReplaceGroup(-686950101);
            }
            impl.endReplaceGroup();

            AnnotatedTextBuilder annotated = new AnnotatedTextBuilder();
            annotated.append(statusLabel);
            // emojiStart marks where the current non-emoji run begins.
            int emojiStart = 0;
            int charCount;
            // Apply the span style to every run of text that lies between emoji code points.
            for (int i = 0; i < statusLabel.length(); i += charCount)
            {
                int codePoint = statusLabel.codePointAt(i);
                charCount = Character.charCount(codePoint);
                int type = Character.getType(codePoint);
                // A code point counts as emoji-like if it has one of two character types, is one
                // of three listed code points, or lies in either range. All other code points hit
                // continue, which still advances i by charCount.
                if (type != 28 && type != 19 && codePoint != 8205 && codePoint != 65039 && codePoint != 8419)
                {
                    CodePointRange primary = EmojiRanges.primary;
                    if (codePoint > primary.last || primary.first > codePoint)
                    {
                        CodePointRange secondary = EmojiRanges.secondary;
                        if (codePoint > secondary.last || secondary.first > codePoint)
                        {
                            continue;
                        }
                    }
                }
                // Example: two letters, a two-char emoji, then one letter. At i = 2 the run 0..2
                // is styled and emojiStart becomes 4, and the tail check below styles 4..5.
                if (emojiStart < i)
                {
                    TextSpanStyle emojiStyle = new TextSpanStyle(0L, 0L, null, IconPreset.of(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                    annotated.addStyle(emojiStyle, emojiStart, i);
                }
                emojiStart = i + charCount;
            }
            // Styles the run after the last emoji; an empty label gets no style at all.
            if (emojiStart < statusLabel.length())
            {
                TextSpanStyle emojiStyle = new TextSpanStyle(0L, 0L, null, IconPreset.of(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                annotated.addStyle(emojiStyle, emojiStart, statusLabel.length());
            }
            AnnotatedText dateText = annotated.build();

            TextStyle dateStyle = ColorSchemes.bodyStyle(impl);
            // flags >> 12 & 0x380 brings elevation's change bits, 524288 and 1048576, down to 128
            // and 256.
            TextComposable.styledText(
                dateText, null, elevation, 0L, 0L, 0L, 2, false, 1, 0, null, null,
                dateStyle, impl, flags >> 12 & 0x380, 24960, 241658
            );

            // Closes the column first and then the row, the reverse of the order they were
            // started.
            impl.endNode();
            impl.endNode();
        }
        else
        {
            // When nothing changed and no run is forced, the composer keeps this group's previous
            // output.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The lambda stores the bubble's
        // arguments so recomposition can call it again alone.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null)
        {
            BubbleComposable action = new BubbleComposable();
            action.colors = colors;
            action.shape = shape;
            action.selected = selected;
            action.tailPosition = tailPosition;
            action.offsetX = offsetX;
            action.offsetY = offsetY;
            action.elevation = elevation;
            action.content = content;

            // Publishes the lambda's fields before the scope can run it.
            VarHandle.storeStoreFence();
            scope.updateScope(action);
        }
    }

    /**
     * Picker title by group ordinal; ordinals 1 and 2 both map to the people title.
     */
    public static final int emojiGroupTitle(EmojiGroup emojiGroup)
    {
        switch (emojiGroup.ordinal())
        {
            case 0:
                return R.string.emoji_picker_frequent;
            case 1:
            case 2:
                return R.string.emoji_picker_people;
            case 3:
                return R.string.emoji_picker_nature;
            case 4:
                return R.string.emoji_picker_foods;
            case 5:
                return R.string.emoji_picker_places;
            case 6:
                return R.string.emoji_picker_activity;
            case 7:
                return R.string.emoji_picker_objects;
            case 8:
                return R.string.emoji_picker_symbols;
            case 9:
                return R.string.emoji_picker_flags;
            default:
                // return 0 is reached only if noWhenBranchMatched returns normally.
                Failures.noWhenBranchMatched();
                return 0;
        }
    }
}
