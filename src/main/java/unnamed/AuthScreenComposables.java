package unnamed;


import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import kotlin.jvm.internal.Intrinsics;
import com.melronix.messenger.utils.AppUtils;
import android.content.Context;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedTextFieldTokens;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ScrimClickAction;

import java.io.Closeable;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract and made only of static members, so it serves as a namespace; it keeps no
 * state, and every composable's state lives in the composer's slot table.
 */
public abstract class AuthScreenComposables {

    // The sign-up screens call three of these composables under other names (same parameters).

    public static final void alertDialog(Modifier modifier, Modifier modifier2, String title, String message, String description, String text, Function0 onConfirm, Function0 onDismiss, Function0 contentModifier, boolean enabled, Composer composer, int changed, int changed1) {
        // Every argument goes through in the same order, including both change words, so
        // FullScreenDialog resolves defaults from changed1 exactly as it would for a direct
        // caller.
        FullScreenDialog(modifier, modifier2, title, message, description, text, onConfirm, onDismiss, contentModifier, enabled, composer, changed, changed1);
    }

    /**
     * Same as DialogPreview, with changed placed before composer as in DialogPreview rather than
     * the composer-then-changed order used by the other composables.
     */
    public static final void loadingIndicator(int changed, Composer composer) {
        DialogPreview(changed, composer);
    }

    /**
     * Forwards to TextActionButton with both change words; set bits in defaults (2, 8, 16, 32, 64)
     * make it replace modifier, fontSize, textAlign, containerColor and icon with its own values.
     */
    public static final void textButton(Modifier buttonModifier, Modifier modifier, String text, long fontSize, int textAlign, long containerColor, Function2 icon, Function0 onClick, Composer composer, int changed, int defaults) {
        TextActionButton(buttonModifier, modifier, text, fontSize, textAlign, containerColor, icon, onClick, composer, changed, defaults);
    }

