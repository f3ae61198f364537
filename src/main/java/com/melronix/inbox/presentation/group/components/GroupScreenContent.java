/*
 * Composes the body of the group screen for one inner padding value. Compose calls invoke with
 * that padding, the composer and change flags, and invoke reads the screen's inputs from fields
 * set beforehand. A loading state shows only a padded loading indicator. A ContentState emits a
 * box node holding the add-members modal, plus a snackbar effect when the state has a snackbar.
 * While showDialog is true it also shows the create-group modal and an error effect. Callbacks
 * handed down are cached in composer slots and rebuilt only when their keys change, and onAction
 * is their common key.
 */
package com.melronix.inbox.presentation.group.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import unnamed.ActionCallbacks;
import unnamed.Alignments;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.melronix.components.utils.AvatarUtils;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.CollectionJoiner;
import unnamed.CollectionUtilsKt;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import com.melronix.inbox.presentation.group.model.ContentState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import unnamed.DispatchLambda2;
import unnamed.Dispatcher2;
import com.melronix.inbox.domain.model.ChatCreationException;
import unnamed.ExceptionMessages;
import unnamed.ForwardingInvoker;
import kotlin.jvm.functions.Function3;
import com.melronix.inbox.presentation.group.model.MemberItem;
import com.melronix.inbox.presentation.group.model.RecipientItem;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import unnamed.LoadingIndicator;
import unnamed.LoadingState;
import unnamed.ParamHolder;
import unnamed.ScreenState;
import unnamed.SnackbarInfo;
import unnamed.StringFormat;
import unnamed.StringResources;
import unnamed.TextUtils2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Instances are filled field by field and then invoked as a composable lambda, so the fields must
 * be set before invoke runs.
 */
public final class GroupScreenContent implements Function3 {
    /**
     * Expected to be LoadingState.INSTANCE or a ContentState; any other value makes invoke throw
     * from its no-match branch.
     */
    public Object state;
    public SnackbarHostState snackbarHostState;
    public AvatarUtils avatarLoader;
    public Function1 onAction;
    public Function0 onBack;
    public String title;
    public boolean isEditing;
    /**
     * Read on each content composition to decide whether the create-group modal appears, and
     * captured by the open and close callbacks given to the modals.
     */
    public MutableState showDialog;

