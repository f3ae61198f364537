/*
 * Renders the lists screen in Jetpack Compose. ListsListScreen collects two flows from
 * ListsListViewModel: the lists content, which starts as Loading, and the modal source, which
 * starts as None. It hands each flow's value to its own composable, along with one shared
 * SnackbarHostState. ListsListScreenState draws a root box with a loading indicator, an empty
 * state, a no-matches view or the list items with an optional snackbar, plus a sync button whose
 * colour and click action follow the loaded content's sync error flag. ListsModalState picks one
 * modal or dialog from the runtime type of the modal source and routes user actions to the
 * onIntent function it is given. All three use the same protocol: a restart group guarded by
 * per-parameter change bits, remembered objects in positional slots, and a restart lambda
 * registered at the end.
 */
package com.melronix.lists.presentation.list.component;

import androidx.compose.foundation.layout.BoxKt;
import unnamed.FloatingActionButtons;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Base32Utils;

import com.melronix.lists.presentation.addlistmembers.components.ListModalsKt;
import com.melronix.lists.presentation.editlistmembers.components.EditListMembersModalKt;
import com.melronix.lists.presentation.list.router.ListsListScreenRouter;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AddListMembersSource;
import unnamed.AddListMembersState;
import unnamed.Alignments;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ChatSource;
import unnamed.ChatSourceAccessor;
import unnamed.ChatSourceNone;
import unnamed.CollectionUtilsKt;
import unnamed.ColorTokens2;
import unnamed.ComposableLambdas;
import unnamed.ComposeErrors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ConfirmationDialog;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CreateListSource;
import unnamed.DeleteListConfirmation;
import unnamed.DialogButton;
import unnamed.DismissModalLambda;
import unnamed.Effects;
import unnamed.EmptyStateDefaults;
import unnamed.EmptyStateKt;
import androidx.compose.ui.Modifier;
import unnamed.IntentActionLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MemberActionsSheetKt;
import unnamed.ListActionsSource;
import unnamed.ListItemsKt;
import unnamed.ListsContent;
import unnamed.ListsContentLoaded;
import unnamed.ListsContentLoading;
import unnamed.EditMembersState;
import unnamed.LoadingIndicator;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Member2;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ModalActionLambda;
import unnamed.ModalIntentBiLambda;
import unnamed.ModalIntentLambda;
import unnamed.ModalRestartLambda;
import unnamed.UiUtils;
import unnamed.PaddingModifiers;
import unnamed.EditTitleModalKt;
import unnamed.RenameSubmitLambda;
import unnamed.ScreenIntentLambda;
import unnamed.ScreenRestartLambda;
import unnamed.SizeModifiers;
import unnamed.ListsSnackbarSlot;
import unnamed.SnackbarInfo;
import unnamed.SnackbarStates;
import unnamed.StateRestartLambda;
import unnamed.StringResources;
import unnamed.SyncButtonContent;
import unnamed.SyncButtonLambda;
import unnamed.ThemeCheck;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function3;

/**
 * Abstract holder of static composables with no fields; any state that survives between passes
 * lives in the composer's slot table, not in this class.
 */
