/*
 * Draws a poll message in Compose. PollContent is the entry point: it sums the votes, keeps a
 * selection state, and lays out the title, one PollOptionRow per option, two PollInfoRow lines and
 * the time and seen text. PollTitle places PollArrowRow, a round clickable button, at the end of
 * the question. Each composable opens a restart group and merges the caller's change bits with its
 * own comparisons to decide whether to skip. It then builds its Box, Column or Row nodes by hand
 * and finally registers a restart object holding its arguments. Remembered values are read by
 * position in the slot table, so the order of the remember steps in each method must stay fixed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose renderer for poll message content.
 */
public abstract class PollUi {

    /**
     * Sample poll whose counts 4, 7 and 1 sum to 12 in PollContent. PollOptionRow turns these into
     * shares of 33, 58 and 8 percent after truncation (4 / 12 * 100 = 33.3 becomes 33). The vote
     * count takes the plural string, since 12 % 10 is 2.
     */
    public static final PollData previewPoll =
            new PollData(
                    "poll-preview",
                    "Which patrol unit should respond to the traffic incident?",
                    CollectionsKt.listOf(new PollChoice[]{
                            new PollChoice(1, "Unit 12: closest to the intersection and available now", 4),
                            new PollChoice(2, "Unit 18: currently finishing a nearby welfare check", 7),
                            new PollChoice(3, "Supervisor review before dispatch", 1)
                    }),
                    0,
                    false,
                    2
            );

