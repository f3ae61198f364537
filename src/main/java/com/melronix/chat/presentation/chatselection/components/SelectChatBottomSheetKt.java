/*
 * Builds the chat selection bottom sheet directly from Compose runtime calls.
 * SelectChatBottomSheet opens a modal sheet whose content lambda captures the flow, the avatar
 * loader, both callbacks and the keyboard controller. SelectChatLoadingState fills the area with a
 * spinner. SelectChatSuccessState lays out a column holding a header with a title and a DONE
 * button, a row of selected-chat chips beside a search field, and the grouped chat lists. The
 * remembered search text is shared with the chip, query and chat click callbacks. Each function
 * opens a restart group and, when Compose returns a scope, registers an object that can call it
 * again.
 */
package com.melronix.chat.presentation.chatselection.components;

import androidx.compose.foundation.layout.RowScopeInstance;
import kotlinx.coroutines.flow.Flow;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackgroundModifiers;
import unnamed.SelectChatSheetRestart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ChatClickCallback;
import unnamed.ChatListSuccess;
import unnamed.ClickableModifiers;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.CollectionUtilsKt;
import unnamed.ColorSchemes;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeContentLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeSearchContentLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DarkThemeCheck;
import unnamed.DensityConverter;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatcher2;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.text.input.ImeAction;
import unnamed.InputState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.text.KeyboardOptions;
import unnamed.KeyboardSettings;
import unnamed.LambdaDispatcher3;
import unnamed.LayoutAndFileUtils;
import unnamed.TextStyleBridge;
import unnamed.LayoutNodeConstants;
import unnamed.MemberItem;
import unnamed.PaddingDefaults;
import unnamed.UiHelpersKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.Dividers;
import androidx.compose.ui.graphics.Shape;
import unnamed.VerifyEmailComposable;
import androidx.compose.ui.graphics.Brush;
import unnamed.SolidBrushes;
import unnamed.StateSettingCallback;
import unnamed.CursorUtil;
import unnamed.StringResources;
import unnamed.TextComposable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.ViewUtils2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * A bottom sheet that lets the user select chats from a list.
 */
public abstract class SelectChatBottomSheetKt {

