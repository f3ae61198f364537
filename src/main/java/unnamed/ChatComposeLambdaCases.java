// Library-internal cases moved out of unnamed.ChatComposeLambda: restart lambdas of another version (their composables and state classes exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.chat.presentation.bubbles.model.SysMessageIcon;
import com.melronix.chat.presentation.bubbles.model.SysMessageTone;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.directory.presentation.circlemembers.components.CircleMembersScreenKt;
import com.melronix.media.presentation.sending.component.SendingComponentKt;
import com.melronix.messenger.inbox.forward.ForwardComponents;
import com.melronix.messenger.inbox.forward.ForwardUiState;
import com.melronix.openmedia.presentation.component.PlaybackComponents;
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;

/**
 * Holds the arguments captured from one composable call and replays that call. invoke picks the
 * composable by label, casts the four arg fields to that composable's parameter types and calls it
 * again with the Composer it is given. Which field feeds which parameter depends on the label, so
 * one field can hold a Modifier in one case and a state object or callback in another.
 */
final class ChatComposeLambdaCases {
    /**
     * First captured argument. In cases 0 to 8 and 13 it is the call's first parameter. In cases
     * 9, 10, 12, 14, 15, 17 and 18 it is the second, because the Modifier from arg3 leads there.
     */
    public Object arg1;
    /**
     * Second captured argument. It is a state object or a callback, depending on the case, and is
     * passed right after arg1 in every case.
     */
    public Object arg2;
    /**
     * Third captured argument. It is the Modifier in cases 0, 7, 8, 9, 10, 12, 14, 15, 17 and 18.
     * In cases 1 and 2 it is onDismiss, in cases 3 and 5 onEvent, and in case 13 a ContentStyle.
     */
    public Object arg3;
    /**
     * Fourth captured argument. It is passed last except in cases 7 and 8, where it goes before
     * the Modifier taken from arg3.
     */
    public Object arg4;
    /**
     * Flag bits of the original call. Every case but 10 passes them through updateChangedFlags
     * with bit 1 set.
     */
    public int changed;

