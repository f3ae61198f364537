/*
 * Composable email-confirmation screen built on a bottom sheet scaffold, together with the content
 * of that sheet. EmailConfirmScreen resolves the view model when none was supplied, reads its UI
 * and dialog state, and remembers a coroutine scope, a scaffold state that starts collapsed and a
 * sheetVisible flag that starts false. Those three objects and the view model go to both the sheet
 * container lambda and the screen content lambda, so both act on one shared sheet.
 * BottomSheetContent lays out a column of two text buttons whose click handlers are remembered
 * BottomSheetContentLambda objects. Both functions skip their body when nothing relevant changed
 * and register a restart lambda with their current arguments.
 */
package com.melronix.messenger.signup.emailconfirm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.BottomSheetValue;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.AuthScreenComposables;
import unnamed.BottomSheetRestartLambda;
import unnamed.ColorResources;
import unnamed.ColorTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.CornerSize;
import unnamed.CornerSizes;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogConfirmLambda;
import unnamed.LocalDefaults;
import unnamed.DialogState;
import unnamed.Effects;
import unnamed.EmailConfirmUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.IllegalStateHelper;
import unnamed.LayoutNodeConstants;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BottomSheetScaffolds;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import unnamed.PaddingModifiers;
import unnamed.ImplLoader;
import unnamed.RestartLambda;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.Shapes;
import unnamed.SheetContainerLambda;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.EffectsKt;
import unnamed.StringResources;
import androidx.compose.ui.text.style.TextAlign;
import unnamed.TextUnits;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactories;
import unnamed.ViewModelResolver;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerLocal;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EmailConfirmScreenKt {

    /**
     * The scaffold is drawn first. A dialog and then a loading indicator are composed after it,
     * but only while the matching state asks for them.
     */
    public static final void EmailConfirmScreen(final NavHostController nav, final EmailConfirmViewModel viewModel,
            final Composer composer, final int $changed) {
        // Only nav is null-checked here, because viewModel may be resolved below instead.
        nav.getClass();
        ComposerImpl composition = (ComposerImpl) composer;
        composition.startRestartGroup(1941594841);
        // nav adds 4 if its instance changed and 2 if not. The view model slot always adds 0x10,
        // so only nav and the incoming flags decide whether the masked value is 18 and the body
        // can be skipped.
        int dirty = $changed | (composition.changedInstance(nav) ? 4 : 2) | 0x10;
        EmailConfirmViewModel screenViewModel;
        if (composition.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Default arguments are worked out inside their own defaults group.
            composition.startDefaults();
            // When the caller sets bit 1 and the defaults are still valid, the defaults group is
            // skipped and the passed view model is used unchanged.
            if (($changed & 1) != 0 && !composition.getDefaultsInvalid()) {
                composition.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composition);
                // Without an owner there is no store to hold a view model, so the screen stops
                // with an illegal state error.
                if (owner == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composition);
                // An owner that supplies its own default creation extras has them used; any other
                // owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Looks up or creates the EmailConfirmViewModel in the owner's store through the
                // owner's default factory.
                screenViewModel = (EmailConfirmViewModel) ViewModelResolver.viewModel(
                        ImplLoader.factory.getOrCreateKotlinClass(EmailConfirmViewModel.class), owner, factory,
                        extras, composition);
            }
            composition.endDefaults();
            Object traceMarker = Composer.Companion;
            // Reading these Compose State values during composition subscribes this run to them,
            // so later changes cause a new run.
            EmailConfirmUiState uiState = (EmailConfirmUiState) ((State) screenViewModel.uiState).getValue();
            DialogState dialogState = (DialogState) ((State) screenViewModel.dialogState).getValue();
            Object rememberedScope = composition.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The scope is created only on the first run and then remembered, so every handler
            // built later launches into the same scope.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composition);
                composition.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            BottomSheetValue initialValue = BottomSheetValue.Collapsed;
            // The scaffold starts with its sheet collapsed.
            BottomSheetScaffoldState sheetState = BottomSheetScaffolds.rememberScaffoldState(initialValue, composition, 0);
            Object rememberedVisible = composition.rememberedValue();
            if (rememberedVisible == empty) {
                // sheetVisible starts false and is remembered, so the sheet and content lambdas
                // below keep sharing one flag across runs.
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composition.updateRememberedValue(rememberedVisible);
            }
            MutableState sheetVisible = (MutableState) rememberedVisible;
            // Both the view model and nav are captured in the effect block, so a change in either
            // instance rebuilds it.
            boolean effectInvalid = composition.changedInstance(screenViewModel) | composition.changedInstance(nav);
            Object effect = composition.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new EmailConfirmScreenKt$EmailConfirmScreen$1$1(screenViewModel, nav, null);
                composition.updateRememberedValue(effect);
            }
            // Launched with the constant key Unit.
            Effects.launchedEffect(composition, (Function2) effect, Unit.INSTANCE);
            long background = ColorResources.colorResource(R.color.login_background, composition);
            // One 5.0F corner size is used for all four corners of the sheet shape.
            CornerSize cornerSize = CornerSizes.fromDp(5.0F);
            RoundedCornerShape defaultShape = Shapes.defaultShape;
            RoundedCornerShape sheetShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            long sheetColor = ColorResources.colorResource(R.color.bottom_sheet_color, composition);
            // The sheet container gets the scope, scaffold state, visibility flag and view model
            // so that its buttons act on the same sheet as the screen.
            SheetContainerLambda sheetLambda = new SheetContainerLambda(5);
            sheetLambda.coroutineScope = coroutineScope;
            sheetLambda.sheetState = sheetState;
            sheetLambda.sheetVisible = sheetVisible;
            sheetLambda.viewModel = screenViewModel;
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one lambda for this key across runs and uses the
            // freshly built object as its body.
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-2023982232, true, sheetLambda, composition, 54);
            // The screen body receives the same shared objects plus this run's uiState value.
            EmailConfirmContent screenLambda = new EmailConfirmContent();
            screenLambda.sheetVisible = sheetVisible;
            screenLambda.coroutineScope = coroutineScope;
            screenLambda.sheetState = sheetState;
            screenLambda.uiState = uiState;
            screenLambda.viewModel = screenViewModel;
            VarHandle.storeStoreFence();
            // sheetState from above drives this scaffold, so coroutines launched with it from the
            // lambdas work on this sheet.
            BottomSheetScaffolds.bottomSheetScaffold((Function3) sheetContent, null, sheetState, null, null, 0, true, sheetShape, 10.0F,
                    sheetColor, 0L, 0.0F, background, 0L,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1644820063, true, screenLambda, composition, 54), composition,
                    0, 0);
            // Distinct replace-group keys keep the dialog and no-dialog cases apart, so switching
            // between them replaces the group's contents.
            if (dialogState.isDialogVisible) {
                composition.startReplaceGroup(1734551382);
                String title = dialogState.dialogTitle;
                String message = dialogState.dialogText;
                String buttonText = dialogState.dismissText;
                // The confirm handler holds the view model and is rebuilt only when the view model
                // instance changes or nothing was remembered yet.
                boolean viewModelChanged = composition.changedInstance(screenViewModel);
                Object rememberedConfirm = composition.rememberedValue();
                if (viewModelChanged || rememberedConfirm == empty) {
                    DialogConfirmLambda confirmLambda = new DialogConfirmLambda(0);
                    rememberedConfirm = confirmLambda;
                    confirmLambda.viewModel = screenViewModel;
                    VarHandle.storeStoreFence();
                    composition.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                // The dismiss handler is rebuilt whenever dialogState compares unequal to the
                // previous value.
                boolean dialogChanged = composition.changed(dialogState);
                Object rememberedDismiss = composition.rememberedValue();
                if (dialogChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new LocalDefaults(12);
                    VarHandle.storeStoreFence();
                    composition.updateRememberedValue(rememberedDismiss);
                }
                // Title, message and button text come straight from the current dialogState.
                AuthScreenComposables.alertDialog(null, null, title, message, null, buttonText, onConfirm, null,
                        (Function0) rememberedDismiss, false, composition, 0, 659);
                composition.endReplaceGroup();
            } else {
                // The empty group keeps the same group structure for the no-dialog case.
                composition.startReplaceGroup(1734907913);
                composition.endReplaceGroup();
            }
            // The indicator is composed after the scaffold and the dialog only while
            // uiState.isLoading is true.
            if (uiState.isLoading) {
                composition.startReplaceGroup(1734935813);
                AuthScreenComposables.loadingIndicator(0, composition);
                composition.endReplaceGroup();
            } else {
                composition.startReplaceGroup(1734970409);
                composition.endReplaceGroup();
            }
        } else {
            // The body was skipped, so the passed view model is kept and the restart lambda below
            // still captures a value.
            composition.skipToGroupEnd();
            screenViewModel = viewModel;
        }
        // Only a non-null scope gets a restart lambda. It captures the view model used in this
        // run, including one resolved from the owner.
        ScopeUpdateScope scope = composition.endRestartGroup();
        if (scope != null) {
            // Re-invoke this screen with the same arguments on recomposition
            RestartLambda restart = new RestartLambda(24);
            restart.owner = nav;
            restart.scope = screenViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out the sheet's two buttons in a column. Each click handler is remembered and rebuilt
     * only when the view model, scope or sheet state changes, or when nothing was remembered yet.
     */
    public static final void BottomSheetContent(final CoroutineScope coroutineScope, final BottomSheetScaffoldState sheetState,
            final MutableState sheetVisible, final EmailConfirmViewModel viewModel,
            final Composer composer, final int $changed) {
        // getClass() throws NullPointerException for a null scope, sheet state or visibility flag;
        // viewModel is not checked.
        coroutineScope.getClass();
        sheetState.getClass();
        sheetVisible.getClass();
        ComposerImpl composition = (ComposerImpl) composer;
        composition.startRestartGroup(-1964105031);
        // The scope adds 4 if changed and 2 if not, sheetState adds 32 or 16, and viewModel adds
        // 2048 or 1024. sheetVisible is not compared here.
        int dirty = $changed | (composition.changedInstance(coroutineScope) ? 4 : 2)
                | (composition.changed(sheetState) ? 32 : 16) | (composition.changedInstance(viewModel) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the not-changed value of each argument slot. Only that
        // masked value with bit 1 clear lets the body be skipped.
        if (composition.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignments.defaultHorizontal;
            // A top-arranged column with the default horizontal alignment.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    composition, 0);
            // The long composite key hash is folded to an int before it is stored on the node.
            int keyHash = Long.hashCode(composition.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composition.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composition, modifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Column node holding the two sheet buttons
            composition.startReusableNode();
            // On the first composition the column node is created; on later runs the existing node
            // is reused and only updated.
            if (composition.getInserting()) {
                composition.createNode(constructor);
            } else {
                composition.useNode();
            }
            // These writes target the column node opened above and come before its children are
            // emitted.
            Base32Utils.set(composition, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = keyHash;
            Base32Utils.set(composition, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            Base32Utils.apply(composition, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composition, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Both buttons use the title colour, 14 sp text, 16 horizontal padding and full width;
            // they differ only in text and handler.
            String sendAgainText = StringResources.stringResource(R.string.send_it_again, composition);
            long sendAgainColor = ColorResources.colorResource(R.color.title, composition);
            long sendAgainSize = TextUnits.sp(14, composition);
            TextAlign.Companion.getClass();
            Modifier sendAgainModifier = SizeKt.fillMaxWidth(
                    PaddingModifiers.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
            Modifier sendAgainTextModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean sendAgainChanged = composition.changedInstance(viewModel) | composition.changedInstance(coroutineScope);
            // The sheetState check puts 32 here if it reported a change and 16 if not; for
            // example, 16 keeps the old handlers.
            int sheetStateBits = dirty & 0x70;
            boolean sendAgainInvalid = sendAgainChanged | sheetStateBits == 32;
            Object sendAgainAction = composition.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The send-again handler is reused unless an input changed or nothing was remembered
            // yet.
            sendAgain: {
                if (!sendAgainInvalid) {
                    Composer.Companion.getClass();
                    if (sendAgainAction != empty) {
                        break sendAgain;
                    }
                }
                // Kind 0 selects the send-again branch of BottomSheetContentLambda.
                BottomSheetContentLambda sendAgainLambda = new BottomSheetContentLambda(0);
                sendAgainAction = sendAgainLambda;
                sendAgainLambda.viewModel = viewModel;
                sendAgainLambda.sheetVisible = sheetVisible;
                sendAgainLambda.coroutineScope = coroutineScope;
                sendAgainLambda.sheetState = sheetState;
                // Orders the four field writes before the handler is stored and handed out.
                VarHandle.storeStoreFence();
                composition.updateRememberedValue(sendAgainAction);
            }
            AuthScreenComposables.textButton(sendAgainModifier, sendAgainTextModifier, sendAgainText, sendAgainSize, 5,
                    sendAgainColor, null, (Function0) sendAgainAction, composition, 54, 64);
            String updateEmailText = StringResources.stringResource(R.string.update_email_address, composition);
            long updateEmailColor = ColorResources.colorResource(R.color.title, composition);
            long updateEmailSize = TextUnits.sp(14, composition);
            Modifier updateEmailModifier = SizeKt.fillMaxWidth(
                    PaddingModifiers.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
            Modifier updateEmailTextModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The same rebuild rule as for the send-again handler, checked again for this button's
            // own remembered slot.
            boolean updateEmailInvalid = composition.changedInstance(viewModel) | composition.changedInstance(coroutineScope)
                    | sheetStateBits == 32;
            Object updateEmailAction = composition.rememberedValue();
            updateEmail: {
                if (!updateEmailInvalid) {
                    Composer.Companion.getClass();
                    if (updateEmailAction != empty) {
                        break updateEmail;
                    }
                }
                // Kind 1 falls into the default branch, which updates the signup state and
                // navigates.
                BottomSheetContentLambda updateEmailLambda = new BottomSheetContentLambda(1);
                updateEmailAction = updateEmailLambda;
                updateEmailLambda.viewModel = viewModel;
                updateEmailLambda.sheetVisible = sheetVisible;
                updateEmailLambda.coroutineScope = coroutineScope;
                updateEmailLambda.sheetState = sheetState;
                VarHandle.storeStoreFence();
                composition.updateRememberedValue(updateEmailAction);
            }
            AuthScreenComposables.textButton(updateEmailModifier, updateEmailTextModifier, updateEmailText, updateEmailSize,
                    5, updateEmailColor, null, (Function0) updateEmailAction, composition, 54, 64);
            // Closing the node here makes both buttons children of the column.
            composition.endNode();
        } else {
            composition.skipToGroupEnd();
        }
        // Only a non-null scope gets a restart lambda, which captures all four arguments,
        // sheetVisible included.
        ScopeUpdateScope scope = composition.endRestartGroup();
        if (scope != null) {
            // Re-invoke this content with the same arguments on recomposition
            BottomSheetRestartLambda restart = new BottomSheetRestartLambda(10);
            restart.coroutineScope = coroutineScope;
            restart.sheetState = sheetState;
            restart.sheetVisible = sheetVisible;
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
