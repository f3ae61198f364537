/*
 * Renders one of several Compose screens, chosen by the integer fixed at construction, and
 * implements Kotlin's two-argument function type so Compose can call it with a Composer and a
 * changed-flags Integer. The screen's inputs come from four public fields that callers fill after
 * construction. Each case casts those fields to its own types, so the index and the stored values
 * must match before Compose invokes it. Cases 5, 7, 8 and 24 check the changed flags and can skip,
 * cases 14, 15 and 16 always forward to their screen, and every path returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.lists.presentation.listcirclemembers.components.ListCircleMembersScreenKt;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.lists.presentation.listrolemembers.components.ListRoleMembersScreenKt;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.CropChecks;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import com.melronix.openmedia.data.model.AttachmentType;
import com.melronix.profile.presentation.profile.router.ProfileRouter;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Holds no composer state of its own; remembered values live in the Composer's slot table for the
 * group this lambda runs in.
 */
public final class ComposableSlotLambda implements Function2 {

    /**
     * Selects the branch in invoke; only 5, 7, 8, 14, 15, 16 and 24 compose anything.
     */
    public final int switchIndex;

    /**
     * Per case: NoOpAction (5), MutableState (7), GroupChatRouter (8), AvatarUtils (14, 16),
     * SnackbarHostState (15), Screens (24); a mismatched type throws ClassCastException in invoke.
     */
    public Object capturedB;

    /**
     * Per case: ArrayList of DialogButton (5), AvatarUtils (7, 8, 15), Modifier (14, 16),
     * SendingUiState (24).
     */
    public Object capturedC;

    /**
     * Per case: String title (5), OneToOneChatRouter (7), List (8), String (14, 16), UiState (15),
     * MessageType (24).
     */
    public Object capturedD;

    /**
     * Per case: String subtitle (5), Function0 (7, 8), ListCircleMembersViewModel (14), Function1
     * (15, 24), ListRoleMembersViewModel (16).
     */
    public Object capturedE;

    /**
     * Stores only the index; the captured fields stay null until the caller assigns them.
     */
    public ComposableSlotLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unitResult = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, used to detect the first
        // composition of each remembered value.
        Object emptySlot = Composer.Companion.getEmpty();

        // Each index renders a different composable with the captured values.
        switch (this.switchIndex) {

            case 5: {
                Composer p1Composer = (Composer) p1;
                Iterable actions = (ArrayList) this.capturedC;
                NoOpAction noOp = (NoOpAction) this.capturedB;
                String title = (String) this.capturedD;
                String subtitle = (String) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                // With changed = 6, (6 & 3) is 2, meaning the arguments are reported unchanged, so
                // the first argument is false and the composer may skip; any other value in the
                // low two bits asks it to run the body.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // On first composition the slot is empty, so a new state starting at true is
                    // stored; later compositions reuse that same state, so the dialog opens
                    // expanded and then keeps whatever value it was given.
                    Object remembered = composerImpl.rememberedValue();

                    Object cachedLc;
                    if (remembered == emptySlot) {
                        cachedLc = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(cachedLc);
                    } else {
                        cachedLc = remembered;
                    }

                    State expanded = (MutableState) cachedLc;

                    // The loop's variable number of remembered slots sits in its own keyed group,
                    // so a change in the action count doesn't shift the slots that follow.
                    composerImpl.startReplaceGroup(-425899003);

                    // Presized by collectionSizeOrDefault with 10 as the fallback; the result
                    // keeps the order of the captured actions.
                    ArrayList dialogButtons = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, actions));
                    Iterator iterator = actions.iterator();

                    while (iterator.hasNext()) {
                        DialogButton action = (DialogButton) iterator.next();

                        // Uses | rather than || so both changed calls always run; each one reads
                        // and records its own slot, and skipping the second would misalign the
                        // slots for every later call.
                        boolean changed2 = composerImpl.changedInstance(action) | composerImpl.changed(noOp);

                        Object remembered2 = composerImpl.rememberedValue();

                        Object cachedLc2;

                        // The wrapper is rebuilt when the action instance or noOp changed, or on
                        // first composition, and reused otherwise, so click callbacks stay stable
                        // across recompositions.
                        if (changed2 || remembered2 == emptySlot) {
                            // The wrapper gets the original action and the shared expanded state,
                            // so each button callback has access to both.
                            cachedLc2 = new DispatchingLambda(15);
                            ((DispatchingLambda) cachedLc2).target = action;
                            ((DispatchingLambda) cachedLc2).argument = expanded;
                            // Makes the field writes above visible before the wrapper is published
                            // to the slot table and read from other code.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(cachedLc2);
                        } else {
                            cachedLc2 = remembered2;
                        }

                        // Copies testTag, iconRes, textRes and isCritical from the source action, but the
                        // click callback is replaced by the remembered wrapper that also holds
                        // expanded.
                        DialogButton dialogButton = new DialogButton(action.testTag, action.iconRes, action.textRes, action.isCritical, (Function0) cachedLc2);
                        dialogButtons.add(dialogButton);
                    }