    /**
     * Draws a full-width card with 12 dp rounded corners in card_background that reacts to taps
     * through a cached CallbackRunner holding content; inside, a column centred both ways stacks a
     * 28 dp gap, the logo drawable 170 dp wide, a 16 dp gap, formatted text at 11 scaled sp and a
     * final 28 dp gap. Only content is compared for skipping.
     */
    public static final void AboutSection(Function0 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1355665411);
        // content occupies slot bits 1–3, where 4 means changed and 2 unchanged. The caller's bits
        // are OR-ed in without the usual (changed & 6) guard, so a fresh comparison is always made
        // even when the caller already filled the slot.
        int dirty = changed | (impl.changedInstance(content) ? 4 : 2);
        // (dirty & 3) != 2 is true when force bit 0 is set or content's slot does not read
        // unchanged; for example dirty 2 gives false and lets shouldExecute skip, while dirty 4 or
        // 3 runs the body.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = BackgroundModifiers.background(SizeKt.fillMaxWidth(companion, 1.0F), ColorResources.colorResource(R.color.card_background, impl), Shapes.rounded(12.0F));
            // (dirty & 0xe) == 4 holds only when content's slot reads changed; an unchanged (2) or
            // caller-marked static (6) slot keeps the cached handler.
            int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                // The handler is rebuilt when content changed or the slot table holds the empty
                // marker, as on first composition; otherwise the labelled block is left early and
                // the cached object is reused.
                if (contentChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                CallbackRunner clickAction = new CallbackRunner(12);
                remembered = clickAction;
                clickAction.callback = content;
                // The store-store fence keeps the write of callback from being reordered after the
                // store that publishes the object into the slot table.
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // The cached handler becomes the card's click action; the second argument false and
            // the trailing 15 are the same values passed at every other clickable call here except
            // ConnectionListItem's.
            Modifier clickableModifier = ClickableModifiers.clickable(cardModifier, false, null, null, (Function0) remembered, 15);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            // The composite key hash is read before the node opens; Long.hashCode folds the 64-bit
            // key into the int that the key-hash setter receives.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a new UI node is built through the
            // ComposeUiNode constructor; on recomposition the existing node is reused. The setters
            // below must run between this call and the matching endNode at the end of the body.
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.setValue(impl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.setValue(impl, setLocals, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.setValue(impl, setKeyHash, integer);
            // Base32Utils.reconcile receives the deactivated-node assertion hook after the key
            // hash and before the modifier; each nested node below repeats this exact setter
            // order.
            Function1 update = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(impl, update);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.setValue(impl, setModifier, boxModifier);
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The inner column centres its children vertically and horizontally and reuses the
            // setter references fetched for the box, so only policy, locals, key hash and modifier
            // differ from the outer node.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignments.centerHorizontally, impl, 54);
            int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, setPolicy, columnPolicy);
            Base32Utils.setValue(impl, setLocals, columnLocals);
            // Here the key hash goes through Base32Utils.set as a raw int, whereas the outer box
            // boxed it into an Integer for setValue.
            Base32Utils.set(impl, setKeyHash, hashCode1); Base32Utils.reconcile(impl, update);
            Base32Utils.setValue(impl, setModifier, columnMaterialized);
            SpacerComposable.spacer(impl, SizeModifiers.height(companion, 28.0F));
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_melronix_icon_logo, impl, 0), null, ColorTheme.width(companion, 170.0F), null, null, 0.0F, null, impl, 440, 120);
            SpacerComposable.spacer(impl, SizeModifiers.height(companion, 16.0F));
            Object[] formatArgs = new Object[2];
            // Context comes from LocalContext, so getString resolves against the configuration of
            // the context provided to this composition.
            Context context = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List items = AppUtils.items;
            String string = context.getString(R.string.welcometxt);
            // welcometxt is used as a format string with two arguments: another string resource
            // wrapped in newlines, and a fixed literal. If the resource holds more than two
            // placeholders String.format throws MissingFormatArgumentException; extra arguments
            // are ignored.
            formatArgs[0] = "\n" + context.getString(R.string.company_address) + "\n";
            formatArgs[1] = "7.1.1 (701010000)";
            String aboutText = String.format(string, formatArgs);
            long fontSize = TextUnits.scaledSp(11, impl);
            long textColor = ColorResources.colorResource(R.color.about_text, impl);
            TextAlignCompanion.Companion.getClass();
            // Alignment code 3 comes from TextAlignCompanion.of; 12582912 sets slot seven (bits
            // 22–24) static, which is Text's eighth argument, the shared AppFonts.family, so it is
            // not compared.
            TextComposable.text(aboutText, null, textColor, null, fontSize, null, null, AppFonts.family, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, null, impl, 12582912, 0, 260970);
            SpacerComposable.spacer(impl, SizeModifiers.height(companion, 28.0F));
            // Two endNode calls close the column and then the box, matching the two
            // startReusableNode calls; dropping one would leave the node groups unbalanced.
            impl.endNode();
            impl.endNode();
        } else impl.skipToGroupEnd();
        // endRestartGroup yields a scope only when this group can be recomposed on its own; the
        // ContentRestartLambda keeps content so a rerun receives the same argument.
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            ContentRestartLambda restart = new ContentRestartLambda(1);
            restart.content = content;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Checkbox followed by terms text with two tappable links. The link targets come from
     * AppUtils and are attached as "TERMS" and "POLICY" annotations.
     */
    public static final void TermsAcceptanceRow(
            Modifier modifier,
            Context context,
            boolean accepted,
            boolean enabled,
            Function1 onClick,
            Composer composer,
            int changed
    ) {
        // getClass() on a null reference throws NullPointerException, so a null context or onClick
        // fails here before any group is opened.
        context.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2098750176);
        int dirty;
        // Five slots fill bits 1–15: modifier 4/2, context 32/16, accepted 256/128, enabled
        // 2048/1024, onClick 16384/8192. Each is compared only when the caller left that slot at
        // zero, so a caller's own knowledge of a slot is kept.
        if ((changed & 6) == 0) dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 48) == 0) dirty |= impl.changedInstance(context) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= impl.changed(accepted) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= impl.changed(enabled) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= impl.changedInstance(onClick) ? 16384 : 8192;
        // 9362 is every slot reading unchanged (2+16+128+1024+8192) and 9363 adds bit 0. For
        // example, accepted flipping sets 256 instead of 128, the masked value differs from 9362,
        // and the body runs.
        if (impl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            // Link targets are read first, then the four visible pieces from string resources in
            // screen order: prefix, terms label, middle words, policy label.
            String termsUrl = AppUtils.termsUrl();
            String privacyUrl = AppUtils.privacyUrl();
            String acceptPrefix = StringResources.stringResource(R.string.accepttos1, impl);
            String termsText = StringResources.stringResource(R.string.accepttos2, impl);
            String acceptMiddle = StringResources.stringResource(R.string.accepttos3, impl);
            String policyText = StringResources.stringResource(R.string.accepttos4, impl);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(acceptPrefix);
            builder.append(" ");
            // The annotation is pushed before the underline style and popped after it, so its
            // range covers exactly the terms label; with a 10-character prefix, for instance, it
            // starts at index 11, after the space.
            builder.pushStringAnnotation("TERMS", termsUrl);
            TextDecoration.Companion.getClass();
            TextDecoration underline = TextDecoration.Companion.getUnderline();
            int styleIndex;
            styleIndex = builder.pushStyle(SpanStyleBridge.decorated(underline));
            // try/finally pops the underline by its index even if append throws, keeping the
            // builder's style stack balanced for the pops that follow.
            try {
                builder.append(termsText);
            } finally {
                builder.pop(styleIndex);
            }
            // This pop() closes the TERMS annotation; it has to come after the style pop because
            // pop() closes the most recently pushed style or annotation.
            builder.pop();
            builder.append(" ");
            builder.append(acceptMiddle);
            builder.append(" ");
            // Same nesting for the second link; the underline value obtained above is reused for
            // both.
            builder.pushStringAnnotation("POLICY", privacyUrl);
            styleIndex = builder.pushStyle(SpanStyleBridge.decorated(underline));
            try {
                builder.append(policyText);
            } finally {
                builder.pop(styleIndex);
            }
            builder.pop();
            // The same AnnotatedString instance is both drawn by clickableText and captured by the
            // link handler built below.
            androidx.compose.ui.text.AnnotatedString annotated = builder.toAnnotatedString();
            Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The row packs children to the start and centres them vertically; its modifier is the
            // caller's modifier, materialized against this composer.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Same node sequence as in AboutSection, fetching each setter from
            // ComposeUiNode.Companion inline instead of caching it in a local.
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Base32Utils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier checkboxModifier = PaddingModifiers.padding(companion, 0.0F, 0.0F, 5.0F, 0.0F, 11);
            long uncheckedColor = ColorResources.colorResource(R.color.unchecked_color, impl);
            // Checkbox colours come from checked_color, unchecked_color and checkmark_color; the
            // three zero longs and the mask 56 go through to BackgroundModifiers.checkboxColors
            // unchanged.
            CheckboxColors colors = BackgroundModifiers.checkboxColors(ColorResources.colorResource(R.color.checked_color, impl), uncheckedColor, ColorResources.colorResource(R.color.checkmark_color, impl), 0L, 0L, 0L, impl, 56);
            // (57344 & dirty) == 16384 isolates onClick's slot, bits 13–15, and is true only when
            // it reads changed.
            int onClickChanged = (57344 & dirty) == 16384 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            check:
            {
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != empty) break check;
                }
                // A ToggleLambda holding onClick becomes the checkbox's change callback; it is
                // rebuilt under the same changed-or-empty rule as the other cached handlers.
                ToggleLambda toggle = new ToggleLambda(14);
                remembered = toggle;
                toggle.callback = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // accepted is Checkbox's first argument, so >> 6 & 14 moves its slot from bits 7–9 to
            // 1–3; for example a changed accepted (256) becomes 4. enabled is Checkbox's fourth
            // argument and already sits at bits 10–12, so dirty & 7168 keeps it in place; 384
            // marks the third argument, checkboxModifier, static.
            androidx.compose.material3.CheckboxKt.Checkbox(accepted, (Function1) remembered, checkboxModifier,
                    enabled, colors, null, impl, dirty & 7168 | (dirty >> 6 & 14 | 384), 32);
            // The link text style uses the title colour, 11 scaled sp and AppFonts.family;
            // 16777180 is passed through as TextStyleBridge.create's last argument.
            androidx.compose.ui.text.TextStyle textStyle = TextStyleBridge.create(
                    ColorResources.colorResource(R.color.title, impl), TextUnits.scaledSp(11, impl),
                    null, null, AppFonts.family, 0L, 0, 0L, 16777180);
            Modifier textModifier = PaddingModifiers.padding(companion, 0.0F, 0.0F, 5.0F, 0.0F, 11);
            // The link handler is keyed on both annotated (compared with changed) and context
            // (compared by instance); either difference builds a new MultiCaseLambda2 holding the
            // two.
            boolean textChanged = impl.changed(annotated) | impl.changedInstance(context);
            Object rememberedClick = impl.rememberedValue();
            linkCheck:
            {
                if (!textChanged) {
                    Composer.Companion.getClass();
                    if (rememberedClick != empty) break linkCheck;
                }
                MultiCaseLambda2 linkClick = new MultiCaseLambda2(17);
                rememberedClick = linkClick;
                linkClick.owner = annotated;
                linkClick.captured = context;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(rememberedClick);
            }
            // 48 marks textModifier, a value built fresh on every pass, as static so clickableText
            // does not compare it.
            ClickableTexts.clickableText(annotated, textModifier, textStyle, false, 0, 0, null, (Function1) rememberedClick, impl, 48);
            impl.endNode();
        } else impl.skipToGroupEnd();
        // The restart keeps the caller's raw changed rather than dirty, so a rerun makes its own
        // comparisons again.
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            TermsRowRestart restart = new TermsRowRestart();
            restart.modifier = modifier;
            restart.context = context;
            restart.accepted = accepted;
            restart.enabled = enabled;
            restart.onClick = onClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Fills its area with bottom_sheet_background in a rectangle and makes it tappable, with the
     * tap sent to a ScrimClickAction holding sheetVisible, the CoroutineScope named sheet and the
     * BottomSheetScaffoldState named scope. The Box has no children, so only its size, colour and
     * click matter.
     */
    public static final void BottomSheetContainer(kotlinx.coroutines.CoroutineScope sheet, androidx.compose.material.BottomSheetScaffoldState scope, MutableState sheetVisible, Composer composer, int changed) {
        sheet.getClass();
        scope.getClass();
        sheetVisible.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-848334234);
        // sheet takes slot bits 1–3 and scope bits 4–6; sheetVisible gets no slot, so 147 and 146
        // below cover only these two plus the force bit.
        int dirty = changed | (impl.changedInstance(sheet) ? 4 : 2) | (impl.changed(scope) ? 32 : 16);
        boolean scopeFlag = true;
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            // fillMaxSize is chained after the background, so the coloured rectangle takes the
            // full incoming constraints.
            Modifier background = BackgroundModifiers.background(Modifier.Companion,
                    ColorResources.colorResource(R.color.bottom_sheet_background, impl), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())
                    .then(SizeModifiers.fillMaxSize);

            // The action is rebuilt when sheet is a different instance or scope's slot reads
            // changed (32); sheetVisible is not part of this key, so a new state object alone
            // keeps the cached action.
            boolean inputsChanged = impl.changedInstance(sheet) | ((dirty & 112) != 32 ? false : scopeFlag);
            Object remembered = impl.rememberedValue();
            check:
            {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                ScrimClickAction dismiss = new ScrimClickAction();
                remembered = dismiss;
                dismiss.visibleState = sheetVisible;
                dismiss.sheetState = sheet;
                dismiss.scope = scope;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // The clickable modifier wraps the full-size background, so a tap anywhere on the box
            // reaches the cached action.
            Modifier clickable = ClickableModifiers.clickable(background, false, null, null, (Function0) remembered, 15);
            BoxKt.Box(clickable, impl, 0);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // All three arguments, sheetVisible included, are kept so a rerun composes with the
            // same objects.
            BottomSheetContainerRestart restart = new BottomSheetContainerRestart();
            restart.first = sheet;
            restart.second = scope;
            restart.third = sheetVisible;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Shows a Compose Dialog whose content is an AlertDialogContentLambda built from the texts,
     * modifiers and three callbacks, and whose dismiss request is a cached CallbackRunner holding
     * onConfirm. changed1 marks missing arguments: bits 1, 2, 16, 128 and 512 stand for modifier,
     * modifier2, description, onDismiss and enabled, which then become Modifier.Companion,
     * Modifier.Companion, "", null and true.
     */
    public static final void FullScreenDialog(
            Modifier modifier,
            Modifier modifier2,
            String title,
            String message,
            String description,
            String text,
            Function0 onConfirm,
            Function0 onDismiss,
            Function0 contentModifier,
            boolean enabled,
            Composer composer,
            int changed,
            int changed1
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-493042393);
        int modifierDefault = changed1 & 1;
        int dirty;
        // A defaulted argument gets its slot set static (6 shifted into place, such as 48 for
        // modifier2 or 24576 for description) and is never compared; title, message, text,
        // onConfirm and contentModifier are compared on every call.
        if (modifierDefault != 0) dirty = changed | 6;
        else dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        int modifier2Default = changed1 & 2;
        Modifier innerModifier;
        if (modifier2Default != 0) {
            dirty |= 48;
            innerModifier = modifier2;
        } else {
            innerModifier = modifier2;
            dirty |= impl.changed(modifier2) ? 32 : 16;
        }
        dirty = dirty | (impl.changed(title) ? 256 : 128) | (impl.changed(message) ? 2048 : 1024);
        int descriptionDefault = changed1 & 16;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 24576;
            descriptionValue = description;
        } else {
            descriptionValue = description;
            dirty |= impl.changed(description) ? 16384 : 8192;
        }
        dirty = dirty | (impl.changed(text) ? 131072 : 65536) | (impl.changedInstance(onConfirm) ? 1048576 : 524288);
        int onDismissDefault = changed1 & 128;
        if (onDismissDefault != 0) dirty |= 12582912;
        else dirty |= impl.changedInstance(onDismiss) ? 8388608 : 4194304;
        dirty |= impl.changedInstance(contentModifier) ? 67108864 : 33554432;
        int enabledDefault = changed1 & 512;
        // enabled (bits 28–30) is compared only when the caller left that slot at zero; when
        // defaulted it is marked static with 805306368.
        if (enabledDefault != 0) dirty |= 805306368;
        else if ((changed & 805306368) == 0) dirty |= impl.changed(enabled) ? 536870912 : 268435456;
        Modifier outerModifier;
        Function0 dismissValue;
        // 306783378 is the unchanged value summed over all ten slots, and the mask adds bit 0; any
        // changed slot or a forced pass runs the body.
        if (impl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            // Defaults are resolved only in the executing branch; the skip branch keeps the raw
            // arguments, and since changed1 travels with the restart, a rerun resolves the same
            // defaults again.
            outerModifier = (modifierDefault != 0) ? Modifier.Companion : modifier;
            if (modifier2Default != 0) innerModifier = Modifier.Companion;
            if (descriptionDefault != 0) descriptionValue = "";
            dismissValue = (onDismissDefault != 0) ? null : onDismiss;
            if (enabledDefault != 0) enabled = true;
            ComposableKey traceKey = ComposeDefaults.key;
            // Both first flags follow enabled, which in DialogProperties are the back-press and
            // outside-tap dismissal switches; with enabled false neither closes the dialog. The
            // third flag is fixed true.
            DialogProperties properties = new DialogProperties(enabled, enabled, true);
            // (3670016 & dirty) == 1048576 isolates onConfirm's slot, bits 19–21, and is true only
            // when it reads changed.
            int onConfirmChanged = (3670016 & dirty) == 1048576 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                if (onConfirmChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                CallbackRunner confirmAction = new CallbackRunner(13);
                remembered = confirmAction;
                confirmAction.callback = onConfirm;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            // The content holder is built anew on each executing pass and filled by position:
            // onDismiss gets onConfirm, onPrimaryClick the resolved onDismiss, onSecondaryClick
            // contentModifier, primaryButtonText the resolved description and secondaryButtonText
            // text.
            AlertDialogContentLambda dialogContent = new AlertDialogContentLambda(1);
            dialogContent.message = message;
            dialogContent.title = title;
            dialogContent.secondaryButtonText = text;
            dialogContent.buttonModifier = outerModifier;
            dialogContent.textModifier = innerModifier;
            dialogContent.onSecondaryClick = contentModifier;
            dialogContent.onDismiss = onConfirm;
            dialogContent.primaryButtonText = descriptionValue;
            dialogContent.onPrimaryClick = dismissValue;
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one ComposableLambda per key across passes and swaps
            // in the new dialogContent, so Dialog receives the same lambda object each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(978982206, true, dialogContent, impl, 54);
            // 384 marks Dialog's third argument, the content lambda, static.
            AndroidDialog_androidKt.Dialog(dismissRequest, properties, (Function2) content, impl, 384, 0);
        } else {
            // On a skip, outerModifier and dismissValue take the raw arguments so the restart
            // below has values to store.
            impl.skipToGroupEnd();
            outerModifier = modifier;
            dismissValue = onDismiss;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart keeps the resolved description and onDismiss on an executing pass and
            // the raw ones after a skip; changed1 is kept in both cases.
            DialogScopeHolder restart = new DialogScopeHolder(0);
            restart.modifier = outerModifier;
            restart.modifier2 = innerModifier;
            restart.title = title;
            restart.message = message;
            restart.description = descriptionValue;
            restart.text = text;
            restart.onConfirm = onConfirm;
            restart.onDismiss = dismissValue;
            restart.contentModifier = contentModifier;
            restart.enabled = enabled;
            restart.changed = changed;
            restart.changed1 = changed1;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Material3 Button whose label is a TextContentLambda holding text and whose click is a cached
     * CallbackRunner holding onClick. modifier is never compared: its slot keeps whatever the
     * caller passed in changed.
     */
    public static final void PrimaryButton(Modifier modifier, String text, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-954973127);
        // text uses bits 4–6 and onClick bits 7–9; with bit 0 the mask is 147 and 146 means both
        // unchanged.
        int dirty = changed | (impl.changed(text) ? 32 : 16);
        dirty |= impl.changedInstance(onClick) ? 256 : 128;
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            androidx.compose.material3.ButtonDefaults defaults = ButtonDefaults.defaults;
            // Container and content colours come from button_background and button_content; the
            // two zero longs and 12 go through to ButtonDefaults.buttonColors as given.
            ButtonColors colors = ButtonDefaults.buttonColors(ColorResources.colorResource(R.color.button_background, impl),
                    ColorResources.colorResource(R.color.button_content, impl), 0L, 0L, impl, 12);
            // (896 & dirty) == 256 isolates onClick's slot, bits 7–9, and is true only when it
            // reads changed.
            int onClickChanged = (896 & dirty) == 256 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                CallbackRunner clickAction = new CallbackRunner(10);
                remembered = clickAction;
                clickAction.callback = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            Function0 click = (Function0) remembered;
            // The label holder is rebuilt each executing pass; rememberComposableLambda below
            // keeps the ComposableLambda object stable while its body changes.
            TextContentLambda label = new TextContentLambda(1);
            label.text = text;
            VarHandle.storeStoreFence();
            ComposableLambda labelLambda = ComposableLambdaKt.rememberComposableLambda(776641097, true, label, impl, 54);
            // 805306416 = 805306368 + 48: the label lambda (tenth argument) and modifier (second)
            // are marked static. Default mask 492 sets bits 2, 3, 5, 6, 7 and 8, so enabled,
            // shape, elevation, border, contentPadding and interactionSource take Button's
            // defaults while the given colors are used.
            ButtonKt.Button(click, modifier, false, null, colors, null, null, null, null, (Function3) labelLambda, impl, 805306416, 492);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            PrimaryButtonRestart restart = new PrimaryButtonRestart();
            restart.first = modifier;
            restart.second = text;
            restart.third = onClick;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Button whose colours come from ButtonDefaults.textButtonColors with containerColor as the
     * second argument and whose label is a TextActionLabel holding icon, text, label modifier,
     * font size and alignment code. defaults bits 2, 8, 16, 32 and 64 mark modifier, fontSize,
     * textAlign, containerColor and icon as missing; they become Modifier.Companion, 14 scaled sp,
     * code 3, button_background and null.
     */
    public static final void TextActionButton(Modifier buttonModifier, Modifier modifier, String text, long fontSize, int textAlign, long containerColor, Function2 icon, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-151728370);
        int dirty;
        // buttonModifier is compared only when the caller left its slot at zero; it has no default
        // and is forwarded to Button as its modifier.
        if ((changed & 6) == 0) dirty = changed | (impl.changed(buttonModifier) ? 4 : 2);
        else dirty = changed;
        // The label modifier's slot is static (48) when defaulted, compared when the caller left
        // it at zero, and otherwise keeps the caller's bits.
        int modifierDefault = defaults & 2;
        Modifier labelModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            labelModifier = modifier;
        } else if ((changed & 48) == 0) {
            labelModifier = modifier;
            dirty |= impl.changed(modifier) ? 32 : 16;
        } else {
            labelModifier = modifier;
        }
        dirty |= impl.changed(text) ? 256 : 128;
        // fontSize, textAlign and containerColor are compared only when supplied; a defaulted one
        // is recorded as unchanged (1024, 8192, 65536), and those bits are cleared again once the
        // value is resolved below.
        if ((defaults & 8) == 0 && impl.changed(fontSize)) dirty |= 2048;
        else dirty |= 1024;
        dirty |= ((defaults & 16) == 0 && impl.changed(textAlign))
                ? 16384 : 8192;
        dirty |= ((defaults & 32) == 0 && impl.changed(containerColor))
                ? 131072 : 65536;
        int iconDefault = defaults & 64;
        Function2 iconValue;
        if (iconDefault != 0) {
            // A defaulted icon marks slot bits 19–21 static with 1572864; a supplied one is
            // compared only when the caller left the slot at zero.
            dirty |= 1572864;
            iconValue = icon;
        } else if ((changed & 1572864) == 0) {
            iconValue = icon;
            dirty |= impl.changedInstance(icon) ? 1048576 : 524288;
        } else {
            iconValue = icon;
        }
        dirty |= impl.changedInstance(onClick) ? 8388608 : 4194304;
        // 4793490 is unchanged summed over the eight slots; any difference or bit 0 runs the body.
        if (impl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // startDefaults/endDefaults bracket default resolution. When bit 0 is set and the
            // stored defaults are still valid, the group is skipped and the incoming values, which
            // on a rerun are the earlier resolved ones, are kept; otherwise each missing argument
            // is computed anew.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing a resolved slot to 0 leaves it uncertain, so a computed value is never
                // treated as known-unchanged downstream; ~7168, for example, clears fontSize's
                // bits 10–12.
                if ((defaults & 8) != 0) dirty &= ~7168;
                if ((defaults & 16) != 0) dirty &= ~57344;
                if ((defaults & 32) != 0) dirty &= ~458752;
            } else {
                if (modifierDefault != 0) labelModifier = Modifier.Companion;
                if ((defaults & 8) != 0) {
                    // Font size scales 14 sp through TextUnits.scaledSp, so it is recomputed on
                    // every executing pass where fontSize was not supplied.
                    fontSize = TextUnits.scaledSp(14, impl);
                    dirty &= ~7168;
                }
                if ((defaults & 16) != 0) {
                    TextAlignCompanion.Companion.getClass();
                    dirty &= ~57344;
                    textAlign = 3;
                }
                if ((defaults & 32) != 0) {
                    containerColor = ColorResources.colorResource(R.color.button_background, impl);
                    dirty &= ~458752;
                }
                if (iconDefault != 0) iconValue = null;
            }
            impl.endDefaults();
            ComposableKey traceKey = ComposeDefaults.key;
            // 13 is passed through as textButtonColors' last argument with zeros in the first and
            // third colour positions.
            ButtonColors colors = ButtonDefaults.textButtonColors(0L, containerColor, 0L, impl, 13);
            // (29360128 & dirty) == 8388608 isolates onClick's slot, bits 22–24, and is true only
            // when it reads changed.
            int onClickChanged = (29360128 & dirty) == 8388608 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                CallbackRunner clickAction = new CallbackRunner(9);
                remembered = clickAction;
                clickAction.callback = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            Function0 click = (Function0) remembered;
            // The label holder is filled with resolved values, so a defaulted icon arrives as null
            // and a defaulted font size as the scaled 14 sp.
            TextActionLabel label = new TextActionLabel();
            label.icon = iconValue;
            label.text = text;
            label.modifier = labelModifier;
            label.fontSize = fontSize;
            label.textAlign = textAlign;
            VarHandle.storeStoreFence();
            ComposableLambda labelLambda = ComposableLambdaKt.rememberComposableLambda(-559372239, true, label, impl, 54);
            // (dirty << 3) & 112 moves buttonModifier from bits 1–3 into Button's second slot,
            // bits 4–6; 805306368 marks the label lambda static and 492 leaves enabled, shape,
            // elevation, border, padding and interaction source at Button's defaults.
            ButtonKt.Button(click, buttonModifier, false, null, colors, null, null, null, null, (Function3) labelLambda, impl, (dirty << 3 & 112) | 805306368, 492);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // On an executing pass the restart keeps resolved labelModifier, fontSize, textAlign,
            // containerColor and icon; defaults travels too, so the rerun's startDefaults check
            // decides whether to reuse them.
            TextActionArgs restart = new TextActionArgs();
            restart.buttonModifier = buttonModifier;
            restart.modifier = labelModifier;
            restart.text = text;
            restart.fontSize = fontSize;
            restart.textAlign = textAlign;
            restart.containerColor = containerColor;
            restart.icon = iconValue;
            restart.onClick = onClick;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Column holding a text field and, below it, an animated error line. Two change words are
     * used: changed covers modifier through onValueChange, changed1 covers onFocusLost,
     * keyboardOptions and keyboardActions. defaults bits 8, 16, 32, 64, 256 and 1024 mark
     * maxLength, isError, enabled, errorText, trailingIcon and onFocusLost as missing, which then
     * become Integer.MAX_VALUE, false, true, "", null and null.
     */
    public static final void LoginTextField(Modifier modifier, String value, String label, int maxLength, boolean isError, boolean enabled, String errorText, Function2 trailingIcon, Function1 onValueChange, Function0 onFocusLost, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1610600539);
        int dirty;
        if ((changed & 6) == 0) dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        else dirty = changed;
        // value uses bits 4–6 and label bits 7–9; each is compared only when the caller left that
        // slot at zero.
        if ((changed & 48) == 0) dirty |= impl.changed(value) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= impl.changed(label) ? 256 : 128;
        int maxLengthDefault = defaults & 8;
        if (maxLengthDefault != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= impl.changed(maxLength) ? 2048 : 1024;
        int isErrorDefault = defaults & 16;
        if (isErrorDefault != 0) dirty |= 24576;
        else if ((changed & 24576) == 0) dirty |= impl.changed(isError) ? 16384 : 8192;
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) dirty |= 196608;
        else if ((changed & 196608) == 0) dirty |= impl.changed(enabled) ? 131072 : 65536;
        int errorTextDefault = defaults & 64;
        if (errorTextDefault != 0) dirty |= 1572864;
        else if ((changed & 1572864) == 0) dirty |= impl.changed(errorText) ? 1048576 : 524288;
        // Slot seven, bits 22–24, is set static with 12582912 and no argument is compared there;
        // trailingIcon uses slot eight (bits 25–27) and onValueChange slot nine (bits 28–30).
        int dirtyWithSlot = dirty | 12582912;
        int trailingIconDefault = defaults & 256;
        // A defaulted trailingIcon sets slot eight static on top of slot seven: 12582912 +
        // 100663296 = 113246208.
        if (trailingIconDefault != 0) dirtyWithSlot = dirty | 113246208;
        else if ((100663296 & changed) == 0) dirtyWithSlot |= impl.changedInstance(trailingIcon) ? 67108864 : 33554432;
        int dirtyFull = (changed & 805306368) == 0 ? dirtyWithSlot | (impl.changedInstance(onValueChange) ? 536870912 : 268435456) : dirtyWithSlot;
        int onFocusLostDefault = defaults & 1024;
        int dirty1;
        if (onFocusLostDefault != 0) dirty1 = changed1 | 6;
        else dirty1 = changed1 | (impl.changedInstance(onFocusLost) ? 4 : 2);
        // keyboardActions is always compared, keyboardOptions only when the caller left bits 4–6
        // of changed1 at zero; onFocusLost in bits 1–3 is static when defaulted.
        int dirty1Full = ((changed1 & 48) == 0 ? dirty1 | (impl.changed(keyboardOptions) ? 32 : 16) : dirty1) | (!impl.changed(keyboardActions) ? 128 : 256);
        String errorTextValue;
        Function2 trailingIconValue;
        Function0 onFocusLostValue;
        // A skip needs both words unchanged: 306783378 covers the ten slots of dirtyFull and 146
        // the three slots of dirty1Full (onFocusLost, keyboardOptions, keyboardActions).
        if (impl.shouldExecute((dirtyFull & 306783379) != 306783378 || (dirty1Full & 147) != 146, dirtyFull & 1)) {
            // The resolved values are written back into the parameters, so the restart below
            // stores them on an executing pass.
            if (maxLengthDefault != 0) maxLength = Integer.MAX_VALUE;
            if (isErrorDefault != 0) isError = false;
            enabled = enabledDefault != 0 ? true : enabled;
            String errorTextResolved = errorTextDefault != 0 ? "" : errorText;
            androidx.compose.material3.TextFieldColors colors = null;
            trailingIconValue = (trailingIconDefault != 0) ? null : trailingIcon;
            onFocusLostValue = (onFocusLostDefault != 0) ? null : onFocusLost;
            ComposableKey traceKey = ComposeDefaults.key;
            int keyboardType = KeyboardSettings.keyboardType(keyboardOptions);
            androidx.compose.ui.text.input.KeyboardType.Companion.getClass();
            // The field is treated as a password field only when KeyboardSettings.keyboardType
            // reports 7; this flag drives masking and is handed to the trailing lambda.
            boolean isPassword = (keyboardType == 7);
            Object[] visibilityInputs = new Object[0];
            // The factory object is cached so rememberSaveable receives the same instance each
            // pass; with an empty inputs array the saveable value is created once and restored
            // from saved state afterwards.
            Object visibilityFactory = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (visibilityFactory == empty) {
                visibilityFactory = new CoLambda(25);
                impl.updateRememberedValue(visibilityFactory);
            }
            State passwordVisible = (MutableState) RememberSaveableKt.rememberSaveable(visibilityInputs, (Function0) visibilityFactory, impl, 0);
            Object[] focusInputs = new Object[0];
            Object focusFactory = impl.rememberedValue();
            if (focusFactory == empty) {
                focusFactory = new CoLambda(24);
                impl.updateRememberedValue(focusFactory);
            }
            // Focus state follows the same cached-factory pattern with CoLambda(24); it is shared
            // with the focus handler built below.
            MutableState focusState = (MutableState) RememberSaveableKt.rememberSaveable(focusInputs, (Function0) focusFactory, impl, 0);
            Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Base32Utils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // The field's style is 14 scaled sp in AppFonts.family; the zero colour and 16777181
            // go through to TextStyleBridge.create as given.
            androidx.compose.ui.text.TextStyle textStyle = TextStyleBridge.create(
                    0L, TextUnits.scaledSp(14, impl), null,
                    null, AppFonts.family, 0L, 0, 0L, 16777181
            );
            Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The focus handler is rebuilt when focusState is a different object or onFocusLost's
            // slot in dirty1Full reads changed (4); a defaulted onFocusLost is static and never
            // triggers a rebuild.
            boolean focusChanged = impl.changed(focusState) | ((dirty1Full & 14) == 4);
            Object focusCallback = impl.rememberedValue();
            if (focusChanged || focusCallback == empty) {
                MultiCaseLambda2 focusHandler = new MultiCaseLambda2(16);
                focusCallback = focusHandler;
                focusHandler.owner = onFocusLostValue;
                focusHandler.captured = focusState;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(focusCallback);
            }
            Function1 onFocusEvent = (Function1) focusCallback;
            // A new TextFieldModifierHolder wraps the cached handler on each pass and is chained
            // after fillMaxWidth, so the field's modifier is full width followed by that holder.
            TextFieldModifierHolder focusModifier = new TextFieldModifierHolder();
            focusModifier.callback = onFocusEvent;
            VarHandle.storeStoreFence();
            Modifier textFieldModifier = fieldModifier.then(focusModifier);
            // Text, unfocused text and cursor share textfield_text, both placeholders share
            // textfield_placeholder, and the error outline and error cursor share
            // textfield_outline_error.
            long textColor = ColorResources.colorResource(R.color.textfield_text, impl);
            long unfocusedTextColor = ColorResources.colorResource(R.color.textfield_text, impl);
            long cursorColor = ColorResources.colorResource(R.color.textfield_text, impl);
            long placeholderColor = ColorResources.colorResource(R.color.textfield_placeholder, impl);
            long unfocusedPlaceholderColor = ColorResources.colorResource(R.color.textfield_placeholder, impl);
            long focusedOutline = ColorResources.colorResource(R.color.textfield_outline_focused, impl);
            long unfocusedOutline = ColorResources.colorResource(R.color.textfield_outline_unfocused, impl);
            long errorOutline = ColorResources.colorResource(R.color.textfield_outline_error, impl);
            long errorCursor = ColorResources.colorResource(R.color.textfield_outline_error, impl);
            // isError switches both container colours to textfield_background_error, otherwise
            // login_background; each branch calls BuilderUtils.readLongWithFlag with its own
            // integer key.
            long focusedBackground = isError ? BuilderUtils.readLongWithFlag(impl, -2001105922, R.color.textfield_background_error, impl, false) : BuilderUtils.readLongWithFlag(impl, -2001102764, R.color.login_background, impl, false);
            long unfocusedBackground = isError ? BuilderUtils.readLongWithFlag(impl, -2001098274, R.color.textfield_background_error, impl, false) : BuilderUtils.readLongWithFlag(impl, -2001095116, R.color.login_background, impl, false);
            long errorBackground = ColorResources.colorResource(R.color.textfield_background_error, impl);
            Color2.Companion.getClass();
            // Color2.unspecified is passed for every colour of the copy below that this field does
            // not set itself.
            long unspecified = Color2.unspecified;
            // The scheme comes from LocalColorScheme, so the default colours follow the
            // MaterialTheme in effect around this field.
            ColorScheme colorScheme = impl.consume(ColorSchemeKt.getLocalColorScheme());
            ComposableKey colorsTraceKey = ComposeDefaults.key;
            // material3's cached default outlined text field colours of the scheme (its public
            // OutlinedTextFieldDefaults entry; the inlined copy of its body is in AuthScreenComposablesCases.java).
            colors = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(colorScheme, impl, 0);
            androidx.compose.material3.TextFieldColors fieldColors = TextFieldComposable.copy(colors, textColor, unfocusedTextColor, unspecified, unspecified, focusedBackground, unfocusedBackground, unspecified, errorBackground, cursorColor, errorCursor,
                    null, focusedOutline, unfocusedOutline, unspecified, errorOutline, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, placeholderColor, unfocusedPlaceholderColor, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            VisualTransformation transformation;
            // Masking applies only to a password field while passwordVisible holds false; each
            // such pass builds a new PasswordVisualTransformation with a bullet character.
            // Unboxing the state value throws NullPointerException if it ever holds null.
            if (isPassword && !(Boolean) passwordVisible.getValue()) {
                transformation = new PasswordVisualTransformation('\u2022');
                VarHandle.storeStoreFence();
            } else {
                VisualTransformation.Companion.getClass();
                transformation = VisualTransformation.Companion.getNone();
            }
            // The change handler is rebuilt when maxLength's slot (bits 10–12, mask 7168) reads
            // 2048 or onValueChange's slot (bits 28–30) reads 536870912; for example maxLength
            // going from 20 to 30 rebuilds it, while a new value string does not.
            int changeInputs = ((7168 & dirtyFull) == 2048 ? 1 : 0) | ((1879048192 & dirtyFull) == 536870912 ? 1 : 0);
            Object valueCallback = impl.rememberedValue();
            if (changeInputs != 0 || valueCallback == empty) {
                // The ValueChangeLambda holds onValueChange together with the resolved maxLength
                // and becomes the field's change callback in place of onValueChange.
                ValueChangeLambda limiter = new ValueChangeLambda(1);
                valueCallback = limiter;
                limiter.onValueChange = onValueChange;
                limiter.maxLength = maxLength;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(valueCallback);
            }
            Function1 onChange = (Function1) valueCallback;
            ComposeContentLambda3 labelContent = new ComposeContentLambda3(4);
            labelContent.text = label;
            VarHandle.storeStoreFence();
            ComposableLambda labelLambda = ComposableLambdaKt.rememberComposableLambda(-393758582, true, labelContent, impl, 54);
            // The trailing holder gets the raw onValueChange rather than the cached
            // ValueChangeLambda, plus value, isPassword and the passwordVisible state.
            TextFieldTrailingLambda trailingContent = new TextFieldTrailingLambda(0);
            trailingContent.trailingIcon = trailingIconValue;
            trailingContent.value = value;
            trailingContent.isPassword = isPassword;
            trailingContent.passwordVisible = passwordVisible;
            trailingContent.onValueChange = onValueChange;
            VarHandle.storeStoreFence();
            ComposableLambda trailingLambda = ComposableLambdaKt.rememberComposableLambda(278074312, true, trailingContent, impl, 54);
            int shifted = dirtyFull >> 3;
            int shifted1 = dirty1Full << 12;
            // The flag words translate this function's slots to textField's: value moves from bits
            // 4–6 to 1–3 (>> 3 & 0xe) and enabled from bits 16–18 to 10–12 (>> 6 & 0x1c00), while
            // 0x30c00000 sets two further slots static.
            TextFieldComposable.textField(value, onChange, textFieldModifier, enabled, textStyle, (kotlin.jvm.functions.Function2) labelLambda, (kotlin.jvm.functions.Function2) trailingLambda, isError, transformation, keyboardOptions, keyboardActions, true, 0, 0, null,
                    fieldColors, impl, dirtyFull << 3 & 0xe000000 | (dirtyFull >> 6 & 0x1c00 | (shifted & 0xe | 0x30c00000)),
                    shifted & 0x1c00 | 0xc00000 | 0x70000 & shifted1 | shifted1 & 0x380000);
            // The message shows only when isError is true and errorText is non-empty; an error
            // with the default "" keeps the error colouring but shows no line.
            boolean showError = isError && errorTextResolved.length() > 0;
            TextContentLambda errorContent = new TextContentLambda(0);
            // errorTextValue takes the resolved text so the restart stores it; on a skip it is the
            // raw argument instead.
            errorTextValue = errorContent.text = errorTextResolved;
            VarHandle.storeStoreFence();
            ComposableLambda errorLambda = ComposableLambdaKt.rememberComposableLambda(2027875497, true, errorContent, impl, 54);
            // The ColumnScope overload of AnimatedVisibility is used because the call sits inside
            // the column; 1572870 = 6 + 1572864 marks the scope and the content lambda static.
            AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, showError, null, null, null, null, (Function3) errorLambda, impl, 1572870, 30);
            impl.endNode();
        } else {
            // On a skip the three locals take the raw arguments, so the restart stores unresolved
            // values and defaults resolves them again on the rerun.
            impl.skipToGroupEnd();
            errorTextValue = errorText;
            trailingIconValue = trailingIcon;
            onFocusLostValue = onFocusLost;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // maxLength, isError and enabled are parameters overwritten during resolution, so the
            // restart stores resolved values after an executing pass and raw ones after a skip.
            LoginTextFieldArgs restart = new LoginTextFieldArgs();
            restart.modifier = modifier;
            restart.value = value;
            restart.label = label;
            restart.maxLength = maxLength;
            restart.isError = isError;
            restart.enabled = enabled;
            restart.errorText = errorTextValue;
            restart.trailingIcon = trailingIconValue;
            restart.onValueChange = onValueChange;
            restart.onFocusLost = onFocusLostValue;
            restart.keyboardOptions = keyboardOptions;
            restart.keyboardActions = keyboardActions;
            restart.changed = changed;
            restart.changed1 = changed1;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * One Text line with 16 dp horizontal and 8 dp vertical padding, 16 scaled sp, the title
     * colour and AppFonts.family; only title is compared.
     */
    public static final void SectionHeader(String title, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-440543330);
        int dirty = changed | (impl.changed(title) ? 4 : 2);
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Modifier padding = PaddingModifiers.padding(Modifier.Companion, 16.0F, 8.0F, 16.0F, 8.0F);
            long fontSize = TextUnits.scaledSp(16, impl);
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.family;
            // dirty & 14 forwards title's slot unchanged because title is also Text's first
            // argument; 12582912 marks the font family static.
            TextComposable.text(title, padding, ColorResources.colorResource(R.color.title, impl), null, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    12582912 | (dirty & 14), 0, 261992);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            ComposeContentLambda3 restart = new ComposeContentLambda3(5);
            restart.text = title;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * A 64 dp full-width Box holding a start-aligned, vertically centred Row. With a non-null
     * onClick the row begins with a 20 dp gap, a 24 dp tinted back arrow and the back string, both
     * tappable through one cached CallbackRunner; then come a 20 dp gap and the title at 22 scaled
     * sp.
     */
    public static final void TopAppBar(String title, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-879200346);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        // 19 is bit 0 plus the unchanged masks 2 and 16; 18 means title and onClick both
        // unchanged.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Modifier.Companion companion = Modifier.Companion;
            Modifier barModifier = SizeKt.fillMaxWidth(SizeModifiers.height(companion, 64.0F), 1.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.setValue(impl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.setValue(impl, setLocals, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.setValue(impl, setKeyHash, integer);
            Function1 update = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(impl, update);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.setValue(impl, setModifier, boxModifier);
            Modifier rowModifier = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 64.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, setPolicy, rowPolicy);
            Base32Utils.setValue(impl, setLocals, rowLocals);
            Base32Utils.set(impl, setKeyHash, hashCode1); Base32Utils.reconcile(impl, update);
            Base32Utils.setValue(impl, setModifier, rowMaterialized);
            // Each branch opens a replaceable group with its own key, even the empty one, so
            // switching between null and non-null onClick replaces the arrow and label without
            // shifting the slots of the title that follows.
            if (onClick != null) {
                impl.startReplaceableGroup(768852317);
                SpacerComposable.spacer(impl, ColorTheme.width(companion, 20.0F));
                androidx.compose.ui.graphics.painter.Painter backArrow = PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow, impl, 0);
                androidx.compose.ui.graphics.ColorFilter tint = ColorFilters.tint(androidx.compose.ui.graphics.ColorFilter.Companion,
                        ColorResources.colorResource(R.color.top_bar_text, impl));
                Modifier iconModifier = ColorTheme.size(companion, 24.0F);
                // (112 & dirty) == 32 isolates onClick's slot, bits 4–6, and is true only when it
                // reads changed.
                int onClickChanged = (112 & dirty) == 32 ? 1 : 0;
                Object remembered = impl.rememberedValue();
                check:
                {
                    if (onClickChanged == 0) {
                        Composer.Companion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) break check;
                    }
                    CallbackRunner clickAction = new CallbackRunner(11);
                    remembered = clickAction;
                    clickAction.callback = onClick;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(remembered);
                }
                // The arrow has a null content description, the top_bar_text tint and its click on
                // the 24 dp size modifier.
                androidx.compose.foundation.ImageKt.Image(backArrow, null, ClickableModifiers.clickable(iconModifier, false, null, null, (Function0) remembered, 15), null, null, 0.0F, tint, impl, 56, 56);
                // the back arrow's word, which takes the same tap
                SpacerComposable.spacer(impl, ColorTheme.width(companion, 8.0F));
                // The back label uses Text's default size and family with the top_bar_text colour;
                // its click reuses the handler object cached for the arrow.
                TextComposable.text(StringResources.stringResource(R.string.back, impl), ClickableModifiers.clickable(companion, false, null, null, (Function0) remembered, 15),
                        ColorResources.colorResource(R.color.top_bar_text, impl), null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 0x2FFF8);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(769364530);
                impl.endReplaceGroup();
            }
            SpacerComposable.spacer(impl, ColorTheme.width(companion, 20.0F));
            long fontSize = TextUnits.scaledSp(22, impl);
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.family;
            // Title flags forward title's slot with dirty & 14 and mark AppFonts.family static, as
            // in SectionHeader.
            TextComposable.text(title, null, ColorResources.colorResource(R.color.top_bar_text, impl), null, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    12582912 | (dirty & 14), 0, 261994);
            // The two endNode calls close the row and then the box opened at the top of the body.
            impl.endNode();
            impl.endNode();
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            PairRestartLambda restart = new PairRestartLambda(11);
            restart.title = title;
            restart.onBack = onClick;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Takes no arguments of its own: it passes Unit as the key to Dispatcher2.disposableEffect
     * together with a ContextHolder holding LocalContext, rebuilt only when that context instance
     * changes.
     */
    public static final void ThemedPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1291524728);
        // With no parameters, changed alone decides: a non-zero value forces the body, zero lets
        // shouldExecute skip when the composer allows it.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Context context = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = impl.changedInstance(context);
            Object remembered = impl.rememberedValue();
            check:
            {
                if (!contextChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                ContextHolder effect = new ContextHolder(0);
                remembered = effect;
                effect.context = context;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            Function1 effectBlock = (Function1) remembered;
            Dispatcher2.disposableEffect(Unit.INSTANCE, effectBlock, impl);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart carries no arguments, matching a composable whose only input is read
            // from LocalContext.
            NoArgRestartLambda restart = new NoArgRestartLambda(21);
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Full-width list row: a box, tappable when onClick is given, holds a space-between row whose
     * left column shows title and an optional subtitle and whose right box shows an optional
     * trailing text, a spinner while loading and a status icon. defaults bits 2, 4, 8, 16, 32 and
     * 64 mark subtitle, trailingText, loading, connected, showWarning and onClick as missing; they
     * become "", "", false, false, false and null.
     */
    public static final void ConnectionListItem(String title, String subtitle, String trailingText, boolean loading, boolean connected, boolean showWarning, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1987857064);
        int dirty = changed | (impl.changed(title) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) dirty |= 48;
        else dirty |= impl.changed(subtitle) ? 32 : 16;
        int trailingDefault = defaults & 4;
        String trailingValue = trailingText;
        if (trailingDefault != 0) dirty |= 384;
        else dirty |= impl.changed(trailingText) ? 256 : 128;
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) dirty |= 3072;
        else dirty |= impl.changed(loading) ? 2048 : 1024;
        int connectedDefault = defaults & 16;
        if (connectedDefault != 0) dirty |= 24576;
        else dirty |= impl.changed(connected) ? 16384 : 8192;
        int warningDefault = defaults & 32;
        if (warningDefault != 0) dirty |= 196608;
        else if ((changed & 196608) == 0) dirty |= impl.changed(showWarning) ? 131072 : 65536;
        int onClickDefault = defaults & 64;
        Function0 onClickValue = onClick;
        if (onClickDefault != 0) dirty |= 1572864;
        else dirty |= impl.changedInstance(onClick) ? 1048576 : 524288;
        String subtitleValue;
        // 599186 is unchanged summed over the seven slots; bit 0 or any differing slot runs the
        // body.
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            subtitleValue = (subtitleDefault != 0) ? "" : subtitle;
            if (trailingDefault != 0) trailingValue = "";
            if (loadingDefault != 0) loading = false;
            if (connectedDefault != 0) connected = false;
            if (warningDefault != 0) showWarning = false;
            if (onClickDefault != 0) onClickValue = null;
            ComposableKey traceKey = ComposeDefaults.key;
            Modifier.Companion companion = Modifier.Companion;
            Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The box's tap is enabled only when a callback is present; a CallbackRunner is still
            // cached even when it holds null.
            boolean clickable = onClickValue != null;
            int onClickChanged = (3670016 & dirty) == 1048576 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                CallbackRunner clickAction = new CallbackRunner(14);
                remembered = clickAction;
                clickAction.callback = onClickValue;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // clickable goes in as the second argument, and the trailing argument is 14 here
            // instead of the 15 passed at the other clickable calls.
            Modifier clickableModifier = ClickableModifiers.clickable(itemModifier, clickable, null, null, (Function0) remembered, 14);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.setValue(impl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.setValue(impl, setLocals, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.setValue(impl, setKeyHash, integer);
            Function1 update = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(impl, update);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.setValue(impl, setModifier, boxModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            // SpaceBetween pushes the text column to the start and the status box to the end of
            // the full-width row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, impl, 54);
            int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, setPolicy, rowPolicy);
            Base32Utils.setValue(impl, setLocals, rowLocals);
            Base32Utils.set(impl, setKeyHash, hashCode1); Base32Utils.reconcile(impl, update);
            Base32Utils.setValue(impl, setModifier, rowMaterialized);
            // The text column has 18 dp horizontal and 16 dp vertical padding and centres its
            // lines vertically.
            Modifier columnModifier = PaddingModifiers.padding(companion, 18.0F, 16.0F, 18.0F, 16.0F);
            androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, impl, 6);
            int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, setPolicy, columnPolicy);
            Base32Utils.setValue(impl, setLocals, columnLocals);
            Base32Utils.set(impl, setKeyHash, hashCode2); Base32Utils.reconcile(impl, update);
            Base32Utils.setValue(impl, setModifier, columnMaterialized);
            long titleSize = TextUnits.scaledSp(16, impl);
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.family;
            // Title flags forward title's slot with dirty & 14 and mark AppFonts.family static.
            TextComposable.text(title, null, ColorResources.colorResource(R.color.list_item_title, impl), null, titleSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    impl, 12582912 | (dirty & 14), 0, 261994);
            // An empty subtitle draws nothing. (dirty >> 3) & 14 moves subtitle's slot from bits
            // 4–6 to Text's first slot; each branch opens a group with its own key so the status
            // box keeps its slots when the subtitle appears or disappears.
            if (subtitleValue.length() > 0) {
                impl.startReplaceableGroup(1324372184);
                long descriptionSize = TextUnits.scaledSp(12, impl);
                TextComposable.text(subtitleValue, null, ColorResources.colorResource(R.color.list_item_description, impl), null, descriptionSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                        impl, 12582912 | ((dirty >> 3) & 14), 0, 261994);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(1324653354);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // The status box is padded 18 dp on both sides and centres its children.
            Modifier statusModifier = PaddingModifiers.padding(companion, 18.0F, 0.0F, 18.0F, 0.0F, 10);
            MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int hashCode3 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = impl.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(impl, statusModifier);
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, setPolicy, statusPolicy);
            Base32Utils.setValue(impl, setLocals, statusLocals);
            Base32Utils.set(impl, setKeyHash, hashCode3); Base32Utils.reconcile(impl, update);
            Base32Utils.setValue(impl, setModifier, statusMaterialized);
            // (dirty >> 6) & 14 moves trailingText's slot from bits 7–9 to Text's first slot.
            if (trailingValue.length() > 0) {
                impl.startReplaceableGroup(-707431419);
                long trailingSize = TextUnits.scaledSp(12, impl);
                TextComposable.text(trailingValue, null, ColorResources.colorResource(R.color.list_item_description, impl), null, trailingSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                        impl, 12582912 | ((dirty >> 6) & 14), 0, 261994);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-707147366);
                impl.endReplaceGroup();
            }
            // Trailing text, spinner and status icon are all children of the same centred Box, so
            // when several are present they overlap rather than line up.
            if (loading) {
                impl.startReplaceableGroup(-707084777);
                long progressColor = ColorResources.colorResource(R.color.progress_bar_filled, impl);
                // The spinner is 24 dp in progress_bar_filled with 2.0F passed as its third
                // argument.
                ProgressIndicators.circularProgress(ColorTheme.size(companion, 24.0F), progressColor, 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-706818022);
                impl.endReplaceGroup();
            }
            // connected takes precedence: with both flags true only the success icon is drawn;
            // with neither, an empty group keeps the slot layout stable.
            if (connected) {
                impl.startReplaceableGroup(-706776141);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_success_connection, impl, 0), null, ColorTheme.size(companion, 24.0F), null, null, 0.0F, null, impl, 440, 120);
                impl.endReplaceGroup();
            } else if (showWarning) {
                impl.startReplaceableGroup(-706464653);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_warning_connection, impl, 0), null, ColorTheme.size(companion, 24.0F), null, null, 0.0F, null, impl, 440, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-706181158);
                impl.endReplaceGroup();
            }
            // Three endNode calls close the status box, the row and the outer box; the text column
            // was closed by its own endNode earlier.
            impl.endNode();
            impl.endNode();
            impl.endNode();
        } else {
            // On a skip subtitleValue takes the raw argument; trailingValue and onClickValue
            // already equal theirs because they change only inside the executing branch.
            impl.skipToGroupEnd();
            subtitleValue = subtitle;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // Restart fields hold resolved values after an executing pass; defaults travels with
            // them, so a rerun applies the same defaulting.
            ConnectionArgs restart = new ConnectionArgs();
            restart.title = title;
            restart.subtitle = subtitleValue;
            restart.trailingText = trailingValue;
            restart.loading = loading;
            restart.connected = connected;
            restart.showWarning = showWarning;
            restart.onClick = onClickValue;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Shows a Dialog with fixed content from DialogContents.content and a CoLambda(23) as its
     * dismiss request; both DialogProperties dismissal flags are false, so back press and outside
     * taps do not dismiss it.
     */
    public static final void DialogPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1362452890);
        // OR-ing 6 sets bits 1–2, so dirty & 3 equals 2 plus bit 0 of changed; for example changed
        // 0 gives dirty 6, 6 & 3 = 2, and shouldExecute may skip.
        int dirty = changed | 6;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            // The dismiss callback has no inputs, so it is created on first composition and reused
            // on every later pass.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CoLambda(23);
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // 432 = 48 + 384 marks properties and content static.
            AndroidDialog_androidKt.Dialog((Function0) remembered, new DialogProperties(false, false, true), DialogContents.content, impl, 432, 0);
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            NoArgRestartLambda restart = new NoArgRestartLambda(20);
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * A toggleable row, built on the caller's modifier, showing a 24 dp settings icon with
     * description "Settings icon" and the label "Basic" or "Advanced" chosen by basic, both
     * vertically centred. The whole row toggles through a cached ToggleLambda holding onToggle.
     */
    public static final void SettingsRow(Modifier modifier, boolean basic, Function1 onToggle, Composer composer, int changed) {
        modifier.getClass();
        onToggle.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1191214376);
        // modifier is never compared: basic takes bits 4–6, onToggle bits 7–9, and modifier's slot
        // keeps whatever the caller passed.
        int dirty = changed | (impl.changed(basic) ? 32 : 16);
        dirty |= impl.changedInstance(onToggle) ? 256 : 128;
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.key;
            Alignment.Companion.getClass();
            // (896 & dirty) == 256 isolates onToggle's slot, bits 7–9, and is true only when it
            // reads changed.
            int onToggleChanged = ((896 & dirty) == 256) ? 1 : 0;
            Object remembered = impl.rememberedValue();
            check:
            {
                if (onToggleChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) break check;
                }
                ToggleLambda toggle = new ToggleLambda(13);
                remembered = toggle;
                toggle.callback = onToggle;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(remembered);
            }
            // toggleable receives basic as the current value, so the row's toggle state and the
            // label below always agree.
            Modifier toggleModifier = ToggleModifiers.toggleable(modifier, basic, (Function1) remembered);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, toggleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Base32Utils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.setValue(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            androidx.compose.ui.graphics.painter.Painter settingsIcon = PainterResources_androidKt.painterResource(R.drawable.ic_login_settings, impl, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The icon's padding is 8 dp except 4 dp at the end, leaving a combined 8 dp gap with
            // the label's 4 dp start padding.
            androidx.compose.foundation.ImageKt.Image(settingsIcon, "Settings icon", ColorTheme.size(PaddingModifiers.padding(companion, 8.0F, 8.0F, 4.0F, 8.0F), 24.0F), null, null, 0.0F, null, impl, 440,
                    120);
            String modeLabel = basic ? "Basic" : "Advanced";
            // 12582960 = 12582912 + 48 marks AppFonts.family and the padding modifier static; the
            // label's own slot stays at zero.
            TextComposable.text(modeLabel, PaddingModifiers.padding(companion, 4.0F, 8.0F, 8.0F, 8.0F), ColorResources.colorResource(R.color.login_settings_text, impl), null, TextUnits.scaledSp(12, impl),
                    null, null, AppFonts.family, 0L, null, 0L, 0, false, 0, 0, null, impl, 12582960, 0, 261992);
            // Closes the row node; the icon and label are its only children.
            impl.endNode();
        } else impl.skipToGroupEnd();
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            SettingsRowRestart restart = new SettingsRowRestart(0);
            restart.modifier = modifier;
            restart.basic = basic;
            restart.onToggle = onToggle;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Installs a BackHandler that is active while enabled is true and calls onBack on system back.
     * Unlike the other composables it tests getSkipping directly: the body is skipped only when
     * both arguments read unchanged, bit 0 is clear and the composer is skipping.
     */
    public static final void ToggleSwitch(boolean enabled, Function0 onBack, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1818896922);
        int dirty = changed | (impl.changed(enabled) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 19) == 18 && impl.getSkipping()) impl.skipToGroupEnd();
        else {
            ComposableKey traceKey = ComposeDefaults.key;
            // dirty & 126 forwards both slots unchanged, since enabled and onBack are also
            // BackHandler's first two arguments.
            BackHandlerKt.BackHandler(enabled, onBack, impl, dirty & 126, 0);
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            SwitchArgs restart = new SwitchArgs(3);
            restart.enabled = enabled;
            restart.onBack = onBack;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * A null argument is ignored; otherwise close() is called and any IOException it throws is not
     * caught and reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
