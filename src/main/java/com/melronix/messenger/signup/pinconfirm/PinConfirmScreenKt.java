/*
 * Builds the Compose UI for confirming a PIN during signup: a bottom-sheet scaffold, an alert
 * dialog while the view model asks for one, a loading indicator during a resend, a sheet section
 * whose update-phone-number button leads back to login, and a floating action button helper.
 * PinConfirmScreen obtains the view model, reads its pin and dialog state, and remembers a
 * composition coroutine scope, a collapsed scaffold state and a sheet visibility flag, which it
 * hands to captured lambdas and action objects. Each of the three composables follows the same
 * pattern: compare arguments, run or skip the body, then register a restart block holding the same
 * arguments.
 */
package com.melronix.messenger.signup.pinconfirm;

import androidx.compose.material.BottomSheetValue;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import androidx.navigation.NavHostController;
import unnamed.AuthScreenComposables;
import unnamed.Base32Utils;
import kotlin.jvm.functions.Function2;
import unnamed.BuilderUtils;
import unnamed.ColorTheme;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeContentLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeListUtils;
import unnamed.ComposeScreenLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.Shapes;
import androidx.compose.foundation.shape.CornerSize;
import unnamed.CornerSizes;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DialogConfirmLambda;
import unnamed.DialogState;
import unnamed.DimensUtils;
import unnamed.Dispatcher2;
import unnamed.FabClickLambda;
import unnamed.FabContentLambda;
import unnamed.FabRestartLambda;
import unnamed.TextUnits;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LocalDefaults;
import androidx.lifecycle.ViewModelProvider;
import unnamed.NavigationUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ModifierOffsets;
import unnamed.PinState;
import androidx.compose.material.BottomSheetScaffoldState;
import unnamed.BottomSheetScaffolds;
import unnamed.MaterialFloatingActionButtons;
import unnamed.StringResources;
import unnamed.SwitchComposableContent;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelFactories;
import unnamed.ViewModelHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelOwnerLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusManager;
import unnamed.PaddingModifiers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.EffectsKt;

public abstract class PinConfirmScreenKt {

    /**
     * Lays out one column: first an AnimatedVisibility block tied to the PIN timer, then a
     * full-width text button labelled from R.string.update_phone_number whose click runs
     * BottomSheetAction built with 1. screen is only passed on to the restart block.
     */
    public static final void BottomSheetContent(CoroutineScope coroutineScope,
                               BottomSheetScaffoldState bottomSheetState,
                               MutableState phoneBottomSheetVisible,
                               NavHostController screen, final PinConfirmViewModel screen2,
                               Composer composer,
                               int i) {

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1621882529);
        // Each argument gets a changed or unchanged mark in its own bit slot: 4 or 2 for the
        // scope, 32 or 16 for the sheet state, 16384 or 8192 for the view model. The visibility
        // state and screen keep the bits the caller put in i.
        int composeTreeNode = i | (composer2.changedInstance(coroutineScope) ? 4 : 2) | (composer2.changed(bottomSheetState) ? 32 : 16) | (composer2.changedInstance(screen2) ? 16384 : 8192);

        // The body is skipped only when the masked flags match the unchanged pattern and the low
        // force bit is clear; in that case skipToGroupEnd keeps the earlier output.
        if (composer2.shouldExecute((composeTreeNode & 0x2093) != 8338, composeTreeNode & 1)) {

            ComposableKey composableKey = ComposeDefaults.key;
            Modifier.Companion modifierCompanion = Modifier.Companion;

            Alignment.Companion.getClass();
            Alignment.Horizontal alignment = Alignments.defaultHorizontal;

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DimensUtils.defaultArrangement, alignment, composer2, 0);
            int rememberedValue = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
            Function0 modifier;
            Modifier modifier2;

            modifier2 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            LayoutNodeConstants.Companion.getClass();

            modifier = ComposeUiNode.Companion.getConstructor();

            // When inserting, a new layout node is made with the UI node constructor; otherwise
            // the node already in this slot is reused. The setter calls below act on that current
            // node, and endNode closes it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }

