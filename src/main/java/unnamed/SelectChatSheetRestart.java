/*
 * Replays one of two chat selection sheet composables when its restart group recomposes. The label
 * fixed at construction picks which one. All other fields are arguments of the bottom sheet call
 * and are read only in that branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatselection.components.SelectChatBottomSheetKt;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Restart lambdas of the chat selection sheet, handed to the restart groups' updateScope: 13
 * recomposes SelectChatBottomSheetKt.SelectChatBottomSheet with the captured arguments, 26
 * SelectChatLoadingState (nothing captured, so only the forced bit).
 */
public final class SelectChatSheetRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public AvatarUtils avatarLoader;
    public Function1 onSelected;
    public Flow flow;
    public Function1 onConfirmed;
    public Function0 onDismiss;
    /**
     * Changed bitmask of the bottom sheet call. It is OR-ed with 1 before use, so the replay is
     * treated as forced.
     */
    public int changedFlags;

    public SelectChatSheetRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Every label other than 13 takes the loading-state branch, not only 26.
        if (this.label == 13) {
            SelectChatBottomSheetKt.SelectChatBottomSheet(avatarLoader, onSelected, flow, onConfirmed, onDismiss, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else {
            // Nothing is captured here, so the flags are just the forced bit. In this call the
            // flags come before the composer, the reverse of the call above.
            SelectChatBottomSheetKt.SelectChatLoadingState(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        }
        return Unit.INSTANCE;
    }
}
