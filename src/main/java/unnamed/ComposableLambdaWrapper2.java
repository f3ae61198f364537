/*
 * Adapts a stored ComposableLambda into a three-argument function for either a row scope (variant
 * 0) or a column scope (any other variant), passing the stored key along with the scope and
 * composer. Both branches follow the same composer steps: record whether the scope changed, decide
 * whether the group must run, and then either call the lambda or skip to the group end.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function3 {
    public final int variant;
    public ComposableLambda content;
    public int key;

    public ComposableLambdaWrapper2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit2 = Unit.INSTANCE;
        boolean active = false;
        switch (this.variant) {
            case 0: {
                int groupKey = this.key;
                RowContentScope rowScope = (RowContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When the bits under mask 6 are both zero, the scope's change state is still
                // unknown, so the composer is asked: 4 means changed and 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(rowScope) ? 4 : 2;
                }
                // The group may be skipped only when flags & 19 equals 18, meaning values 16 and 2
                // are set and 1 is clear. For example, flags 18 stays inactive, while flags 20
                // (changed plus 16) masks to 16 and is active.
                if ((flags & 19) != 18) {
                    active = true;
                }
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives the active state and the low bit; a false result sends
                // control to skipToGroupEnd.
                if (composerImpl.shouldExecute(active, forceFlag)) {
                    ComposableKey composableKey = ComposeDefaults.defaultKey;
                    // Only the scope state bits under mask 14 are passed down to the lambda.
                    this.content.g(rowScope, groupKey, composerImpl, flags & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                int groupKey = this.key;
                ColumnContentScope columnScope = (ColumnContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Same change check and skip rule as the row branch, applied to the column scope.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((flags & 19) != 18) {
                    active = true;
                }
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, forceFlag)) {
                    ComposableKey composableKey = ComposeDefaults.defaultKey;
                    this.content.g(columnScope, groupKey, composerImpl, flags & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