    /**
     * Round button, at least 24 units high and as wide as the content lambda (the word it holds). Both click handlers are passed
     * to the same clickable modifier. The last argument packs two change bits per parameter, in
     * parameter order starting at bit 1. Bit 0 forces a full recompose.
     */
    public static final void PollArrowRow(Modifier modifier, Function0 onLeadingClick, Function0 onTrailingClick,
            ComposableLambda content, Composer composer, int changed) {
        // The composer is cast to ComposerImpl so that its node and slot calls can be made
        // directly. The constant group key marks this call's slots as belonging to this method.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1961966047);
        int dirty;
        // A slot of zero means the caller does not know whether modifier changed. The composer
        // then compares it with the value stored last time and writes 4 (different) or 2 (same)
        // into that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 256 : 128;
        }
        // content is compared by instance, so a new lambda object counts as changed even if it
        // would draw the same thing.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(content) ? 2048 : 1024) : dirty;
        // 0x493 selects bit 0 and the low bit of each of the four slots. The body is skipped only
        // when the result is 1170, meaning every slot reads same or static and no recompose is
        // forced. Example: if only onLeadingClick changed, its slot holds 32 instead of 16, the
        // masked value is 1154, and the body runs.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            Object compositionKey = Composer.Companion.getEmpty();
            // Only onLeadingClick reaches the clickable modifier. Clip comes before clickable and
            // background in the chain, so the background colour is drawn inside the circle.
            Modifier circleModifier = BackgroundModifiers.background(
                    ClickableModifiers.clickable(ClipKt.clip(SizeModifiers.heightIn(modifier, 24.0F, 1), RoundedCornerShapeKt.getCircleShape()), false, null, null, onLeadingClick, 239),
                    ColorResources.colorResource(R.color.poll_arrow_row_circle, composerImpl), RectangleShapeKt.getRectangleShape());
            int contentFlags = dirtyAll & 0x1c00 | 0x30;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The composite key hash identifies this node's position in the composition; it is
            // written onto the node below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, circleModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode plus the inserting check creates a layout node on first
            // composition and reuses the existing node on later passes. Each startReusableNode
            // must be matched by an endNode after the node's children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Properties are applied in a fixed order: measure policy, composition locals, key
            // hash, the reconcile step, then the materialized modifier. The same sequence repeats
            // for every node in this class.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Moves the content slot from bits 10 to 12 (0x1c00) down to 0x70 of the lambda's
            // changed argument, and sets 6 in the slot for the BoxScope receiver.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            // Whatever the lambda emits becomes a child of the Box node started above, until
            // endNode closes it.
            content.invoke(BoxScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            // Keeps the output of the previous pass when nothing relevant changed.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets the runtime re-run this method on its own. ArrowRowRestart stores
        // the original arguments and the caller's changed value, not the dirty bits, for that
        // call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ArrowRowRestart restart = new ArrowRowRestart(14);
            restart.modifier = modifier;
            restart.onLeadingClick = onLeadingClick;
            restart.onTrailingClick = onTrailingClick;
            restart.content = content;
            restart.changed = changed;
            // The store-store fence orders the field writes before the scope receives the object,
            // so it is never seen half filled.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Composes one option as a rounded clickable Box. Inside it are the option text, then a row
     * with the percent label and a 4-unit-high bar filled to that share, and a check icon at the
     * top end when selected is true. totalVotes comes from PollContent's sum. Clicks go through a
     * remembered PollChoiceClick built from onSelect and choice.
     */
    public static final void PollOptionRow(PollChoice choice, int totalVotes, long backgroundColor, long textColor,
            long percentColor, Function1 onSelect, boolean selected, Function0 onVoteClick, Composer composer, int changed) {
        // choice is read before the restart group opens, so it must not be null. votes serves as a
        // key for the percent value below.
        int votes = choice.count;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1162150740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(choice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(totalVotes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(percentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onVoteClick) ? 8388608 : 4194304) : dirty;
        // 0x492492 is the same-or-static pattern for all eight slots with bit 0 clear. Any changed
        // argument, or a forced recompose, makes the masked value differ and the body runs.
        if (composerImpl.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            Object compositionKey = Composer.Companion.getEmpty();
            // Vote share of this option in percent.
            boolean votesChanged = composerImpl.changed(votes) | (dirtyAll & 0x70) == 32;
            // This is the row's first remembered slot; the Empty marker means it has never been
            // written.
            Object percentValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!votesChanged) {
                if (percentValue == empty) {
                    // A totalVotes of 0 gives 0 instead of dividing by zero. The float result is
                    // truncated: 7 of 12 votes is 58.33 and is stored as 58, so the shares of all
                    // options can add up to less than 100.
                    percentValue = totalVotes > 0 ? (int) ((float) votes / totalVotes * 100.0F) : 0;
                    composerImpl.updateRememberedValue(percentValue);
                }
            } else {
                percentValue = totalVotes > 0 ? (int) ((float) votes / totalVotes * 100.0F) : 0;
                composerImpl.updateRememberedValue(percentValue);
            }
            // Clamps the share to 0..100 so the label and bar fraction stay in range even when
            // votes exceeds totalVotes. For example, 5 of 4 gives 125, which is shown as 100.
            int percent = RangesKt.coerceIn(((Number) percentValue).intValue(), 0, 100);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 5.0F);
            // The handler is rebuilt when onSelect changed (slot 0x70000 equals 131072) or choice
            // changed (slot 0xe equals 4). Otherwise the remembered instance is reused, so the
            // clickable sees the same object.
            int clickChanged = ((dirtyAll & 0x70000) == 131072 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0);
            // This second read takes the slot after the percent slot; the two reads must stay in
            // this order.
            Object clickHandler = composerImpl.rememberedValue();
            rememberClick: {
                if (clickChanged == 0) {
                    if (clickHandler != empty) {
                        break rememberClick;
                    }
                }
                // PollChoiceClick captures onSelect and choice; the fence publishes both fields
                // before the object is stored.
                PollChoiceClick action = new PollChoiceClick();
                clickHandler = action;
                action.onSelect = onSelect;
                action.choice = choice;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The row gets 5 units of outer padding, then the click area, then a rounded clip of 6
            // and the background colour. As a result, the click area and background both lie
            // inside that padding.
            Modifier clippedModifier = ClipKt.clip(ClickableModifiers.clickable(rowModifier, false, null, null, (Function0) clickHandler, 239),
                    Shapes.rounded(6.0F));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A further bottom inset of 8 is applied inside the background.
            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(clippedModifier, backgroundColor, rectangle), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Outer Box of the option; the Column, Row, track Box and optional check icon below
            // are its descendants.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, materialized);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Column that stacks the option text above the row holding the percent label and bar.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composerImpl, setLocalMap, columnLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, columnMaterialized);
            // The text and the bar row share the 12 and 47 horizontal insets, so the bar lines up
            // under the text. The 47 keeps both clear of the 20-unit check icon placed 12 from the
            // end.
            Modifier textModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12.0F, 9.0F, 47.0F, 0.0F, 8);
            // Text's colour slot receives the textColor bits, shifted from 0xc00 right by 3 into
            // 0x380. The 0x30 fills the modifier slot.
            TextComposable.Text(choice.text, textModifier, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ColorSchemes.body(composerImpl), composerImpl,
                    dirtyAll >> 3 & 0x380 | 0x30, 0, 131064);
            Modifier barRowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12.0F, 1.0F, 47.0F, 0.0F, 8);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, barRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Base32Utils.set(composerImpl, setLocalMap, rowLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, rowKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, rowMaterialized);
            // A fixed width of 40 for the label makes the bar start at the same x for every
            // option, whether the label reads 8% or 100%.
            Modifier percentModifier = SizeModifiers.width(modifierCompanion, 40.0F);
            TextComposable.Text(percent + "%", percentModifier, percentColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ColorSchemes.labelStyle(composerImpl), composerImpl,
                    dirtyAll >> 6 & 0x380 | 0x30, 0, 131064);
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 2.0F), composerImpl, 0);
            // The track takes all the width left in the row (weight 1) and is 4 high. Its child
            // Box fills percent / 100 of that width.
            Modifier trackModifier = SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 4.0F);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int trackKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap trackLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, trackPolicy);
            Base32Utils.set(composerImpl, setLocalMap, trackLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, trackKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, trackMaterialized);
            // With percent 58 the bar fills 0.58 of the track; with 0 it has zero width. It is
            // clipped to a radius of 2 and coloured with ColorTokens2.p0.
            BoxKt.Box(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, percent / 100.0F), 4.0F), Shapes.rounded(2.0F)), ColorTokens2.p0,
                    rectangle), composerImpl, 0);
            // These three calls close the track Box, the Row and the Column, in that order. The
            // outer option Box stays open for the check icon.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            // Each branch sits in its own replace group with a distinct key, so toggling selected
            // swaps that group instead of misaligning the slots that follow.
            if (selected) {
                composerImpl.startReplaceGroup(-945685730);
                Alignment checkAlignment = Alignment.Companion.getTopEnd();
                // The icon is aligned to the top end of the option Box, 14 from the top and 12
                // from the end, and is 20 units square.
                Modifier checkModifier = SizeModifiers.size(
                        PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, checkAlignment), 0.0F, 14.0F, 12.0F, 0.0F, 9), 20.0F);
                Painter checkPainter = PainterResources_androidKt.painterResource(R.drawable.poll_checked, composerImpl, 0);
                IconButtons.Icon(checkPainter, null, checkModifier, ColorTokens2.accent, composerImpl, 3128, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-945347148);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer option Box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart stores all eight arguments and the caller's changed bits, so the runtime
            // can recompose this row alone.
            PollOptionRowRestart restart = new PollOptionRowRestart();
            restart.choice = choice;
            restart.totalVotes = totalVotes;
            restart.backgroundColor = backgroundColor;
            restart.textColor = textColor;
            restart.percentColor = percentColor;
            restart.onSelect = onSelect;
            restart.selected = selected;
            restart.onVoteClick = onVoteClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Entry composable for a poll. Its twelve value parameters need two change words: changed
     * holds the first ten slots, and changed1 holds onOptionClick and onVoteClick. Bit 0 of
     * defaults means modifier was omitted.
     */
    public static final void PollContent(Modifier modifier, PollData poll, String timeText, long titleTextColor,
            long seenTextColor, Integer indexFromEndForSeen, boolean seenStatusFullyVisible, boolean isOwnVote,
            Function0 onClick, Function0 onInvalidClick, Function1 onOptionClick, Function0 onVoteClick, Composer composer, int changed,
            int changed1, int defaults) {
        // poll is dereferenced before the group opens, so it must not be null. myChoice and
        // options key the selection state and the vote total below.
        Integer selectedOptionId = poll.myChoice;
        List options = poll.options;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-652576454);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier is marked static (6), because it will be Modifier.Companion; it is
        // never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(poll) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(timeText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(titleTextColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(seenTextColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(indexFromEndForSeen) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(seenStatusFullyVisible) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(isOwnVote) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composerImpl.changedInstance(onInvalidClick) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onOptionClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (composerImpl.changedInstance(onVoteClick) ? 32 : 16) : dirty1;
        Modifier actualModifier;
        // 0x12492492 is the same-or-static pattern for the ten slots in changed, and 0x12 is that
        // pattern for the two slots in changed1. The body is skipped only when both match and bit
        // 0 is clear.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            Object compositionKey = Composer.Companion.getEmpty();
            // Sum of all votes, recomputed when the options change.
            boolean optionsChanged = composerImpl.changed(options);
            Object totalVotesValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberTotal: {
                if (!optionsChanged) {
                    if (totalVotesValue != empty) {
                        break rememberTotal;
                    }
                }
                // An empty list gives 0, which every PollOptionRow shows as 0%. The preview poll
                // sums 4 + 7 + 1 = 12. The int sum wraps past Integer.MAX_VALUE, and a negative
                // total also makes every row show 0%.
                int sum = 0;
                for (PollChoice choice : (List<PollChoice>) options) {
                    sum += choice.count;
                }
                totalVotesValue = sum;
                composerImpl.updateRememberedValue(totalVotesValue);
            }
            // The same totalVotes is passed to every PollOptionRow.
            int totalVotes = ((Number) totalVotesValue).intValue();
            // Selected option, seeded from the poll.
            boolean selectionChanged = composerImpl.changed(selectedOptionId);
            Object selectionValue = composerImpl.rememberedValue();
            if (!selectionChanged) {
                if (selectionValue == empty) {
                    // structuralEqualityPolicy means that writing an equal Integer does not count
                    // as a change.
                    selectionValue = SnapshotStateKt.mutableStateOf(selectedOptionId, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(selectionValue);
                }
            } else {
                selectionValue = SnapshotStateKt.mutableStateOf(selectedOptionId, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selectionValue);
            }
            // The state is read in the option loop, so writes to it make this composable run again
            // and recompute each row's isSelected.
            State selectedState = (MutableState) selectionValue;
            // The singular string is used when the count ends in 1 but not in 11, for example 1 or
            // 21. Every other count, including 11, uses the plural.
            String votesText = StringResources.stringResource(totalVotes % 10 == 1 && totalVotes % 100 != 11 ? R.string.vote : R.string.votes,
                    new Object[]{String.valueOf(totalVotes)}, composerImpl);
            // The finalized string is used once the poll has ended, and the open string until
            // then. It appears in the first info row, next to the clock icon.
            String statusText = StringResources.stringResource(poll.hasEnded ? R.string.finalized : R.string.open, composerImpl);
            long infoColor;
            // Own votes and other votes read their colours from resources. The row
            // backgrounds, text and percent colours below switch in the same way.
            if (isOwnVote) {
                // colorResource is composable, so the two branches need distinct replace groups.
                // The three colour calls below avoid groups by choosing only the resource id,
                // which keeps the call itself in one position.
                composerImpl.startReplaceGroup(-1882324493);
                infoColor = ColorResources.colorResource(R.color.attachment_poll_data_this, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1882220637);
                infoColor = ColorResources.colorResource(R.color.attachment_poll_data, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // These three colours are passed unchanged to every PollOptionRow.
            long optionBackground = ColorResources.colorResource(isOwnVote ? R.color.attachment_poll_option_background_this
                    : R.color.attachment_poll_option_background, composerImpl);
            long optionText = ColorResources.colorResource(isOwnVote ? R.color.attachment_poll_option_text_this
                    : R.color.attachment_poll_option_text, composerImpl);
            long optionPercent = ColorResources.colorResource(isOwnVote ? R.color.attachment_poll_option_percent_this
                    : R.color.attachment_poll_option_percent, composerImpl);
            // The outer Box fills the width, is at least 80 high and has 4 of top padding. It
            // holds the Column and the status text pinned to its bottom end.
            Modifier containerModifier = PaddingModifiers.padding(SizeModifiers.heightIn(SizeKt.fillMaxWidth(actualModifier, 1.0F), 80.0F, 1), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy containerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            Object containerKey = Composer.Companion.getEmpty();
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, containerModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, containerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, materialized);
            // Column with 7 of bottom padding; it stacks the title, the options and the two info
            // rows.
            Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 7.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composerImpl, setLocalMap, columnLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, columnMaterialized);
            String question = poll.question;
            int shifted = dirtyAll >> 6;
            // Maps this method's slots onto PollTitle's: titleTextColor (0xc00 >> 6 = 0x30),
            // onClick (0x6000000 >> 18 = 0x180) and onVoteClick from changed1 (0x30 << 6 = 0xc00).
            // The question's slot is left 0 because it is read from poll, so PollTitle compares it
            // itself.
            PollTitle(question, titleTextColor, onClick, onVoteClick, composerImpl,
                    shifted & 0x70 | dirtyAll >> 18 & 0x380 | dirty1All << 6 & 0x1c00);
            // The loop runs inside one replace group with no per-item keys, so remembered handlers
            // and rows are matched to options by position.
            composerImpl.startReplaceGroup(-1617736061);
            for (PollChoice choice : (List<PollChoice>) options) {
                int choiceId = choice.id;
                // A null selection marks no row as selected; otherwise only the row whose id
                // equals the stored id is selected.
                Integer value = (Integer) selectedState.getValue();
                boolean isSelected;
                if (value == null || choiceId != value.intValue()) {
                    isSelected = false;
                } else {
                    isSelected = true;
                }
                // The select handler is rebuilt when the poll instance, the state object or
                // onOptionClick changes (slot 0xe of changed1 equals 4). Each iteration uses its
                // own remembered slot, read in loop order.
                boolean handlerChanged = composerImpl.changedInstance(poll) | composerImpl.changed(selectedState) | (dirty1All & 0xe) == 4;
                Object selectHandler = composerImpl.rememberedValue();
                rememberSelect: {
                    if (!handlerChanged) {
                        if (selectHandler != empty) {
                            break rememberSelect;
                        }
                    }
                    OptionSelectAction action = new OptionSelectAction(1);
                    selectHandler = action;
                    action.poll = poll;
                    action.onOptionClick = onOptionClick;
                    action.selectedState = selectedState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(selectHandler);
                }
                // Only onVoteClick's bits are forwarded, moved from 0x30 of changed1 to 0xc00000,
                // PollOptionRow's eighth slot. All other slots are left 0 for the row to compare.
                PollOptionRow(choice, totalVotes, optionBackground, optionText, optionPercent, (Function1) selectHandler,
                        isSelected, onVoteClick, composerImpl, dirty1All << 18 & 0x1c00000);
            }
            composerImpl.endReplaceGroup();
            // A new InfoRowTrailingContent holding onInvalidClick and onVoteClick is built on each
            // pass. rememberComposableLambda, with its fixed key, keeps one lambda object in the
            // slot table and updates it to this block.
            InfoRowTrailingContent trailing = new InfoRowTrailingContent(0);
            trailing.onInvalidClick = onInvalidClick;
            trailing.onVoteClick = onVoteClick;
            VarHandle.storeStoreFence();
            // Status row: clock icon, 10 of top padding and no bottom padding, with the trailing
            // content. 224256 marks the two padding slots and the trailing slot as static.
            PollInfoRow(statusText, R.drawable.clock_icon, infoColor, 10.0F, 0.0F,
                    ComposableLambdas.rememberComposableLambda(1006472953, trailing, composerImpl), composerImpl, 224256, 0);
            // Vote count row: poll icon, 5 of top and 20 of bottom padding. defaults 32 (bit 5)
            // leaves trailing out, so PollInfoRow uses PollUiSingletons.infoRowTrailing.
            PollInfoRow(votesText, R.drawable.poll_icon, infoColor, 5.0F, 20.0F, null, composerImpl, 27648, 32);
            // Closes the Column. The status text below is a second child of the outer Box, drawn
            // at its bottom end.
            composerImpl.endNode();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment statusAlignment = Alignment.Companion.getBottomEnd();
            Modifier statusModifier = PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, statusAlignment), 0.0F, 0.0F, 9.0F, 7.0F, 3);
            int shifted3 = dirtyAll >> 3;
            // Slots are shifted into MessageStatusText's order: seenTextColor 0x6000 >> 6 = 0x180,
            // timeText 0x180 >> 3 = 0x30, indexFromEndForSeen 0x30000 >> 3 = 0x6000, and
            // seenStatusFullyVisible 0x180000 >> 3 = 0x30000.
            MediaMessageUtils.MessageStatusText(statusModifier, timeText, seenTextColor, 0L, indexFromEndForSeen,
                    seenStatusFullyVisible, composerImpl,
                    shifted & 0x380 | shifted3 & 0x70 | 0xe000 & shifted3 | shifted3 & 0x70000, 8);
            composerImpl.endNode();
            Object endKey = Composer.Companion.getEmpty();
        } else {
            // On a skip, the passed modifier is kept as it is, so the restart receives it
            // unchanged.
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PollContentRestart restart = new PollContentRestart();
            // The restart gets the resolved modifier and the original defaults, so a re-run
            // resolves the default the same way.
            restart.modifier = actualModifier;
            restart.poll = poll;
            restart.timeText = timeText;
            restart.titleTextColor = titleTextColor;
            restart.seenTextColor = seenTextColor;
            restart.indexFromEndForSeen = indexFromEndForSeen;
            restart.seenStatusFullyVisible = seenStatusFullyVisible;
            restart.isOwnVote = isOwnVote;
            restart.onClick = onClick;
            restart.onInvalidClick = onInvalidClick;
            restart.onOptionClick = onOptionClick;
            restart.onVoteClick = onVoteClick;
            restart.changed = changed;
            restart.changed1 = changed1;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one info line inside a Box: a 12-unit icon tinted with color, 5 units of space, and
     * the text taking the remaining width. The Box's vertical padding comes from topPadding and
     * bottomPadding, and trailing is composed after the line in the same Box. Bit 5 of defaults
     * (0x20) means trailing was omitted.
     */
    public static final void PollInfoRow(String text, int iconRes, long color, float topPadding, float bottomPadding,
            Function3 trailing, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-528629296);
        // text, iconRes and color are compared on every call, whatever bits the caller set for
        // them. topPadding and bottomPadding are never compared, so their slots come only from
        // changed.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(color) ? 256 : 128);
        int trailingDefault = defaults & 0x20;
        Function3 actualTrailing;
        // An omitted trailing is marked static (0x30000); the default is substituted only inside
        // the executing branch.
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            actualTrailing = trailing;
        } else if ((changed & 0x30000) == 0) {
            actualTrailing = trailing;
            dirty |= composerImpl.changedInstance(trailing) ? 131072 : 65536;
        } else {
            actualTrailing = trailing;
        }
        // 0x12492 is the same-or-static pattern for all six slots. Both callers in this class set
        // the two padding slots to static, so whether a row skips depends on text, iconRes, color
        // and trailing.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The default trailing is substituted before use and also stored in the restart
            // object, so a restart passes a concrete lambda.
            actualTrailing = trailingDefault != 0 ? PollUiSingletons.infoRowTrailing : actualTrailing;
            Object compositionKey = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, topPadding, 0.0F, bottomPadding, 5);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, materialized);
            // The Row has 10 of start inset and 40 of end inset, and centres the icon and text
            // vertically.
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 10.0F, 0.0F, 40.0F, 0.0F, 10);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Base32Utils.set(composerImpl, setLocalMap, rowLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, rowKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, rowMaterialized);
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 12.0F);
            // painterResource gets the iconRes slot, moved from 0x70 to its first slot, 0xe. Icon
            // gets color's slot, moved from 0x380 to 0x1c00.
            IconButtons.Icon(PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty >> 3 & 0xe), null, iconModifier, color, composerImpl,
                    0x1b8 | dirty << 3 & 0x1c00, 0);
            SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 5.0F), composerImpl, 0);
            // dirty & 0x38e forwards text (0xe) and color (0x380) in the same positions as Text's
            // own text and colour slots.
            TextComposable.Text(text, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ColorSchemes.detailTextStyle(composerImpl), composerImpl,
                    dirty & 0x38e, 0, 131064);
            // Closes the Row. trailing then becomes a second child of the Box and runs with
            // BoxScope, so it can align itself within the Box.
            composerImpl.endNode();
            // Shifts the trailing slot from 0x70000 to 0x70 of the lambda's changed argument, and
            // sets 6 for the BoxScope receiver.
            Integer trailingChanged = dirty >> 12 & 0x70 | 6;
            actualTrailing.invoke(BoxScopeInstance.INSTANCE, composerImpl, trailingChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PollInfoRowRestart restart = new PollInfoRowRestart();
            restart.text = text;
            restart.iconRes = iconRes;
            restart.color = color;
            restart.topPadding = topPadding;
            restart.bottomPadding = bottomPadding;
            restart.trailing = actualTrailing;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Question text with an arrow button pinned to the end. The text is capped by the style
     * argument TextAlignCompanion.box(3), and its end padding of 100 leaves room for the button's word.
     */
    public static final void PollTitle(String text, long color, Function0 onLeadingClick, Function0 onTrailingClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-84944644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 2048 : 1024;
        }
        // Skipped only when text, color and both handlers are same or static and no recompose is
        // forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object compositionKey = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier textModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 10.0F, 0.0F, 100.0F, 0.0F, 10);
            TextStyle titleStyle = ColorSchemes.titleStyle(composerImpl);
            // Text's changed keeps the text slot at 0xe, fills the modifier slot with 0x30, and
            // moves color from 0x70 to 0x380.
            TextComposable.Text(text, textModifier, color, null, 0L, null, null, null, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, titleStyle,
                    composerImpl,
                    dirty & 0xe | 0x30 | dirty << 3 & 0x380, 0, 130040);
            Alignment arrowAlignment = Alignment.Companion.getTopEnd();
            // The button is aligned to the Box's top end with 7 of end inset, inside the end area
            // that the text's padding leaves free.
            Modifier arrowModifier = PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, arrowAlignment), 0.0F, 0.0F, 7.0F, 0.0F, 11);
            int shifted = dirty >> 3;
            // The handler slots are shifted by 3 into PollArrowRow's second and third slots (0x180
            // >> 3 = 0x30, 0xc00 >> 3 = 0x180). 0xc00 marks the content slot static, because the
            // content is a shared singleton. The modifier slot is 0, so PollArrowRow compares the
            // new arrowModifier itself.
            PollArrowRow(arrowModifier, onLeadingClick, onTrailingClick, PollUiSingletons.arrowRowContent,
                    composerImpl, shifted & 0x70 | 0xc00 | shifted & 0x380);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original changed value, so a re-run repeats the same
            // comparisons.
            PollTitleRestart restart = new PollTitleRestart(1);
            restart.text = text;
            restart.color = color;
            restart.onLeadingClick = onLeadingClick;
            restart.onTrailingClick = onTrailingClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
