package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content StateObserver (case 6, FAB "broadcast") draws into the main activity's complete view
 * screen (built as new BroadcastScreenContent(12)): remembers the modal's visible state and shows
 * ComposableSlot case 10 (the group screen in create mode, dismissed by setting that state to false)
 * inside AppTheme, the same shape as the one-to-one branch (ComposableSlot case 9). The first commit
 * held this body as IndexedLambda2 case 12 (now in IndexedLambda2Cases.kt with that unbuilt hub) on the lost
 * GroupScreenLambda/ComposeHelper names.
 */
public final class BroadcastScreenContent implements Function2<Composer, Integer, Unit> {
    public final int label;
    public AvatarUtils avatarLoader;
    public GroupChatRouter router;

    public BroadcastScreenContent(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changed = changedArg;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState visibleState = (MutableState) remembered;
            // Set to true on every pass, as the one-to-one branch (ComposableSlot 9) does.
            visibleState.setValue(true);
            ComposableSlot modal = new ComposableSlot(10);
            modal.capturedD = visibleState;
            modal.capturedC = this.avatarLoader;
            modal.capturedB = this.router;
            VarHandle.storeStoreFence();
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1127115364, true, modal, composerImpl, 54), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