    /**
     * object must be the Composer and object2 a non-null Integer whose value is never read. Labels
     * 0, 1, 2, 3, 5, 7, 8, 9, 10, 12, 13, 14, 15, 17 and 18 call a composable and return Unit. Any
     * other label, such as 4, 6, 11 or 16, calls nothing and returns null.
     */
    Object invoke(int label, Object object, Object object2) {
        // Single Unit value that every handled case returns.
        Unit unit2 = Unit.INSTANCE;
        switch (label) {
            case 0:
                {
                    androidx.compose.material3.TooltipState tooltipState = (androidx.compose.material3.TooltipState) this.arg1;
                    MutableState visible = (MutableState) this.arg2;
                    Modifier modifier = (Modifier) this.arg3;
                    ComposableLambda content = (ComposableLambda) this.arg4;
                    int changed = this.changed;
                    // The line after this one only checks object2: a null throws
                    // NullPointerException and a value of another type throws ClassCastException.
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // OR-ing in 1 forces the recomposed call to run instead of being skipped.
                    RoleTooltipComposables.TooltipLabel(tooltipState, visible, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 1:
                {
                    // Cases 1 and 2 read the four fields in order and pass them in that same
                    // order: loader, members state, dismiss callback, event callback.
                    AvatarLoader avatarLoader = (AvatarLoader) this.arg1;
                    GroupMembersState membersState = (GroupMembersState) this.arg2;
                    Function0 onDismiss = (Function0) this.arg3;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    // Worked flags: a stored changed of 6 becomes 6 | 1 = 7 before
                    // updateChangedFlags, and a stored 0 becomes 1.
                    ChatGroupMembersScreenKt.ChatGroupMembersModal(avatarLoader, membersState, onDismiss, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 2:
                {
                    AvatarLoader avatarLoader = (AvatarLoader) this.arg1;
                    CircleMembersState membersState = (CircleMembersState) this.arg2;
                    Function0 onDismiss = (Function0) this.arg3;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    // Same argument layout as case 1, but the call goes to the circle-members
                    // sheet instead of the group-members modal.
                    CircleMembersScreenKt.ModalSheet(avatarLoader, membersState, onDismiss, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 3:
                {
                    // Unlike cases 1, 2, 12 and 17, this loader argument is an AvatarUtils, so
                    // arg1 must hold that type here or the cast throws.
                    com.melronix.components.utils.AvatarUtils avatarLoader = (com.melronix.components.utils.AvatarUtils) this.arg1;
                    MembersUiState memberList = (MembersUiState) this.arg2;
                    Function1 onEvent = (Function1) this.arg3;
                    Function0 onDismiss = (Function0) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    // Here the event callback comes from arg3 and the dismiss callback from arg4,
                    // the reverse of cases 1 and 2.
                    CircleMembersScreenKt.MembersContent(avatarLoader, memberList, onEvent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 5:
                {
                    SheetState menuState = (SheetState) this.arg1;
                    // The SheetState in arg1 and the ContentEvent in arg2 are passed as the first
                    // two parameters, then the two callbacks in field order.
                    ContentEvent contentEvent = (ContentEvent) this.arg2;
                    Function1 onEvent = (Function1) this.arg3;
                    Function0 onDismiss = (Function0) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    MenuComposables.MenuContent(menuState, contentEvent, onEvent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 7:
                {
                    String path = (String) this.arg1;
                    VideoEditState editState = (VideoEditState) this.arg2;
                    // arg4 is read before arg3 so that the callback precedes the Modifier in the
                    // call.
                    Function1 onEvent = (Function1) this.arg4;
                    Modifier modifier = (Modifier) this.arg3;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    SendingComponentKt.editableVideoPlayer(path, editState, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 8:
                {
                    List categories = (List) this.arg1;
                    EmojiCategory selected = (EmojiCategory) this.arg2;
                    // As in case 7, the selection callback from arg4 comes before the Modifier
                    // from arg3.
                    Function1 onSelect = (Function1) this.arg4;
                    Modifier modifier = (Modifier) this.arg3;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    ChatScreenComponents.EmojiCategoryRow(categories, selected, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 9:
                {
                    // From this case on, except case 13, the Modifier in arg3 is passed first and
                    // arg1, arg2 and arg4 follow in that order.
                    Modifier modifier = (Modifier) this.arg3;
                    Function1 onQueryChange = (Function1) this.arg1;
                    Function0 onClose = (Function0) this.arg2;
                    Function1 onSearch = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    ChatScreenComponents.ExpandableSearchField(modifier, onQueryChange, onClose, onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 10:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    Function1 onSelect = (Function1) this.arg1;
                    ForwardUiState forwardState = (ForwardUiState) this.arg2;
                    Function0 onDismiss = (Function0) this.arg4;
                    // Here changed is passed without setting bit 1, so it keeps exactly the bits
                    // of the original call.
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // ForwardContent receives update(1) and the raw changed value as two separate
                    // arguments, unlike the other cases.
                    ForwardComponents.ForwardContent(modifier, onSelect, forwardState, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                    return unit2;
                }
            case 12:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    // The loader sits in arg1 as in cases 1 and 2, but it is passed second, after
                    // the Modifier.
                    AvatarLoader avatarLoader = (AvatarLoader) this.arg1;
                    MediaOptions mediaOptions = (MediaOptions) this.arg2;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    CustomComposables.MediaOptionsRowComponent(modifier, avatarLoader, mediaOptions, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 13:
                {
                    // All four fields are passed in field order, with a ComposableLambda last, as
                    // in case 0.
                    ContentConfig config = (ContentConfig) this.arg1;
                    ContentInsets insets = (ContentInsets) this.arg2;
                    ContentStyle style = (ContentStyle) this.arg3;
                    ComposableLambda content = (ComposableLambda) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    ContentContainers.Container(config, insets, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 14:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    Function0 onPrevious = (Function0) this.arg1;
                    Function0 onNext = (Function0) this.arg2;
                    // The content lambda from arg4 is passed last, after the two navigation
                    // callbacks.
                    ComposableLambda content = (ComposableLambda) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    PollComposables.PollArrowRow(modifier, onPrevious, onNext, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    // The reaction item and its event callback come from arg1 and arg2, and the
                    // dismiss callback comes from arg4.
                    ReactionItem reactionItem = (ReactionItem) this.arg1;
                    Function1 onEvent = (Function1) this.arg2;
                    Function0 onDismiss = (Function0) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    ReactionComposables.ReactionRow(modifier, reactionItem, onEvent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    AvatarLoader avatarLoader = (AvatarLoader) this.arg1;
                    // The role list state from arg2 is passed third, between the loader and the
                    // event callback.
                    RoleListState roleListState = (RoleListState) this.arg2;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    RoleListComposables.RoleList(modifier, avatarLoader, roleListState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    String message = (String) this.arg1;
                    SysMessageTone tone = (SysMessageTone) this.arg2;
                    // The icon is taken from arg4 and passed last, after the message text and its
                    // tone.
                    SysMessageIcon icon = (SysMessageIcon) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    SysMessageComposables.SysMessage(modifier, message, tone, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
        }
        // Reached only by a label with no case. Nothing is composed, and the caller gets null
        // instead of Unit.
        return null;
    }
}
