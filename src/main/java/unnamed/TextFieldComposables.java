/*
 * Two composables that both end in the same text-field call, c.a. Each one builds change flags for
 * its arguments and skips the body when nothing relevant changed. Otherwise it fills in defaults,
 * remembers wrapper lambdas and calls c.a. At the end it registers a restart object that replays
 * the call with the resolved arguments. StyledTextField takes an EditResult2 directly.
 * StyledTextFieldWithState takes plain text and keeps an EditResult2 and the text in two
 * remembered mutable states. rememberedValue reads slots in order, so adding or reordering
 * remember reads shifts every later slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Wrappers around the foundation text field that allow to specify different max/min lines.
 */
public abstract class TextFieldComposables {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        DimensionUtils.size(40.0F, 40.0F);
    }

    /**
     * Change flags give each argument a three-bit slot starting at bit 1, with 4 meaning changed
     * and 2 unchanged; for example, onValueChange occupies bits 4 to 6 and adds 32 or 16. Bit 0 of
     * changedFlags goes to shouldExecute and also gates skipping of the defaults.
     */
    public static final void StyledTextField(EditResult2 state, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyling textStyle, Placement placement, Padding padding, int maxLines, int minLines,
            TextTransformation cursorSize, Function1 textDecorator, Interaction interactionSource,
            ComposableLambda innerTextField, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-971111025);
        // Every other slot is ORed in as a fixed constant. As a result, only the changed() results
        // for state, onValueChange, modifier, textStyle and interactionSource, or bits carried in
        // changedFlags, can make the skip test fail.
        int dirty = changedFlags | (composerImpl.changed(state) ? 4 : 2)
                | (composerImpl.changedInstance(onValueChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | 0x6c00
                | (composerImpl.changed(textStyle) ? 131072 : 65536) | 0x16d80000;
        int dirty1 = (composerImpl.changed(interactionSource) ? 16384 : 8192) | 0x30db6;
        Padding resolvedPadding;
        Function1 resolvedDecorator;
        TextTransformation resolvedCursorSize;
        Placement resolvedPlacement;
        // The body is skipped only when every masked slot has its unchanged bit set and bit 0 is
        // clear. 0x12492493 keeps bit 0 plus the lowest bit of each slot, and 306783378 is the
        // same pattern without bit 0. Example: a new state makes changed() give 4, which leaves
        // bit 1 clear, so the body runs.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyAfterDefaults;
            int matchFlag;
            // With bit 0 set and defaults still valid, the default block is skipped and the
            // caller's placement, padding, cursorSize and textDecorator are used as given.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedPlacement = placement;
                resolvedCursorSize = cursorSize;
                resolvedDecorator = textDecorator;
                // Clearing bits 28 to 30 removes one whole slot from the flags used later; the
                // other path does the same.
                dirtyAfterDefaults = dirty & 0x8fffffff;
                matchFlag = 1;
                resolvedPadding = padding;
            } else {
                // On this path enabled, maxLines, minLines, placement, padding, cursorSize and
                // textDecorator are all replaced by fixed values, whatever the caller passed. The
                // values are true, Integer.MAX_VALUE, 1, the two DEFAULT constants, NONE and a
                // remembered TransformLambda.
                Placement.Companion.getClass();
                resolvedPlacement = Placement.DEFAULT;
                Padding.Companion.getClass();
                resolvedPadding = Padding.DEFAULT;
                dirtyAfterDefaults = dirty & 0x8fffffff;
                TextTransformation.Companion.getClass();
                Object remembered = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // The TransformLambda is created only on the first pass; later passes get the same
                // instance back from its slot.
                if (remembered == empty) {
                    remembered = new TransformLambda(9);
                    composerImpl.updateRememberedValue(remembered);
                }
                resolvedDecorator = (Function1) remembered;
                maxLines = Integer.MAX_VALUE;
                resolvedCursorSize = TextTransformationDefaults.NONE;
                enabled = true;
                matchFlag = 1;
                minLines = 1;
            }
            composerImpl.endDefaults();
            CompositionKey compositionKey = CompositionKeys.DEFAULT;
            InputOptions inputOptions = resolvedPlacement.toInputOptions(false);
            // invalid is 1 when the state slot holds 4 or the onValueChange slot holds 32;
            // matchFlag is 1 on both paths. Example: the same state (2) with a new lambda (32)
            // gives 1, so a fresh wrapper is built.
            int invalid = ((dirtyAfterDefaults & 0xe) == 4 ? 1 : 0) | ((dirtyAfterDefaults & 0x70) != 32 ? 0 : matchFlag);
            Object valueChange = composerImpl.rememberedValue();
            remember: {
                // An unchanged pair reuses the remembered wrapper, but a first pass, where the
                // slot returns empty, still builds one.
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (valueChange != empty) {
                        break remember;
                    }
                }
                MultiCaseLambda2 lambda = new MultiCaseLambda2(5);
                valueChange = lambda;
                lambda.owner = state;
                lambda.captured = onValueChange;
                // The fence orders the stores to owner and captured before the store that
                // publishes the lambda, so whoever reads the remembered value sees both fields
                // set.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(valueChange);
            }
            // The last two ints are change flags for c.a, built by masking and shifting
            // dirtyAfterDefaults and dirty1 and adding constant bits. Moving any argument in this
            // call means redoing those masks.
            androidx.compose.foundation.text.c.a(state, (Function1) valueChange, modifier, textStyle, resolvedCursorSize,
                    resolvedDecorator, null, interactionSource, true, maxLines, minLines, inputOptions, resolvedPadding,
                    enabled, innerTextField, composerImpl,
                    dirtyAfterDefaults & 0x38e | dirtyAfterDefaults >> 6 & 0x1c00 | 0x1b6000 | dirty1 << 9 & 0x1c00000,
                    224640);
        } else {
            // On a skipped pass the caller's arguments are kept, so the restart replays exactly
            // what was passed in.
            composerImpl.skipToGroupEnd();
            resolvedPlacement = placement;
            resolvedPadding = padding;
            resolvedCursorSize = cursorSize;
            resolvedDecorator = textDecorator;
        }
        // Schedule recomposition with the resolved arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart object is created.
        if (scope != null) {
            StyledTextFieldRestart restart = new StyledTextFieldRestart();
            restart.state = state;
            restart.onValueChange = onValueChange;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.textStyle = textStyle;
            // The restart gets the resolved placement, padding, cursorSize and decorator, which
            // may differ from the caller's originals.
            restart.placement = resolvedPlacement;
            restart.padding = resolvedPadding;
            restart.maxLines = maxLines;
            restart.minLines = minLines;
            restart.cursorSize = resolvedCursorSize;
            restart.textDecorator = resolvedDecorator;
            restart.interactionSource = interactionSource;
            restart.innerTextField = innerTextField;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * defaultFlags marks arguments the caller left at their defaults, as the code below reads
     * them: 8 for enabled, 0x10 for the slot checked with a constant false, 0x40 for placement,
     * 0x80 for padding, 0x200 for maxLines, 0x400 for minLines, 0x800 for size and 0x2000 for
     * semanticsKey.
     */
    public static final void StyledTextFieldWithState(String text, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyling textStyle, Placement placement, Padding padding, boolean singleLine,
            int maxLines, int minLines, TextTransformation size, Function1 decorator, SemanticsKey semanticsKey,
            Interaction interactionSource, ComposableLambda innerTextField, Composer composer,
            int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2026950908);
        int dirty;
        // A non-zero slot in changedFlags means the caller already knows that argument's state, so
        // changed() is consulted only when the slot is 0.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        int semanticsChanged = 2048;
        if (enabledDefault != 0) {
            // A defaulted argument gets slot value 6, here 0xc00 at bits 10 and 11. That value has
            // the unchanged bit set, so a default never forces the body to run.
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int interactionUnchanged = 8192;
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 131072 : 65536;
        }
        int placementDefault = defaultFlags & 0x40;
        Placement resolvedPlacement;
        if (placementDefault != 0) {
            dirty |= 0x180000;
            resolvedPlacement = placement;
        } else {
            resolvedPlacement = placement;
            if ((changedFlags & 0x180000) == 0) {
                dirty |= composerImpl.changed(placement) ? 1048576 : 524288;
            }
        }
        int paddingDefault = defaultFlags & 0x80;
        Padding resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            resolvedPadding = padding;
        } else {
            resolvedPadding = padding;
            if ((changedFlags & 0xc00000) == 0) {
                dirty |= composerImpl.changed(padding) ? 8388608 : 4194304;
            }
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            int maxLinesFlag;
            // A defaulted maxLines always counts as unchanged (bit 28), because its value is
            // derived below from singleLine.
            if ((defaultFlags & 0x200) == 0 && composerImpl.changed(maxLines)) {
                maxLinesFlag = 536870912;
            } else {
                maxLinesFlag = 268435456;
            }
            dirty |= maxLinesFlag;
        }
        int minLinesDefault = defaultFlags & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            // 196614 is 0x30006, which is slot value 6 for minLines plus the fixed 0x30000 bits
            // that both branches carry.
            dirty1 = 196614;
        } else {
            dirty1 = 0x30000 | (composerImpl.changed(minLines) ? 4 : 2);
        }
        int sizeDefault = defaultFlags & 0x800;
        int dirtyWithSize;
        if (sizeDefault != 0) {
            dirtyWithSize = dirty1 | 0x30;
        } else {
            dirtyWithSize = dirty1 | (composerImpl.changed(size) ? 32 : 16);
        }
        int semanticsDefault = defaultFlags & 0x2000;
        // The third slot of dirty2 is always the fixed 0x180. semanticsKey and interactionSource
        // are checked with changed(), and a defaulted semanticsKey gets 0xc00 instead.
        int dirty2 = (semanticsDefault != 0
                ? dirtyWithSize | 0xd80
                : dirtyWithSize | 0x180 | (!composerImpl.changed(semanticsKey) ? 1024 : semanticsChanged))
                | (composerImpl.changed(interactionSource) ? 16384 : interactionUnchanged);
        boolean matched = true;
        SemanticsKey resolvedSemanticsKey;
        TextTransformation resolvedSize;
        Function1 resolvedDecorator;
        // This is the same skip test as in StyledTextField, applied to dirty and dirty2.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedSize = size;
                resolvedSemanticsKey = semanticsKey;
                // Even when defaults are skipped, the maxLines slot is cleared if maxLines was
                // defaulted, matching the defaults path.
                dirty = (defaultFlags & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                resolvedDecorator = decorator;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (placementDefault != 0) {
                    Placement.Companion.getClass();
                    resolvedPlacement = Placement.DEFAULT;
                }
                if (paddingDefault != 0) {
                    Padding.Companion.getClass();
                    resolvedPadding = Padding.DEFAULT;
                }
                // A defaulted maxLines follows singleLine: true gives 1 and false gives
                // Integer.MAX_VALUE. Bits 28 to 30 are then cleared, because that value no longer
                // comes from the caller.
                if ((defaultFlags & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                if (sizeDefault != 0) {
                    TextTransformation.Companion.getClass();
                    resolvedSize = TextTransformationDefaults.NONE;
                } else {
                    resolvedSize = size;
                }
                // Whenever defaults are evaluated, the decorator comes from this remembered
                // TransformLambda, whether or not the caller passed one.
                Object remembered = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new TransformLambda(9);
                    composerImpl.updateRememberedValue(remembered);
                }
                resolvedDecorator = (Function1) remembered;
                // A defaulted semanticsKey becomes null.
                resolvedSemanticsKey = semanticsDefault != 0 ? null : semanticsKey;
            }
            composerImpl.endDefaults();
            CompositionKey compositionKey = CompositionKeys.DEFAULT;
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The EditResult2 holder is created once, from the first text seen; later passes keep
            // the same state object.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(new EditResult2(6, text, 0L), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueState valueState = (MutableValueState) rememberedState;
            // Each pass copies the held value with the current text, so value combines the
            // caller's text with the rest of the last held value.
            EditResult2 value = EditResult2.copy((EditResult2) valueState.getValue(), text, 0L, 6);
            boolean valueChanged = composerImpl.changed(value);
            Object rememberedEffect = composerImpl.rememberedValue();
            // A new side-effect lambda holding value and valueState is made on the first pass or
            // when value differs from the last pass; otherwise the remembered one is handed to
            // sideEffect again.
            if (valueChanged || rememberedEffect == empty) {
                DispatchingLambda effect = new DispatchingLambda(5);
                rememberedEffect = effect;
                effect.target = value;
                effect.argument = valueState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Effects.sideEffect((Function0) rememberedEffect, composerImpl);
            // This is 1 when the text slot holds 4, that is, when the caller's text changed.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composerImpl.rememberedValue();
            // On a text change textState is recreated rather than updated, so changed(textState)
            // below turns true and forces a new change lambda.
            if (textChanged != 0 || rememberedText == empty) {
                rememberedText = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedText);
            }
            MutableValueState textState = (MutableValueState) rememberedText;
            InputOptions inputOptions = resolvedPlacement.toInputOptions(singleLine);
            boolean multiLine = !singleLine;
            // singleLine pins both line limits to 1, overriding any passed or defaulted values.
            // Example: singleLine with maxLines 5 still gives 1 and 1.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // matched is always true, so invalid is true when textState is a new object or the
            // onValueChange slot holds 32.
            boolean invalid = composerImpl.changed(textState) | ((dirty & 0x70) != 32 ? false : matched);
            Object rememberedChange = composerImpl.rememberedValue();
            if (invalid || rememberedChange == empty) {
                // The lambda captures onValueChange together with both states, and the fence
                // publishes it only after all three fields are stored.
                TextChangeLambda change = new TextChangeLambda(7);
                rememberedChange = change;
                change.callback = onValueChange;
                change.valueState = valueState;
                change.textState = textState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedChange);
            }
            Function1 valueChange = (Function1) rememberedChange;
            int shifted = dirty2 << 9;
            // c.a receives value rather than the raw text, and the rebuilt lambda in place of
            // onValueChange.
            androidx.compose.foundation.text.c.a(value, valueChange, modifier, textStyle, resolvedSize,
                    resolvedDecorator, resolvedSemanticsKey, interactionSource, multiLine, effectiveMaxLines,
                    effectiveMinLines, inputOptions, resolvedPadding, enabled, innerTextField, composerImpl,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            // On a skipped pass the caller's size, decorator and semanticsKey are kept for the
            // restart.
            composerImpl.skipToGroupEnd();
            resolvedSize = size;
            resolvedDecorator = decorator;
            resolvedSemanticsKey = semanticsKey;
        }
        // Schedule recomposition with the resolved arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            StyledTextFieldWithStateRestart restart = new StyledTextFieldWithStateRestart();
            restart.text = text;
            restart.onValueChange = onValueChange;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.textStyle = textStyle;
            restart.placement = resolvedPlacement;
            restart.padding = resolvedPadding;
            restart.singleLine = singleLine;
            restart.maxLines = maxLines;
            restart.minLines = minLines;
            restart.size = resolvedSize;
            restart.decorator = resolvedDecorator;
            restart.semanticsKey = resolvedSemanticsKey;
            restart.interactionSource = interactionSource;
            restart.innerTextField = innerTextField;
            // The original changedFlags and defaultFlags are stored next to the already resolved
            // arguments.
            restart.changedFlags = changedFlags;
            restart.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
