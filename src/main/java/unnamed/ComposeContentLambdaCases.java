// Library-internal cases moved out of unnamed.ComposeContentLambda: another version's composable restart lambdas (Account, Reactions, member lists, circle members, group chat, list sheet, pin confirm screens) built on names (obfuscated rfa, wfb, xn1, ftb, lu7, u72, yr8, zj2, ui9, ... and ReactionsComponents, PinConfirmComponents, ListComponents) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.camera.core.SurfaceRequest;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import com.melronix.components.utils.AvatarUtils;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.Bitmap;
import androidx.camera.viewfinder.core.ImplementationMode;
import com.melronix.account.presentation.component.AccountScreenKt;
import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.avatar.presentation.camera.router.CameraRouter;
import com.melronix.avatar.presentation.components.AvatarControllerScreenKt;
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter;
import com.melronix.avatar.presentation.gallery.router.GalleryRouter;
import com.melronix.avatar.presentation.model.Screens;
import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter;
import com.melronix.chat.presentation.chatselection.components.ChatSelectionComponents;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.directory.presentation.circlemembers.components.CircleMembersScreenKt;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import com.melronix.lists.presentation.list.component.ListComponents;
import com.melronix.messenger.reactions.activity.component.ReactionsComponents;
import com.melronix.messenger.reactions.activity.viewmodel.ReactionsViewModel;
import com.melronix.messenger.signup.pinconfirm.PinConfirmComponents;
import com.melronix.messenger.signup.pinconfirm.PinConfirmState;
import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents;
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt;
import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;

/**
 * Each instance carries up to five captured values and, when invoked with a label, replays one
 * composable call. The case casts the slots to that callee's parameter types, reads the composer
 * and changed-flag values, and then either forwards everything to the callee or, for label 11,
 * label 18 and the default, builds the UI inline against the composer. Every path returns the
 * shared unit value.
 */
