/*
 * Renders one of ten screens or components, chosen by the fixed variant number, and passes each
 * one the five untyped captured fields cast to that variant's types. A caller builds the lambda
 * with a variant, fills first through fifth, and the Compose runtime then calls invoke with a
 * Composer and a boxed changed-flags Integer. Most variants forward straight to a composable with
 * fixed flags. Variants 8 and 12 run their own skip check and remember a callback object in the
 * composer's slot table before drawing. Every path returns Unit.
 */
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
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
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
    /**
     * Captured arguments whose meaning and type depend on variant; each case casts them, so a
     * field of the wrong type throws ClassCastException at invoke, while a null field is passed
     * through to the callee as null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Fixed at construction and read once per invoke to pick the switch case; no other state
     * selects what is drawn.
     */
    public final int variant;

    /**
     * Sets only the variant, so the caller must assign the captured fields before the runtime
     * first invokes the lambda.
     */
    public ComposeContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Receives the Composer and the parent's changed bits as Objects, because Function2 is
     * untyped, and always returns Unit; any drawing happens as a side effect on the composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Sentinel that rememberedValue returns when no value is stored yet; cases 8 and 12
        // compare against it to decide whether to build a new callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // A variant without a case renders nothing (the sending-toolbar default was a library copy
        // nothing compiled builds: moved to ComposeContentLambdaCases.java).
        switch (variant) {
            // Unboxing the Integer only checks that it is present; the incoming bits are then
            // ignored and replaced by a fixed flag value.
            case 2:
                {
                    Modifier modifier = (Modifier) this.first;
                    GalleryRouter galleryRouter = (GalleryRouter) this.second;
                    CameraRouter cameraRouter = (CameraRouter) this.third;
                    CroppingScreenRouter croppingRouter = (CroppingScreenRouter) this.fourth;
                    Screens screen = (Screens) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // updateChangedFlags(1) keeps only the lowest bit set, which Compose reads as
                    // a forced call, so the avatar controller recomposes without comparing its
                    // arguments.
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
                    // Forwards the camera surface request and layout choices unchanged to the
                    // CameraX viewfinder composable with the same forced flag.
                    androidx.camera.compose.CameraXViewfinderKt.CameraXViewfinder(surfaceRequest, modifier, implementationMode, alignment, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                    // Same forwarding pattern as case 2: the fields are cast, then passed to the
                    // group-members screen in one call.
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
                    // Reads second before first, but only the argument order given to the call
                    // matters.
                    ChatMembersComponents.ChatMembersControllerScreen(modifier, host, membersRouter, groupMembersRouter, chatId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    ArrayList items = (ArrayList) this.third;
                    NoOpAction key = (NoOpAction) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    // Unlike the forwarding cases, this one uses the incoming bits to decide
                    // whether it may skip.
                    int changed = (Integer) changedObject;
                    // Low two bits equal to 2 mean no relevant input changed; for example changed
                    // = 2 gives 2 & 3 = 2, so shouldRender is false, while changed = 0 or 3 gives
                    // true.
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The composer makes the final decision from shouldRender and the force bit
                    // (changed & 1); for changed = 2 both are off, so the else branch may run.
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object locals = Composer.Companion.getEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The callback is rebuilt only when key changed or nothing is stored yet;
                        // a new state instance with an unchanged key still reuses the old action.
                        boolean keyChanged = composerImpl.changed(key);
                        Object remembered = composerImpl.rememberedValue();
                        cached: {
                            if (!keyChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // Builds the dismiss action and binds it to the captured state before
                            // storing it, so the action is complete when it is published.
                            BooleanToggleAction action = new BooleanToggleAction(10);
                            remembered = action;
                            action.state = state;
                            // Makes the field writes visible before the object is placed in the
                            // slot table, where another thread could read it.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Passes the remembered object as the sheet's Function0 callback, with a
                        // plain Modifier.Companion and fixed flags 6 and 0.
                        ActionSheetKt.ActionSheet(modifierCompanion, title, subtitle, items, (Function0) remembered, composerImpl, 6, 0);
                    } else {
                        // Skipping still has to consume this lambda's group, or the slot table
                        // would fall out of step with later groups.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    MutableState visible = (MutableState) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    GroupChatRouter router = (GroupChatRouter) this.third;
                    List items = (List) this.fourth;
                    Function0 onDismiss = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object locals = Composer.Companion.getEmpty();
                        // The captured MutableState decides whether the group screen is shown;
                        // reading it here makes this lambda recompose when it flips.
                        if ((Boolean) visible.getValue()) {
                            // The two branches use different group keys, so toggling visibility
                            // replaces the whole group instead of trying to reuse the slots from
                            // the other branch.
                            composerImpl.startReplaceGroup(-1842996421);
                            // Keyed only on onDismiss: the action is rebuilt when the dismiss
                            // callback changes or on first composition.
                            boolean dismissChanged = composerImpl.changed(onDismiss);
                            Object remembered = composerImpl.rememberedValue();
                            cached: {
                                if (!dismissChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break cached;
                                    }
                                }
                                BooleanToggleAction action = new BooleanToggleAction(0);
                                remembered = action;
                                action.state = visible;
                                // The action holds both the visibility state and the caller's
                                // dismiss callback, and both are set before the fence and the
                                // store.
                                action.callback = onDismiss;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // Passes null and false for the second and fourth parameters; the
                            // trailing 512 and 10 are fixed flag words required by the callee's
                            // signature.
                            GroupComponentsKt.GroupScreen(host, null, router, false, items, (Function0) remembered, composerImpl,
                                    512, 10);
                            composerImpl.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure the same shape when nothing
                            // is shown, so a later switch back to visible lines up.
                            composerImpl.startReplaceGroup(-1842638929);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Same slot-table rule as case 8: a skipped call must still close its
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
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
                    // Forwards the loading state, bitmap, retry callback and snackbar host to the
                    // inbox-updating screen with the forced flag.
                    LoadingScreenComponents.updatingInboxScreen(modifier, loadingState, bitmap, onRetry, sheetState, composer,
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
                    // Uses a different fixed flag value (4145) from the other forwarding cases;
                    // the incoming bits are still ignored.
                    OneToOneComponents.OneToOneScreen(host, state, viewModel, router, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(4145));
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
                    // Same cast-then-forward pattern, with the role id as the last argument.
                    RoleMembersScreenKt.RoleMembersScreen(modifier, host, viewModel, router, roleId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    Function1 onSelect = (Function1) this.second;
                    ChatListSuccess selection = (ChatListSuccess) this.third;
                    Function1 onConfirm = (Function1) this.fourth;
                    // The fifth field is cast to a keyboard controller and passed in the position
                    // the selection sheet expects.
                    androidx.compose.ui.platform.SoftwareKeyboardController filter = (androidx.compose.ui.platform.SoftwareKeyboardController) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    SelectChatBottomSheetKt.SelectChatSuccessState(host, onSelect, selection, onConfirm, filter, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
        // Reached only for variant numbers that have no case; nothing is emitted to the composer.
        return unit;
    }
}