    /**
     * Displays a loading indicator for the sheet.
     */
    public static final void SelectChatLoadingState(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(7724318);
        // With no parameters, changed is the only input: any non-zero value asks for execution,
        // and bit 0 is passed as the force flag.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            ComposableKey bridge = ComposeDefaults.DEFAULT;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = ColorTheme.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            Alignment.Companion.getClass();
            // This is a Box measure policy for the given alignment, with false for propagating
            // minimum constraints to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against the current composition before the modifier is
            // set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion the node is created from the ComposeUiNode constructor; on later
            // compositions the existing node at this position is reused and only updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // Each ComposeUiNode setter is handed its value through Base32Utils.set in this order:
            // measure policy, composition locals, key hash, then modifier. The deactivated-node
            // assertion goes to Base32Utils.init.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            Base32Utils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The second argument is true for a light theme, because it is the inverse of
            // DarkThemeCheck.isDark.
            UiHelpersKt.LoadingSpinner(null,
                    !DarkThemeCheck.isDark(composerImpl), composerImpl, 0, 5);
            // Closes the Box node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // This is non-null when Compose may need to run the group again; the restart object then
        // calls the function anew, with no arguments to capture.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            SelectChatSheetRestart restart = new SelectChatSheetRestart(26);
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Opens a modal bottom sheet that pads itself below the status bar and sends every dismiss
     * request through a remembered SelectChatBottomSheetDismiss. The sheet body is the content
     * lambda built below, and changed carries the caller's per-argument flags.
     */
    public static final void SelectChatBottomSheet(
            AvatarUtils avatarLoader,
            Function1 onSelected,
            Flow flow,
            Function1 onConfirmed,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        // getClass throws NullPointerException on null for these four arguments; avatarLoader is
        // not checked.
        onSelected.getClass();
        flow.getClass();
        onConfirmed.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(433284799);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | changed;
        // onSelected is compared only when the caller's bits for it (0x30) are empty, with 32 for
        // changed and 16 for unchanged. flow is likewise compared only when its 0x180 bits are
        // empty. avatarLoader, onConfirmed and onDismiss are always compared.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelected) ? 32 : 16;
        }
        // Each argument owns three bits: avatarLoader 1–3, onSelected 4–6, flow 7–9, onConfirmed
        // 10–12 and onDismiss 13–15. The higher of each pair of values means changed, for example
        // 2048 rather than 1024 for onConfirmed.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(flow) ? 256 : 128) : dirty)
                | (composerImpl.changedInstance(onConfirmed) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        // When all five arguments are unchanged, the low values add up to 2+16+128+1024+8192 =
        // 9362. That equals dirty1 & 0x2493 when bit 0 is clear, so the test is false and the
        // composer may skip; any changed argument, or bit 0, makes it true.
        if (composerImpl.shouldExecute((dirty1 & 0x2493) != 9362, dirty1 & 1)) {
            ComposableKey bridge = ComposeDefaults.DEFAULT;
            // Passing true skips the partially expanded state, so the sheet moves only between
            // hidden and expanded.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Object rememberedScope = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is made once and kept in the slot table, so the dismiss handler
            // keeps launching into the same scope across recompositions.
            if (rememberedScope == empty) {
                rememberedScope = Dispatcher2.rememberScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }

            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // This is null when no keyboard controller is provided, which is why the dismiss
            // handler checks it before hiding the keyboard.
            SoftwareKeyboardController hideCallback = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            DensityConverter density = DensityConverter.of(composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
            composerImpl.startReplaceGroup(-225118485);
            WindowInsetsSides.Companion insetsCompanion = WindowInsetsSides.Companion;
            WindowInsets.Companion.getClass();
            // Takes the status bar's top inset in pixels at the current density and converts it to
            // dp with pxIntToDp. It is used as the sheet's top padding so the sheet stays below
            // the status bar.
            float topPadding = density.pxIntToDp(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composerImpl, 6).getTop(composerImpl.consume(CompositionLocalsKt.getLocalDensity())));
            composerImpl.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = ColorTheme.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            Modifier modifier = PaddingModifiers.padding(fillMaxSize, 0.0F, topPadding, 0.0F, 0.0F, 13);
            RoundedCornerShape sheetShape = PaddingDefaults.ofDpDefaults(12, 16.0F, 16.0F);
            // The sheet color follows the theme; the same pair of colors backs the success state
            // column.
            long containerColor = DarkThemeCheck.isDark(composerImpl)
                    ? ColorTokens2.sheetBackgroundDark : ColorTokens2.sheetBackgroundLight;
            // The dismiss handler is rebuilt when the keyboard controller, the scope or the sheet
            // state differ, or when onDismiss's bits (0xe000) hold 16384, the changed value. Using
            // | keeps every changed call running.
            boolean invalid = composerImpl.changed(hideCallback) | composerImpl.changedInstance(scope)
                    | composerImpl.changed(sheetState) | (dirty1 & 0xe000) == 16384;
            Object dismissRequest = composerImpl.rememberedValue();
            if (invalid || dismissRequest == empty) {
                SelectChatBottomSheetDismiss dismiss = new SelectChatBottomSheetDismiss();
                dismissRequest = dismiss;
                dismiss.onHide = hideCallback;
                dismiss.scope = scope;
                dismiss.sheetState = sheetState;
                dismiss.onDismiss = onDismiss;
                // Orders the four field writes before the handler is stored in the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissRequest);
            }

            Function0 onDismissRequest = (Function0) dismissRequest;
            ComposableLambda dragHandle = CursorUtil.COMPOSABLE_1;
            // The sheet content captures flow, avatarLoader, onSelected, onConfirmed and the
            // keyboard controller. rememberComposableLambda keeps one lambda instance under its
            // key and updates the block it wraps.
            VerifyEmailComposable content = new VerifyEmailComposable(3);
            content.capturedB = flow;
            content.capturedC = avatarLoader;
            content.capturedD = onSelected;
            content.capturedE = onConfirmed;
            content.capturedF = hideCallback;
            VarHandle.storeStoreFence();
            ModalSheets.ModalBottomSheet(onDismissRequest, modifier, sheetState, 0.0F, false, sheetShape, containerColor, 0L, 0.0F, 0L, null,
                    (Function2) dragHandle, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1721232227, true, content, composerImpl, 54), composerImpl,
                    0, 3072, 6040);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart object stores all five arguments plus the caller's original changed flags,
        // so a recomposition of this scope calls SelectChatBottomSheet again with them.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            SelectChatSheetRestart restart = new SelectChatSheetRestart(13);
            restart.avatarLoader = avatarLoader;
            restart.onSelected = onSelected;
            restart.flow = flow;
            restart.onConfirmed = onConfirmed;
            restart.onDismiss = onDismiss;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * Displays the success state UI for chat selection.
     *
     * Shows the selected chats, search, and the list of chats the user can select from.
     *
     * @param avatarLoader Loads the avatar pictures.
     * @param onChatClick The callback for when a chat is clicked.
     * @param successState The data to show.
     * @param onDone The callback for when the user clicks on DONE.
     */
    public static final void SelectChatSuccessState(
            AvatarUtils avatarLoader,
            Function1 onChatClick,
            ChatListSuccess successState,
            Function1 onDone,
            SoftwareKeyboardController hideCallback,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-615721078);
        // All five arguments are compared on every call, each in its own three-bit slot.
        // hideCallback is compared by equality through changed; the other four are compared by
        // instance identity.
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2)
                | (composerImpl.changedInstance(onChatClick) ? 32 : 16)
                | (composerImpl.changedInstance(successState) ? 256 : 128)
                | (composerImpl.changedInstance(onDone) ? 2048 : 1024)
                | (composerImpl.changed(hideCallback) ? 16384 : 8192);
        // Uses the same skip test as the sheet: 9362 is the all-unchanged sum of 2, 16, 128, 1024
        // and 8192.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposableKey bridge = ComposeDefaults.DEFAULT;
            Object rememberedQuery = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedQuery == empty) {
                // The search text starts as the empty string and is kept across recompositions.
                // Structural equality means that writing an equal string does not trigger
                // recomposition.
                rememberedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedQuery);
            }

            MutableState searchQuery = (MutableState) rememberedQuery;
            Object rememberedFocus = composerImpl.rememberedValue();
            if (rememberedFocus == empty) {
                // The requester is remembered once and is attached to the search field below.
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }

            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SelectChatBottomSheetKt$SuccessState$1$1(focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }

            // Because it is keyed on Unit, the effect starts when this function enters composition
            // and is not restarted by later recompositions. It is given the remembered focus
            // requester.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            long backgroundColor = DarkThemeCheck.isDark(composerImpl)
                    ? ColorTokens2.sheetBackgroundDark : ColorTokens2.sheetBackgroundLight;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The column fills the available space on a theme-colored rectangle.
            Modifier columnModifier = BackgroundModifiers.background(modifierCompanion, backgroundColor, shape)
                    .then(ColorTheme.FILL_MAX_SIZE);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignments.columnAlignment;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This is the outer column node. The header row and the search row are nested nodes,
            // each closed by its own endNode, and the final endNode closes this column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The setters are fetched once here and reused for the header and search row nodes,
            // which pass initNode to Base32Utils.reconcile instead of init.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setCompositeKeyHash, columnHashValue);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, columnMaterialized);

            // Header row with the title and the DONE button.
            Modifier headerModifier = PaddingModifiers.padding(
                    LayoutAndFileUtils.paddingHorizontalVertical$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            Arrangement.Horizontal headerArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignments.rowAlignment;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, verticalAlignment,
                    composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Base32Utils.set(composerImpl, setMeasurePolicy, headerPolicy);
            Base32Utils.set(composerImpl, setLocalMap, headerLocals);
            Base32Utils.set(composerImpl, setCompositeKeyHash, headerHash); Base32Utils.reconcile(composerImpl, initNode);
            Base32Utils.set(composerImpl, setModifier, headerMaterialized);
            String title = StringResources.getString(R.string.send_to, composerImpl);
            TextStyle titleStyle = ColorSchemes.titleStyle(composerImpl);
            TextComposable.text(title, null,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.titleDark : ColorTokens2.titleLight, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            ArrayList selectedChats = successState.selectedChats;
            // DONE is clickable only when at least one chat is selected; with an empty selection
            // the click modifier is disabled and the text is greyed out.
            boolean hasSelection = !selectedChats.isEmpty();
            // The DONE click is rebuilt when successState is a new instance, when onDone's bits
            // (0x1c00) read 2048, or when hideCallback's bits (0xe000) read 16384; both of those
            // values mean changed.
            boolean doneInvalid = composerImpl.changedInstance(successState) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384;
            Object doneClick = composerImpl.rememberedValue();
            if (doneInvalid || doneClick == empty) {
                // The DONE click lambda captures successState, onDone and hideCallback.
                LambdaDispatcher3 doneLambda = new LambdaDispatcher3(14);
                doneClick = doneLambda;
                doneLambda.capturedSecond = successState;
                doneLambda.capturedFirst = onDone;
                doneLambda.capturedThird = hideCallback;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(doneClick);
            }

            Modifier doneModifier = ClickableModifiers.clickable(modifierCompanion, hasSelection, null, null,
                    (Function0) doneClick, 14);
            String done = StringResources.getString(R.string.done, composerImpl);
            TextStyle doneStyle = ColorSchemes.titleStyle(composerImpl);
            long doneColor;
            if (!selectedChats.isEmpty()) {
                // Empty replace groups keep the two color branches apart in the slot table; only
                // the disabled branch reads the theme.
                composerImpl.startReplaceGroup(-178354596);
                composerImpl.endReplaceGroup();
                doneColor = ColorTokens2.accent;
            } else {
                composerImpl.startReplaceGroup(-178291139);
                doneColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.disabledDark : ColorTokens2.disabledLight;
                composerImpl.endReplaceGroup();
            }

            TextComposable.text(done, doneModifier, doneColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    doneStyle, composerImpl, 0, 0, 131064);
            composerImpl.endNode();
            Dividers.divider(BackgroundModifiers.background(modifierCompanion,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, shape),
                    0.0F, 0L, composerImpl, 0, 6);

            // Row with the selected chips and the search field.
            Modifier searchRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // 48 is passed as this row policy's flags, while the header row passes 54.
            MeasurePolicy searchRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, composerImpl, 48);
            int searchRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap searchRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier searchRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, searchRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Base32Utils.set(composerImpl, setMeasurePolicy, searchRowPolicy);
            Base32Utils.set(composerImpl, setLocalMap, searchRowLocals);
            Base32Utils.set(composerImpl, setCompositeKeyHash, searchRowHash); Base32Utils.reconcile(composerImpl, initNode);
            Base32Utils.set(composerImpl, setModifier, searchRowMaterialized);
            // Weight 1 with fill false lets the chips take up to the width left after the search
            // field is measured, but no more than they need.
            Modifier chipsModifier = PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), 0.0F, 16.0F, 1);
            ArrayList chipItems = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(10, selectedChats));
            // Each selected chat becomes a MemberItem with its id and name, in selection order; an
            // empty selection gives an empty chip list.
            for (InputState chat : (ArrayList<InputState>) selectedChats) {
                chipItems.add(new MemberItem(12, chat.id, chat.name, false));
            }

            // These are onChatClick's three bits, where 32 means the caller's value changed. The
            // chip, query and chat callbacks below are rebuilt only then, or when nothing has been
            // remembered yet.
            int onChatClickFlags = dirty & 0x70;
            int chipClickChanged = onChatClickFlags == 32 ? 1 : 0;
            Object onChipClick = composerImpl.rememberedValue();
            rememberChipClick: {
                if (chipClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (onChipClick != empty) {
                        break rememberChipClick;
                    }
                }
                // The chip click callback captures onChatClick and the search text state.
                StateSettingCallback chipCallback = new StateSettingCallback(20);
                onChipClick = chipCallback;
                chipCallback.callback = onChatClick;
                chipCallback.state = searchQuery;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onChipClick);
            }
            // dirty << 3 moves avatarLoader's bits 1–3 into bits 4–6, the slot of the second
            // parameter, so avatarLoader's change state is passed on; for example, 4 becomes 32.
            com.melronix.components.MemberComponents.horizontalMemberChipsList(chipsModifier, avatarLoader, chipItems,
                    (Function1) onChipClick, composerImpl, dirty << 3 & 0x70);
            Modifier.Companion searchCompanion = Modifier.Companion;
            // The search field is 60 dp tall, padded, and bound to the requester that the launched
            // effect above was given.
            Modifier searchModifier = FocusRequesterModifierKt.focusRequester(PaddingModifiers.padding(
                    SizeModifiers.height(searchCompanion, 60.0F), 8.0F, 0.0F, 2), focusRequester);
            String query = (String) searchQuery.getValue();
            // Copies the body text style with the search text color.
            TextStyle searchTextStyle = TextStyleBridge.copy(ColorSchemes.bodyStyle(composerImpl),
                    ColorTokens2.searchText, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
            KeyboardOptions.Companion.getClass();
            KeyboardOptions defaultKeyboard = KeyboardSettings.defaults;
            ImeAction.Companion.getClass();
            KeyboardOptions keyboardOptions = KeyboardSettings.copy(defaultKeyboard, 0, 3, 119);
            Brush cursorBrush = SolidBrushes.of(ColorTokens2.accent);
            int queryChangeChanged = onChatClickFlags == 32 ? 1 : 0;
            Object queryChange = composerImpl.rememberedValue();
            rememberQueryChange: {
                if (queryChangeChanged == 0) {
                    Composer.Companion.getClass();
                    if (queryChange != empty) {
                        break rememberQueryChange;
                    }
                }
                // The query change callback is rebuilt under the same rule as the chip callback
                // and captures the same two values.
                StateSettingCallback queryCallback = new StateSettingCallback(21);
                queryChange = queryCallback;
                queryCallback.callback = onChatClick;
                queryCallback.state = searchQuery;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            // The placeholder reads the search state and is wrapped in a remembered composable
            // lambda that is passed as the text field's decoration box.
            ComposeSearchContentLambda placeholder = new ComposeSearchContentLambda(9);
            placeholder.$searchQuery$delegate = searchQuery;
            VarHandle.storeStoreFence();
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(query, onQueryChange, searchModifier, false, false, searchTextStyle,
                    keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1690882620, true, placeholder, composerImpl, 54), composerImpl, 0, 0, 16024);
            composerImpl.endNode();
            Dividers.divider(BackgroundModifiers.background(searchCompanion,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, shape),
                    0.0F, 0L, composerImpl, 0, 6);
            // The success state holds six grouped chat lists, three of them favourites, plus two
            // search result lists. All eight go to ViewUtils2.chatLists together with the current
            // query.
            ArrayList unreadAlertChats = successState.unreadAlertChatsData;
            ArrayList pinnedChats = successState.pinnedChatsData;
            ArrayList regularChats = successState.regularChatsData;
            ArrayList favouriteUnreadAlertChats = successState.favouriteUnreadAlertChatsData;
            ArrayList favouritePinnedChats = successState.favouritePinnedChatsData;
            ArrayList favouriteRegularChats = successState.favouriteRegularChatsData;
            ArrayList searchChats = successState.searchChatsData;
            ArrayList searchFavouriteChats = successState.searchFavouriteChatsData;
            String currentQuery = (String) searchQuery.getValue();
            // The chat click callback follows the same rebuild rule as the chip and query
            // callbacks.
            int chatClickChanged = onChatClickFlags == 32 ? 1 : 0;
            Object chatSelected = composerImpl.rememberedValue();
            rememberChatClick: {
                if (chatClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (chatSelected != empty) {
                        break rememberChatClick;
                    }
                }
                ChatClickCallback chatCallback = new ChatClickCallback(1);
                chatSelected = chatCallback;
                chatCallback.callback = onChatClick;
                chatCallback.state = searchQuery;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(chatSelected);
            }
            // dirty & 0xe passes avatarLoader's bits unshifted, because avatarLoader is also the
            // first parameter here.
            ViewUtils2.chatLists(avatarLoader, unreadAlertChats, pinnedChats, regularChats, favouriteUnreadAlertChats,
                    favouritePinnedChats, favouriteRegularChats, searchChats, searchFavouriteChats, currentQuery,
                    (Function2) chatSelected, composerImpl, dirty & 0xe, 0);
            // Closes the outer column node.
            composerImpl.endNode();
            ComposableKey trailingBridge = ComposeDefaults.DEFAULT;
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart object stores the five arguments so that Compose can call this function
        // again with them.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposeContentLambda restart = new ComposeContentLambda(21);
            restart.first = avatarLoader;
            restart.second = onChatClick;
            restart.third = successState;
            restart.fourth = onDone;
            restart.fifth = hideCallback;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

}