public abstract class ListsListScreenKt {
    // Collects the view model's list and modal state and wires both into the screen.
    public static final void ListsListScreen(AvatarUtils memberListState, ListsListViewModel listsListViewModel,
            ListsListScreenRouter listsListScreenRouter, Composer composer, int changed) {
        // The Composer is cast to ComposerImpl to reach its group, slot and node methods. The
        // restart group opened here, with its fixed key, is closed by the endRestartGroup call at
        // the end on both the execute and the skip path.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1393130946);
        // Each parameter owns a three-bit slot in dirty, starting at bit 1 for the first
        // parameter. Here 2/16/128 mean the composer saw the same instance as last time, and
        // 4/32/256 mean a different one. The caller's changed bits are ORed in first, so a caller
        // can mark a slot without this check.
        int dirty = changed | (startRestartGroup.changedInstance(memberListState) ? 4 : 2)
                | (startRestartGroup.changedInstance(listsListViewModel) ? 32 : 16)
                | (startRestartGroup.changedInstance(listsListScreenRouter) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus bits 1, 4 and 7, the "same" bit of each slot, and 146 is
        // exactly bits 1, 4 and 7. The body is skipped only when all three parameters report the
        // same instance and bit 0 is clear. Example: router changed gives 2|16|256 = 274, and 274
        // & 0x93 = 18, which is not 146, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object sourceMarker = Composer.Companion;
            // rememberedValue returns the next slot in call order. The coroutine scope, snackbar
            // state, effect and lambdas below must therefore be read in the same order on every
            // pass; inserting or moving one makes every later read pick up another object's slot.
            Object rememberCoroutineScope = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberCoroutineScope == empty) {
                // The scope is created on the first pass and stored in its slot, so later passes
                // reuse it. Because it is created from the composition, jobs launched in it are
                // bound to this screen's time in the composition.
                rememberCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberCoroutineScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberCoroutineScope;
            Object rememberedSnackbarState = startRestartGroup.rememberedValue();
            // Reuses the stored SnackbarHostState when the slot holds one; otherwise it gets one
            // from SnackbarStates.rememberState. The same host state is later passed to both the
            // lists content and the modals, so their snackbars share one host.
            SnackbarHostState snackbarState = (SnackbarHostState) (rememberedSnackbarState == empty
                    ? SnackbarStates.rememberState(startRestartGroup) : rememberedSnackbarState);
            // The effect lambda captures the router, the coroutine scope and the view model. It is
            // rebuilt when any of the three instances differs from the last pass, or when its slot
            // is still empty on the first pass.
            boolean changedInstance = startRestartGroup.changedInstance(listsListScreenRouter)
                    | startRestartGroup.changedInstance(coroutineScope)
                    | startRestartGroup.changedInstance(listsListViewModel);
            Object rememberedEffect = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedEffect == empty) {
                rememberedEffect = new ListsListScreenKt$ListsListScreen$1$1(listsListScreenRouter, coroutineScope,
                        listsListViewModel, null);
                startRestartGroup.updateRememberedValue(rememberedEffect);
            }
            // The key passed is the constant Unit.INSTANCE, not any of the captured objects.
            Effects.launchedEffect(startRestartGroup, (Function2) rememberedEffect, Unit.INSTANCE);
            // Every startReplaceGroup here is paired with an endReplaceGroup on every path,
            // including the empty groups in the else branches below. The group structure therefore
            // stays the same whichever branch runs.
            startRestartGroup.startReplaceGroup(1230974558);
            // Until the view model's lists flow emits, the value read is
            // ListsContentLoading.INSTANCE, so the first frame shows the loading indicator.
            // Collection goes through the lifecycle-aware collectAsStateWithLifecycle, and
            // getValue reads the current state on each pass.
            ListsContent listsContent = (ListsContent) androidx.lifecycle.compose.FlowExtKt
                    .collectAsStateWithLifecycle(listsListViewModel.getListsState(), ListsContentLoading.INSTANCE, (androidx.lifecycle.LifecycleOwner) null, null, null, startRestartGroup, 48, 14).getValue();
            boolean changedViewModel = startRestartGroup.changedInstance(listsListViewModel);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedViewModel || rememberedValue == empty) {
                // The intent callback holds only the view model. It is cached until a different
                // view model instance arrives, so ListsListScreenState receives the same onIntent
                // object across passes and its changedInstance check can report it unchanged.
                ScreenIntentLambda intentLambda = new ScreenIntentLambda(24);
                rememberedValue = intentLambda;
                intentLambda.viewModel = listsListViewModel;
                // The store-store fence orders the field write above before the lambda is
                // published into the slot table, so a reader that gets the object also sees its
                // viewModel field set.
                VarHandle.storeStoreFence();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onIntent = (Function1) rememberedValue;
            // Keeps only memberListState's slot (bits 1 to 3, mask 0xe) and sets 0x30 in the
            // second slot. The callees never test snackbarState themselves, so this preset bit 4
            // is what their skip checks read as "snackbar state unchanged". Example: dirty = 2
            // gives 2 | 0x30 = 50.
            int stateChanged = dirty & 0xe | 0x30;
            ListsListScreenState(memberListState, snackbarState, listsContent, onIntent, startRestartGroup, stateChanged);
            startRestartGroup.endReplaceGroup();
            // Until the modal flow emits, the value is ChatSourceNone.INSTANCE, which
            // ListsModalState handles by drawing nothing.
            ChatSource chatSource = (ChatSource) androidx.lifecycle.compose.FlowExtKt
                    .collectAsStateWithLifecycle(listsListViewModel.getState(), ChatSourceNone.INSTANCE, (androidx.lifecycle.LifecycleOwner) null, null, null, startRestartGroup, 48, 14).getValue();
            boolean changedViewModel2 = startRestartGroup.changedInstance(listsListViewModel);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedViewModel2 || rememberedValue2 == empty) {
                // The dismiss callback holds the view model and is rebuilt only when a different
                // view model instance arrives. It is shared by every modal branch as its
                // onDismiss.
                DismissModalLambda dismissLambda = new DismissModalLambda(7);
                rememberedValue2 = dismissLambda;
                dismissLambda.viewModel = listsListViewModel;
                VarHandle.storeStoreFence();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 onDismiss = (Function0) rememberedValue2;
            boolean changedViewModel3 = startRestartGroup.changedInstance(listsListViewModel);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedViewModel3 || rememberedValue3 == empty) {
                // Builds a one-argument function reference from the view model, its class and the
                // name and signature of onModalIntent. It is cached under the same view-model
                // check and becomes ListsModalState's onIntent.
                ListsListScreenKt$ListsListScreen$3$2$1 functionReference = new ListsListScreenKt$ListsListScreen$3$2$1(1,
                        listsListViewModel, ListsListViewModel.class, "onModalIntent",
                        "onModalIntent(Lcom/melronix/lists/presentation/model/ModalIntent;)V", 0);
                startRestartGroup.updateRememberedValue(functionReference);
                rememberedValue3 = functionReference;
            }
            // Receives the same stateChanged word as ListsListScreenState: memberListState's slot
            // is forwarded, and the snackbar slot is preset.
            ListsModalState(memberListState, snackbarState, chatSource, onDismiss, (Function1) rememberedValue3,
                    startRestartGroup, stateChanged);
        } else {
            // When every input is unchanged, the whole group is skipped and the objects stored in
            // its slots stay as they are.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the restart lambda, which captures all three arguments, lets the composer
        // rerun just this function later.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ScreenRestartLambda restartLambda = new ScreenRestartLambda(19);
            restartLambda.memberListState = memberListState;
            restartLambda.viewModel = listsListViewModel;
            restartLambda.router = listsListScreenRouter;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartLambda);
        }
    }

    /**
     * Lays out the lists content inside one root box. The loading indicator shows while loading;
     * once loaded, it shows the empty state, the no-matches view or the list with its snackbar. A
     * sync floating action button is added as the box's last child in every case.
     */
    public static final void ListsListScreenState(AvatarUtils memberListState, SnackbarHostState snackbarState,
            ListsContent listsContent, Function1 onIntent, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1604149077);
        int dirty = changed | (startRestartGroup.changedInstance(memberListState) ? 4 : 2)
                | (startRestartGroup.changed(listsContent) ? 256 : 128)
                | (startRestartGroup.changedInstance(onIntent) ? 2048 : 1024);
        // Same skip rule with four parameters: mask 0x493 keeps bit 0 and the "same" bits 1, 4, 7
        // and 10, and 1170 is 0x492. snackbarState's bit 4 comes only from the caller's preset,
        // and the body runs if memberListState, listsContent or onIntent differs.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object sourceMarker = Composer.Companion;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifier.then(fillMaxSize);
            // The last argument marks which edges stay at their default, in the same way as the
            // mask on the sync button below. Here 7 leaves start, top and end unset, so only the
            // 56 of bottom padding applies to the full-size root.
            Modifier rootModifier = PaddingModifiers.padding(fillMaxSize, 0.0F, 0.0F, 0.0F, 56.0F, 7);
            Alignment topStart = Alignments.TOP_START;
            // The root box aligns children top-start and does not pass its minimum constraints
            // down, so children keep their own size unless they call align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node is started, so
            // composed modifier factories resolve in the current composition.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On the first pass the composer is inserting and creates a fresh layout node with the
            // UI node constructor. On later passes it reuses the node already at this position.
            // The node stays open until the endNode call near the end of this method.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These four setters push the measure policy, the resolved composition locals, the key
            // hash and the modifier onto the open node. The reconcile call between them runs
            // ComposeUiNode's check on deactivated nodes before the modifier is set.
            Base32Utils.set(startRestartGroup, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(startRestartGroup, setLocals, currentCompositionLocalMap);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(startRestartGroup, setKeyHash, keyHash);
            Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(startRestartGroup, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(startRestartGroup, setModifier, materializedModifier);
            // Only two content states are handled: loaded content and the Loading singleton. The
            // flag is computed once and reused after the branch to derive the sync error.
            boolean isLoaded = listsContent instanceof ListsContentLoaded;
            Object empty = Composer.Companion.getEmpty();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (isLoaded) {
                startRestartGroup.startReplaceGroup(204723835);
                ListsContentLoaded listsContentLoaded = (ListsContentLoaded) listsContent;
                SnackbarInfo message = listsContentLoaded.message;
                List members = listsContentLoaded.members;
                // A loaded list with no members and an empty search query shows the lists empty
                // state with its illustration, title and description. The numeric sizes are passed
                // through unchanged.
                if (members.isEmpty() && listsContentLoaded.searchQuery.length() == 0) {
                    startRestartGroup.startReplaceGroup(204724171);
                    EmptyStateKt.EmptyState(null, R.drawable.image_lists_neutral, 60.0F, EmptyStateDefaults.placement,
                            126.0F, 54.0F, 48.0F, R.string.empty_state_lists_title, R.string.empty_state_lists_description,
                            startRestartGroup, 1797504, 1);
                    startRestartGroup.endReplaceGroup();
                } else if (members.isEmpty()) {
                    startRestartGroup.startReplaceGroup(204736134);
                    UiUtils.SearchNoMatchesView(listsContentLoaded.searchQuery,
                            PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 160.0F, 0.0F, 0.0F, 13),
                            0.0F, startRestartGroup, 48, 4);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(204744901);
                    // A nested box node holds the list and its snackbar. It reuses the outer
                    // constructor and setters but uses the plain Modifier, so it sizes to its
                    // content inside the padded root.
                    MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int innerKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Base32Utils.set(startRestartGroup, setMeasurePolicy, innerMeasurePolicy);
                    Base32Utils.set(startRestartGroup, setLocals, innerLocalMap);
                    Base32Utils.set(startRestartGroup, setKeyHash, innerKeyHash); Base32Utils.reconcile(startRestartGroup, reconcile);
                    Base32Utils.set(startRestartGroup, setModifier, innerModifier);
                    int onIntentBits = dirty & 0x1c00;
                    // ListItems takes an optional modifier first, so memberListState's slot moves
                    // up one place: shifting by 3 and masking 0x70 turns a changed flag of 4 into
                    // 32. listsContent and onIntent already sit in slots 2 and 3 at their call
                    // positions, so their bits pass through unshifted.
                    ListItemsKt.ListItems(null, memberListState, listsContentLoaded, onIntent, startRestartGroup,
                            dirty << 3 & 0x70 | dirty & 0x380 | onIntentBits);
                    // A snackbar is only drawn in this branch. A message attached to loaded
                    // content with an empty list is not shown by the empty-state or no-matches
                    // branches.
                    if (message != null) {
                        startRestartGroup.startReplaceGroup(-1442096876);
                        // The host is aligned to the bottom centre of the inner box. Its content
                        // lambda captures the message and is stored with rememberLambda under a
                        // fixed key, so the same slot holds it across passes.
                        Modifier align = boxScope.align(modifier, Alignments.BOTTOM_CENTER);
                        ListsSnackbarSlot snackbarContent = new ListsSnackbarSlot(4);
                        snackbarContent.message = message;
                        VarHandle.storeStoreFence();
                        SnackbarHostKt.SnackbarHost(snackbarState, align,
                                (Function3) ComposableLambdas.rememberLambda(-217589758, snackbarContent, startRestartGroup),
                                startRestartGroup, 390, 0);
                        int stringRes = message.messageResId;
                        // The message arguments are copied into an array and resolved against the
                        // string resource, producing the text the effect works with.
                        Object[] formatArgs = ((Collection) message.messageArgs).toArray(new Object[0]);
                        String formattedString = StringResources.getFormattedString(stringRes,
                                Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                        // With the caller above, which sets no bits in onIntent's slot,
                        // onIntentBits is exactly 1024 or 2048. So the effect is rebuilt when the
                        // formatted text changes or onIntent is a new instance. A repeated message
                        // with identical text keeps the stored effect.
                        boolean changedMessage = startRestartGroup.changed(formattedString) | onIntentBits == 2048;
                        Object rememberedEffect = startRestartGroup.rememberedValue();
                        if (changedMessage || rememberedEffect == empty) {
                            rememberedEffect = new ListsListScreenKt$ListsListScreenState$1$1$2$1(snackbarState,
                                    formattedString, onIntent, null);
                            startRestartGroup.updateRememberedValue(rememberedEffect);
                        }
                        // The effect receives the host state, the formatted text and onIntent, and
                        // it is launched with snackbarState as its key.
                        Effects.launchedEffect(startRestartGroup, (Function2) rememberedEffect, snackbarState);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure identical whether or not a
                        // message is present, so the slots that follow line up on both paths.
                        startRestartGroup.startReplaceGroup(-1440786072);
                        startRestartGroup.endReplaceGroup();
                    }
                    // Closes the inner box node before its replace group ends; the order must
                    // mirror the opening calls.
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else {
                // Any ListsContent that is neither loaded nor the Loading singleton makes
                // composition fail with the exception that noWhenBranch builds.
                if (!listsContent.equals(ListsContentLoading.INSTANCE)) {
                    throw ComposeErrors.noWhenBranch(startRestartGroup, 204722158, false);
                }
                startRestartGroup.startReplaceGroup(204797540);
                LoadingIndicator.show(0, 1, startRestartGroup, null);
                startRestartGroup.endReplaceGroup();
            }
            ListsContentLoaded listsContentLoaded2;
            // syncError is true only for loaded content whose syncError flag is set; while loading
            // it is false. So the button shows its normal theme colour and click action until
            // content arrives.
            if (isLoaded) {
                listsContentLoaded2 = (ListsContentLoaded) listsContent;
            } else {
                listsContentLoaded2 = null;
            }
            boolean syncError;
            if (listsContentLoaded2 != null && listsContentLoaded2.syncError) {
                syncError = true;
            } else {
                syncError = false;
            }
            boolean darkTheme = ThemeCheck.isDarkTheme(startRestartGroup);
            // The sync button sits at the bottom-end corner with 16 of end padding, above the main screen's new-chat
            // button that takes the corner (88 of bottom padding). Mask 3 leaves start and top unset.
            Modifier buttonModifier = PaddingModifiers.padding(boxScope.align(modifier, Alignments.BOTTOM_END), 0.0F,
                    0.0F, 16.0F, 88.0F, 3);
            // The sync button is tinted by the sync state first, then by the theme.
            long containerColor = syncError ? ColorTokens2.SYNC_ERROR_CONTAINER
                    : darkTheme ? ColorTokens2.CONTAINER_DARK : ColorTokens2.CONTAINER_LIGHT;
            // The click callback captures syncError and onIntent. It is rebuilt when the error
            // flag changes or onIntent is a new instance, so a click always sees the current flag.
            boolean changedButton = startRestartGroup.changed(syncError) | (dirty & 0x1c00) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedButton || rememberedValue == empty) {
                SyncButtonLambda syncButtonLambda = new SyncButtonLambda(1);
                rememberedValue = syncButtonLambda;
                syncButtonLambda.syncError = syncError;
                syncButtonLambda.onIntent = onIntent;
                VarHandle.storeStoreFence();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // The button's content holder is created on every pass rather than cached.
            // rememberLambda under its fixed key supplies the composable wrapper that draws it,
            // with the current error and theme flags.
            SyncButtonContent buttonContent = new SyncButtonContent();
            buttonContent.syncError = syncError;
            buttonContent.darkTheme = darkTheme;
            VarHandle.storeStoreFence();
            // The button is the root box's last child, so it is drawn above the list, empty state
            // or loading indicator. It uses the colour chosen above and the remembered click
            // callback; the remaining arguments are left at their defaults.
            FloatingActionButtons.FloatingActionButton(onClick, buttonModifier, null, containerColor, 0L, null, null,
                    (Function2) ComposableLambdas.rememberLambda(296005469, buttonContent, startRestartGroup), startRestartGroup,
                    12582912, 116);
            // Closes the root layout node opened near the top, after all of its children have been
            // emitted.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda holding all four arguments, so this function can be
            // recomposed alone when state it read changes.
            StateRestartLambda restartLambda = new StateRestartLambda(17);
            restartLambda.memberListState = memberListState;
            restartLambda.snackbarState = snackbarState;
            restartLambda.listsContent = listsContent;
            restartLambda.onIntent = onIntent;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartLambda);
        }
    }

    /**
     * Shows at most one modal, chosen by the runtime type of chatSource. Each branch wraps
     * onIntent in cached callbacks and passes onDismiss straight through, and most branches also
     * resolve an optional snackbar message into text for a snackbar effect.
     */
    public static final void ListsModalState(AvatarUtils memberListState, SnackbarHostState snackbarState, ChatSource chatSource,
            Function0 onDismiss, Function1 onIntent, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-373858532);
        int dirty = changed | (startRestartGroup.changedInstance(memberListState) ? 4 : 2)
                | (startRestartGroup.changed(chatSource) ? 256 : 128)
                | (startRestartGroup.changedInstance(onDismiss) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onIntent) ? 16384 : 8192);
        // With five parameters the "same" bits are 1, 4, 7, 10 and 13, plus bit 0. Mask 0x2493
        // keeps those, and 9362 is 0x2492, so the body is skipped only when every parameter
        // reports unchanged.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object sourceMarker = Composer.Companion;
            // The instanceof checks run in a fixed order, and each branch opens its own replace
            // group key. ChatSourceNone falls through to an empty group, and any other type fails
            // composition.
            boolean isAddMembers = chatSource instanceof AddListMembersSource;
            Object empty = Composer.Companion.getEmpty();
            if (isAddMembers) {
                startRestartGroup.startReplaceGroup(-769028450);
                AddListMembersSource addListMembersSource = (AddListMembersSource) chatSource;
                SnackbarInfo message = addListMembersSource.message;
                boolean canEdit = addListMembersSource.canEdit;
                List currentMembers = addListMembersSource.currentMembers;
                List selectedMembers = addListMembersSource.selectedMembers;
                Iterable memberPairs = (Iterable) addListMembersSource.memberPairs;
                // The capacity is taken from the pair collection, with 10 as the fallback. Only
                // each pair's first element is kept, in iteration order, so the modal's member
                // list has one entry per pair.
                ArrayList list = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, memberPairs));
                for (Pair pair : (Iterable<Pair>) memberPairs) {
                    list.add((Member2) pair.getFirst());
                }
                // The limit counts as reached when the selection equals or exceeds the maximum.
                // Example: 5 selected with a maximum of 5 gives true, and the edit-members
                // branch's withinLimit below is also true for those numbers.
                boolean limitReached = addListMembersSource.selectedCount >= addListMembersSource.maxCount;
                AddListMembersState addListMembersState = new AddListMembersState(canEdit, currentMembers,
                        selectedMembers, list, limitReached);
                // 16384 is the changed bit of onIntent's slot. Each of the callbacks below wraps
                // only onIntent, so it is rebuilt when onIntent is a new instance or its slot is
                // still empty.
                int onIntentBits = dirty & 0xe000;
                boolean changedIntent = onIntentBits == 16384;
                // Five callback slots are read in this fixed order, matching the five callback
                // positions of AddListMembersModal. Reordering them would swap which cached lambda
                // each position receives.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changedIntent || rememberedValue == empty) {
                    ModalIntentLambda lambda = new ModalIntentLambda(12);
                    rememberedValue = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function12 = (Function1) rememberedValue;
                boolean changedIntent2 = onIntentBits == 16384;
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changedIntent2 || rememberedValue2 == empty) {
                    ModalIntentLambda lambda = new ModalIntentLambda(10);
                    rememberedValue2 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Function1 function13 = (Function1) rememberedValue2;
                boolean changedIntent3 = onIntentBits == 16384;
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (changedIntent3 || rememberedValue3 == empty) {
                    ModalIntentBiLambda lambda = new ModalIntentBiLambda(8);
                    rememberedValue3 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function2 function2 = (Function2) rememberedValue3;
                boolean changedIntent4 = onIntentBits == 16384;
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changedIntent4 || rememberedValue4 == empty) {
                    ModalIntentBiLambda lambda = new ModalIntentBiLambda(9);
                    rememberedValue4 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                Function2 function22 = (Function2) rememberedValue4;
                boolean changedIntent5 = onIntentBits == 16384;
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (changedIntent5 || rememberedValue5 == empty) {
                    IntentActionLambda lambda = new IntentActionLambda(15);
                    rememberedValue5 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                // The 0x30 word marks the snackbar slot as its caller did. memberListState moves
                // from slot 0 to slot 2 with a shift of 6 and mask 0x380. onDismiss moves from
                // slot 3 to slot 9 with a shift of 18. Example: a changed onDismiss, 2048, becomes
                // bit 29, 0x20000000.
                ListModalsKt.AddListMembersModal(null, snackbarState, memberListState, addListMembersState, function12,
                        function13, function2, function22, (Function0) rememberedValue5, onDismiss, startRestartGroup,
                        0x30 | dirty << 6 & 0x380 | dirty << 18 & 0x70000000);
                // A message on the add-members state goes through the same pattern as the list
                // snackbar: resolve the text, rebuild the effect on a text or onIntent change, and
                // launch it keyed on the shared snackbarState.
                if (message != null) {
                    startRestartGroup.startReplaceGroup(-767980309);
                    int stringRes = message.messageResId;
                    Object[] formatArgs = ((Collection) message.messageArgs).toArray(new Object[0]);
                    String formattedString = StringResources.getFormattedString(stringRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                    boolean changedMessage = startRestartGroup.changed(formattedString) | onIntentBits == 16384;
                    Object rememberedValue6 = startRestartGroup.rememberedValue();
                    if (changedMessage || rememberedValue6 == empty) {
                        rememberedValue6 = new ListsListScreenKt$ListsModalState$7$1(snackbarState, formattedString,
                                onIntent, null);
                        startRestartGroup.updateRememberedValue(rememberedValue6);
                    }
                    Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue6, snackbarState);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-767247066);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else if (chatSource instanceof CreateListSource) {
                // Create-list state supplies a message, a member list and a selectable flag. Only
                // one callback is built, a two-argument wrapper around onIntent, which is cached
                // in the same way as the add-members callbacks.
                startRestartGroup.startReplaceGroup(-767161754);
                CreateListSource createListSource = (CreateListSource) chatSource;
                SnackbarInfo message2 = createListSource.message;
                List members = createListSource.members;
                boolean selectable = createListSource.selectable;
                int onIntentBits = dirty & 0xe000;
                boolean changedIntent = onIntentBits == 16384;
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (changedIntent || rememberedValue7 == empty) {
                    ModalIntentBiLambda lambda = new ModalIntentBiLambda(10);
                    rememberedValue7 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                // memberListState shifts from slot 0 to slot 3, since it is the fourth argument: a
                // shift of 9 and mask 0x1c00. onDismiss shifts from slot 3 to slot 7 with a shift
                // of 12 and mask 0x1c00000. The message is also handed to the modal directly.
                ListModalsKt.CreateListModal(null, snackbarState, message2, memberListState, members, selectable,
                        (Function2) rememberedValue7, onDismiss, startRestartGroup,
                        dirty << 9 & 0x1c00 | 0x230 | 0x1c00000 & dirty << 12);
                // Besides being passed into the modal, a non-null message also drives a snackbar
                // effect keyed on the shared host state.
                if (message2 != null) {
                    startRestartGroup.startReplaceGroup(-766732497);
                    int stringRes = message2.messageResId;
                    Object[] formatArgs = ((Collection) message2.messageArgs).toArray(new Object[0]);
                    String formattedString2 = StringResources.getFormattedString(stringRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                    boolean changedMessage = startRestartGroup.changed(formattedString2) | onIntentBits == 16384;
                    Object rememberedValue8 = startRestartGroup.rememberedValue();
                    if (changedMessage || rememberedValue8 == empty) {
                        rememberedValue8 = new ListsListScreenKt$ListsModalState$9$1(snackbarState, formattedString2,
                                onIntent, null);
                        startRestartGroup.updateRememberedValue(rememberedValue8);
                    }
                    Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue8, snackbarState);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-766003098);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else if (chatSource instanceof ListActionsSource) {
                // The list actions sheet shows the list's title and subtitle with three buttons.
                // Each button's callback captures both chatSource and onIntent.
                startRestartGroup.startReplaceGroup(1499313889);
                ListActionsSource listActionsSource = (ListActionsSource) chatSource;
                String title = listActionsSource.title;
                String subtitle = listActionsSource.subtitle;
                Integer renameIcon = R.drawable.ic_edit_outline;
                int chatSourceBits = dirty & 0x380;
                int onIntentBits = dirty & 0xe000;
                // 256 is the changed bit of chatSource's slot. Because the callbacks capture
                // chatSource, they are rebuilt when either the source or onIntent changes, so a
                // button never acts on a stale list.
                boolean changedRename = chatSourceBits == 256 | onIntentBits == 16384;
                Object rememberedValue9 = startRestartGroup.rememberedValue();
                if (changedRename || rememberedValue9 == empty) {
                    ModalActionLambda lambda = new ModalActionLambda(0);
                    rememberedValue9 = lambda;
                    lambda.chatSource = chatSource;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue9);
                }
                Function0 onRename = (Function0) rememberedValue9;
                // Each button carries a fixed string identifier, an icon resource, a label
                // resource and its cached callback. The trailing integer is passed through
                // unchanged.
                DialogButton dialogButton = new DialogButton("action_rename_list", renameIcon, R.string.rename_list,
                        onRename, 8);
                Integer editMembersIcon = R.drawable.ic_edit_members_outline;
                boolean changedEdit = chatSourceBits == 256 | onIntentBits == 16384;
                Object rememberedValue10 = startRestartGroup.rememberedValue();
                if (changedEdit || rememberedValue10 == empty) {
                    ModalActionLambda lambda = new ModalActionLambda(1);
                    rememberedValue10 = lambda;
                    lambda.chatSource = chatSource;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue10);
                }
                Function0 onEdit = (Function0) rememberedValue10;
                DialogButton dialogButton2 = new DialogButton("action_edit_members", editMembersIcon,
                        R.string.edit_members, onEdit, 8);
                Integer deleteIcon = R.drawable.ic_delete_outline;
                boolean changedDelete = chatSourceBits == 256 | onIntentBits == 16384;
                Object rememberedValue11 = startRestartGroup.rememberedValue();
                if (changedDelete || rememberedValue11 == empty) {
                    ModalActionLambda lambda = new ModalActionLambda(2);
                    rememberedValue11 = lambda;
                    lambda.chatSource = chatSource;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue11);
                }
                // Buttons appear in array order: rename, edit members, then delete. The delete
                // button is built with a different constructor that takes an extra true flag
                // before its callback.
                DialogButton[] dialogButtons = new DialogButton[3];
                dialogButtons[0] = dialogButton;
                dialogButtons[1] = dialogButton2;
                Function0 onShowDeleteListDialog = (Function0) rememberedValue11;
                dialogButtons[2] = new DialogButton("action_delete_list", deleteIcon, R.string.delete_list, true,
                        onShowDeleteListDialog);
                // memberListState moves from slot 0 to slot 1 with a shift of 3, and onDismiss
                // from slot 3 to slot 7 with a shift of 12, matching their call positions. This
                // branch has no snackbar message handling.
                MemberActionsSheetKt.MemberActionsSheet(null, memberListState, false, title, subtitle, null,
                        CollectionUtilsKt.listOfArray(dialogButtons), onDismiss, startRestartGroup,
                        dirty << 3 & 0x70 | dirty << 12 & 0x1c00000, 37);
                startRestartGroup.endReplaceGroup();
            } else if (chatSource instanceof EditMembersState) {
                // The edit-members state supplies the member list, the selected and excluded
                // members, the loading and saving flags, and counts for the limit check. The
                // loading flag goes into the fourth argument and the saving flag into the ninth.
                startRestartGroup.startReplaceGroup(-764412364);
                EditMembersState listsState = (EditMembersState) chatSource;
                SnackbarInfo message3 = listsState.snackbarInfo;
                boolean isEditable = listsState.loading;
                List members2 = listsState.members;
                // withinLimit is true while the selection does not exceed the maximum. Example: 6
                // selected with a maximum of 5 gives false; 5 and 5 gives true.
                boolean withinLimit = listsState.selectedCount <= listsState.maxCount;
                List membersToAdd = listsState.selectedMembers;
                List membersToRemove = listsState.excludedMembers;
                boolean isRefreshing = listsState.saving;
                int onIntentBits = dirty & 0xe000;
                boolean changedIntent = onIntentBits == 16384;
                Object rememberedValue12 = startRestartGroup.rememberedValue();
                if (changedIntent || rememberedValue12 == empty) {
                    ModalIntentLambda lambda = new ModalIntentLambda(11);
                    rememberedValue12 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue12);
                }
                Function1 function14 = (Function1) rememberedValue12;
                boolean changedIntent2 = onIntentBits == 16384;
                Object rememberedValue13 = startRestartGroup.rememberedValue();
                if (changedIntent2 || rememberedValue13 == empty) {
                    ModalIntentBiLambda lambda = new ModalIntentBiLambda(11);
                    rememberedValue13 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue13);
                }
                Function2 function23 = (Function2) rememberedValue13;
                boolean changedIntent3 = onIntentBits == 16384;
                Object rememberedValue14 = startRestartGroup.rememberedValue();
                if (changedIntent3 || rememberedValue14 == empty) {
                    ModalIntentLambda lambda = new ModalIntentLambda(13);
                    rememberedValue14 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue14);
                }
                Function1 function15 = (Function1) rememberedValue14;
                boolean changedIntent4 = onIntentBits == 16384;
                Object rememberedValue15 = startRestartGroup.rememberedValue();
                if (changedIntent4 || rememberedValue15 == empty) {
                    ModalIntentLambda lambda = new ModalIntentLambda(14);
                    rememberedValue15 = lambda;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue15);
                }
                Function1 function16 = (Function1) rememberedValue15;
                // The submit callback also captures chatSource, so unlike the four onIntent-only
                // wrappers above it is rebuilt when either the source or onIntent changes.
                boolean changedSubmit = (dirty & 0x380) == 256 | onIntentBits == 16384;
                Object rememberedValue16 = startRestartGroup.rememberedValue();
                if (changedSubmit || rememberedValue16 == empty) {
                    ModalActionLambda submitCallback = new ModalActionLambda(3);
                    rememberedValue16 = submitCallback;
                    submitCallback.chatSource = chatSource;
                    submitCallback.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue16);
                }
                // With fifteen parameters the flags span two words. The first carries slots 0 to
                // 9, where memberListState moves to slot 2. The second word restarts at parameter
                // 10, so onDismiss, at position 14, lands in its slot 4 via a shift of 3 and mask
                // 0xe000.
                EditListMembersModalKt.EditListMembersModal(null, snackbarState, memberListState, isEditable, members2,
                        membersToAdd, membersToRemove, withinLimit, isRefreshing, function14, function23, function15,
                        function16, (Function0) rememberedValue16, onDismiss, startRestartGroup,
                        0x30 | dirty << 6 & 0x380, dirty << 3 & 0xe000);
                if (message3 != null) {
                    startRestartGroup.startReplaceGroup(-762973096);
                    int stringRes = message3.messageResId;
                    Object[] formatArgs = ((Collection) message3.messageArgs).toArray(new Object[0]);
                    String formattedString3 = StringResources.getFormattedString(stringRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                    boolean changedMessage = startRestartGroup.changed(formattedString3) | onIntentBits == 16384;
                    Object rememberedValue17 = startRestartGroup.rememberedValue();
                    if (changedMessage || rememberedValue17 == empty) {
                        rememberedValue17 = new ListsListScreenKt$ListsModalState$18$1(snackbarState, formattedString3,
                                onIntent, null);
                        startRestartGroup.updateRememberedValue(rememberedValue17);
                    }
                    Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue17, snackbarState);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-762252346);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else if (chatSource instanceof ChatSourceAccessor) {
                // The rename state supplies a message and the current name. The submit callback,
                // which takes one argument, captures onIntent and chatSource and is rebuilt when
                // either changes.
                startRestartGroup.startReplaceGroup(-762164616);
                ChatSourceAccessor chatSourceAccessor = (ChatSourceAccessor) chatSource;
                SnackbarInfo message4 = chatSourceAccessor.message;
                String name = chatSourceAccessor.name;
                int onIntentBits = dirty & 0xe000;
                boolean changedRename = onIntentBits == 16384 | (dirty & 0x380) == 256;
                Object rememberedValue18 = startRestartGroup.rememberedValue();
                if (changedRename || rememberedValue18 == empty) {
                    RenameSubmitLambda renameSubmitLambda = new RenameSubmitLambda(1);
                    rememberedValue18 = renameSubmitLambda;
                    renameSubmitLambda.onIntent = onIntent;
                    renameSubmitLambda.chatSource = chatSource;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue18);
                }
                // onDismiss moves from slot 3 to slot 5 with a shift of 6 and mask 0x70000,
                // matching its sixth position in EditTitleModal. The message is also passed to the
                // modal.
                EditTitleModalKt.EditTitleModal(null, snackbarState, message4, name,
                        (Function1) rememberedValue18, onDismiss, startRestartGroup,
                        0x230 | 0x70000 & dirty << 6);
                if (message4 != null) {
                    startRestartGroup.startReplaceGroup(-761621000);
                    int stringRes = message4.messageResId;
                    Object[] formatArgs = ((Collection) message4.messageArgs).toArray(new Object[0]);
                    String formattedString4 = StringResources.getFormattedString(stringRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                    boolean changedMessage = startRestartGroup.changed(formattedString4) | onIntentBits == 16384;
                    Object rememberedValue19 = startRestartGroup.rememberedValue();
                    if (changedMessage || rememberedValue19 == empty) {
                        rememberedValue19 = new ListsListScreenKt$ListsModalState$20$1(snackbarState, formattedString4,
                                onIntent, null);
                        startRestartGroup.updateRememberedValue(rememberedValue19);
                    }
                    Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue19, snackbarState);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-760900250);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else if (chatSource instanceof DeleteListConfirmation) {
                startRestartGroup.startReplaceGroup(-760787038);
                // The dialog title reuses the delete_list label. The body is the
                // delete_list_confirmation resource formatted with the list's name as its only
                // argument.
                String title2 = StringResources.getTitle(R.string.delete_list, startRestartGroup);
                Object[] confirmationArgs = new Object[1];
                DeleteListConfirmation deleteListConfirmation = (DeleteListConfirmation) chatSource;
                SnackbarInfo snackbarInfo = deleteListConfirmation.snackbarInfo;
                confirmationArgs[0] = deleteListConfirmation.name;
                String formattedString5 = StringResources.getFormattedString(R.string.delete_list_confirmation,
                        confirmationArgs, startRestartGroup);
                int onIntentBits = dirty & 0xe000;
                boolean changedDelete = (dirty & 0x380) == 256 | onIntentBits == 16384;
                Object rememberedValue20 = startRestartGroup.rememberedValue();
                // The confirm callback captures chatSource and onIntent, so it is rebuilt when
                // either changes, just like the list-action buttons.
                if (changedDelete || rememberedValue20 == empty) {
                    ModalActionLambda lambda = new ModalActionLambda(4);
                    rememberedValue20 = lambda;
                    lambda.chatSource = chatSource;
                    lambda.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    startRestartGroup.updateRememberedValue(rememberedValue20);
                }
                DialogButton[] dialogButtons = new DialogButton[2];
                Function0 onDeleteList = (Function0) rememberedValue20;
                DialogButton confirmButton = new DialogButton("confirm_delete_list", null, R.string.delete_list,
                        onDeleteList, 2);
                // Cancel reuses onDismiss, so cancelling and dismissing the dialog run the same
                // callback.
                DialogButton cancelButton = new DialogButton("cancel_delete_list", null, R.string.cancel, onDismiss, 10);
                dialogButtons[0] = confirmButton;
                dialogButtons[1] = cancelButton;
                // The dialog's onDismiss sits at position 4, so its bits move from slot 3 to slot
                // 4 with a shift of 3 and mask 0xe000.
                ConfirmationDialog.Dialog(null, title2, formattedString5, CollectionUtilsKt.listOfArray(dialogButtons),
                        onDismiss, startRestartGroup, dirty << 3 & 0xe000, 1);
                // A snackbar message on the delete confirmation drives its own effect, built and
                // keyed the same way as in the other branches.
                if (snackbarInfo != null) {
                    startRestartGroup.startReplaceGroup(-759853256);
                    int stringRes = snackbarInfo.messageResId;
                    Object[] formatArgs = ((Collection) snackbarInfo.messageArgs).toArray(new Object[0]);
                    String formattedString6 = StringResources.getFormattedString(stringRes,
                            Arrays.copyOf(formatArgs, formatArgs.length), startRestartGroup);
                    boolean changedMessage = startRestartGroup.changed(formattedString6) | onIntentBits == 16384;
                    Object rememberedValue21 = startRestartGroup.rememberedValue();
                    if (changedMessage || rememberedValue21 == empty) {
                        rememberedValue21 = new ListsListScreenKt$ListsModalState$22$1(snackbarState, formattedString6,
                                onIntent, null);
                        startRestartGroup.updateRememberedValue(rememberedValue21);
                    }
                    Effects.launchedEffect(startRestartGroup, (Function2) rememberedValue21, snackbarState);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-759132506);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else {
                // ChatSourceNone draws nothing but still opens and closes a group. Any other
                // unhandled type fails composition with the exception that noWhenBranch builds.
                if (!Intrinsics.areEqual(chatSource, ChatSourceNone.INSTANCE)) {
                    throw ComposeErrors.noWhenBranch(startRestartGroup, 1499219811, false);
                }
                startRestartGroup.startReplaceGroup(-759093291);
                startRestartGroup.endReplaceGroup();
            }
            Object endMarker = Composer.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all five arguments, so this function can be recomposed
            // on its own when state it read changes.
            ModalRestartLambda restartLambda = new ModalRestartLambda(14);
            restartLambda.memberListState = memberListState;
            restartLambda.snackbarState = snackbarState;
            restartLambda.chatSource = chatSource;
            restartLambda.onDismiss = onDismiss;
            restartLambda.onIntent = onIntent;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartLambda);
        }
    }
}
