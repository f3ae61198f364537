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

final class ComposeContentLambdaCases {
    Object invoke(int label) {
        switch (label) {
            case 0:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    AccountViewModel viewModel = (AccountViewModel) this.second;
                    AccountRouter router = (AccountRouter) this.third;
                    rfa options = (rfa) this.fourth;
                    wfb settings = (wfb) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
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
                    ReactionsComponents.ReactionsScreen(host, onDismiss, onSelect, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.second;
                    AvatarUtils host = (AvatarUtils) this.first;
                    xn1 members = (xn1) this.third;
                    Function1 onMemberClick = (Function1) this.fourth;
                    Function1 onGroupClick = (Function1) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ChatMembersComponents.ChatMembersContent(modifier, host, members, onMemberClick, onGroupClick, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                    return unit;
                }
            case 8:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    ArrayList items = (ArrayList) this.third;
                    ftb key = (ftb) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Rendering is skipped only when the two low bits equal exactly 2; for example
                    // changed = 6 (binary 110) gives 2 and may skip, while 7 or 5 always render.
                    // The low bit is passed to T separately and, when set, forces rendering.
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When T reports that nothing needs drawing, W() must be called in the else
                    // branch instead, so every path through the case makes one of the two calls.
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object locals = Composer.Companion.getEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        boolean keyChanged = composerImpl.changed(key);
                        Object remembered = composerImpl.rememberedValue();
                        // The stored callback is rebuilt when the key reports a change or when the
                        // slot still holds the empty sentinel; otherwise the instance from the
                        // previous pass is reused, so the callback keeps its identity across
                        // recompositions.
                        cached: {
                            if (!keyChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            hl action = new hl(10);
                            remembered = action;
                            action.b = state;
                            // Orders the field write on the new callback before storing it with
                            // m0, so any reader of the stored instance sees the state already
                            // assigned.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        nfg.a(modifierCompanion, title, subtitle, items, (Function0) remembered, composerImpl, 6, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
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
                    g4d.a(host, firstItems, secondItems, thirdItems, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    CircleMembersRouter router = (CircleMembersRouter) this.second;
                    String circleId = (String) this.third;
                    lu7 navigation = (lu7) this.fourth;
                    State visible = (MutableState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object locals = Composer.Companion.getEmpty();
                        // Each branch opens its own group with a distinct constant and closes it
                        // with p(false); keeping the open/close pair in both branches keeps the
                        // calls balanced whichever way visibility goes.
                        if ((Boolean) visible.getValue()) {
                            composerImpl.startReplaceGroup(-672567117);
                            boolean navigationChanged = composerImpl.changed(navigation);
                            Object remembered = composerImpl.rememberedValue();
                            cached: {
                                if (!navigationChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break cached;
                                    }
                                }
                                z7 action = new z7(18);
                                remembered = action;
                                action.b_3 = navigation;
                                action.c = visible;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The view model argument is always null on this path; only the
                            // router, circle id and the cached back action are supplied.
                            CircleMembersScreenKt.CircleMembersScreen(host, null, router, circleId,
                                    (Function0) remembered, composerImpl, 512);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-672220196);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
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
                        // As in the circle members case, both branches open a group with their own
                        // constant and close it, so hiding the screen still leaves the group calls
                        // balanced.
                        if ((Boolean) visible.getValue()) {
                            composerImpl.startReplaceGroup(-1842996421);
                            boolean dismissChanged = composerImpl.changed(onDismiss);
                            Object remembered = composerImpl.rememberedValue();
                            cached: {
                                if (!dismissChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break cached;
                                    }
                                }
                                u72 action = new u72(0);
                                remembered = action;
                                action.b = visible;
                                action.c = onDismiss;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The view model is passed as null and the flag as false on this path.
                            GroupComponentsKt.GroupScreen(host, null, router, false, items, (Function0) remembered, composerImpl,
                                    512, 10);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1842638929);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    AvatarUtils host = (AvatarUtils) this.first;
                    SnackbarHostState sheetState = (SnackbarHostState) this.second;
                    yr8 listState = (yr8) this.third;
                    Function0 onDismiss = (Function0) this.fourth;
                    Function1 onSelect = (Function1) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ListComponents.ListScreen(host, sheetState, listState, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 17:
                {
                    zj2 scope = (zj2) this.first;
                    br0 focus = (br0) this.second;
                    MutableState pinState = (MutableState) this.third;
                    g29 keyboard = (g29) this.fourth;
                    PinConfirmState pinConfirmState = (PinConfirmState) this.fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    PinConfirmComponents.PinConfirmScreen(scope, focus, pinState, keyboard, pinConfirmState, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) this.first;
                    MutableState state = (MutableState) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) this.fourth;
                    Function0 onDismiss = (Function0) this.fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        Object locals = Composer.Companion.getEmpty();
                        // No change check here: the callback is created once, when the slot is
                        // empty, and kept for the life of that slot, so it always refers to the
                        // state captured on the first pass.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            ui9 action = new ui9(3);
                            remembered = action;
                            action.b = state;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier boxModifier = x3g.b(modifier, (Function1) remembered);
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        Composer.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A layout node is started here and must be closed by the p(true) after
                        // the content; S selects between creating the node through the factory and
                        // reusing the existing one, and the setters below apply to whichever was
                        // chosen.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are written to the
                        // node before any child content runs, so children compose against a fully
                        // configured parent.
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = compositeKeyHash;
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Content is drawn first and the menu provider after it, inside the same
                        // node.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        menuProvider.b(onDismiss, composerImpl, 6);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return null;
    }
}
