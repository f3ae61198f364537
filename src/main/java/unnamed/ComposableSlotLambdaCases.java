// Library-internal cases moved out of unnamed.ComposableSlotLambda: another version's composable content lambdas built on names (StateContent, SlotState2/SlotStateHolder, PlayerState/SendingComponents, EmailConfirmComponents, ActionButtons, AvatarList, PrefetchScheduler/SchedulerPanel, ListComponents/ListState, ActionRow/ActionRowList, ContentEvent/ContentChangeEvent/PhotoPreview, ChatComponents, ProfileInfoComponents, ProfileComponents) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
package unnamed;

import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.chat.presentation.component.ChatComponents;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.lists.presentation.list.component.ListComponents;
import com.melronix.lists.presentation.listcirclemembers.components.ListCircleMembersComponents;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponents;
import com.melronix.lists.presentation.listrolemembers.components.ListRoleMembersComponents;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.MediaEditChecks;
import com.melronix.media.presentation.sending.component.SendingComponents;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmComponents;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import com.melronix.openmedia.data.model.AttachmentType;
import com.melronix.profile.presentation.profile.component.ProfileComponents;
import com.melronix.profile.presentation.profile.component.ProfileInfoComponents;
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
 * Runs a composable content body chosen by label, using the captured fields capturedB to capturedE
 * together with the composer in p1 and the flags in p2. Most cases cast their captures and forward
 * them to one screen composable, with changed flags taken from a fixed updateChangedFlags value.
 * Cases 6, 4, 19, 0 and 1 instead check shouldExecute, skip to the group end when it returns
 * false, remember helper objects in slots, and wrap nested content through
 * rememberComposableLambda. Case 0 emits a layout node, and case 1 emits one tab per item. Handled
 * cases return unitResult, and unknown labels return null.
 */
