/*
 * Builds the login and registration screen with Jetpack Compose. LoginRegisterScreen collects form
 * and dialog state from LoginRegisterViewModel and remembers references to its two event handlers.
 * It also starts one effect, then hands everything to LoginRegisterContent, which builds a
 * Scaffold and adds a full-screen dialog and a loading dialog when the state asks for them. The
 * remaining composables are input rows: backend URL, work email, password, a two-part phone row, a
 * terms toggle, a password toggle link and a clickable title. Every composable follows the same
 * runtime protocol: a restart group, per-argument change bits, remembered callback wrappers in
 * fixed call order, node create-or-reuse, and a restart capture.
 */
package com.melronix.messenger.signup.loginregister;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.Base32Utils;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import unnamed.ActionCallbacks;
import unnamed.Alignments;
import unnamed.AppFonts;
import unnamed.AuthScreenComposables;
import unnamed.BackendUrlFieldCapture;
import unnamed.BuilderUtils;
import unnamed.ClickableModifiers;
import unnamed.ColorResources;
import unnamed.ComposableCapture;
import unnamed.ComposableLambdaDispatch;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DialogUiState;
import unnamed.TextUnits;
import unnamed.Effects;
import androidx.compose.foundation.text.KeyboardActions;
import unnamed.FocusRequestAction;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import unnamed.KeyboardSettings;
import androidx.compose.foundation.text.KeyboardOptions;
import unnamed.PaddingModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.LoginRegisterContentLambda;
import unnamed.LoginRegisterContentUpdate;
import androidx.navigation.NavHostController;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import unnamed.PasswordFieldCapture;
import unnamed.PasswordToggleCapture;
import unnamed.PhoneNumberFieldCapture;
import unnamed.Scaffolds;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.TextAlignCompanion;
import unnamed.TextComposable;
import unnamed.TitleClickCapture;
import unnamed.ToggleModifiers;
import unnamed.ToggleRowCapture;
import unnamed.ValueCallbacks;
import androidx.compose.ui.Alignment;
import unnamed.WorkEmailFieldCapture;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.LoginRegisterUiState;

/**
 * A holder for static composables only. Each one takes the running Composer and a changed word as
 * its last two arguments, and callers must pass the composer they are composing in.
 */
