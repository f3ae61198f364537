/*
 * Function2 that renders ChatMembersEmptyState again with the captured tabs, tag and flags. It
 * takes the Composer as its first argument and returns Unit. Every kind runs the same call, so
 * kind does not change the outcome. The tabs, tag and flags fields must be set before invoke.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabsLambda implements Function2 {

    public final int kind;
    public String tag;
    public Tabs tabs;
    public int flags;

    public TabsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;

        Unit unit = Unit.INSTANCE;
        Tabs tabs = this.tabs;
        String tag = this.tag;
        int used = this.flags;

        switch (kind) {
            // The cast to Integer throws ClassCastException if the second argument is anything
            // else. The unboxed value itself is not used.
            case 0:
                ((Integer) changed).intValue();
                // flags | 1 sets the lowest bit before updateChangedFlags adjusts the value that
                // is passed as the changed mask.
                ChatMembersEmptyStateKt.ChatMembersEmptyState(tabs, tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(used | 1));
                return unit;
            case 1:
                ((Integer) changed).intValue();
                ChatMembersEmptyStateKt.ChatMembersEmptyState(tabs, tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(used | 1));
                return unit;
            case 2:
                ((Integer) changed).intValue();
                ChatMembersEmptyStateKt.ChatMembersEmptyState(tabs, tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(used | 1));
                return unit;
            default:
                ((Integer) changed).intValue();
                ChatMembersEmptyStateKt.ChatMembersEmptyState(tabs, tag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(used | 1));
                return unit;
        }
    }
}