            // The measure policy, composition locals, key hash and materialized modifier are
            // handed to the node's setters, with the deactivated-node assertion dispatched before
            // the modifier is set.
            Base32Utils.updateIfChanged(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composition);
            Base32Utils.updateIfChanged(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), rememberedValue);
            Base32Utils.dispatchEvent(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);

            PinState pinConfirmValue = screen2.getPinStateView().getValue();

            // A pinTimer of 30 gives false and hides the animated block; 0 or any negative value
            // such as -1 gives true and shows it.
            final boolean pinTimerFinished = pinConfirmValue.pinTimer <= 0L;
            // ComposeScreenLambda built with 9 captures the view model, visibility flag, scope and
            // sheet state for the animated block's content.
            ComposeScreenLambda contentLambda = new ComposeScreenLambda(9);
            contentLambda.secondCapture = screen2;
            contentLambda.firstCapture = phoneBottomSheetVisible;
            contentLambda.thirdCapture = coroutineScope;
            contentLambda.fourthCapture = bottomSheetState;
            // The fence orders the plain field writes above before the object is handed on, so a
            // reader on another thread sees its captures filled in; the same step follows each
            // capture setup below.
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one lambda instance in this slot across
            // recompositions and swaps in the block built on this run.
            ComposableLambda animatedContentBlock = ComposableLambdaKt.rememberComposableLambda(-1979218607, true, contentLambda, composer2, 54);

            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, pinTimerFinished, null, null, null, null, (Function3) animatedContentBlock, composer2, 1572870, 30);
            String updatePhoneNumberText = StringResources.getString(R.string.update_phone_number, composer2);
            long headerColor = NavigationUtils2.getThemeColor(R.color.title, composer2);
            TextAlign.Companion.getClass();
            // Despite its name, textAlign holds the 14 sp value returned by TextUnits.sp.
            long textAlign = TextUnits.sp(14, composer2);

            Modifier textModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 16.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f);
            Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);

            // The click action is rebuilt when the view model or scope is a different instance,
            // when the sheet state's slot reads changed (32 under mask 112), or when nothing is
            // stored yet.
            boolean invalid = composer2.changedInstance(screen2) | composer2.changedInstance(coroutineScope) | (composeTreeNode & 112) == 32;
            Object remembered = composer2.rememberedValue();
            l1: {
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Passing 1 selects BottomSheetAction's default path, which sets signup state
                    // 1, navigates to login_register_screen, writes -1 to PIN_TIMER, clears the
                    // flag and launches the sheet coroutine.
                    BottomSheetAction action = new BottomSheetAction(1);
                    action.viewModel = screen2;
                    action.visibleState = phoneBottomSheetVisible;
                    action.scope = coroutineScope;
                    action.sheetState = bottomSheetState;
                    VarHandle.storeStoreFence();
                    remembered = action;
                    composer2.updateRememberedValue(action);
                    break l1;
                }
            }
            Function0 onClick = (Function0) remembered;

            AuthScreenComposables.TextActionButton(textModifier, modifier3,
                    updatePhoneNumberText, textAlign, 5,
                    headerColor, null, onClick, composer2, 54, 64);

            // endNode closes the node opened by startReusableNode and must stay paired with it on
            // the executing path.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when Compose may rerun this group on its own; the
        // registered block then captures all five arguments for that rerun.
        ScopeUpdateScope composerKey = composer2.endRestartGroup();
        if (composerKey != null) {
            BottomSheetContentRestart lambda = new BottomSheetContentRestart();
            lambda.firstCapture = coroutineScope;
            lambda.secondCapture = bottomSheetState;
            lambda.thirdCapture = phoneBottomSheetVisible;
            lambda.fourthCapture = screen;
            lambda.fifthCapture = screen2;
            VarHandle.storeStoreFence();
            composerKey.updateScope(lambda);
        }
    }

    /**
     * Obtains the view model and remembers the scope, scaffold state and sheet flag. It then
     * starts a one-shot effect and emits the scaffold, the dialog while it is visible, and the
     * loading indicator while a resend runs.
     */
    public static final void PinConfirmScreen(final NavHostController navController, final PinConfirmViewModel viewModel, Composer composer, int i) {

        // getClass throws NullPointerException here when navController is null, before any group
        // is started.
        navController.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-381154133);
        // 0x10 fills the view model's slot with the unchanged mark, the same bits as the 16 in
        // BottomSheetContent's second slot. As a result, only navController and the caller's bits
        // decide the skip.
        int composeTreeNode = i | (composer2.changedInstance(navController) ? 4 : 2) | 0x10;

        PinConfirmViewModel pinState;

        if (composer2.shouldExecute((composeTreeNode & 0x13) != 18, composeTreeNode & 1)) {
            composer2.startDefaults();

            // When the low bit of i is set and defaults are still valid, the defaults group is
            // skipped and the passed view model is kept. Otherwise a view model is fetched from
            // the store owner and the argument is not used.
            if (((i & 1) != 0 && !composer2.getDefaultsInvalid())) {
                composer2.skipToGroupEnd();
                pinState = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer2);
                if (owner == null) {
                    // Without a store owner no view model can be fetched, so the call stops here.
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composer2);
                // Creation extras come from the owner's defaults when it provides them, and are
                // otherwise the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                PinConfirmViewModel obtainedViewModel = (PinConfirmViewModel) ViewModelHelper.viewModel(ImplLoader.instance.getOrCreateKotlinClass(PinConfirmViewModel.class), owner, factory, extras, composer2);
                pinState = obtainedViewModel;
            }
            composer2.endDefaults();

            ComposableKey composableKey = ComposeDefaults.key;
            // Both states are read once per run; the lambdas below capture these values, not the
            // views they came from.
            PinState pinConfirmState = pinState.getPinStateView().getValue();
            DialogState dialogState = pinState.getDialogStateView().getValue();

            Object scopeObject = composer2.rememberedValue();
            Composer.Companion unscopedFactory = Composer.Companion;

            unscopedFactory.getClass();
            // The composition coroutine scope is created only while the slot is empty, so every
            // later run gets the same scope back.
            if (scopeObject == Composer.Companion.getEmpty()) {
                final EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                scopeObject = EffectsKt.createCompositionCoroutineScope(emptyCoroutineContext, composer2);
                composer2.updateRememberedValue(scopeObject);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            BottomSheetValue bottomSheetValue = BottomSheetValue.Collapsed;
            final BottomSheetScaffoldState bottomSheetState = BottomSheetScaffolds.rememberScaffoldState(bottomSheetValue, composer2, 0);
            final FocusManager focusRequester = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());

            Object phoneBottomSheetVisibleObject = composer2.rememberedValue();
            if (phoneBottomSheetVisibleObject == Composer.Companion.getEmpty()) {
                // The flag starts false; with structural equality, writing an equal Boolean does
                // not count as a change for its readers.
                phoneBottomSheetVisibleObject = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(phoneBottomSheetVisibleObject);
            }
            final MutableState phoneBottomSheetVisible = (MutableState) phoneBottomSheetVisibleObject;

            // The effect block is rebuilt when the view model or navController instance changes.
            boolean invalid = composer2.changedInstance(pinState) | composer2.changedInstance(navController);
            Object remembered = composer2.rememberedValue();

            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new PinConfirmScreenKt$PinConfirmScreen$1$1(pinState, navController, null);
                composer2.updateRememberedValue(remembered);
            }

            // Because it is keyed on Unit, the effect starts once when this call enters
            // composition; a block rebuilt on a later run does not restart it, since the key never
            // changes.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer2, 0);

            long backgroundColor = NavigationUtils2.getThemeColor(R.color.login_background, composer2);

            Color.Companion.getClass();
            long sheetBackgroundColor = NavigationUtils2.getThemeColor(R.color.bottom_sheet_color, composer2);
            CornerSize radius = CornerSizes.size(5.0f);
            RoundedCornerShape defaultShape = Shapes.defaultShape;
            RoundedCornerShape shape = new RoundedCornerShape(radius, radius, radius, radius);
            // The sheet content gets the scope, sheet state, flag, nav controller and view model,
            // the same set of values BottomSheetContent takes.
            PinSheetContent bottomSheetContentLambda = new PinSheetContent();
            bottomSheetContentLambda.scope = coroutineScope;
            bottomSheetContentLambda.sheetState = bottomSheetState;
            bottomSheetContentLambda.visibleState = phoneBottomSheetVisible;
            bottomSheetContentLambda.screen = navController;
            bottomSheetContentLambda.viewModel = pinState;
            VarHandle.storeStoreFence();
            ComposableLambda bottomSheetContentBlock = ComposableLambdaKt.rememberComposableLambda(-474536902, true, bottomSheetContentLambda, composer2, 54);

            ComposableLambdaDispatch topBarLambda = new ComposableLambdaDispatch(16);
            topBarLambda.secondCapture = pinState;
            topBarLambda.firstCapture = pinConfirmState;
            VarHandle.storeStoreFence();
            ComposableLambda topBarContentBlock = ComposableLambdaKt.rememberComposableLambda(-523357531, true, topBarLambda, composer2, 54);

            SwitchComposableContent scaffoldContentLambda = new SwitchComposableContent(0);
            scaffoldContentLambda.state = phoneBottomSheetVisible;
            scaffoldContentLambda.content = coroutineScope;
            scaffoldContentLambda.callback = bottomSheetState;
            scaffoldContentLambda.capturedItem = pinConfirmState;
            scaffoldContentLambda.focusRequester = focusRequester;
            scaffoldContentLambda.holder = pinState;
            VarHandle.storeStoreFence();
            ComposableLambda scaffoldContentBlock = ComposableLambdaKt.rememberComposableLambda(1229882929, true, scaffoldContentLambda, composer2, 54);

            // The two trailing ints are the bridge's changed flags; 0 has every argument compared.
            BottomSheetScaffolds.bottomSheetScaffold((Function3) bottomSheetContentBlock, null, bottomSheetState, null, (Function2) topBarContentBlock, 2, true,
                    shape, 10.0f, sheetBackgroundColor, 0L, 0.0f, backgroundColor, 0L,
                    (Function3) scaffoldContentBlock, composer2, 0, 0);

            // Each branch uses its own replace-group key, so the handlers remembered inside the
            // dialog branch are dropped when the dialog hides and rebuilt when it shows again.
            if (dialogState.isDialogVisible) {
                composer2.startReplaceGroup(939942110);
                String title = dialogState.dialogTitle;
                String text = dialogState.dialogText;
                String dismissText = dialogState.dismissText;

                // The confirm handler holds the view model and is rebuilt only when a different
                // view model instance arrives.
                invalid = composer2.changedInstance(pinState);
                remembered = composer2.rememberedValue();

                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    DialogConfirmLambda confirmLambda = new DialogConfirmLambda(0);
                    remembered = confirmLambda;
                    confirmLambda.viewModel = pinState;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered);
                }

                Function0 onConfirmClicked = (Function0) remembered;
                // The dismiss handler captures nothing, yet it is rebuilt whenever dialogState
                // compares unequal to the previous one.
                invalid = composer2.changed(dialogState);
                remembered = composer2.rememberedValue();

                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LocalDefaults(12);
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered);
                }

                // Title, text and dismiss label come from dialogState; confirm and dismiss go to
                // the two remembered handlers.
                AuthScreenComposables.alertDialog(null, null, title, text, null, dismissText, onConfirmClicked, null,
                        (Function0) remembered, false, composer2, 0, 659);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(940396663);
                composer2.endReplaceGroup();
            }

            // The loading indicator is emitted after the scaffold and dialog, only while a resend
            // is in progress, inside its own replace group.
            if (pinConfirmState.isResendInProgress) {
                composer2.startReplaceGroup(940424563);
                AuthScreenComposables.loadingIndicator(0, composer2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(940459159);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
            // On the skip path the passed view model is kept so that the restart block receives
            // it.
            pinState = viewModel;
        }

        ScopeUpdateScope composerKey = composer2.endRestartGroup();
        if (composerKey != null) {
            ComposableLambdaDispatch block = new ComposableLambdaDispatch(17);
            block.firstCapture = navController;
            block.secondCapture = pinState;
            VarHandle.storeStoreFence();
            composerKey.updateScope((Function2) block);
        }
    }

    /**
     * Draws a floating action button whose colour follows enabled. Its click goes through a
     * remembered FabClickLambda that holds enabled and onClick.
     */
    public static final void ConfirmButton(final boolean enabled, final Function0 onClick, Composer composer, int i) {

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(807556381);
        // 4 or 2 marks enabled as changed or unchanged, and 32 or 16 does the same for onClick.
        int composeTreeNode = i | (composer2.changed(enabled) ? 4 : 2) | (composer2.changedInstance(onClick) ? 32 : 16);

        if (composer2.shouldExecute((composeTreeNode & 19) != 18, composeTreeNode & 1)) {

            ComposableKey key = ComposeDefaults.key;
            Modifier modifier = ModifierOffsets.offset(Modifier.Companion, 0.0f, -40.0f, 1);

            // When enabled, the colour comes from R.color.fab_login; otherwise it comes from
            // R.color.fab_login_disabled, and each read uses its own key number.
            long backgroundColor = enabled
                    ? BuilderUtils.readLongWithFlag(composer2, 1800550257, R.color.fab_login, composer2, false)
                    : BuilderUtils.readLongWithFlag(composer2, 1800639816, R.color.fab_login_disabled, composer2, false);

            // The click action is rebuilt when enabled reads changed ((flags & 14) == 4), when
            // onClick reads changed ((flags & 112) == 32), or when the slot is empty.
            boolean invalid = (composeTreeNode & 14) == 4 | (composeTreeNode & 112) == 32;
            Object remembered = composer2.rememberedValue();

            l1: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }

                FabClickLambda clickLambda = new FabClickLambda(1);
                clickLambda.enabled = enabled;
                clickLambda.onClick = onClick;
                VarHandle.storeStoreFence();
                remembered = clickLambda;
                composer2.updateRememberedValue(clickLambda);
            }

            Function0 clickAction = (Function0) remembered;
            // A new content object is built on every run, but the remembered ComposableLambda
            // keeps its identity and takes the new block.
            FabContentLambda contentLambda = new FabContentLambda(3);
            contentLambda.enabled = enabled;
            VarHandle.storeStoreFence();
            ComposableLambda contentBlock = ComposableLambdaKt.rememberComposableLambda(1545559259, true, contentLambda, composer2, 54);

            MaterialFloatingActionButtons.floatingActionButton(clickAction, modifier, null, backgroundColor, 0L, null, (Function2) contentBlock, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope composerKey = composer2.endRestartGroup();
        if (composerKey != null) {
            // The restart block carries enabled and onClick so this call can be rerun on its own.
            FabRestartLambda block = new FabRestartLambda(0);
            block.enabled = enabled;
            block.onClick = onClick;
            VarHandle.storeStoreFence();
            composerKey.updateScope(block);
        }
    }
}