final class ComposeContentLambdaCases {
    /**
     * Untyped capture slots whose meaning is fixed per label, not per field. Slot number does not
     * always match the callee's argument position: label 6 passes second before first, and label
     * 11 reads the circle id from third while label 10 reads it from fourth. A slot holding the
     * wrong type throws ClassCastException at the start of its case.
     */
    private Object first, second, third, fourth, fifth;
    /**
     * Shared result of every case, so callers of invoke get this same object back on each return
     * rather than a computed value.
     */
    private final Object unit = Unit.INSTANCE;
    /**
     * The label picks the body. A label with no case of its own, for example 2, 3, 5 or 7, falls
     * through to the default sending-row body, so such a label only works if the slots hold the
     * types that body casts to.
     */
    Object invoke(int label) {
        switch (label) {
            case 0:
                {
                    // Slots one to five are read as host, view model, router and the two option
                    // objects, which is also the callee's own argument order.
                    AvatarUtils host = (AvatarUtils) this.first;
                    AccountViewModel viewModel = (AccountViewModel) this.second;
                    AccountRouter router = (AccountRouter) this.third;
                    rfa options = (rfa) this.fourth;
                    wfb settings = (wfb) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // 513 is 512 + 1. The set low bit asks the callee to run its body instead of
                    // skipping, and the 512 part is handed over together with it in the same
                    // constant.
                    AccountScreenKt.AccountScreen(host, viewModel, router, options, settings, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return unit;
                }
            case 1:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    Function0 onDismiss = (Function0) this.second;
                    Function1 onSelect = (Function1) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    ReactionsViewModel viewModel = (ReactionsViewModel) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The constant 1 carries just the force bit, with no other bits set for any of
                    // the five arguments.
                    ReactionsComponents.ReactionsScreen(host, onDismiss, onSelect, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    // The modifier comes from the second slot and the host from the first, yet the
                    // call below passes the modifier first. Whoever fills the slots must follow
                    // this slot order, not the callee's parameter order.
                    Modifier modifier = (Modifier) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    xn1 members = (xn1) this.third;
                    Function1 onMemberClick = (Function1) this.fourth;
                    Function1 onGroupClick = (Function1) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // 24577 is 16384 + 8192 + 1: the force bit plus two higher bits carried in the
                    // same constant.
                    ChatMembersComponents.ChatMembersContent(modifier, host, members, onMemberClick, onGroupClick, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                    return unit;
                }
            case 9:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    ArrayList firstItems = (ArrayList) this.second;
                    ArrayList secondItems = (ArrayList) this.third;
                    ArrayList thirdItems = (ArrayList) this.fourth;
                    Function2 content = (Function2) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The three ArrayList slots are forwarded in slot order (second, third,
                    // fourth), followed by the content callback from the fifth slot.
                    g4d.a(host, firstItems, secondItems, thirdItems, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // Unlike label 10, which forwards a view model, this inline body takes its
                    // router from the second slot and its circle id from the third.
                    AvatarUtils host = (AvatarUtils) this.first;
                    CircleMembersRouter router = (CircleMembersRouter) this.second;
                    String circleId = (String) this.third;
                    lu7 navigation = (lu7) this.fourth;
                    // The fifth slot must hold a MutableState. It is kept as a plain State here
                    // because this body only reads it and hands it on to the cached back action.
                    State visible = (MutableState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Worked values: changed 6 gives 6 & 3 = 2, so the body may be skipped;
                    // changed 5 gives 1 and changed 7 gives 3, so the body runs. The low bit of
                    // changed is also passed on as the second argument.
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        // This is the sentinel a slot holds before anything has been remembered
                        // there. Comparing against it tells a first pass from a later one.
                        Object empty = Composer.Companion.getEmpty();
                        // Each branch opens its own group with a distinct constant and closes it
                        // with p(false); keeping the open/close pair in both branches keeps the
                        // calls balanced whichever way visibility goes.
                        if ((Boolean) visible.getValue()) {
                            composerImpl.startReplaceGroup(-672567117);
                            // changed compares navigation with the value stored on the previous
                            // pass and then stores the new one. Because it uses a slot, it must
                            // run on every visible pass, before rememberedValue reads the next
                            // slot.
                            boolean navigationChanged = composerImpl.changed(navigation);
                            Object remembered = composerImpl.rememberedValue();
                            // The labelled block is left early only when navigation is unchanged
                            // and the slot already holds an action. On the first pass remembered
                            // equals empty, so the action is built even when navigationChanged is
                            // false.
                            cached: {
                                if (!navigationChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break cached;
                                    }
                                }
                                // The number 18 goes to the constructor as is, and navigation and
                                // visible are then stored in the action's fields. Only navigation
                                // is checked for changes, so a different visible object on its own
                                // does not cause a rebuild.
                                z7 action = new z7(18);
                                remembered = action;
                                action.b_3 = navigation;
                                action.c = visible;
                                // All field writes come before this fence, so any reader that
                                // obtains the remembered action also sees its fields filled in.
                                VarHandle.storeStoreFence();
                                // Storing the action in the current slot lets the next pass find
                                // it through rememberedValue at the same position.
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The view model argument is always null on this path; only the
                            // router, circle id and the cached back action are supplied.
                            CircleMembersScreenKt.CircleMembersScreen(host, null, router, circleId,
                                    (Function0) remembered, composerImpl, 512);
                            // Closes the replace group opened with -672567117 after the screen
                            // call, so everything the screen composes lives inside that group.
                            composerImpl.endReplaceGroup();
                        } else {
                            // The hidden branch still opens a group with its own key and closes it
                            // at once, so the composer finds a group at this position either way.
                            composerImpl.startReplaceGroup(-672220196);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Skipping leaves the nodes and remembered values from the last pass in
                        // place, including the cached back action.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    // The second slot holds a SnackbarHostState, which is passed as the callee's
                    // second argument.
                    SnackbarHostState sheetState = (SnackbarHostState) this.second;
                    yr8 listState = (yr8) this.third;
                    Function0 onDismiss = (Function0) this.fourth;
                    Function1 onSelect = (Function1) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // 49 is 32 + 16 + 1: the force bit plus two higher bits.
                    ListComponents.ListScreen(host, sheetState, listState, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 17:
                {
                    // The five slots map straight to the callee's five parameters in order, first
                    // through fifth.
                    zj2 scope = (zj2) this.first;
                    br0 focus = (br0) this.second;
                    MutableState pinState = (MutableState) this.third;
                    g29 keyboard = (g29) this.fourth;
                    PinConfirmState pinConfirmState = (PinConfirmState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // 385 is 256 + 128 + 1: the force bit plus two higher bits.
                    PinConfirmComponents.PinConfirmScreen(scope, focus, pinState, keyboard, pinConfirmState, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 18:
                {
                    // The slots hold the modifier, state, content, menu provider and dismiss
                    // callback. Only state reaches the cached callback; content and the provider
                    // are called directly below.
                    Modifier modifier = (Modifier) this.first;
                    MutableState state = (MutableState) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    // The fourth slot must hold this context-menu provider type. Its b method is
                    // called after the content, with the dismiss callback from the fifth slot.
                    androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) this.fourth;
                    Function0 onDismiss = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    // Same skip rule as label 11: a low bit pair of exactly 2 may skip, and any
                    // other value runs the body.
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object empty = Composer.Companion.getEmpty();
                        // No change check here: the callback is created once, when the slot is
                        // empty, and kept for the life of that slot, so it always refers to the
                        // state captured on the first pass.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // The number 3 goes to the constructor as is, and only state is stored
                            // in the action. The modifier is not captured, so a new modifier on
                            // its own keeps the old callback.
                            ui9 action = new ui9(3);
                            remembered = action;
                            action.b = state;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The cached callback is combined with the incoming modifier through
                        // x3g.b. The box node receives this result, not the raw modifier.
                        Modifier boxModifier = x3g.b(modifier, (Function1) remembered);
                        Alignment.Companion.getClass();
                        // The box aligns its children to the top-start corner; the second argument
                        // is the literal true.
                        MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        // The 64-bit composite key is folded to an int by Long.hashCode, which
                        // XORs the high and low halves. For example, a key of 0x0000000100000002
                        // gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer here, before the
                        // node starts, so the materialized result can be written to the node
                        // below.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        Composer.Companion.getClass();
                        // The constructor factory is fetched on each pass but used only when the
                        // composer is inserting new content.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A layout node is started here and must be closed by the p(true) after
                        // the content; S selects between creating the node through the factory and
                        // reusing the existing one, and the setters below apply to whichever was
                        // chosen.
                        composerImpl.startReusableNode();
                        // Inserting is true when this position has no node yet, as on the first
                        // pass. Otherwise the existing node is reused and only the setters below
                        // update it.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are written to the
                        // node before any child content runs, so children compose against a fully
                        // configured parent.
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        // The composition locals current at this point are stored on the node, so
                        // its children resolve the same values.
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = compositeKeyHash;
                        // The folded key hash from above is boxed and written to the node.
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        // This step sits between the key-hash write and the modifier write.
                        // Keeping this order keeps the node updates in the same sequence on every
                        // pass.
                        Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Content is drawn first and the menu provider after it, inside the same
                        // node.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // Because the provider runs inside the node after the content, anything it
                        // emits becomes the box's last child.
                        menuProvider.b(onDismiss, composerImpl, 6);
                        // Closes the box node started by startReusableNode. The content and
                        // provider calls must have closed their own groups before this point.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // else branch: moved from unnamed.ComposeContentLambda's default. Every construction in compiled code passes a
            // literal label with its own case (2,4,10,13,15,16,19,21); the one case-less site, ComposeContentLambda(22) in
            // ReflectionMatrixKt.contentContainer, is dead: nothing calls contentContainer but its own restart lambda UpdateScopeBlock(4),
            // which only contentContainer builds; the sending screen (SendingScreenContent, SendingDestinationContent, MediaNavigation)
            // never builds ComposeContentLambda. Body: s32 palette + obfuscated material3 (oid, rid, nef, androidx.compose.material3.a).
            default:
                {
                    // The sending state is read only through its boolean fields a, e, f, g, h and
                    // l below. The other four slots hold a State and callbacks that are passed
                    // into the cached actions.
                    oid sendingState = (oid) this.first;
                    State doneVisible = (State) this.second;
                    Function1 onToolSelected = (Function1) this.third;
                    Function0 onPrimaryAction = (Function0) this.fourth;
                    Function0 onSecondaryAction = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    // Same rendering rule as the other inline cases: only a low-bit pair of
                    // exactly 2 can skip, and the low bit forces rendering when set.
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceBit)) {
                        // Every remembered action in this row compares against this sentinel to
                        // detect its first pass.
                        Object empty = Composer.Companion.getEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Full-width row; the row node is opened below and closed by the final
                        // p(true), so every button in between becomes its child.
                        Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 16.0F, 16.0F, 0.0F, 9);
                        // Adjacent children are separated by 8. With the back button, the spacer
                        // and two visible tool buttons, that makes three gaps.
                        Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
                        Alignment.Companion.getClass();
                        // Children are aligned to the top of the row, and the row policy is built
                        // with the composer and the flags value 6.
                        MeasurePolicy measurePolicy = BoxFactory.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 6);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Composer.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The row node opened here stays open across every button below and is
                        // closed only by the final endNode.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Same setter sequence as the box in label 18, in the same order: measure
                        // policy, locals, key hash, assertion, then modifier.
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = compositeKeyHash;
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The round buttons in this row share the 38 size, and each carries a test
                        // tag so UI tests can find it by name.
                        Modifier backModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_back");
                        qp9 buttonDefaults = xx0.a;
                        // These flags are read once per pass from the current sending state and
                        // drive every visibility test below. A change inside sendingState is only
                        // seen when this body runs again.
                        boolean cropActive = sendingState.g;
                        boolean textActive = sendingState.f;
                        boolean toolsAvailable = sendingState.a;
                        boolean blurActive = sendingState.h;
                        boolean drawActive = sendingState.e;
                        // The back button uses a different container color only while cropping is
                        // active.
                        long containerColor = cropActive ? s32.d0 : s32.Y;
                        // All buttons share this content color; only the container color varies
                        // with cropping.
                        long contentColor = s32.E;
                        wx0 backColors = xx0.a(containerColor, contentColor, 0L, 0L, composerImpl, 12);
                        qp9 backPadding = f4g.b(3);
                        // The back action captures the sending state, the done visibility and the
                        // tool callback, so a change to any of the three rebuilds it; dropping one
                        // from this check would leave the cached action holding a stale value.
                        boolean backChanged = composerImpl.changed(sendingState) | composerImpl.changed(doneVisible) | composerImpl.changed(onToolSelected);
                        // The slot is read after the three changed calls, so the slot sequence is
                        // the same on every pass that reaches this point.
                        Object remembered = composerImpl.rememberedValue();
                        cached: {
                            if (!backChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // 17 goes to the constructor. The action then stores sendingState,
                            // doneVisible and onToolSelected, the same three values checked above.
                            wy backAction = new wy(17);
                            remembered = backAction;
                            backAction.c = sendingState;
                            backAction.d = doneVisible;
                            backAction.b_3 = onToolSelected;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        // This content holder is created anew on every pass rather than cached.
                        g0d backContent = new g0d(23);
                        // Only the sending state is stored in the content holder, and 23 goes to
                        // its constructor.
                        backContent.b_3 = sendingState;
                        VarHandle.storeStoreFence();
                        // rememberComposableLambda keeps one lambda under key 751075189 and swaps
                        // in the new holder as its block. The button content therefore keeps a
                        // stable identity across passes, even though backContent is new each time.
                        androidx.compose.material3.a.a(onBack, backModifier, false, null, backColors, null, backPadding, ComposableLambdaKt.rememberComposableLambda(751075189, true, backContent, composerImpl, 54),
                                composerImpl, 817889328, 364);
                        // Sits between the back button and the tool buttons, taking the remaining
                        // width and pushing the tools to the end of the row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
                        // Each tool button (draw, text, crop, blur) is shown only when tools are
                        // available and none of the four tools is active, so entering any tool
                        // hides all four together.
                        if (toolsAvailable && !drawActive && !textActive && !cropActive && !blurActive) {
                            // Each branch of each button uses its own group key, for example
                            // 1134941794 when shown and 1135754397 when hidden, so the composer
                            // can tell which branch ran last time.
                            composerImpl.startReplaceGroup(1134941794);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_draw");
                            wx0 buttonColors = xx0.a(s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            qp9 buttonPadding = f4g.b(3);
                            // Only the tool callback is captured, so it alone decides whether the
                            // cached click action is rebuilt.
                            boolean toolChanged = composerImpl.changed(onToolSelected);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!toolChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                // Each tool button builds the same action type with its own
                                // number: 21 here, 22 for text, 24 for crop and 26 for blur. Only
                                // onToolSelected is stored in it.
                                nfa action = new nfa(21);
                                onClick = action;
                                action.b = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The draw button gets nef.a_3 as content; the text, crop, blur, undo
                            // and done buttons use nef.b through nef.f in that order.
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.a_3, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1135754397);
                            composerImpl.endReplaceGroup();
                        }
                        // Same five-flag condition as the draw button, written in another order.
                        // The && chain gives the same result because each operand is a plain field
                        // read.
                        if (toolsAvailable && !textActive && !drawActive && !cropActive && !blurActive) {
                            composerImpl.startReplaceGroup(1136070442);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_text");
                            wx0 buttonColors = xx0.a(s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            qp9 buttonPadding = f4g.b(3);
                            boolean toolChanged = composerImpl.changed(onToolSelected);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!toolChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                nfa action = new nfa(22);
                                onClick = action;
                                action.b = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.b, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1136875357);
                            composerImpl.endReplaceGroup();
                        }
                        // The crop button is shown under the same condition. Since cropActive is
                        // one of the flags, entering crop hides this button too, while the back
                        // button switches color instead.
                        if (toolsAvailable && !cropActive && !drawActive && !textActive && !blurActive) {
                            composerImpl.startReplaceGroup(1137191681);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_crop");
                            wx0 buttonColors = xx0.a(s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            qp9 buttonPadding = f4g.b(3);
                            boolean toolChanged = composerImpl.changed(onToolSelected);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!toolChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                nfa action = new nfa(24);
                                onClick = action;
                                action.b = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.c, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1138005245);
                            composerImpl.endReplaceGroup();
                        }
                        // The blur button, last of the four tools, uses the identical condition.
                        if (toolsAvailable && !blurActive && !drawActive && !textActive && !cropActive) {
                            composerImpl.startReplaceGroup(1138321507);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_blur");
                            wx0 buttonColors = xx0.a(s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            qp9 buttonPadding = f4g.b(3);
                            boolean toolChanged = composerImpl.changed(onToolSelected);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!toolChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                nfa action = new nfa(26);
                                onClick = action;
                                action.b = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.d, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1139133149);
                            composerImpl.endReplaceGroup();
                        }
                        // Undo is only offered while drawing or blurring and when there is something to undo.
                        if (!drawActive && !blurActive || !sendingState.l) {
                            // Worked case: drawActive true, blurActive false and l false give
                            // false || true, so this empty group is taken and undo stays hidden.
                            // With l true the test becomes false || false, and the undo branch
                            // runs.
                            composerImpl.startReplaceGroup(1140528893);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1139297294);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_undo");
                            // Undo's container color follows the same crop rule as the back
                            // button.
                            wx0 buttonColors = xx0.a(cropActive ? s32.d0 : s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            qp9 buttonPadding = f4g.b(3);
                            // The undo action captures four values and is rebuilt if any one of
                            // them changes.
                            boolean undoChanged = composerImpl.changed(sendingState) | composerImpl.changed(onPrimaryAction) | composerImpl.changed(onSecondaryAction) | composerImpl.changed(onToolSelected);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!undoChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                // Built with 1, while the done button below uses 0. The four
                                // captured values are stored in fields b, c, d and e.
                                rid action = new rid(1);
                                onClick = action;
                                action.b = sendingState;
                                action.c = onPrimaryAction;
                                action.d = onSecondaryAction;
                                action.e = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.e, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        }
                        // Visibility is read from observable state on every pass, so toggling it
                        // recomposes this row; the hidden branch still opens and closes its own
                        // group.
                        if ((Boolean) doneVisible.getValue()) {
                            // The done button is shown whenever doneVisible holds true, regardless
                            // of which tool is active.
                            composerImpl.startReplaceGroup(1140651467);
                            // Unlike the others, only the height is fixed at 38, so the width
                            // follows the button's content and padding.
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.height(modifierCompanion, 38.0F), "sending_screen_done");
                            wx0 buttonColors = xx0.a(cropActive ? s32.d0 : s32.Y, contentColor, 0L, 0L, composerImpl, 12);
                            // Unlike the round tool buttons, the done button uses its own padding
                            // and size modifier.
                            qp9 buttonPadding = f4g.d(16.0F, 8.0F, 0.0F, 10);
                            // Captures the same four values as the undo action but builds the
                            // other variant of the same action type.
                            boolean doneChanged = composerImpl.changed(sendingState) | composerImpl.changed(onToolSelected) | composerImpl.changed(onPrimaryAction) | composerImpl.changed(onSecondaryAction);
                            Object onClick = composerImpl.rememberedValue();
                            cached: {
                                if (!doneChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                // Stores the same four values as undo but in a different write
                                // order. The order does not matter because the fence comes after
                                // all of the writes.
                                rid action = new rid(0);
                                onClick = action;
                                action.b = sendingState;
                                action.e = onToolSelected;
                                action.c = onPrimaryAction;
                                action.d = onSecondaryAction;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.f, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            // A hidden done button still keeps a group at this position, with its
                            // own key.
                            composerImpl.startReplaceGroup(1142623997);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the row node opened before the back button; every branch above
                        // must already have closed its own group for this to match.
                        composerImpl.endNode();
                    } else {
                        // On a skip, the whole row, its buttons and all cached actions stay as
                        // they were composed last time.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Self-restarts of MediaPreviewComposables.MediaPreview (4), ListContentKt.ListContent (13), InstantParser.ActionRow (19):
            // each is built only inside the composable it restarts, and nothing else calls that composable.
            case 4:
                {
                    // The slots hold, in order, modifier, shape, colors, elevation and content,
                    // which matches the callee's parameter order.
                    Modifier modifier = (Modifier) this.first;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.second;
                    com.google.android.material.elevation.SurfaceColors colors = (com.google.android.material.elevation.SurfaceColors) this.third;
                    Elevation elevation = (Elevation) this.fourth;
                    ComposableLambda content = (ComposableLambda) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // 196615 is 131072 + 65536 + 7: the low three bits, including the force bit,
                    // plus two higher bits.
                    MediaPreviewComposables.MediaPreview(modifier, shape, colors, elevation, content, composer, RecomposeScopeImplKt.updateChangedFlags(196615));
                    return unit;
                }
            case 13:
                {
                    // The slots hold items, the select and dismiss callbacks, the modifier and the
                    // title, in the callee's order.
                    List items = (List) this.first;
                    Function1 onSelect = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    String title = (String) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Flag 1 again, as for labels 1, 9 and 19.
                    ListContentKt.ListContent(items, onSelect, onDismiss, modifier, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                {
                    Modifier modifier = (Modifier) this.first;
                    String title = (String) this.second;
                    // The third slot is cast to DateValidator and fills the callee's third
                    // parameter; a value of any other type fails at this cast.
                    DateValidator painter = (DateValidator) this.third;
                    String description = (String) this.fourth;
                    Function0 onClick = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    InstantParser.ActionRow(modifier, title, painter, description, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Self-restart of CircleMembersScreenKt.CircleMembersScreen: built only at CircleMembersScreenKt:237, a
            // screen left out of the build; no other site.
            case 10:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    // Unlike label 11, which calls the same screen with a null view model, this
                    // case forwards the view model from the second slot.
                    CircleMembersViewModel viewModel = (CircleMembersViewModel) this.second;
                    CircleMembersRouter router = (CircleMembersRouter) this.third;
                    String circleId = (String) this.fourth;
                    Function0 onBack = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Same 513 constant as label 0.
                    CircleMembersScreenKt.CircleMembersScreen(host, viewModel, router, circleId, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return unit;
                }
        }
    }
}
