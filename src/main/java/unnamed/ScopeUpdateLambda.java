/*
 * Recomposes the one-to-one chat modal when its restart scope runs again. The creator fills the
 * public fields with the last call's arguments, and invoke replays them in that call's order with
 * the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OneToOneComponents.OneToOneChatModal with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScopeUpdateLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object snackbarHostState;
    public Object avatarLoader;
    public Object pinnedMessages;
    public Object messages;
    /**
     * The only captured argument passed on as is; every other captured object goes through
     * RestartArgs.arg, and changedFlags is adjusted first.
     */
    public boolean enabled;
    public Object onTabChange;
    public Object onClick;
    public Object onItemAction;
    public Object onDismiss;
    public int changedFlags;

    public ScopeUpdateLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit is set before updateChangedFlags, so changedFlags 6 goes in as 7, and 7
        // stays 7.
        OneToOneComponents.OneToOneChatModal(RestartArgs.arg(modifier), RestartArgs.arg(snackbarHostState), RestartArgs.arg(avatarLoader), RestartArgs.arg(pinnedMessages), RestartArgs.arg(messages), enabled, RestartArgs.arg(onTabChange), RestartArgs.arg(onClick), RestartArgs.arg(onItemAction), RestartArgs.arg(onDismiss), composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
