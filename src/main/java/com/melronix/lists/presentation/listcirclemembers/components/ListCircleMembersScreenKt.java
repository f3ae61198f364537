/*
 * Two composables render the list-circle members screen. ListCircleMembersScreen gets a snackbar
 * host state and starts a launched effect holding the view model and title. It collects the view
 * model's state flow with lifecycle awareness and passes that state, plus a reference to the view
 * model's onIntent, into ListCircleMembersContent. The content lays out a full-size themed column
 * with two animated sections toggled by a remembered search-open flag, then a loading indicator or
 * search content chosen by state type, and finally a snackbar host. Each composable skips when its
 * arguments are unchanged and registers itself to rerun with the same arguments.
 */
package com.melronix.lists.presentation.listcirclemembers.components;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.lang.invoke.VarHandle;

import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackgroundModifiers;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.CompositionContext;
import unnamed.ContentLambdaCapture;
import unnamed.ContentScopeBlock;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import unnamed.ExceptionMessages;
import kotlin.jvm.internal.FunctionReference;
import unnamed.LayoutNodeConstants;
import unnamed.Lambdas;
import unnamed.LoadingIndicator;
import unnamed.MutableStateHolder;
import unnamed.SearchContent;
import unnamed.ListCircleMembersState;
import unnamed.ListCircleMembersState.Loading;
import unnamed.ListCircleMembersState.SearchState;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.SnackbarStates;

