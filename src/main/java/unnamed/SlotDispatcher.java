/*
 * Function2 that takes a composer and an int and calls one of several composables again with
 * stored arguments; the final variant field, chosen at construction, selects which. Each case
 * casts arg1 to arg5, callback and changed to the types its target expects, in a layout particular
 * to that case, and passes the composer from p0. Most cases pass changed | 1 through
 * RecomposeScopeImplKt.updateChangedFlags. Cases 2, 5 and 6 instead pass fixed constants as flags
 * and use changed as an ordinary argument. Any variant other than 0 to 6 falls through to the
 * image content case.
 */
package unnamed;


import androidx.compose.ui.layout.ContentScale;
import androidx.media3.exoplayer.ExoPlayer;

import com.melronix.messenger.inbox.forward.TabsItem;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SlotDispatcher implements Function2 {
    /**
     * Fixed per instance. Callers must fill the argument fields with the types this variant's case
     * casts to, or invoke throws ClassCastException.
     */
    public final int variant;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    /**
     * Holds the original call's changed bits in most variants; cases 2, 5 and 6 forward it as a
     * plain argument.
     */
    public int changed;
    public FunctionBase callback;

    public SlotDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Every case returns Unit, the value this Function2 must produce.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.arg1;
                SnackbarHostState scaffoldState = (SnackbarHostState) this.arg2;
                SnackbarInfo memberSnackbar = (SnackbarInfo) this.arg3;
                String title = (String) this.arg4;
                ChatMemberConfig memberConfig = (ChatMemberConfig) this.arg5;
                Function1 onMemberAction = (Function1) this.callback;
                int membersChanged = this.changed;
                ((Integer) p1).intValue();
                // Or-ing 1 sets bit 0, so the restarted call runs its body instead of skipping.
                com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents.ChatMembersContent(modifier, scaffoldState, memberSnackbar, title, memberConfig, onMemberAction, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(membersChanged | 1));
                return unit;
            case 1:
                // Video player arguments. The callback slot holds the event handler, while arg4
                // and arg5 hold the task scope and the sending state.
                ExoPlayer player = (ExoPlayer) this.arg1;
                PlayerUiState playerUiState = (PlayerUiState) this.arg2;
                PlaybackController playbackController = (PlaybackController) this.arg3;
                Function1 onPlayerEvent = (Function1) this.callback;
                TaskScope taskScope = (TaskScope) this.arg4;
                SendingState sendingState = (SendingState) this.arg5;
                int playerChanged = this.changed;
                ((Integer) p1).intValue();
                com.melronix.media.presentation.sending.component.SendingComponentKt.videoPlayerInteractions(player, playerUiState, playbackController, onPlayerEvent, taskScope, sendingState, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(playerChanged | 1));
                return unit;
            case 2:
                // Here changed is passed as the tab index, and the flags argument is the fixed
                // updateChangedFlags(1).
                Function0 borderAndContentSpacing = (Function0) this.arg1;
                List tabs = (List) this.arg2;
                TabsItem chatSubType = (TabsItem) this.arg3;
                Function1 onTabSelected = (Function1) this.callback;
                Function1 onTabAction = (Function1) this.arg4;
                int tabIndex = this.changed;
                Function0 chatSubTypeClick = (Function0) this.arg5;
                ((Integer) p1).intValue();
                com.melronix.messenger.inbox.forward.ForwardScreenKt.ForwardChatList(borderAndContentSpacing, tabs, chatSubType, onTabSelected, onTabAction, tabIndex, chatSubTypeClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                // The target's parameter order differs from the field order: arg3 goes first, then
                // arg1, arg2, arg4, callback and arg5.
                SnackbarInfo chatMembers = (SnackbarInfo) this.arg3;
                EmptySlotMarkerHolder stateHolder1 = (EmptySlotMarkerHolder) this.arg1;
                SnackbarHostState scaffoldState1 = (SnackbarHostState) this.arg2;
                IntStateHolder stateHolder2 = (IntStateHolder) this.arg4;
                Function1 onConfirmLeaveOrDeleteCircle = (Function1) this.callback;
                Function0 onRemoveCircleFromChatRequest = (Function0) this.arg5;

                int invalidationFlag = this.changed;

                ((Integer) p1).intValue();
                com.melronix.inbox.presentation.onetoone.components.OneToOneComponents.OneToOneContent(
                        chatMembers,
                        stateHolder1,
                        scaffoldState1,
                        stateHolder2,
                        onConfirmLeaveOrDeleteCircle,
                        onRemoveCircleFromChatRequest,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(invalidationFlag | 1)
                );

                return unit;
            case 4:
                // Banner arguments follow field order, with callback as the content function and
                // arg5 as the action.
                Modifier bannerModifier = (Modifier) this.arg1;
                SnackbarHostState scaffoldState2 = (SnackbarHostState) this.arg2;
                StatusMessage snackbarInfo = (StatusMessage) this.arg3;
                String bannerText = (String) this.arg4;
                Function1 bannerContent = (Function1) this.callback;
                Function0 onBannerAction = (Function0) this.arg5;

                int invalidationFlag2 = this.changed;
                ((Integer) p1).intValue();

                BannerComponents.Banner(
                        bannerModifier,
                        scaffoldState2,
                        snackbarInfo,
                        bannerText,
                        bannerContent,
                        onBannerAction,
                        (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(invalidationFlag2 | 1)
                );

                return unit;
            case 5:
                // changed is the first argument of PagerScaffold.Show, not its flags; the flags
                // are the fixed updateChangedFlags(1).
                int pagerChanged = this.changed;
                Function2 content = (Function2) this.arg1;
                ComposableLambda content2 = (ComposableLambda) this.arg2;
                Function2 content3 = (Function2) this.arg3;
                Function2 topBar = (Function2) this.arg4;
                PagerStateHolder pagerState = (PagerStateHolder) this.arg5;
                Function2 bottomCaption = (Function2) this.callback;
                ((Integer) p1).intValue();
                PagerScaffold.Show(pagerChanged, content, content2, content3, topBar, pagerState, bottomCaption, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                // Same field layout as case 5, but the target is PagerOverlay.Show and the flags
                // argument is built from a fixed constant.
                int changed = this.changed;
                Function2 spacerComposableLogic = (Function2) this.arg1;
                ComposableLambda mainContent = (ComposableLambda) this.arg2;
                ComposableLambda fallbackContent = (ComposableLambda) this.arg3;
                Function2 buttonContent = (Function2) this.arg4;
                PagerStateHolder state = (PagerStateHolder) this.arg5;
                Function2 button2Content = (Function2) this.callback;
                ((Integer) p1).intValue();
                PagerOverlay.Show(changed, spacerComposableLogic, mainContent, fallbackContent, buttonContent, state, button2Content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            // Reached for every variant above 6 or below 0.
            default:
                // arg2 is passed first and arg1 second, which swaps the modifier-first field
                // layout used by cases 0 and 4.
                ImageRequestSpec modifiedBox = (ImageRequestSpec) this.arg2;
                Modifier boxModifier = (Modifier) this.arg1;
                BoxContentScope boxScope = (BoxContentScope) this.arg3;
                Alignment boxAlignment = (Alignment) this.arg4;
                ContentScale iconDefaults = (ContentScale) this.arg5;
                Function1 onImageLoaded = (Function1) this.callback;

                int boxChanged = this.changed;
                ((Integer) p1).intValue();
                StringResources.ImageContent(modifiedBox, boxModifier, boxScope, boxAlignment, iconDefaults, onImageLoaded, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(boxChanged | 1));
                return unit;
        }
    }


}