    @Override
    public final Object invoke(Object densityArg, Object composerArg, Object flagsArg) {
        Object state = this.state;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        AvatarUtils avatarLoader = this.avatarLoader;
        Function1 onAction = this.onAction;
        Function0 onBack = this.onBack;
        String title = this.title;
        boolean isEditing = this.isEditing;
        MutableState showDialog = this.showDialog;
        PaddingValues density = (PaddingValues) densityArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        density.getClass();
        // When the caller left the padding's flag bits (mask 6) empty, the composer compares the
        // padding itself: it adds 4 when the padding differs from the last composition and 2 when
        // it is the same.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(density) ? 4 : 2;
        }
        // Worked example: flags 18 masked with 0x13 stays 18, so shouldCompose is false and the
        // body is skipped unless the force bit 1 is set. Flags 20 (padding changed) mask to 16, so
        // the body runs.
        boolean shouldCompose = (flags & 0x13) != 18;
        int force = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, skipToGroupEnd below leaves the previous output in place and no
        // remembered value is touched.
        if (composerImpl.shouldExecute(shouldCompose, force)) {
            ComposableKey key = ComposeDefaults.key;
            // Each branch runs in a replace group with its own key. When the state switches
            // between loading and content, the other branch's slots are replaced instead of being
            // matched against the wrong content.
            if (TextUtils2.safeEquals(state, LoadingState.INSTANCE)) {
                composerImpl.startReplaceGroup(890286913);
                LoadingIndicator.show(0, 0, composerImpl, PaddingKt.padding(Modifier.Companion, density));
                composerImpl.endReplaceGroup();
            } else {
                // A state that is neither loading nor content ends composition here with the
                // no-branch-matched exception.
                if (!(state instanceof ContentState)) {
                    throw ExceptionMessages.noWhenBranchMatched(composerImpl, 890289903, false);
                }
                composerImpl.startReplaceGroup(890295411);
                Modifier modifier = PaddingKt.padding(Modifier.Companion, density);
                Alignment.Companion.getClass();
                // The following steps emit a Box layout node by hand. A top-start measure policy,
                // the current composition locals, the composite key hash and the materialized
                // modifier are each written into the node only when they changed.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                LayoutNodeConstants.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A new node is created only while the composer is inserting; during recomposition
                // the existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKey = hashCode;
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                ContentState contentState = (ContentState) state;
                MemberItem group = contentState.group;
                SnackbarInfo snackbar = (SnackbarInfo) contentState.snackbar;
                // getSelected yields pairs. Their first items build the list shown in the
                // add-members modal, and the whole pairs are reused below for the dialog entries.
                List members = contentState.getSelected();
                ChatCreationException error = (ChatCreationException) contentState.error;
                List bots = contentState.getContacts();
                List pending = contentState.getSearchResults();
                Iterable memberPairs = (Iterable) members;
                // Only the member part of each pair is shown in the list
                ArrayList memberList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, memberPairs));
                for (Pair pair : (Iterable<Pair>) memberPairs) {
                    memberList.add((RecipientItem) pair.getFirst());
                }
                Set lockedIds = contentState.lockedIds;
                Set selectedIds = contentState.getDisabledIds();
                boolean allowSearch = contentState.pending;
                boolean allowAdd = contentState.getRolesEnabled();
                // Each of the four callbacks wraps onAction and lives in its own remembered slot.
                // It is rebuilt only when onAction changes or the slot is still empty, so the
                // modal receives the same callback instances across recompositions.
                boolean changedAction = composerImpl.changed(onAction);
                Object firstValue = composerImpl.rememberedValue();
                Object emptySlotMarker = Composer.Companion.getEmpty();
                if (changedAction || firstValue == emptySlotMarker) {
                    ForwardingInvoker forwardingInvoker = new ForwardingInvoker(3);
                    firstValue = forwardingInvoker;
                    forwardingInvoker.next = onAction;
                    // The fence orders the write of the wrapped handler before the store that
                    // places the object in the composer slot.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(firstValue);
                }
                Function1 callback3 = (Function1) firstValue;
                boolean changedAction2 = composerImpl.changed(onAction);
                Object secondValue = composerImpl.rememberedValue();
                if (changedAction2 || secondValue == emptySlotMarker) {
                    DispatchLambda2 dispatchLambda2 = new DispatchLambda2(5);
                    secondValue = dispatchLambda2;
                    dispatchLambda2.handler = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(secondValue);
                }
                Function2 function2 = (Function2) secondValue;
                boolean changedAction3 = composerImpl.changed(onAction);
                Object thirdValue = composerImpl.rememberedValue();
                if (changedAction3 || thirdValue == emptySlotMarker) {
                    ForwardingInvoker forwardingInvoker2 = new ForwardingInvoker(4);
                    thirdValue = forwardingInvoker2;
                    forwardingInvoker2.next = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(thirdValue);
                }
                Function1 callback32 = (Function1) thirdValue;
                boolean changedAction4 = composerImpl.changed(onAction);
                Object fourthValue = composerImpl.rememberedValue();
                if (changedAction4 || fourthValue == emptySlotMarker) {
                    DispatchLambda2 dispatchLambda22 = new DispatchLambda2(6);
                    fourthValue = dispatchLambda22;
                    dispatchLambda22.handler = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(fourthValue);
                }
                Function2 function22 = (Function2) fourthValue;
                // Remembered with no key, so this open callback is built on first composition only
                // and keeps the showDialog instance seen then.
                Object openDialogValue = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (openDialogValue == emptySlotMarker) {
                    ParamHolder paramHolder = new ParamHolder(18);
                    openDialogValue = paramHolder;
                    paramHolder.state = showDialog;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(openDialogValue);
                }
                // The add-members modal is always composed in the content state. It receives the
                // ContentState getters' values under the local names given above, together with
                // the four cached callbacks and onBack.
                GroupComponentsKt.AddGroupMembersModal(null, snackbarHostState, snackbar, avatarLoader, group, bots, pending, memberList, lockedIds, selectedIds, allowSearch, allowAdd, callback3, function2, callback32, function22, (Function0) openDialogValue, onBack, composerImpl, 512, 1572864, 1);
                // A snackbar in the state adds an effect that receives the host, the formatted
                // message and onAction. The effect object is rebuilt when any of those three
                // changes and is handed to Dispatcher2.rememberWithBlock with the host state as
                // key.
                if (snackbar != null) {
                    composerImpl.startReplaceGroup(147806209);
                    int resId = snackbar.messageResId;
                    // The message arguments are copied into a varargs array. For example, args
                    // ["Ann", 3] give a two-element array that is formatted with messageResId.
                    Object[] formatArgs = ((Collection) snackbar.messageArgs).toArray(new Object[0]);
                    String snackbarMessage = StringResources.formatString(resId, Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                    boolean snackbarInvalid = composerImpl.changed(snackbarHostState) | composerImpl.changed(snackbarMessage) | composerImpl.changed(onAction);
                    Object snackbarEffect = composerImpl.rememberedValue();
                    if (snackbarInvalid || snackbarEffect == emptySlotMarker) {
                        snackbarEffect = new GroupScreenKt$ScreenState$1$1$7$1(snackbarHostState, snackbarMessage, onAction, null);
                        composerImpl.updateRememberedValue(snackbarEffect);
                    }
                    Dispatcher2.rememberWithBlock(composerImpl, (Function2) snackbarEffect, snackbarHostState);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group with its own key marks the no-snackbar case, so when a
                    // snackbar appears later the composer inserts the effect group rather than
                    // reusing these slots.
                    composerImpl.startReplaceGroup(148537530);
                    composerImpl.endReplaceGroup();
                }
                // The create-group modal and the error reporting below exist only while showDialog
                // holds true.
                if ((Boolean) showDialog.getValue()) {
                    composerImpl.startReplaceGroup(148650215);
                    SnackbarInfo snackbar2 = (SnackbarInfo) contentState.snackbar;
                    // The group itself is listed first, followed by its members
                    ArrayList dialogEntries = CollectionJoiner.plus((Collection) CollectionUtilsKt.listOf(new Pair<>(group, null)), memberPairs);
                    String name = group.getName();
                    int memberCount = contentState.getRecipientCount();
                    boolean allowSearch2 = contentState.pending;
                    boolean changedAction5 = composerImpl.changed(onAction);
                    Object dialogActionValue = composerImpl.rememberedValue();
                    if (changedAction5 || dialogActionValue == emptySlotMarker) {
                        ActionCallbacks actionCallbacks = new ActionCallbacks(8);
                        dialogActionValue = actionCallbacks;
                        actionCallbacks.callback = onAction;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(dialogActionValue);
                    }
                    Function0 noArgFunction2 = (Function0) dialogActionValue;
                    // The edit callback captures isEditing and title as well as onAction, so a
                    // change to any of the three rebuilds it.
                    boolean editInvalid = composerImpl.changed(isEditing) | composerImpl.changed(title) | composerImpl.changed(onAction);
                    Object editValue = composerImpl.rememberedValue();
                    if (editInvalid || editValue == emptySlotMarker) {
                        ComposeLambda8 composeLambda8 = new ComposeLambda8(2);
                        editValue = composeLambda8;
                        composeLambda8.flag = isEditing;
                        composeLambda8.first = title;
                        composeLambda8.second = onAction;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(editValue);
                    }
                    Function1 callback33 = (Function1) editValue;
                    // Like the open callback, the close callback is remembered once with no key.
                    Object closeDialogValue = composerImpl.rememberedValue();
                    if (closeDialogValue == emptySlotMarker) {
                        ParamHolder paramHolder2 = new ParamHolder(19);
                        closeDialogValue = paramHolder2;
                        paramHolder2.state = showDialog;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(closeDialogValue);
                    }
                    GroupComponentsKt.CreateGroupModal(null, snackbarHostState, snackbar2, avatarLoader, title, dialogEntries, name, memberCount, allowSearch2, noArgFunction2, callback33, (Function0) closeDialogValue, composerImpl, 512, 48);
                    // Errors are reported only while the dialog is open. StringFormat.concatTriple
                    // builds the text from the resolved title resource, the separator ": " and the
                    // resolved message resource.
                    if (error != null) {
                        composerImpl.startReplaceGroup(149815350);
                        String errorMessage = StringFormat.concatTriple(StringResources.resolveString(error.getTitleResId(), composerImpl), ": ", StringResources.resolveString(error.getMessageResId(), composerImpl));
                        // A new host, new message text or new onAction rebuilds the effect object
                        // before it is passed on with the host as key.
                        boolean errorInvalid = composerImpl.changed(snackbarHostState) | composerImpl.changed(errorMessage) | composerImpl.changed(onAction);
                        Object errorEffect = composerImpl.rememberedValue();
                        if (errorInvalid || errorEffect == emptySlotMarker) {
                            errorEffect = new GroupScreenKt$ScreenState$1$1$11$1(snackbarHostState, errorMessage, onAction, null);
                            composerImpl.updateRememberedValue(errorEffect);
                        }
                        Dispatcher2.rememberWithBlock(composerImpl, (Function2) errorEffect, snackbarHostState);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(150618746);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(150636602);
                    composerImpl.endReplaceGroup();
                }
                // The box node is closed before its enclosing replace group, in reverse order of
                // how they were opened; swapping them would leave the composer's groups
                // unbalanced.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            ComposableKey key2 = ComposeDefaults.key;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