                    composerImpl.endReplaceGroup();

                    // Only while the state is true is the themed dialog content composed; setting
                    // it to false removes the dialog on the next recomposition.
                    if (((Boolean) expanded.getValue())) {

                        // The two branches use different group keys, so switching between shown
                        // and hidden tears down the dialog's remembered state instead of reusing
                        // it.
                        composerImpl.startReplaceGroup(-317709314);

                        // The content lambda receives the title, subtitle, the rebuilt buttons,
                        // noOp and the expanded state, so the dialog can read and change the same
                        // state this case checks.
                        ComposeContentLambda dialogContent = new ComposeContentLambda(8);
                        dialogContent.first = title;
                        dialogContent.second = subtitle;
                        dialogContent.third = dialogButtons;
                        dialogContent.fourth = noOp;
                        dialogContent.fifth = expanded;
                        VarHandle.storeStoreFence();
                        // rememberComposableLambda keeps one lambda instance for this key across
                        // recompositions and updates it with the new content object.
                        AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-133000325, true, dialogContent, composerImpl, 54), composerImpl, 384, 0);

                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-317311460);
                        composerImpl.endReplaceGroup();
                    }

                    ComposableKey endKey = ComposeDefaults.defaultKey;
                } else {
                    // On the skip path the previous output of this group is kept as is and nothing
                    // above runs.
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            case 7: {
                Composer p1Composer = (Composer) p1;
                com.melronix.components.utils.AvatarUtils avatar = (com.melronix.components.utils.AvatarUtils) this.capturedC;
                MutableState state = (MutableState) this.capturedB;
                OneToOneChatRouter router = (OneToOneChatRouter) this.capturedD;
                Function0 action = (Function0) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // Forwards the captured values straight to OneToOneScreen and passes null as
                    // its third argument.
                    OneToOneComponents.OneToOneScreen(avatar, state, null, router, action, composerImpl, 4144);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            case 8: {
                Composer p1Composer = (Composer) p1;
                com.melronix.components.utils.AvatarUtils avatar = (com.melronix.components.utils.AvatarUtils) this.capturedC;
                GroupChatRouter router = (GroupChatRouter) this.capturedB;
                List title = (List) this.capturedD;
                Function0 action = (Function0) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    Object remembered = composerImpl.rememberedValue();

                    Object cachedLc;
                    // Same first-composition pattern as case 5: the state is created once, stored
                    // and then reused.
                    if (remembered == emptySlot) {
                        cachedLc = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(cachedLc);
                    } else {
                        cachedLc = remembered;
                    }
                    MutableState visibleState = (MutableState) cachedLc;
                    // The state is reset to true on every run of this body, so a false value set
                    // elsewhere lasts only until this lambda recomposes.
                    visibleState.setValue(true);

                    // The visible state goes in the second slot and the avatar in the first,
                    // unlike case 5's ordering; the content lambda's index decides how the slots
                    // are read.
                    ComposeContentLambda dialogContent = new ComposeContentLambda(12);
                    dialogContent.second = visibleState;
                    dialogContent.first = avatar;
                    dialogContent.third = router;
                    dialogContent.fourth = title;
                    dialogContent.fifth = action;
                    VarHandle.storeStoreFence();

                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1116802381, true, dialogContent, composerImpl, 54), composerImpl, 384, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            case 14: {
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                com.melronix.components.utils.AvatarUtils state = (com.melronix.components.utils.AvatarUtils) this.capturedB;
                String content = (String) this.capturedD;
                ListCircleMembersViewModel menu = (ListCircleMembersViewModel) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                // These cases make no skip check themselves: they call the screen on every
                // invocation and pass flags from updateChangedFlags, leaving the skip decision to
                // the screen.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifierArg = modifier;
                ListCircleMembersViewModel menuArg = menu;
                String contentArg = content;
                com.melronix.components.utils.AvatarUtils stateArg = state;

                // Argument order is modifier, avatar state, string and view model, matching the
                // screen's parameter order rather than the field order.
                ListCircleMembersScreenKt.ListCircleMembersScreen(modifierArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            case 15: {
                Composer p1Composer = (Composer) p1;
                com.melronix.components.utils.AvatarUtils avatar = (com.melronix.components.utils.AvatarUtils) this.capturedC;
                SnackbarHostState state = (SnackbarHostState) this.capturedB;
                UiState uiState = (UiState) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                // Same forwarding pattern as case 14, with its own base flags and the avatar
                // first.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                UiState uiStateArg = uiState;
                com.melronix.components.utils.AvatarUtils avatarArg = avatar;
                SnackbarHostState stateArg = state;
                Function1 menuArg = menu;

                ListMembersComponentsKt.ScreenState(avatarArg, stateArg, uiStateArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            case 16: {
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                com.melronix.components.utils.AvatarUtils state = (com.melronix.components.utils.AvatarUtils) this.capturedB;
                String content = (String) this.capturedD;
                ListRoleMembersViewModel menu = (ListRoleMembersViewModel) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifierArg = modifier;
                ListRoleMembersViewModel menuArg = menu;
                String contentArg = content;
                com.melronix.components.utils.AvatarUtils stateArg = state;

                // Same shape as case 14, but with the role-members view model and screen function.
                ListRoleMembersScreenKt.listRoleMembersScreen(modifierArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            case 24: {
                Composer p1Composer = (Composer) p1;
                SendingUiState stateHolder = (SendingUiState) this.capturedC;
                Screens screen = (Screens) this.capturedB;
                MessageType messageType = (MessageType) this.capturedD;
                Function1 menuType = (Function1) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;
                    // Only SendingUiState renders the editor. Other states emit an empty group
                    // under their own key.
                    if(stateHolder instanceof SendingUiState) {
                        composerImpl.startReplaceGroup(-821120902);
                    SendingUiState extractedNotesEditor = stateHolder;
                        // Index of the media item shown; it is range-checked only in the
                        // crop-pending test below.
                        int selectedIndex = extractedNotesEditor.getSelectedIndex();
                        List mediaList = extractedNotesEditor.items;
                        BrushSettings editModeState = extractedNotesEditor.getBrush();
                        boolean drawingEnabled = editModeState.isEnabled();
                        // Each editing mode's on/off state is read through the SendingEditorModes
                        // accessors on the same state object.
                        boolean textEnabled = SendingEditorModes.text(extractedNotesEditor).isTextMode;
                        boolean cropEnabled = SendingEditorModes.crop(extractedNotesEditor).enabled;
                        boolean blurEnabled = SendingEditorModes.blur(extractedNotesEditor).isBlurMode;
                        float drawingStrokeWidth = editModeState.getWidth();
                        boolean limitExceeded = extractedNotesEditor.isLimitReached();
                        boolean hasEditedContent = false;

                        // True as soon as any media item carries an edit.
                        search:
                        if(!mediaList.isEmpty()) {
                            Iterator iterator = mediaList.iterator();

                            while(true) {
                                if(!iterator.hasNext()) {
                                    break;
                                }

                                EditRequest accessPoint = (EditRequest) iterator.next();
                                // An item counts as edited if any one of these holds: drawings,
                                // texts, blur paths or blur circles present, the cropped flag set,
                                // or a crop (with its rotation) off the full frame. The edited and
                                // filtered flags have no counterpart in EditRequest.
                                if(!accessPoint.strokes.isEmpty() || !accessPoint.texts.isEmpty() || accessPoint.isCropped || CropChecks.INSTANCE.isCropped(accessPoint.crop) || !accessPoint.pathItems.isEmpty() || !accessPoint.circleItems.isEmpty()) {
                                    hasEditedContent = true;
                                    // Leaves the labelled block, so the false assignment after the
                                    // loop is skipped.
                                    break search;
                                }
                            }

                            // Reached only when the loop ran out without a match.
                            hasEditedContent = false;
                        } else {
                            hasEditedContent = false;
                        }

                        // The size check comes before get, so selectedIndex 3 with three items
                        // gives false instead of throwing; with two items and index 1, the result
                        // is whatever isCropped returns for item 1's crop.
                        boolean cropSavePending = !mediaList.isEmpty() && selectedIndex < mediaList.size() && CropChecks.INSTANCE.isCropped(((EditRequest)mediaList.get(selectedIndex)).crop);
                        // The state holds no clear callback: the bar's clear sends ClearAll to the screen's intents.
                        Function1 onClear = clearArg -> menuType.invoke(ClearAll.INSTANCE);
                        Screens screenArg = screen;
                        MessageType messageTypeArg = messageType;
                        Function1 menuTypeArg = menuType;
                        // The bar receives the mode flags, the edit summary, the pending-crop
                        // flag, the clear callback and the intent sink.
                        SendingBottomBar.render(screenArg, messageTypeArg, mediaList, drawingEnabled, textEnabled, cropEnabled, blurEnabled, drawingStrokeWidth, limitExceeded, hasEditedContent, cropSavePending, onClear, menuTypeArg, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Keeps a keyed empty group so the slot table shape stays consistent when
                        // the state changes type.
                        composerImpl.startReplaceGroup(-819847577);
                        composerImpl.endReplaceGroup();
                    }

                    defaultKey = ComposeDefaults.defaultKey;
                } else {
                    // Skips the whole case, including the editing checks.
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            // Indices not handled here open no group and read no captured field.
            default:
                // No construction reaches this: the signup-flow else moved to ComposableSlotLambdaCases.java (another version).
                return unitResult;

        }

    }

}
