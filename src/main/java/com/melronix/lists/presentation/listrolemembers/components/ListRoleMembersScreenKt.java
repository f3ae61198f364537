/*
 * Renders the role-members screen with Jetpack Compose. listRoleMembersScreen remembers a
 * SnackbarHostState and starts a LaunchedEffect with the view model and list id. It collects the
 * view model's state, starting from LoadingState, and wraps the view model's onIntent as a
 * function reference. It then calls listRoleMembersContent. That function emits a column with a
 * background chosen by DarkThemeCheck, two AnimatedVisibility slots switched by one remembered
 * boolean, either a loading indicator or the members list depending on the state's type, and a
 * snackbar host. Both functions register restart lambdas so Compose can call them again with the
 * same arguments.
 */
package com.melronix.lists.presentation.listrolemembers.components;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ScreenSlots;
import unnamed.LoadingState;
import kotlin.jvm.internal.FunctionReference;
import unnamed.LayoutNodeConstants;
import unnamed.GroupSuccess;
import unnamed.Base32Utils;
import unnamed.ContentRestartLambda;
import unnamed.SuccessState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.MutableStateHolder;
import unnamed.ComposeContentLambda2;
import unnamed.Alignments;
import com.melronix.components.utils.AvatarUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RoleMembersList;
import unnamed.ColorTheme;
import unnamed.ExceptionMessages;
import unnamed.ComposeDefaults;
import unnamed.ComposableKey;
import unnamed.ColorTokens2;
import unnamed.ComposableSlotLambda;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import unnamed.BackgroundModifiers;
import androidx.compose.runtime.CompositionContext;
import unnamed.LoadingIndicator;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.CommonUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.SnackbarStates;

public abstract class ListRoleMembersScreenKt {