final class ComposableSlotLambdaCases {
    Object invoke(int label) {
        switch (label) {
            // Label 6: the circle-members screen's themed wrapper (CircleMembersRouter; its content DialogContentLambda(11) with capturedB..F exists nowhere in that shape); the circle-members screen is left out and nothing constructs label 6 (sites only 1, 5, 7, 8, 14, 15, 16, 24)
            case 6: {
                // Each capture is cast to the type its callee needs, so a capture of another type
                // fails here with ClassCastException before anything is composed.
                Composer p1Composer = (Composer) p1;
                AvatarLoader avatar = (AvatarLoader) this.capturedC;
                CircleMembersRouter router = (CircleMembersRouter) this.capturedB;
                String title = (String) this.capturedD;
                Function0 action = (Function0) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                // The two low bits of the flags decide whether the body runs. For example, 2 lets
                // the composer skip, while 0, 1 or 3 run the body.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // On first composition the slot holds the empty marker, so a mutable state
                    // starting at true with structural equality is stored. Later compositions
                    // reuse the stored state object.
                    Object remembered = composerImpl.rememberedValue();

                    Object cachedLc;
                    if (remembered == emptySlot) {
                        cachedLc = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(cachedLc);
                    } else {
                        cachedLc = remembered;
                    }

                    MutableState visibleState = (MutableState) cachedLc;
                    // The state is set to true on every run. Under the structural policy, writing
                    // an equal value does not count as a change, so repeated runs record no state
                    // change.
                    visibleState.setValue(true);

                    // A new DialogContentLambda(11) is built on each run and given the avatar,
                    // router, title, action and the remembered visibility state.
                    DialogContentLambda dialogContent = new DialogContentLambda(11);
                    dialogContent.capturedB = avatar;
                    dialogContent.capturedC = router;
                    dialogContent.capturedD = title;
                    dialogContent.capturedE = action;
                    dialogContent.capturedF = visibleState;
                    // The store-store fence orders the field writes above before any later store
                    // that publishes the lambda, so code that receives it sees the captured fields
                    // set.
                    VarHandle.storeStoreFence();

                    // rememberComposableLambda keeps one wrapper per key in this group and updates
                    // it with the new block. AppTheme then renders that content with false as its
                    // first argument.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1420673370, true, dialogContent, composerImpl, 54), composerImpl, 384, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            // Pass-through case: the modifier, state, snackbar host and menu callback go straight
            // to StateContent.render. The changed value is updateChangedFlags of a fixed constant,
            // so the callee sees the same flags on every call.
            case 2: {
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                State state = (State) this.capturedB;
                SnackbarHostState content = (SnackbarHostState) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                Modifier modifierArg = modifier;
                State stateArg = state;
                SnackbarHostState contentArg = content;
                Function1 menuArg = menu;

                StateContent.render(modifierArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // Case 4 shows animated content only when the slot is a SlotState2 whose supported set
            // contains the current key and which is enabled. Every other slot takes the empty
            // branch further down.
            case 4: {
                Composer p1Composer = (Composer) p1;
                SlotStateHolder slot = (SlotStateHolder) this.capturedC;
                State state = (MutableState) this.capturedB;
                String content = (String) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    if (slot instanceof SlotState2) {

                        SlotState2 sl = (SlotState2) slot;

                        if (sl.supported.contains(sl.current.key()) && sl.enabled) {

                            ((ComposerImpl) composerImpl).startReplaceGroup(1394972121);

                            // Visibility is the negation of the state's Boolean. For example, a
                            // state of true hides the content and false shows it. A null value
                            // would fail when unboxed.
                            boolean visible = !((Boolean) state.getValue());

                            // Both fades use a spring with damping ratio 1 and stiffness 400, no
                            // visibility threshold, and a starting or target alpha of 0.
                            androidx.compose.animation.EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                            androidx.compose.animation.ExitTransition exit2 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);

                            // The content lambda captures the string and the menu callback; the
                            // fence below orders those writes before it is handed on.
                            ComposeContentLambda contentLambda = new ComposeContentLambda(3);
                            contentLambda.capturedB = content;
                            contentLambda.capturedC = menu;
                            VarHandle.storeStoreFence();

                            // The visibility flag, the two transitions and the remembered content
                            // wrapper are passed to androidx.compose.animation.a.f, together with
                            // pass-through integers.
                            androidx.compose.animation.a.f(visible, null, enter, exit2, null, ComposableLambdaKt.rememberComposableLambda(1705416139, true, contentLambda, composerImpl, 54), composerImpl, 200064, 18);
                            // The replace group is closed before the early return so that start
                            // and end calls stay balanced on this branch.
                            composerImpl.endReplaceGroup();
                            return unitResult;
                        }
                    }

                    ((ComposerImpl) composerImpl).startReplaceGroup(1395757258);
                    // The other branch opens and closes an empty replace group under a different
                    // key. Switching between the branches then replaces the group's contents
                    // rather than reading the slots of the other branch.
                    composerImpl.endReplaceGroup();
                }

                else {
                    ((ComposerImpl) composerImpl).skipToGroupEnd();
                }

                return unitResult;
            }

            // Pass-through to SendingComponents.videoPreview. The captured player, player state,
            // context and controls are forwarded in that order, whatever order the fields hold
            // them in.
            case 9: {
                Composer p1Composer = (Composer) p1;
                ExoPlayer player = (ExoPlayer) this.capturedC;
                PlayerState playerState = (PlayerState) this.capturedB;
                Context context = (Context) this.capturedD;
                PlayerControls controls = (PlayerControls) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                Context contextArg = context;
                PlayerControls controlsArg = controls;
                ExoPlayer playerArg = player;
                PlayerState playerStateArg = playerState;

                SendingComponents.videoPreview(playerArg, playerStateArg, contextArg, controlsArg, composer, changedFlags);

                return unitResult;
            }

            // The field order and the argument order differ here: capturedC becomes the first
            // argument, capturedD the second, capturedB the third and capturedE the view model.
            case 10: {
                Composer p1Composer = (Composer) p1;
                CoroutineContextProvider content = (CoroutineContextProvider) this.capturedC;
                EmailConfirmState state = (EmailConfirmState) this.capturedD;
                MutableState slot = (MutableState) this.capturedB;
                EmailConfirmViewModel menu = (EmailConfirmViewModel) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                MutableState slotArg = slot;
                EmailConfirmViewModel menuArg = menu;
                CoroutineContextProvider contentArg = content;
                EmailConfirmState stateArg = state;

                EmailConfirmComponents.emailConfirmContent(contentArg, stateArg, slotArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // ActionButtons.render takes the flags and composer first, then the three actions in
            // capture order B, D, E, and the modifier from capturedC last.
            case 11: {
                Composer p1Composer = (Composer) p1;
                Function0 firstAction = (Function0) this.capturedB;
                Function0 secondAction = (Function0) this.capturedD;
                Function0 thirdAction = (Function0) this.capturedE;
                Modifier modifier = (Modifier) this.capturedC;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifierArg = modifier;
                Function0 firstArg = firstAction;
                Function0 thirdArg = thirdAction;
                Function0 secondArg = secondAction;

                ActionButtons.render(changedFlags, composer, firstArg, secondArg, thirdArg, modifierArg);

                return unitResult;
            }

            // Pass-through to AvatarList.render with the modifier, avatar loader, list and
            // callback. The changed value is fixed at updateChangedFlags(7).
            case 12: {
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                AvatarLoader state = (AvatarLoader) this.capturedB;
                ArrayList content = (ArrayList) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                Modifier modifierArg = modifier;
                Function1 menuArg = menu;
                ArrayList contentArg = content;
                AvatarLoader stateArg = state;

                AvatarList.render(modifierArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // Pass-through to SchedulerPanel.render. The action, modifier, scheduler and member
            // state are forwarded in field order B, C, D, E.
            case 13: {
                Composer p1Composer = (Composer) p1;
                Function0 action = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                PrefetchScheduler scheduler = (PrefetchScheduler) this.capturedD;
                ListCircleMembersState membersState = (ListCircleMembersState) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ListCircleMembersState membersStateArg = membersState;
                PrefetchScheduler schedulerArg = scheduler;
                Modifier modifierArg = modifier;
                Function0 actionArg = action;

                SchedulerPanel.render(actionArg, modifierArg, schedulerArg, membersStateArg, composer, changedFlags);

                return unitResult;
            }

            // Pass-through to ListComponents.listContent. The avatar loader from capturedC comes
            // first, ahead of the snackbar host state in capturedB.
            case 17: {
                Composer p1Composer = (Composer) p1;
                AvatarLoader avatar = (AvatarLoader) this.capturedC;
                SnackbarHostState state = (SnackbarHostState) this.capturedB;
                ListState listState = (ListState) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                AvatarLoader avatarArg = avatar;
                Function1 menuArg = menu;
                SnackbarHostState stateArg = state;
                ListState listStateArg = listState;

                ListComponents.listContent(avatarArg, stateArg, listStateArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // Pass-through to ActionRowList.render. The string from capturedC leads, followed by
            // the row, the item list and the callback.
            case 18: {
                Composer p1Composer = (Composer) p1;
                String content = (String) this.capturedC;
                ActionRow row = (ActionRow) this.capturedB;
                ArrayList items = (ArrayList) this.capturedD;
                Function1 callback = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionRow rowArg = row;
                Function1 callbackArg = callback;
                String contentArg = content;
                ArrayList itemsArg = items;

                ActionRowList.render(contentArg, rowArg, itemsArg, callbackArg, composer, changedFlags);

                return unitResult;
            }

            // Case 19 forwards photo preview data taken from the captured content event and the
            // attachment. The work runs only when shouldExecute returns true.
            case 19: {
                Composer p1Composer = (Composer) p1;
                ContentEvent content = (ContentEvent) this.capturedC;
                AttachmentInfo attachment = (AttachmentInfo) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                MutableState state = (MutableState) this.capturedB;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // The content must be a ContentChangeEvent; position, total and title are read
                    // from it.
                    ContentChangeEvent change = (ContentChangeEvent) content;

                    int position = change.position;
                    int total = change.total;
                    // fromUser is true only for a non-null attachment of type PHOTO, so a null
                    // attachment gives false. The asset path is likewise null when there is no
                    // attachment.
                    boolean fromUser = (attachment != null ? attachment.attachmentType : null) == AttachmentType.PHOTO;

                    String title = change.title;

                    String first = attachment != null ? attachment.assetPath : null;

                    // The MutableStateHolder(29) is created once, from the state captured at that
                    // first composition. Later runs return the stored holder without re-reading
                    // the capture.
                    Object remembered = composerImpl.rememberedValue();

                    Object cachedLc;
                    if (remembered == emptySlot) {
                        cachedLc = new MutableStateHolder(29);
                        ((MutableStateHolder) cachedLc).state = state;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedLc);
                    } else {
                        cachedLc = remembered;
                    }

                    // PhotoPreview.render receives the position, total, photo flag, title, asset
                    // path, menu callback and the remembered holder, used as a one-argument
                    // callback.
                    PhotoPreview.render(position, total, fromUser, title, first, menu, (Function1) cachedLc, composerImpl, 1572864);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

            // Pass-through to ChatComponents.titleWithActions: the title string from capturedC,
            // then the three actions from fields B, D and E.
            case 20: {
                Composer p1Composer = (Composer) p1;
                String content = (String) this.capturedC;
                Function0 firstAction = (Function0) this.capturedB;
                Function0 secondAction = (Function0) this.capturedD;
                Function0 thirdAction = (Function0) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                Function0 thirdArg = thirdAction;
                String contentArg = content;
                Function0 firstArg = firstAction;
                Function0 secondArg = secondAction;

                ChatComponents.titleWithActions(contentArg, firstArg, secondArg, thirdArg, composer, changedFlags);

                return unitResult;
            }

            // This case casts p1 directly at the call site; the profile info receives the avatar
            // loader, two strings and the modifier.
            case 21: {
                AvatarLoader state = (AvatarLoader) this.capturedB;
                String content = (String) this.capturedD;
                String menu = (String) this.capturedE;
                Modifier modifier = (Modifier) this.capturedC;
                Object value = (Integer) p2;

                Composer composer = (Composer) p1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                String menuArg = menu;
                AvatarLoader stateArg = state;
                Modifier modifierArg = modifier;
                String contentArg = content;

                ProfileInfoComponents.profileInfo(stateArg, contentArg, menuArg, modifierArg, composer, changedFlags);

                return unitResult;
            }

            // Pass-through to ProfileComponents.profileContent with the view model, avatar loader,
            // router and string, using fixed flags of updateChangedFlags(1).
            case 22: {
                Composer p1Composer = (Composer) p1;
                ProfileViewModel content = (ProfileViewModel) this.capturedC;
                AvatarLoader state = (AvatarLoader) this.capturedB;
                ProfileRouter router = (ProfileRouter) this.capturedD;
                String menu = (String) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileViewModel contentArg = content;
                ProfileRouter routerArg = router;
                AvatarLoader stateArg = state;
                String menuArg = menu;

                ProfileComponents.profileContent(contentArg, stateArg, routerArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // Pass-through to ChatComponents.reactionReportRow, with the row from capturedC
            // leading and the callbacks from capturedD and capturedE following.
            case 23: {
                Composer p1Composer = (Composer) p1;
                ReactionReportRow row = (ReactionReportRow) this.capturedC;
                AvatarLoader state = (AvatarLoader) this.capturedB;
                Function0 content = (Function0) this.capturedD;
                Function1 menu = (Function1) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 menuArg = menu;
                Function0 contentArg = content;
                ReactionReportRow rowArg = row;
                AvatarLoader stateArg = state;

                ChatComponents.reactionReportRow(rowArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }

            // Case 0 moved out: foundation text context-menu provider copy (contextmenu.provider.a);
            // no `new ComposableSlotLambda(0` anywhere.
            case 0: {
                // Case 0 wraps the captured content in a layout node whose modifier is composed
                // from a remembered state holder. It then hands a remembered state setter to the
                // captured menu object.
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                MutableState state = (MutableState) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedD;
                androidx.compose.foundation.text.contextmenu.provider.a menu = (androidx.compose.foundation.text.contextmenu.provider.a) this.capturedE;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed2 = (Integer) p2;
                if (composerImpl.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // The holder wraps the captured state and is stored only when the slot is
                    // empty. Later compositions reuse it even if the capture changes.
                    Object localControllerKey5 = ((ComposerImpl) composerImpl).rememberedValue();
                    Object cachedLc = localControllerKey5;
                    Composer.Companion.getClass();
                    if (localControllerKey5 == emptySlot) {
                        cachedLc = new MutableStateHolder(1);
                        ((MutableStateHolder) cachedLc).state = state;
                        VarHandle.storeStoreFence();
                        ((ComposerImpl) composerImpl).updateRememberedValue(cachedLc);
                    }

                    // ModifierFactory.composed adds the holder, as a one-argument factory, on top
                    // of the captured modifier.
                    Modifier composedModifier = ModifierFactory.composed(modifier, (Function1) cachedLc);

                    Alignments.Companion.getClass();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy;
                    // The measure policy uses the default alignment with true as its second
                    // argument.
                    measurePolicy = SurfaceComposable.measurePolicy(AlignmentValues.defaultAlignment, true);
                    // The long composite key hash is folded to an int for the node's key-hash
                    // setter.
                    int keyHash = Long.hashCode(((ComposerImpl) composerImpl).getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = ((ComposerImpl) composerImpl).getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, composedModifier);
                    LayoutNodeConstants.Companion.getClass();

                    // The node is opened with startReusableNode. It is created from the
                    // constructor when inserting, otherwise the existing node is reused, and
                    // endNode closes it after the menu call.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composerImpl).startReusableNode();
                    if (((ComposerImpl) composerImpl).getInserting()) {
                        ((ComposerImpl) composerImpl).createNode(nodeFactory);
                    } else {
                        ((ComposerImpl) composerImpl).useNode();
                    }
                    // The node properties are written in the same fixed order as elsewhere:
                    // measure policy, locals, key hash, deactivation assertion, then the
                    // materialized modifier.
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), ((int) keyHash));
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The captured content runs inside the open node with flags 0, so whatever it
                    // emits becomes that node's children.
                    content.invoke(composerImpl, 0);

                    // The StateSetter(1) holding the same state is remembered after the content's
                    // slots. This read order must stay fixed across compositions.
                    Object localControllerKey6 = ((ComposerImpl) composerImpl).rememberedValue();
                    Object cachedLc2 = localControllerKey6;
                    if (localControllerKey6 == emptySlot) {
                        cachedLc2 = new StateSetter(1);
                        ((StateSetter) cachedLc2).capturedB = state;
                        VarHandle.storeStoreFence();
                        ((ComposerImpl) composerImpl).updateRememberedValue(cachedLc2);
                    }

                    // The remembered setter, passed as a Function0, and the composer go to the
                    // captured menu object's b method together with the integer 6.
                    menu.b(((Function0) cachedLc2), composerImpl, 6);
                    ((ComposerImpl) composerImpl).endNode();
                }

                else {
                    ((ComposerImpl) composerImpl).skipToGroupEnd();
                }

                return unitResult;
            }

            // Else branch (value Unit, hub keeps `default: return unitResult;`): another version's sign-up flow (SignupFlow exists
            // nowhere). Every construction outside the *Cases files passes a literal with its own case: 1 (BottomBarContent), 5
            // (ChatSettingsClickListener), 7 (ComposableSlot.kt), 8 (GroupInboxView), 14, 15, 16, 24 (SendingScreenContent).
            case -1: { // was default:
                // Selected only by the label value -1. The string and three view models are
                // forwarded to SignupFlow.render with fixed flags.
                Composer p1Composer = (Composer) p1;
                String content = (String) this.capturedC;
                LoginRegisterViewModel loginRegister = (LoginRegisterViewModel) this.capturedB;
                SyncDataViewModel syncData = (SyncDataViewModel) this.capturedD;
                UserDataViewModel userData = (UserDataViewModel) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                SignupFlow.render(content, loginRegister, syncData, userData, composer, changedFlags);

                return unitResult;
            }
            // Label 3, dead duplicate of ScreenLambda(3) (ChatMembersComponents.ChatMembersScreen's restart); no site builds ComposableSlotLambda(3); chatMembersContent(Modifier, AvatarLoader, ...) exists nowhere.
            case 3: {
                // Pass-through to ChatMembersComponents.chatMembersContent: the modifier from
                // capturedC, the avatar loader from capturedB, the string and the view model.
                Composer p1Composer = (Composer) p1;
                Modifier modifier = (Modifier) this.capturedC;
                AvatarLoader state = (AvatarLoader) this.capturedB;
                String content = (String) this.capturedD;
                ChatMembersViewModel menu = (ChatMembersViewModel) this.capturedE;
                Object value = (Integer) p2;

                Composer composer = p1Composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifierArg = modifier;
                AvatarLoader stateArg = state;
                String contentArg = content;
                ChatMembersViewModel menuArg = menu;

                ChatMembersComponents.chatMembersContent(modifierArg, stateArg, contentArg, menuArg, composer, changedFlags);

                return unitResult;
            }
            // Label 1: the camera mode tab row of BottomBarContent, its only site (BottomBarContent.java:137), which is in
            // compile-exclusions.txt and outside the start's closure; the built camera draws its tabs in CameraComponent.kt BottomBar
            // (another version of this lambda). Moved as it stood (l.176 already pointed at MaterialTabs.Tab).
            case 1: {
                // Case 1 emits one tab per entry of the captured list. Every entry must be a
                // String, and selection holds the selected index as an int.
                Composer p1Composer = (Composer) p1;
                List items = (List) this.capturedC;
                SelectionState selection = (SelectionState) this.capturedD;
                SnapshotStateList selected = (SnapshotStateList) this.capturedE;
                MutableState state = (MutableState) this.capturedB;
ComposerImpl composerImpl = (ComposerImpl) p1Composer;
                int changed = (Integer) p2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableKey defaultKey = ComposeDefaults.defaultKey;

                    // A running counter gives each entry its index. The counter can only turn
                    // negative after wrapping past Integer.MAX_VALUE, and in that case
                    // throwIndexOverflow is called.
                    int uuid2 = 0;

                    for (Object obj : items) {

                        int index = uuid2++;
                        if (index < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }

                        String name = (String) obj;

                        Modifier.Companion modifierCompanion = Modifier.Companion;

                        // A new IndexedLambda is stored when the index differs from the last
                        // composition at this slot, or when the slot is empty. For example, the
                        // entry at index 2 captures 2 and the selected list.
                        boolean changed3 = composerImpl.changed(index);

                        Object remembered = composerImpl.rememberedValue();

                        Object cachedLc;

                        if (changed3 || remembered == emptySlot) {
                            cachedLc = new IndexedLambda(0);
                            ((IndexedLambda) cachedLc).capturedB = index;
                            ((IndexedLambda) cachedLc).capturedC = selected;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(cachedLc);
                        }
                        else {
                            cachedLc = remembered;
                        }

                        // The tab's modifier is composed from Modifier.Companion with the
                        // remembered factory, so each tab gets its own instance.
                        Modifier itemModifier = ModifierFactory.composed(modifierCompanion, (Function1) cachedLc);

                        // Only the tab whose index equals the selection's int is marked selected.
                        // For example, a selection of 1 marks the second tab.
                        boolean isSelected = selection.getIntValue() == index;

                        // The bitwise or makes both changed calls run every time. A short-circuit
                        // would skip the second call, so the changed-tracking slots read would
                        // shift between compositions.
                        boolean changed2 = composerImpl.changed(selection) | composerImpl.changed(index);

                        Object remembered2 = composerImpl.rememberedValue();

                        Object cachedLc2;

                        // A new TaskRunner3(0) is stored when the selection or the index changed,
                        // or when the slot is empty. It carries the index, the captured state and
                        // the selection, and serves as the tab's click action.
                        if (changed2 || remembered2 == emptySlot) {
                            cachedLc2 = new TaskRunner3(0);
                            ((TaskRunner3) cachedLc2).count = index;
                            ((TaskRunner3) cachedLc2).context = state;
                            ((TaskRunner3) cachedLc2).target = selection;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(cachedLc2);
                        }
                        else {
                            cachedLc2 = remembered2;
                        }

                        // The tab content captures the index, name and selection. It is rebuilt on
                        // every pass, and rememberComposableLambda keeps the same wrapper for each
                        // iteration's group.
                        ComposeContentLambda2 itemContent = new ComposeContentLambda2(1);
                        itemContent.capturedB = index;
                        itemContent.capturedC = name;
                        itemContent.capturedD = selection;
                        VarHandle.storeStoreFence();
                        // Tab receives the selected flag, the click action, the per-tab modifier,
                        // true, and the wrapped content.
                        MaterialTabs.Tab(isSelected, ((Function0) cachedLc2), itemModifier, true, ComposableLambdaKt.rememberComposableLambda(1691898309, true, itemContent, composerImpl, 54), composerImpl, 24576);
                    }

                    ComposableKey endKey = ComposeDefaults.defaultKey;
                }
                else {
                    // When shouldExecute returns false, no tabs are emitted and the composer skips
                    // this group's slots.
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }

        }
        // Reached only for labels without a case, which yield null rather than unitResult.
        return null;
    }
}