public abstract class LoginRegisterScreenKt {
    /**
     * Composes a padded Row holding one full-width LoginTextField for an optional backend URL,
     * with label and error text from string resources. The keyboard's done action runs a
     * remembered FocusRequestAction bound to the given focus manager. onBackendUrlChange reaches
     * the field only through a remembered ActionCallbacks wrapper, so the field sees the same
     * Function0 until that callback instance changes.
     */
    public static final void BackendUrlField(
            Function1 onBackendUrlChange,
            FocusManager focusRequester,
            String backendUrl,
            boolean isError,
            boolean enabled,
            Function1 onDone,
            Composer composer,
            int changed
    ) {
        // The body assumes the runtime's ComposerImpl. Any other Composer implementation fails
        // here with a ClassCastException before a group is opened.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed so the runtime can match this call with the slots it
        // stored last time. Every start here is paired with endRestartGroup on both the execute
        // and the skip path.
        composerImpl.startRestartGroup(-925916824);
        // Dirty flags: one bit group per parameter
        int dirty = changed | (composerImpl.changedInstance(onBackendUrlChange) ? 4 : 2)
                | (composerImpl.changedInstance(focusRequester) ? 32 : 16) | (composerImpl.changed(backendUrl) ? 256 : 128)
                | (composerImpl.changed(isError) ? 2048 : 1024) | (composerImpl.changed(enabled) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDone) ? 131072 : 65536);
        // The mask keeps bit 0 and the low "same" bit of each of the six 3-bit slots. Example with
        // changed = 0 and nothing new: dirty = 2|16|128|1024|8192|65536 = 74898, the masked value
        // equals 74898, and the body may be skipped. If only backendUrl changed, its slot holds
        // 256 instead of 128, so the masked value is 74770 and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 24 inset on both horizontal sides goes on the Row itself, so the field's weight
            // of 1 fills whatever width is left inside it.
            Modifier padding = PaddingModifiers.padding(modifierCompanion, 24.0F, 0.0F, 24.0F, 0.0F, 10);
            Alignment.Vertical top = Alignments.top;
            // Children are placed from the start edge and aligned to the top. A new policy object
            // is requested on every pass, and the runtime decides whether the node needs updating.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            // The key hash of this position is read before the node is opened, so the node gets
            // the hash of the group it belongs to.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new layout node is built from the ComposeUiNode
            // constructor. On later passes the node already stored at this position is reused,
            // which keeps focus and text state attached to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // applied to the node through Base32Utils in this order, after the node is created or
            // reused and before any child is emitted.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            String label = StringResources.stringResource(R.string.optional_hostname, composerImpl);
            String errorText = StringResources.stringResource(R.string.invalid_backend_url, composerImpl);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            KeyboardOptions defaults = KeyboardSettings.defaults;
            // Keyboard options are rebuilt on every pass as a copy of the shared
            // KeyboardSettings.defaults with this field's own arguments. The defaults object is
            // only read here.
            KeyboardOptions keyboardSettings = KeyboardSettings.copy(defaults, 5, 7, 115);
            boolean focusChanged = composerImpl.changedInstance(focusRequester);
            Object focusAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered FocusRequestAction is rebuilt only when the focus manager instance
            // differs from last pass or the slot is still empty. Otherwise the stored instance
            // comes back, which keeps KeyboardActions stable between passes.
            if (focusChanged || focusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(6);
                focusAction = action;
                action.focusTarget = focusRequester;
                // This fence orders the write of focusTarget before the object is stored in the
                // slot table, so any reader of the stored action sees the field already set.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(focusAction);
            }
            Function1 onFocusAction = (Function1) focusAction;
            // Only the first KeyboardActions slot gets a handler here. Every other IME action is
            // left null.
            KeyboardActions keyboardActions = new KeyboardActions(onFocusAction, null, null, null, null, null);
            // This reuses the change bit computed on entry for the first parameter instead of
            // asking the composer again. Example: a new onBackendUrlChange gives slot bits 4 and
            // the wrapper is rebuilt; an unchanged one gives 2 and the stored wrapper is reused.
            boolean urlChangeChanged = (dirty & 0xe) == 4;
            Object eventAction = composerImpl.rememberedValue();
            // The rememberedValue calls in this method must keep the same order on every pass. The
            // slots are read by position, and swapping two of them would hand a focus action where
            // a callback wrapper is expected.
            if (urlChangeChanged || eventAction == empty) {
                ActionCallbacks callbacks = new ActionCallbacks(21);
                eventAction = callbacks;
                callbacks.callback = onBackendUrlChange;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(eventAction);
            }
            // The last flag word re-packs this method's change bits for backendUrl, isError,
            // enabled and onDone into LoginTextField's own slot layout, so the field can skip by
            // itself. Example: a changed backendUrl sets 256, and shifted right by 3 that becomes
            // 32 inside the 0x70 slot. Any change to either parameter list must update these
            // shifts.
            AuthScreenComposables.LoginTextField(weight, backendUrl, label, 0, isError, enabled, errorText, null, onDone,
                    (Function0) eventAction, keyboardSettings, keyboardActions, composerImpl,
                    dirty >> 3 & 0x70 | dirty << 3 & 0x7e000 | dirty << 12 & 0x70000000, 0, 392);
            // Closes the Row node. Everything emitted since startReusableNode becomes its content.
            composerImpl.endNode();
        } else {
            // When the body is skipped, the runtime keeps the previous output of this group
            // unchanged.
            composerImpl.skipToGroupEnd();
        }
        // Restarts this composable with the same arguments on recomposition
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // The scope is null when the runtime does not need to restart this group. When it is
        // non-null, the capture holds all six arguments so the group can be recomposed alone.
        if (recomposeScope != null) {
            BackendUrlFieldCapture capture = new BackendUrlFieldCapture();
            capture.onBackendUrlChange = onBackendUrlChange;
            capture.focusRequester = focusRequester;
            capture.backendUrl = backendUrl;
            capture.isError = isError;
            capture.enabled = enabled;
            capture.onDone = onDone;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Composes a padded Row with one full-width LoginTextField for the work email. The keyboard
     * action and the two focus actions depend on formState, and both the done and next actions run
     * remembered FocusRequestAction instances bound to the same focus manager. onEmailChange is
     * wrapped in a remembered ActionCallbacks, and onImeAction is passed through directly.
     */
    public static final void WorkEmailField(
            Function1 onEmailChange,
            LoginRegisterUiState formState,
            FocusManager focusRequester,
            String email,
            boolean isError,
            boolean enabled,
            Function1 onImeAction,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(690917145);
        int dirty = changed | (composerImpl.changedInstance(onEmailChange) ? 4 : 2)
                | (composerImpl.changed(formState) ? 32 : 16) | (composerImpl.changedInstance(focusRequester) ? 256 : 128)
                | (composerImpl.changed(email) ? 2048 : 1024) | (composerImpl.changed(isError) ? 16384 : 8192)
                | (composerImpl.changed(enabled) ? 131072 : 65536)
                | (composerImpl.changedInstance(onImeAction) ? 1048576 : 524288);
        // The seven parameters give seven 3-bit slots, and 599186 is 0x92492, the value when every
        // slot reports "same". Example: a new email string sets 2048 instead of 1024, the masked
        // value drops to 598162, and the body runs.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingModifiers.padding(modifierCompanion, 24.0F, 0.0F, 24.0F, 0.0F, 10);
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            String label = StringResources.stringResource(R.string.work_email, composerImpl);
            String errorText = StringResources.stringResource(R.string.enter_valid_email, composerImpl);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            KeyboardOptions defaults = KeyboardSettings.defaults;
            int imeAction;
            // The keyboard action value depends on the two error flags. With no email error and no
            // password error it is 7. If either flag is set, for example emailError true, it is 6.
            if (!formState.emailError && !formState.passwordError) {
                imeAction = 7;
            } else {
                imeAction = 6;
            }
            // formState is compared with changed, so a new state object whose flags differ also
            // re-runs this body and recomputes the keyboard options.
            KeyboardOptions keyboardSettings = KeyboardSettings.copy(defaults, 6, imeAction, 115);
            boolean focusChanged = composerImpl.changedInstance(focusRequester);
            Object firstFocusAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first focus action, built with argument 0, becomes the done handler. It has its
            // own remembered slot and is rebuilt whenever the focus manager instance changes.
            if (focusChanged || firstFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(0);
                firstFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(firstFocusAction);
            }
            Function1 onFirstFocusAction = (Function1) firstFocusAction;
            // The focus manager is checked a second time because each changedInstance call is tied
            // to the remembered slot that follows it. Removing one of the checks would shift the
            // slots used after it.
            boolean focusChangedAgain = composerImpl.changedInstance(focusRequester);
            Object secondFocusAction = composerImpl.rememberedValue();
            if (focusChangedAgain || secondFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(1);
                secondFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(secondFocusAction);
            }
            Function1 onSecondFocusAction = (Function1) secondFocusAction;
            // The done and next handlers are two different remembered FocusRequestAction objects
            // (0 and 1) that share one focus target.
            KeyboardActions keyboardActions = new KeyboardActions(onFirstFocusAction, null, onSecondFocusAction, null, null, null);
            boolean emailChangeChanged = (dirty & 0xe) == 4;
            Object eventAction = composerImpl.rememberedValue();
            if (emailChangeChanged || eventAction == empty) {
                ActionCallbacks callbacks = new ActionCallbacks(17);
                eventAction = callbacks;
                callbacks.callback = onEmailChange;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(eventAction);
            }
            // The email change bits move from slot 3 down to slot 1 (shifted right by 6). isError
            // and enabled stay in slots 4 and 5 unshifted, and onImeAction's bits are shifted left
            // by 9 into the top slot.
            AuthScreenComposables.LoginTextField(weight, email, label, 0, isError, enabled, errorText, null, onImeAction,
                    (Function0) eventAction, keyboardSettings, keyboardActions, composerImpl,
                    dirty >> 6 & 0x70 | dirty & 0x7e000 | dirty << 9 & 0x70000000, 0, 392);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            WorkEmailFieldCapture capture = new WorkEmailFieldCapture(1);
            capture.onEmailChange = onEmailChange;
            capture.formState = formState;
            capture.focusRequester = focusRequester;
            capture.email = email;
            capture.isError = isError;
            capture.enabled = enabled;
            capture.onImeAction = onImeAction;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Entry composable for the route. It reads the activity and focus manager from composition
     * locals and subscribes to the view model's form and dialog flows. It also launches the
     * remembered effect and passes stable references to the view model's two handlers down to
     * LoginRegisterContent.
     */
    public static final void LoginRegisterScreen(
            NavHostController state,
            LoginRegisterViewModel viewModel,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(774023691);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        // Only two slots are tested. Example: both arguments unchanged gives 2|16 = 18 and the
        // pass may be skipped; a new view model gives 2|32 = 34, whose masked value is 2, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            // The local activity is used for back-press handling only if it implements
            // OnBackPressedDispatcherOwner. Any other activity, or none at all, yields null, and
            // null is passed on to the effect and the content.
            Object localOwner = composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            OnBackPressedDispatcherOwner backPressedOwner;
            if (localOwner instanceof OnBackPressedDispatcherOwner) {
                backPressedOwner = (OnBackPressedDispatcherOwner) localOwner;
            } else {
                backPressedOwner = null;
            }
            // The FocusManager comes from the composition, not from the view model, so every field
            // in this tree moves focus through the same manager.
            FocusManager focusRequester = composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            // Form and dialog state are collected from the view model's flows, so each emission
            // recomposes the screen.
            LoginRegisterUiState formState = (LoginRegisterUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getFormState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // Each flow is collected with the default lifecycle owner from the composition.
            // Reading getValue here ties this scope to both states, so a new emission restarts
            // LoginRegisterScreen.
            DialogUiState dialogState = (DialogUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getDialogState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // The effect block is rebuilt whenever the view model, the navigation controller or
            // the back-press owner instance changes. The single-pipe OR makes all three
            // changedInstance calls run every pass, so their slots stay aligned.
            boolean effectInputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(state)
                    | composerImpl.changedInstance(backPressedOwner);
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInputsChanged || effect == empty) {
                effect = new LoginRegisterScreenKt$LoginRegisterScreen$1$1(viewModel, state, backPressedOwner, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The remembered block is passed to Effects.launchedEffect with Unit as its key.
            Effects.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object eventReference = composerImpl.rememberedValue();
            // A bound reference to onLoginRegisterEvent is remembered per view model instance, so
            // LoginRegisterContent receives the same Function1 between passes and can skip when
            // nothing else changed.
            if (viewModelChanged || eventReference == empty) {
                LoginRegisterScreenKt$LoginRegisterScreen$2$1 reference = new LoginRegisterScreenKt$LoginRegisterScreen$2$1(1,
                        viewModel, LoginRegisterViewModel.class, "onLoginRegisterEvent",
                        "onLoginRegisterEvent(Lcom/melronix/messenger/signup/loginregister/LoginRegisterEvent;)V", 0);
                composerImpl.updateRememberedValue(reference);
                eventReference = reference;
            }
            Function1 onLoginRegisterEvent = (Function1) (FunctionReference) eventReference;
            boolean viewModelChangedAgain = composerImpl.changedInstance(viewModel);
            Object dialogReference = composerImpl.rememberedValue();
            // onDialogEvent is bound the same way in its own slot. The order of these two
            // remembered references must not change between passes.
            if (viewModelChangedAgain || dialogReference == empty) {
                LoginRegisterScreenKt$LoginRegisterScreen$3$1 reference = new LoginRegisterScreenKt$LoginRegisterScreen$3$1(1,
                        viewModel, LoginRegisterViewModel.class, "onDialogEvent",
                        "onDialogEvent(Lcom/melronix/messenger/uicomponents/dialog/states/DialogEvent;)V", 0);
                composerImpl.updateRememberedValue(reference);
                dialogReference = reference;
            }
            // Passing 0 as changed makes LoginRegisterContent compare all six arguments itself
            // instead of trusting bits from this caller.
            LoginRegisterContent(backPressedOwner, focusRequester, formState, dialogState, onLoginRegisterEvent,
                    (Function1) (FunctionReference) dialogReference, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart capture stores only the navigation controller and the view model. State
            // read from the flows is collected again when the group restarts.
            ComposableLambdaDispatch capture = new ComposableLambdaDispatch(8);
            capture.firstCapture = state;
            capture.secondCapture = viewModel;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope((Function2) capture);
        }
    }

    /**
     * Lays out the screen shell: a Scaffold with the login background colour, a remembered top-bar
     * lambda and a remembered body lambda. After the Scaffold it conditionally adds a
     * FullScreenDialog built from dialogState and a loading dialog while formState.isLoading is
     * true. Both conditional parts use replace groups, so appearing or disappearing does not
     * disturb the Scaffold's slots.
     */
    public static final void LoginRegisterContent(
            OnBackPressedDispatcherOwner backPressedDispatcherOwner,
            FocusManager focusRequester,
            LoginRegisterUiState formState,
            DialogUiState dialogState,
            Function1 onSubmit,
            Function1 onDialogEvent,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1068675378);
        int dirty = changed | (composerImpl.changedInstance(backPressedDispatcherOwner) ? 4 : 2)
                | (composerImpl.changedInstance(focusRequester) ? 32 : 16) | (composerImpl.changed(formState) ? 256 : 128)
                | (composerImpl.changed(dialogState) ? 2048 : 1024) | (composerImpl.changedInstance(onSubmit) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDialogEvent) ? 131072 : 65536);
        // Same six-slot test as the field composables. With every argument unchanged, dirty masked
        // by 0x12493 equals 74898 and the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            long background = ColorResources.colorResource(R.color.login_background, composerImpl);
            // The top bar captures formState and onSubmit. The captures are written and fenced
            // before rememberLambda sees the object, and the fixed key -738699883 keeps one lambda
            // identity across passes.
            ComposableLambdaDispatch topBar = new ComposableLambdaDispatch(9);
            topBar.secondCapture = formState;
            topBar.firstCapture = onSubmit;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = ComposableLambdas.rememberLambda(-738699883, topBar, composerImpl);
            // The body lambda captures the form state, the submit callback, the focus manager and
            // the back-press owner. All four are set before the fence so the lambda never sees a
            // half-filled capture.
            LoginRegisterContentLambda content = new LoginRegisterContentLambda(0);
            content.formState = formState;
            content.onSubmit = onSubmit;
            content.focusRequester = focusRequester;
            content.backPressedOwner = backPressedDispatcherOwner;
            VarHandle.storeStoreFence();
            Scaffolds.Scaffold(null, null, null, null, (Function2) topBarLambda, 0, background, 0L, null,
                    (Function3) ComposableLambdas.rememberLambda(786336349, content, composerImpl), composerImpl, 805330944, 431);
            // The visible and hidden branches open groups with different keys, so the runtime
            // inserts or removes the whole dialog subtree when isVisible flips instead of trying
            // to reuse slots.
            if (dialogState.isVisible()) {
                composerImpl.startReplaceGroup(1692230126);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion);
                String dialogTitle = dialogState.getTitle();
                String dialogText = dialogState.getMessage();
                String confirmText = dialogState.getConfirmText();
                String dismissText = dialogState.getDismissText();
                // onDialogEvent sits in slot 5 (mask 0x70000). Its "changed" value is 4 shifted
                // left by 15, which is 131072, so only a new callback instance rebuilds the
                // ActionCallbacks wrapper.
                boolean dialogEventChanged = (dirty & 0x70000) == 131072;
                Object dialogAction = composerImpl.rememberedValue();
                if (dialogEventChanged || dialogAction == Composer.Companion.getEmpty()) {
                    ActionCallbacks callbacks = new ActionCallbacks(22);
                    dialogAction = callbacks;
                    callbacks.callback = onDialogEvent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dialogAction);
                }
                // Title, message and button texts are read from dialogState on every pass. The
                // confirm and dismiss actions are passed straight from the state object, and only
                // onDialogEvent goes through the remembered wrapper.
                AuthScreenComposables.FullScreenDialog(modifierCompanion, fillMaxWidth, dialogTitle, dialogText,
                        confirmText, dismissText, (Function0) dialogAction, dialogState.getConfirmAction(),
                        dialogState.getDismissAction(), false, composerImpl, 0, 512);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1692850932);
                composerImpl.endReplaceGroup();
            }
            // The loading dialog is only composed while a request runs; the paired empty group
            // keeps slot positions stable when the flag flips.
            if (formState.isLoading) {
                composerImpl.startReplaceGroup(1692878832);
                AuthScreenComposables.DialogPreview(0, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1692913428);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            LoginRegisterContentUpdate update = new LoginRegisterContentUpdate(2);
            update.backPressedOwner = backPressedDispatcherOwner;
            update.focusRequester = focusRequester;
            update.formState = formState;
            update.dialogState = dialogState;
            update.onSubmit = onSubmit;
            update.onDialogEvent = onDialogEvent;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(update);
        }
    }

    /**
     * Shows a clickable link line whose text depends on showPassword, in the link colour at a
     * scaled size of 14 with the app font family. The whole padded text is a toggleable target
     * whose current value is showPassword, and taps reach onToggle through a remembered
     * ValueCallbacks wrapper.
     */
    public static final void PasswordToggleText(
            boolean showPassword,
            Function1 onToggle,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-502238106);
        int dirty = changed | (composerImpl.changed(showPassword) ? 4 : 2)
                | (composerImpl.changedInstance(onToggle) ? 32 : 16);
        // Two slots are tested. Example: both unchanged gives 2|16 = 18 and the pass may be
        // skipped; a flipped showPassword gives 4|16, masked to 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            // When showPassword is false the have_password string is used, and when it is true the
            // do_not_have_password string. Each branch passes its own group key, so switching
            // branches replaces the group rather than reusing its slots.
            String text = !showPassword
                    ? BuilderUtils.formatWithFlag(composerImpl, -1614478703, R.string.have_password, composerImpl, false)
                    : BuilderUtils.formatWithFlag(composerImpl, -1614476872, R.string.do_not_have_password, composerImpl, false);
            long linkColor = ColorResources.colorResource(R.color.login_link, composerImpl);
            long fontSize = TextUnits.scaledSp(14, composerImpl);
            FontFamily fontFamily = AppFonts.family;
            Modifier padding = PaddingModifiers.padding(Modifier.Companion, 28.0F, 0.0F, 28.0F, 0.0F, 10);
            // onToggle sits in slot 1. The value 32 means the instance changed, and only then is
            // the wrapper rebuilt.
            boolean toggleChanged = (dirty & 0x70) == 32;
            Object toggleAction = composerImpl.rememberedValue();
            if (toggleChanged || toggleAction == Composer.Companion.getEmpty()) {
                ValueCallbacks callbacks = new ValueCallbacks(21);
                toggleAction = callbacks;
                callbacks.callback = onToggle;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(toggleAction);
            }
            // The text is padded by 28 on both horizontal sides before toggleable is applied, so
            // the touch target covers only the text inside that inset.
            TextComposable.Text(text, ToggleModifiers.toggleable(padding, showPassword, (Function1) toggleAction),
                    linkColor, null, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 12582912, 0, 261992);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            PasswordToggleCapture capture = new PasswordToggleCapture(2);
            capture.showPassword = showPassword;
            capture.onToggle = onToggle;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Composes a padded Row with one full-width LoginTextField for the password, labelled from the
     * password string, with wrong_password_title as its error text. Done and next both run
     * remembered FocusRequestAction instances (2 and 3) on the shared focus manager, and the
     * keyboard options depend on formState.
     */
    public static final void PasswordField(
            Function1 onValueChange,
            LoginRegisterUiState formState,
            FocusManager focusRequester,
            String password,
            boolean isError,
            Function1 onDone,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1396430406);
        int dirty = changed | (composerImpl.changedInstance(onValueChange) ? 4 : 2)
                | (composerImpl.changed(formState) ? 32 : 16) | (composerImpl.changedInstance(focusRequester) ? 256 : 128)
                | (composerImpl.changed(password) ? 2048 : 1024) | (composerImpl.changed(isError) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDone) ? 131072 : 65536);
        // Six slots again. Example: a new password string turns 1024 into 2048 in slot 3, the
        // masked value becomes 73874 instead of 74898, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingModifiers.padding(modifierCompanion, 24.0F, 0.0F, 24.0F, 0.0F, 10);
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            String label = StringResources.stringResource(R.string.password, composerImpl);
            String errorText = StringResources.stringResource(R.string.wrong_password_title, composerImpl);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            KeyboardOptions defaults = KeyboardSettings.defaults;
            int imeAction;
            // Only emailError decides the keyboard action value here. emailError true gives 6,
            // otherwise 7, whatever passwordError holds.
            if (formState.emailError) {
                imeAction = 6;
            } else {
                imeAction = 7;
            }
            KeyboardOptions keyboardSettings = KeyboardSettings.copy(defaults, 7, imeAction, 115);
            boolean focusChanged = composerImpl.changedInstance(focusRequester);
            Object firstFocusAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The done handler (action 2) and next handler (action 3) each live in their own slot.
            // Both are rebuilt together when the focus manager instance changes.
            if (focusChanged || firstFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(2);
                firstFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(firstFocusAction);
            }
            Function1 onFirstFocusAction = (Function1) firstFocusAction;
            boolean focusChangedAgain = composerImpl.changedInstance(focusRequester);
            Object secondFocusAction = composerImpl.rememberedValue();
            if (focusChangedAgain || secondFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(3);
                secondFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(secondFocusAction);
            }
            Function1 onSecondFocusAction = (Function1) secondFocusAction;
            KeyboardActions keyboardActions = new KeyboardActions(onFirstFocusAction, null, onSecondFocusAction, null, null, null);
            boolean valueChangeChanged = (dirty & 0xe) == 4;
            Object eventAction = composerImpl.rememberedValue();
            if (valueChangeChanged || eventAction == empty) {
                ActionCallbacks callbacks = new ActionCallbacks(18);
                eventAction = callbacks;
                callbacks.callback = onValueChange;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(eventAction);
            }
            // The password change bits move from slot 3 to slot 1 and isError stays in slot 4.
            // onDone's bits move into the top slot, and the literal false sits where the other
            // fields pass enabled, so no change bit is carried for that position.
            AuthScreenComposables.LoginTextField(weight, password, label, 0, isError, false, errorText, null, onDone,
                    (Function0) eventAction, keyboardSettings, keyboardActions, composerImpl,
                    dirty >> 6 & 0x70 | 0xe000 & dirty | dirty << 12 & 0x70000000, 0, 424);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            PasswordFieldCapture capture = new PasswordFieldCapture(1);
            capture.onValueChange = onValueChange;
            capture.formState = formState;
            capture.focusRequester = focusRequester;
            capture.password = password;
            capture.isError = isError;
            capture.onDone = onDone;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Composes one padded Row with two LoginTextFields side by side, weighted 0.4 and 0.6. The
     * left field gets the phone value, a "- - -" label, the country-code error text and a leading
     * icon built from onCountryFlag. The right field gets countryCode under the phone label,
     * capped at the length from resources. Both fields report edits through remembered
     * ActionCallbacks wrappers around onPhoneChange, and their next action runs FocusRequestAction
     * 4 and 5.
     */
    public static final void PhoneNumberField(
            Function1 onPhoneChange,
            FocusManager focusRequester,
            String phone,
            Function1 onCountryClick,
            Function0 onCountryFlag,
            boolean isError,
            String countryCode,
            Function1 onImeAction,
            boolean enabled,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-785257853);
        int dirty = changed | (composerImpl.changedInstance(onPhoneChange) ? 4 : 2)
                | (composerImpl.changedInstance(focusRequester) ? 32 : 16) | (composerImpl.changed(phone) ? 256 : 128)
                | (composerImpl.changedInstance(onCountryClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCountryFlag) ? 16384 : 8192)
                | (composerImpl.changed(isError) ? 131072 : 65536) | (composerImpl.changed(countryCode) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onImeAction) ? 8388608 : 4194304)
                | (composerImpl.changed(enabled) ? 67108864 : 33554432);
        // Nine parameters fill nine slots, and 38347922 is 0x2492492, the value when all of them
        // report "same". Example: a new countryCode string sets 1048576 instead of 524288, the
        // masked value changes, and the body runs.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingModifiers.padding(modifierCompanion, 24.0F, 0.0F, 24.0F, 0.0F, 10);
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Country code field takes 40% of the row width
            Modifier codePadding = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            float codeWeight = 0.4F;
            // Weights must be strictly positive, or an IllegalArgumentException is thrown. Values
            // above Float.MAX_VALUE are clamped to it before LayoutWeightElement is built.
            if (!(0.4F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The 4 padding is applied before the weight, so the gap sits inside the 40% share of
            // the row.
            Modifier codeModifier = codePadding.then(new LayoutWeightElement(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : codeWeight, true));
            String codeError = StringResources.stringResource(R.string.invalid_country_code, composerImpl);
            KeyboardOptions defaults = KeyboardSettings.defaults;
            KeyboardOptions codeKeyboard = KeyboardSettings.copy(defaults, 4, 6, 115);
            boolean focusChanged = composerImpl.changedInstance(focusRequester);
            Object codeFocusAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusChanged || codeFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(4);
                codeFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(codeFocusAction);
            }
            Function1 onCodeFocusAction = (Function1) codeFocusAction;
            // Only the next action is set for the left field. Done and the other IME actions stay
            // null.
            KeyboardActions codeActions = new KeyboardActions(null, null, onCodeFocusAction, null, null, null);
            ComposableCapture flagCapture = new ComposableCapture(2);
            flagCapture.callback = onCountryFlag;
            VarHandle.storeStoreFence();
            // A new capture is built on every pass, but the fixed key 1589120208 lets
            // rememberLambda keep one ComposableLambda for the leading icon across passes.
            ComposableLambda leadingIcon = ComposableLambdas.rememberLambda(1589120208, flagCapture, composerImpl);
            // onCountryClick sits in slot 3, and 2048 is 4 shifted left by 9, meaning a new
            // instance. Only then is ValueCallbacks 23 rebuilt.
            boolean countryClickChanged = (dirty & 0x1c00) == 2048;
            Object codeChangeAction = composerImpl.rememberedValue();
            if (countryClickChanged || codeChangeAction == empty) {
                ValueCallbacks callbacks = new ValueCallbacks(23);
                codeChangeAction = callbacks;
                callbacks.callback = onCountryClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(codeChangeAction);
            }
            Function1 onCodeChange = (Function1) codeChangeAction;
            // The phone-change bits are computed once and tested twice. Each wrapper (19 and 20)
            // has its own slot, and both are rebuilt together when onPhoneChange changes.
            int phoneChangeBits = dirty & 0xe;
            boolean phoneChangeChanged = phoneChangeBits == 4;
            Object codeEventAction = composerImpl.rememberedValue();
            if (phoneChangeChanged || codeEventAction == empty) {
                ActionCallbacks callbacks = new ActionCallbacks(19);
                codeEventAction = callbacks;
                callbacks.callback = onPhoneChange;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(codeEventAction);
            }
            Function0 onCodeEvent = (Function0) codeEventAction;
            int shiftedDirty = dirty >> 3;
            // The change bits of phone (slot 2) and isError (slot 5) are shifted right by 3 into
            // slots 1 and 4, and a fixed set of extra bits is ORed in.
            AuthScreenComposables.LoginTextField(codeModifier, phone, "- - -", 0, isError, false, codeError, leadingIcon,
                    onCodeChange, onCodeEvent, codeKeyboard, codeActions, composerImpl,
                    shiftedDirty & 0x70 | 0x6000180 | shiftedDirty & 0xe000, 0, 168);
            String phoneLabel = StringResources.stringResource(R.string.phone, composerImpl);
            // The maximum length is read from the integer resource max_length_phone on every pass,
            // through the composition's Resources.
            int maxPhoneLength = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources())
                    .getInteger(R.integer.max_length_phone);
            // Number field takes the remaining 60%
            Modifier numberPadding = PaddingModifiers.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            float numberWeight = 0.6F;
            if (!(0.6F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The left padding of 4 mirrors the left field's right padding of 4, so the two fields
            // are 8 apart.
            Modifier numberModifier = numberPadding.then(new LayoutWeightElement(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : numberWeight, true));
            String numberError = StringResources.stringResource(R.string.invalid_phone_number, composerImpl);
            KeyboardOptions numberKeyboard = KeyboardSettings.copy(defaults, 4, 6, 115);
            boolean focusChangedAgain = composerImpl.changedInstance(focusRequester);
            Object numberFocusAction = composerImpl.rememberedValue();
            if (focusChangedAgain || numberFocusAction == empty) {
                FocusRequestAction action = new FocusRequestAction(5);
                numberFocusAction = action;
                action.focusTarget = focusRequester;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(numberFocusAction);
            }
            Function1 onNumberFocusAction = (Function1) numberFocusAction;
            KeyboardActions numberActions = new KeyboardActions(null, null, onNumberFocusAction, null, null, null);
            // onImeAction sits in slot 7 (mask 0x1c00000). 8388608 is 4 shifted left by 21,
            // meaning a new instance, and only that rebuilds ValueCallbacks 24.
            boolean imeActionChanged = (dirty & 0x1c00000) == 8388608;
            Object numberChangeAction = composerImpl.rememberedValue();
            if (imeActionChanged || numberChangeAction == empty) {
                ValueCallbacks callbacks = new ValueCallbacks(24);
                numberChangeAction = callbacks;
                callbacks.callback = onImeAction;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(numberChangeAction);
            }
            Function1 onNumberChange = (Function1) numberChangeAction;
            boolean phoneChangeChangedAgain = phoneChangeBits == 4;
            Object numberEventAction = composerImpl.rememberedValue();
            if (phoneChangeChangedAgain || numberEventAction == empty) {
                ActionCallbacks callbacks = new ActionCallbacks(20);
                numberEventAction = callbacks;
                callbacks.callback = onPhoneChange;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(numberEventAction);
            }
            // countryCode's bits (slot 6) are shifted right by 15 into slot 1, and enabled's bits
            // (slot 8) are shifted right by 12 into slot 4, the two positions these values take in
            // this call.
            AuthScreenComposables.LoginTextField(numberModifier, countryCode, phoneLabel, maxPhoneLength, enabled, false,
                    numberError, null, onNumberChange, (Function0) numberEventAction, numberKeyboard, numberActions,
                    composerImpl, dirty >> 15 & 0x70 | dirty >> 12 & 0xe000, 0, 416);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            PhoneNumberFieldCapture capture = new PhoneNumberFieldCapture();
            capture.onPhoneChange = onPhoneChange;
            capture.focusRequester = focusRequester;
            capture.phone = phone;
            capture.onCountryClick = onCountryClick;
            capture.onCountryFlag = onCountryFlag;
            capture.isError = isError;
            capture.countryCode = countryCode;
            capture.onImeAction = onImeAction;
            capture.enabled = enabled;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Composes a Row with a single TermsAcceptanceRow that fills it with weight 1 and a horizontal
     * inset of 16. It receives the composition's Context, the accepted and enabled flags, and
     * onToggle wrapped in a remembered ValueCallbacks.
     */
    public static final void ToggleRow(
            boolean termsAccepted,
            boolean enabled,
            Function1 onToggle,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1753353847);
        int dirty = changed | (composerImpl.changed(termsAccepted) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128);
        // Three slots are tested. Example: all unchanged gives 2|16|128 = 146 and the pass may be
        // skipped; toggling termsAccepted sets 4 instead of 2, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The Context is taken from LocalContext on every pass, so TermsAcceptanceRow always
            // gets the context of the current composition.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The weight comes first in the chain and the 16 padding is added after it, so the
            // inset is taken from inside the weighted width.
            Modifier padding = PaddingModifiers.padding(weight, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            boolean toggleChanged = (dirty & 0x380) == 256;
            Object toggleAction = composerImpl.rememberedValue();
            if (toggleChanged || toggleAction == Composer.Companion.getEmpty()) {
                ValueCallbacks callbacks = new ValueCallbacks(17);
                toggleAction = callbacks;
                callbacks.callback = onToggle;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(toggleAction);
            }
            // Shifting left by 6 moves termsAccepted and enabled from slots 0 and 1 into slots 2
            // and 3, where they sit in TermsAcceptanceRow's arguments. Example: a changed
            // termsAccepted (4) becomes 256.
            AuthScreenComposables.TermsAcceptanceRow(padding, context, termsAccepted, enabled, (Function1) toggleAction,
                    composerImpl, dirty << 6 & 0x1f80);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ToggleRowCapture capture = new ToggleRowCapture(1);
            capture.termsAccepted = termsAccepted;
            capture.enabled = enabled;
            capture.onToggle = onToggle;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }

    /**
     * Composes a Row with one bold title Text, in the title colour at a scaled size of 20 with the
     * app font family. It is padded, takes all remaining width and reports taps through a
     * remembered ActionCallbacks around onClick.
     */
    public static final void StartUsingMelronixTitle(Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1847357722);
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        // A single slot: 2 means onClick is the same instance and the pass may be skipped; 4 means
        // it changed and the body runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object traceMarker = Composer.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            String title = StringResources.stringResource(R.string.start_using_melronix, composerImpl);
            long titleColor = ColorResources.colorResource(R.color.title, composerImpl);
            // The padding of 18 comes first and the weight of 1 is added after it, so the title
            // takes all the row width left over after that padding.
            Modifier weighted = PaddingModifiers.padding(modifierCompanion, 18.0F, 0.0F, 2)
                    .then(new LayoutWeightElement(1.0F, true));
            boolean clickChanged = (dirty & 0xe) == 4;
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                ActionCallbacks callbacks = new ActionCallbacks(16);
                clickAction = callbacks;
                callbacks.callback = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickAction);
            }
            // clickable is added after padding and weight, so taps register only inside the padded
            // area. The remembered wrapper keeps the click handler stable until onClick changes.
            Modifier clickable = ClickableModifiers.clickable(weighted, false, null, null, (Function0) clickAction, 15);
            long fontSize = TextUnits.scaledSp(20, composerImpl);
            // The text alignment comes from TextAlignCompanion.box(3), and the font weight is the
            // library's bold constant.
            TextComposable.Text(title, clickable, titleColor, null, fontSize, null, FontWeight.Companion.getBold(),
                    AppFonts.family, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, null, composerImpl, 14155776, 0,
                    260904);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Only onClick is captured for a restart, since the title text and colour are read
            // from resources again on each pass.
            TitleClickCapture capture = new TitleClickCapture(12);
            capture.onClick = onClick;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(capture);
        }
    }
}