    public static final void listRoleMembersContent(Modifier modifier, AvatarUtils avatarLoader,
                                                     SnackbarHostState theme, SuccessState uiState,
                                                     Function1 onIntent,
                                                     Composer composer, int changed) {
        int i;
        modifier.getClass();
        theme.getClass();
        uiState.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the end on both the run and skip
        // paths.
        composerImpl.startRestartGroup(0xe45f6a9f);

        // Track which arguments changed since the last composition.
        if ((changed & 6) == 0) {
            // Each parameter owns a 3-bit slot in the mask: modifier 0x6, avatarLoader 0x30, theme
            // 0x180, uiState 0xc00, onIntent 0x6000. When the caller left a slot at zero, the
            // composer is asked and the slot gets 4 if the value changed or 2 if not. For example,
            // changed=0 with a new modifier gives i=4.
            i = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composerImpl.changedInstance(avatarLoader) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.changed(theme) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in the caller's mask switches uiState to an instance comparison instead
            // of equals.
            i |= ((changed & 0x1000) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            i |= composerImpl.changedInstance(onIntent) ? 0x4000 : 0x2000;
        }

        // 0x2492 is the all-unchanged pattern, a 2 in every slot. The body runs when any slot
        // differs or bit 0 is set. For example, i=0x2492 skips, while a changed modifier gives
        // 0x2494, which masks to 0x2490 and runs.
        if (composerImpl.shouldExecute((i & 0x2493) != 0x2492, i & 1)) {
            ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            Modifier bgModifier = BackgroundModifiers.background(
                modifier.then(ColorTheme.FillBoth),
                DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground,
                RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignments.start, composerImpl, 0);

            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composerImpl, bgModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();

            // A new layout node is built from the factory only on first insertion; on later
            // compositions the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node's measure policy, composition locals, key hash and modifier are all applied
            // after the node is created or reused and before endNode closes it.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compContext);
            Integer jInt = keyHash;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), jInt);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), finalModifier);

            MutableState animationState;
            // On first composition the slot is empty, so a false MutableState is created and
            // stored. Later compositions get the same object back, so the flag survives
            // recomposition.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            if (remembered == emptySlotMarker) {
                remembered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            animationState = (MutableState) remembered;
            // The two AnimatedVisibility calls take opposite values of this flag, so only one of
            // animatedContent and ScreenSlots.alternateContent is visible at a time. While the
            // flag starts false, animatedContent is the one shown.
            boolean animRunning = !((Boolean) animationState.getValue()).booleanValue();

            // The fence orders the writes of both captured fields before the lambda object is
            // handed on.
            ComposeContentLambda2 contentLambda = new ComposeContentLambda2(12);
            contentLambda.capturedFirst = uiState;
            contentLambda.capturedSecond = onIntent;
            VarHandle.storeStoreFence();

            // rememberComposableLambda keeps one ComposableLambda across recompositions and
            // updates it with this fresh contentLambda, so it always sees the latest uiState and
            // onIntent.
            ComposableLambda animatedContent =
                ComposableLambdaKt.rememberComposableLambda(0xf433a86d, true, contentLambda, composerImpl, 54);
            ColumnScope scope = ColumnScopeInstance.INSTANCE;
            AnimatedVisibilityKt.AnimatedVisibility(scope, animRunning, null, null, null,
                null, (Function3) animatedContent, composerImpl, 0x180006, 0x1e);

            boolean animationValue = ((Boolean) animationState.getValue()).booleanValue();
            AnimatedVisibilityKt.AnimatedVisibility(scope, animationValue, null, null, null,
                null, (Function3) ScreenSlots.alternateContent, composerImpl, 0x180006, 0x1e);

            // The state's type picks the branch. Each branch has its own replace-group key, so
            // switching between loading and success discards the other branch's slots. Any state
            // that is neither type throws the result of ExceptionMessages.invalidBranch.
            if (uiState instanceof LoadingState) {
                composerImpl.startReplaceGroup(0x0dfcd144);
                LoadingIndicator.show(0, 1, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else if (uiState instanceof GroupSuccess) {
                composerImpl.startReplaceGroup(0xbe630a60);

                GroupSuccess successData = (GroupSuccess) uiState;
                // The callback is created once and holds the same animationState that drives the
                // two visibility slots, and it is passed to RoleMembersList as exitCallback.
                Object rememberedCallback = composerImpl.rememberedValue();
                if (rememberedCallback == emptySlotMarker) {
                    MutableStateHolder msHolder = new MutableStateHolder(28);
                    msHolder.state = animationState;
                    VarHandle.storeStoreFence();
                    rememberedCallback = msHolder;
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function1 exitCallback = (Function1) rememberedCallback;

                // This repacks this function's change bits into render's parameter slots. Shifting
                // right by 3 moves uiState's slot 0xc00 to 0x180, which falls inside 896, and
                // onIntent's slot 0x6000 to 0xc00, which falls inside 7168. avatarLoader's bits (i
                // & 112) stay where they are. 24576 (0x6000) sets exitCallback's slot to a fixed
                // value instead of a comparison result. For example, a changed uiState (0x800)
                // reaches render as 0x100.
                int bitsShifted = (i >> 3);
                RoleMembersList.render(null, avatarLoader, successData, onIntent,
                    exitCallback, composerImpl,
                    (24576 | (bitsShifted & 896) | (bitsShifted & 7168)
                        | (i & 112)));
                composerImpl.endReplaceGroup();
            } else {
                throw ExceptionMessages.invalidBranch(
                    composerImpl, 0xbe62f802, false);
            }

            // (i >> 6) & 14 moves theme's slot into SnackbarHost's first slot, so a changed theme
            // (0x100) arrives as 4. 0x180 fills the content lambda's slot.
            SnackbarHostKt.SnackbarHost(theme, null, (Function3) ScreenSlots.hostContent, composerImpl,
                0x180 | ((i >> 6) & 14), 2);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Register a restart lambda so this composable can be recomposed with the same arguments.
        ScopeUpdateScope recompScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read in this group can invalidate it. The
        // lambda keeps the caller's original changed mask, not the computed i.
        if (recompScope != null) {
            ContentRestartLambda bodyLambda = new ContentRestartLambda(10);
            bodyLambda.modifier = modifier;
            bodyLambda.avatarLoader = avatarLoader;
            bodyLambda.theme = theme;
            bodyLambda.uiState = uiState;
            bodyLambda.onIntent = onIntent;
            bodyLambda.changedFlags = changed;
            VarHandle.storeStoreFence();
            recompScope.updateScope(bodyLambda);
        }
    }

    public static final void listRoleMembersScreen(Modifier modifier, AvatarUtils avatarLoader,
                                                    String listId,
                                                    ListRoleMembersViewModel viewModel,
                                                    Composer composer, int changed) {
        avatarLoader.getClass();
        listId.getClass();
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(0x175ed1dc);

        // changed | 6 marks modifier's slot as already known, so modifier is never compared. The
        // other three slots always ask the composer: 0x20/0x10 for avatarLoader, 0x100/0x80 for
        // listId, 0x800/0x400 for viewModel.
        int flags = changed | 6;
        flags |= composerImpl.changedInstance(avatarLoader) ? 0x20 : 0x10;
        flags |= composerImpl.changed(listId) ? 0x100 : 0x80;
        flags |= composerImpl.changedInstance(viewModel) ? 0x800 : 0x400;

        Modifier currentModifier;
        // With changed=0 and nothing new, flags=0x496, which masks to 0x492 and skips. A changed
        // listId gives 0x516, which masks to 0x412 and runs.
        if (composerImpl.shouldExecute((flags & 0x493) != 0x492, flags & 1)) {
            ComposableKey key = ComposeDefaults.DEFAULT_KEY;

            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            // An empty slot means first composition; in that case the host state comes from
            // SnackbarStates.rememberHostState.
            if (remembered == emptySlotMarker) {
                remembered = SnackbarStates.rememberHostState(composerImpl);
            }
            SnackbarHostState currentTheme = (SnackbarHostState) remembered;

            // This is true only when listId's slot holds the changed value 0x100.
            boolean listIdChanged = (flags & 0x380) == 0x100;
            boolean hasViewModel = composerImpl.changedInstance(viewModel);
            Object liftedCallback = composerImpl.rememberedValue();
            // The effect block is rebuilt when the view model instance or listId changes, and on
            // first composition.
            if (hasViewModel || (listIdChanged || liftedCallback == emptySlotMarker)) {
                liftedCallback = new ListRoleMembersScreenKt$ListRoleMembersScreen$1$1(
                    viewModel,
                    listId, null);
                composerImpl.updateRememberedValue(liftedCallback);
            }
            Function2 screenAction = (Function2) liftedCallback;

            Unit unit = Unit.INSTANCE;
            // LaunchedEffect is keyed on Unit. It starts once when the screen enters composition
            // and is not restarted when screenAction is replaced, so it runs with the block it
            // first received.
            EffectsKt.LaunchedEffect(unit, screenAction, composerImpl, 0);

            // Until the view model's flow emits, uiState is LoadingState.INSTANCE. The null owner
            // and mask 14 leave the lifecycle owner and other options to the library defaults.
            SuccessState uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), LoadingState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 0x30, 14).getValue();

            boolean hasViewModel2 = composerImpl.changedInstance(viewModel);
            Object lambdaCallback = composerImpl.rememberedValue();
            // The onIntent reference is rebuilt only when the view model instance changes, so
            // content gets the same function between recompositions.
            if (hasViewModel2 || lambdaCallback == emptySlotMarker) {
                lambdaCallback = new ListRoleMembersScreenKt$ListRoleMembersScreen$2$1$1(
                    1, viewModel,
                    ListRoleMembersViewModel.class, "onIntent",
                    "onIntent(Lcom/melronix/lists/presentation/listrolemembers/model/ListRoleMembersIntent;)V", 0);
                composerImpl.updateRememberedValue(lambdaCallback);
            }
            Function1 onIntent = (Function1) (FunctionReference) lambdaCallback;

            Modifier.Companion modCompanion = Modifier.Companion;
            currentModifier = modCompanion;
            // Modifier.Companion is passed rather than the modifier argument. 0x186 sets fixed
            // values in the modifier and theme slots, carries avatarLoader's slot over, and leaves
            // uiState and onIntent for content to compare itself.
            listRoleMembersContent(modCompanion, avatarLoader, currentTheme, uiState,
                onIntent, composerImpl, 0x186 | (flags & 0x70));
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the caller's modifier is kept so the restart lambda replays the same
            // argument.
            currentModifier = modifier;
        }

        // Register a restart lambda so this composable can be recomposed with the same arguments.
        ScopeUpdateScope recompScope = composerImpl.endRestartGroup();
        if (recompScope != null) {
            ComposableSlotLambda bodyLambda = new ComposableSlotLambda(16);
            bodyLambda.capturedC = currentModifier;
            bodyLambda.capturedB = avatarLoader;
            bodyLambda.capturedD = listId;
            bodyLambda.capturedE = viewModel;
            VarHandle.storeStoreFence();
            recompScope.updateScope(bodyLambda);
        }
    }
}