public abstract class ListCircleMembersScreenKt {
   public static final void ListCircleMembersScreen(Modifier modifier, AvatarUtils state, String title, ListCircleMembersViewModel viewModel, Composer composer, int changed) {
      // state, title and viewModel are null-checked through getClass, which throws
      // NullPointerException on null.
      state.getClass();
      title.getClass();
      viewModel.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-106169660);
      // Flag each argument that changed since the last composition
      int dirty = changed | 6 | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changedInstance(viewModel) ? 2048 : 1024);
      // The body is skipped only when all three tracked arguments are reported unchanged and the
      // composer allows skipping.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         modifier = Modifier.Companion;
         ComposableKey composableKey = ComposeDefaults.defaultKey;
         Object hostSlot = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The host state comes from the slot when one is remembered; otherwise it is obtained
         // from SnackbarStates.rememberHostState.
         SnackbarHostState snackbarHostState = (SnackbarHostState) (hostSlot == empty ? SnackbarStates.rememberHostState(composerImpl) : hostSlot);
         // The title's bit group reads 256 only when title was compared as different above, so a
         // new title or view model rebuilds the effect block. Because the effect is keyed on Unit,
         // it starts once per entry into composition, and a rebuilt block does not restart a
         // running effect.
         boolean loadChanged = composerImpl.changedInstance(viewModel) | ((dirty & 0x380) == 256);
         Object loadEffect = composerImpl.rememberedValue();
         if (loadChanged || loadEffect == empty) {
            loadEffect = new ListCircleMembersScreenKt$ListCircleMembersScreen$1$1(viewModel, title, null);
            composerImpl.updateRememberedValue(loadEffect);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, composerImpl, 0);
         // The state is Loading until the flow's first value arrives. Collection follows the
         // current lifecycle and stops while it is below STARTED, the default minimum state.
         ListCircleMembersState uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), Loading.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
         boolean viewModelChanged = composerImpl.changedInstance(viewModel);
         Object onIntentSlot = composerImpl.rememberedValue();
         if (viewModelChanged || onIntentSlot == empty) {
            // This is a bound reference to the view model's onIntent, recreated only when the view
            // model instance changes, so the content receives a stable callback.
            onIntentSlot = new ListCircleMembersScreenKt$ListCircleMembersScreen$2$1$1(1, viewModel, ListCircleMembersViewModel.class, "onIntent", "onIntent(Lcom/melronix/lists/presentation/listcirclemembers/model/ListCircleMembersIntent;)V", 0);
            composerImpl.updateRememberedValue(onIntentSlot);
         }

         // The change bits for state (dirty & 0x70) pass through unchanged because state is the
         // second parameter of both composables.
         ListCircleMembersContent(modifier, state, snackbarHostState, uiState, (Function1) (FunctionReference) onIntentSlot, composerImpl, 0x186 | dirty & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-run this composable with the same arguments on recomposition
         ComposableSlotLambda block = new ComposableSlotLambda(14);
         block.capturedC = modifier;
         block.capturedB = state;
         block.capturedD = title;
         block.capturedE = viewModel;
         VarHandle.storeStoreFence();
         scope.updateScope(block);
      }

   }

   public static final void ListCircleMembersContent(Modifier modifier, AvatarUtils state, SnackbarHostState snackbarHostState, ListCircleMembersState uiState, Function1 onIntent, Composer composer, int changed) {
      // Every argument except state is null-checked through getClass.
      modifier.getClass();
      snackbarHostState.getClass();
      uiState.getClass();
      onIntent.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-596826259);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(state) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // A caller flag bit selects how uiState is compared: by equality when the bit is clear,
         // by instance when it is set.
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onIntent) ? 16384 : 8192;
      }

      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         ComposableKey composableKey = ComposeDefaults.defaultKey;
         // The background fills both axes with a rectangle colored by DarkThemeCheck and is
         // layered after the caller's modifier.
         Modifier background = BackgroundModifiers.background(modifier.then(ColorTheme.FillBoth), DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground, RectangleShapeKt.getRectangleShape());
         androidx.compose.ui.Alignment.Companion.getClass();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
         LayoutNodeConstants.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Opens the column's layout node. A new node is created on first insertion, otherwise the
         // existing one is reused, and the setters below refresh its measure policy, locals, key
         // hash and modifier. Everything emitted before endNode becomes a child of this column.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer compositeKeyHash = hashCode;
         Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
         Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         Object searchOpenSlot = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (searchOpenSlot == empty) {
            // The search-open flag starts false and is remembered for the life of this column. It
            // drives both animated sections and reaches SearchContent through a setter holder.
            searchOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(searchOpenSlot);
         }

         MutableState isSearchOpen = (MutableState) searchOpenSlot;
         // The two sections use opposite targets, so at rest exactly one is visible, though an
         // open or close transition can briefly show both.
         boolean showContent = !(Boolean) isSearchOpen.getValue();
         // The main section's content captures uiState and onIntent; rememberComposableLambda
         // keeps one instance under its key and swaps in the latest capture.
         ContentLambdaCapture contentLambda = new ContentLambdaCapture(11);
         contentLambda.uiState = uiState;
         contentLambda.onIntent = onIntent;
         VarHandle.storeStoreFence();
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(715346619, true, contentLambda, composerImpl, 54);
         ColumnScope animationScope = ColumnScopeInstance.INSTANCE;
         AnimatedVisibilityKt.AnimatedVisibility(animationScope, showContent, null, null, null, null, (Function3) content, composerImpl, 1572870, 30);
         AnimatedVisibilityKt.AnimatedVisibility(animationScope, (Boolean) isSearchOpen.getValue(), null, null, null, null, (Function3) Lambdas.animatedContent, composerImpl, 1572870, 30);
         // Loading shows the indicator and SearchState shows the search content; any other state
         // subtype throws the exception returned by ExceptionMessages.noBranch. Each branch has
         // its own replace-group key, so switching between them discards the old branch's slots.
         if (uiState instanceof Loading) {
            composerImpl.startReplaceGroup(-1740983946);
            LoadingIndicator.display(0, 1, composerImpl, null);
            composerImpl.endReplaceGroup();
         } else {
            if (!(uiState instanceof SearchState)) {
               throw ExceptionMessages.noBranch(composerImpl, 498026838, false);
            }

            composerImpl.startReplaceGroup(498031664);
            SearchState searchState = (SearchState) uiState;
            Object openSearchSlot = composerImpl.rememberedValue();
            if (openSearchSlot == empty) {
               // The holder wrapping isSearchOpen is created once with no key, which matches the
               // lifetime of isSearchOpen, since that state is also remembered once.
               MutableStateHolder openSearchHolder = new MutableStateHolder(26);
               openSearchSlot = openSearchHolder;
               openSearchHolder.state = isSearchOpen;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(openSearchSlot);
            }

            Function1 onSearchOpenChange = (Function1) openSearchSlot;
            // Shifting right by three lines up the content's flag groups with SearchContent's
            // parameters. uiState's group at 0x1c00 moves to 0x380, the searchState position, and
            // onIntent's group at 0xe000 moves to 0x1c00, the onIntent position.
            int shifted = dirty >> 3;
            SearchContent.render(null, state, searchState, onIntent, onSearchOpenChange, composerImpl, dirty & 0x70 | 0x6000 | shifted & 0x380 | shifted & 0x1c00);
            composerImpl.endReplaceGroup();
         }

         // Shifting right by six moves snackbarHostState's group from 0x380 to 0xe, the position
         // of SnackbarHost's first argument.
         int hostFlags = dirty >> 6 & 0xe | 0x180;
         SnackbarHostKt.SnackbarHost(snackbarHostState, null, (Function3) Lambdas.snackbarContent, composerImpl, hostFlags, 2);
         // Closes the column node; the two animated sections, the branch output and the snackbar
         // host are its children, in that order.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-run this composable with the same arguments on recomposition
         ContentScopeBlock block = new ContentScopeBlock(9);
         block.modifier = modifier;
         block.state = state;
         block.snackbarHostState = snackbarHostState;
         block.uiState = uiState;
         block.onIntent = onIntent;
         // The caller's flags are stored rather than dirty, so a restart compares the arguments
         // again.
         block.changed = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(block);
      }

   }
}
