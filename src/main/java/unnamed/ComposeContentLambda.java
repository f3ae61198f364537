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
import com.melronix.chat.presentation.chatselection.components.SelectChatBottomSheetKt;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.directory.presentation.circlemembers.components.CircleMembersScreenKt;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import com.melronix.messenger.reactions.activity.viewmodel.ReactionsViewModel;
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
 * Shared composable lambda: the variant selects which screen is rendered with the captured values.
 */
public final class ComposeContentLambda implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public final int variant;

    /**
     * The variant is fixed at construction; the five fields are assigned afterwards by the creator
     * and are read on every invocation, so they must be set before the first invoke.
     */
    public ComposeContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Sentinel that Q() returns when no value has been stored yet in the current slot; each
        // cached block compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Any variant above 21 falls through to the default case, so an unassigned number still
        // renders the sending toolbar rather than failing.
        switch (variant) {
            case 2:
                {
                    Modifier modifier = (Modifier) this.first;
                    GalleryRouter galleryRouter = (GalleryRouter) this.second;
                    CameraRouter cameraRouter = (CameraRouter) this.third;
                    CroppingScreenRouter croppingRouter = (CroppingScreenRouter) this.fourth;
                    Screens screen = (Screens) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    AvatarControllerScreenKt.AvatarControllerScreen(modifier, galleryRouter, cameraRouter, croppingRouter, screen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                    Modifier modifier = (Modifier) this.second;
                    ImplementationMode implementationMode = (ImplementationMode) this.third;
                    Alignment alignment = (Alignment) this.fourth;
                    ContentScale contentScale = (ContentScale) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    androidx.camera.compose.CameraXViewfinderKt.CameraXViewfinder(surfaceRequest, modifier, implementationMode, alignment, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.first;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.second;
                    com.google.android.material.elevation.SurfaceColors colors = (com.google.android.material.elevation.SurfaceColors) this.third;
                    Elevation elevation = (Elevation) this.fourth;
                    ComposableLambda content = (ComposableLambda) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    MediaPreviewComposables.MediaPreview(modifier, shape, colors, elevation, content, composer, RecomposeScopeImplKt.updateChangedFlags(196615));
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    String chatId = (String) this.third;
                    GroupType groupType = (GroupType) this.fourth;
                    ChatGroupMembersViewModel viewModel = (ChatGroupMembersViewModel) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ChatGroupMembersScreenKt.ChatGroupMembersScreen(modifier, host, chatId, groupType, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    ChatMembersRouter membersRouter = (ChatMembersRouter) this.third;
                    ChatGroupMembersRouter groupMembersRouter = (ChatGroupMembersRouter) this.fourth;
                    String chatId = (String) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ChatMembersComponents.ChatMembersControllerScreen(modifier, host, membersRouter, groupMembersRouter, chatId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    CircleMembersViewModel viewModel = (CircleMembersViewModel) this.second;
                    CircleMembersRouter router = (CircleMembersRouter) this.third;
                    String circleId = (String) this.fourth;
                    Function0 onBack = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    CircleMembersScreenKt.CircleMembersScreen(host, viewModel, router, circleId, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return unit;
                }
            case 13:
                {
                    List items = (List) this.first;
                    Function1 onSelect = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    String title = (String) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ListContentKt.ListContent(items, onSelect, onDismiss, modifier, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) this.first;
                    LoadingStates loadingState = (LoadingStates) this.second;
                    Bitmap bitmap = (Bitmap) this.third;
                    Function0 onRetry = (Function0) this.fourth;
                    SnackbarHostState sheetState = (SnackbarHostState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    LoadingScreenComponents.LoadingScreen(modifier, loadingState, bitmap, onRetry, sheetState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    MutableState state = (MutableState) this.second;
                    OneToOneChatViewModel viewModel = (OneToOneChatViewModel) this.third;
                    OneToOneChatRouter router = (OneToOneChatRouter) this.fourth;
                    Function0 onDismiss = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    OneToOneComponents.OneToOneScreen(host, state, viewModel, router, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(4145));
                    return unit;
                }
            case 19:
                {
                    Modifier modifier = (Modifier) this.first;
                    String title = (String) this.second;
                    DateValidator painter = (DateValidator) this.third;
                    String description = (String) this.fourth;
                    Function0 onClick = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    InstantParser.ActionRow(modifier, title, painter, description, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 20:
                {
                    Modifier modifier = (Modifier) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    RoleMembersViewModel viewModel = (RoleMembersViewModel) this.third;
                    RoleMembersScreenRouter router = (RoleMembersScreenRouter) this.fourth;
                    String roleId = (String) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    RoleMembersScreenKt.RoleMembersScreen(modifier, host, viewModel, router, roleId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    Function1 onSelect = (Function1) this.second;
                    ChatListSuccess selection = (ChatListSuccess) this.third;
                    Function1 onConfirm = (Function1) this.fourth;
                    androidx.compose.ui.platform.SoftwareKeyboardController filter = (androidx.compose.ui.platform.SoftwareKeyboardController) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    SelectChatBottomSheetKt.SelectChatSuccessState(host, onSelect, selection, onConfirm, filter, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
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
                        Object locals = Composer.Companion.getEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Full-width row; the row node is opened below and closed by the final
                        // p(true), so every button in between becomes its child.
                        Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 16.0F, 16.0F, 0.0F, 9);
                        Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxFactory.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 6);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Composer.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = compositeKeyHash;
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Modifier backModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_back");
                        qp9 buttonDefaults = xx0.a;
                        boolean cropActive = sendingState.g;
                        boolean textActive = sendingState.f;
                        boolean toolsAvailable = sendingState.a;
                        boolean blurActive = sendingState.h;
                        boolean drawActive = sendingState.e;
                        // The back button uses a different container color only while cropping is
                        // active.
                        long containerColor = cropActive ? s32.d0 : s32.Y;
                        long contentColor = s32.E;
                        wx0 backColors = xx0.a(containerColor, contentColor, 0L, 0L, composerImpl, 12);
                        qp9 backPadding = f4g.b(3);
                        // The back action captures the sending state, the done visibility and the
                        // tool callback, so a change to any of the three rebuilds it; dropping one
                        // from this check would leave the cached action holding a stale value.
                        boolean backChanged = composerImpl.changed(sendingState) | composerImpl.changed(doneVisible) | composerImpl.changed(onToolSelected);
                        Object remembered = composerImpl.rememberedValue();
                        cached: {
                            if (!backChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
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
                        backContent.b_3 = sendingState;
                        VarHandle.storeStoreFence();
                        androidx.compose.material3.a.a(onBack, backModifier, false, null, backColors, null, backPadding, ComposableLambdaKt.rememberComposableLambda(751075189, true, backContent, composerImpl, 54),
                                composerImpl, 817889328, 364);
                        // Sits between the back button and the tool buttons, taking the remaining
                        // width and pushing the tools to the end of the row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
                        // Each tool button (draw, text, crop, blur) is shown only when tools are
                        // available and none of the four tools is active, so entering any tool
                        // hides all four together.
                        if (toolsAvailable && !drawActive && !textActive && !cropActive && !blurActive) {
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
                                nfa action = new nfa(21);
                                onClick = action;
                                action.b = onToolSelected;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.material3.a.a((Function0) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding, nef.a_3, composerImpl,
                                    817889328, 364);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1135754397);
                            composerImpl.endReplaceGroup();
                        }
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
                            composerImpl.startReplaceGroup(1140528893);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1139297294);
                            Modifier buttonModifier = TestTagKt.testTag(SizeModifiers.size(modifierCompanion, 38.0F), "sending_screen_undo");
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
                            composerImpl.startReplaceGroup(1140651467);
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
                            composerImpl.startReplaceGroup(1142623997);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the row node opened before the back button; every branch above
                        // must already have closed its own group for this to match.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
