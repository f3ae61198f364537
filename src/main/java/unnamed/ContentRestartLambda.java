/*
 * Replays one of two composables from fields captured at creation, with the label picking which:
 * 10 calls listRoleMembersContent with its five captured arguments and changedFlags, and 1 calls
 * AboutSection with content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.listrolemembers.components.ListRoleMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListRoleMembersScreenKt.listRoleMembersContent, AuthScreenComposables.AboutSection with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ContentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object avatarLoader;
    public Object theme;
    public Object uiState;
    public Object onIntent;
    public int changedFlags;
    public Object content;

    public ContentRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 10:
                // OR-ing 1 sets the force bit, so a captured mask of 0b0110 becomes 0b0111 and the
                // call recomposes instead of skipping.
                ListRoleMembersScreenKt.listRoleMembersContent(RestartArgs.arg(modifier), RestartArgs.arg(avatarLoader), RestartArgs.arg(theme), RestartArgs.arg(uiState), RestartArgs.arg(onIntent), composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                // Only the force bit is passed for this label; changedFlags is not read here.
                AuthScreenComposables.AboutSection(RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Any label other than 10 or 1 fails loudly.
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
