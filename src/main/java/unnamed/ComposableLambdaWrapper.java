/*
 * Composable body that shows a snackbar for the captured SnackbarInfo inside a SnackbarHostState
 * scope, following the usual Compose changed-flag protocol. It settles whether the scope changed,
 * decides whether the body may be skipped, and then either calls SnackbarUtils.ShowSnackbar or
 * skips to the end of the group. Each switch case, default included, runs these same steps, so
 * switchId does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdaWrapper implements Function3 {
    public final int switchId;
    /**
     * Read on every invocation, so a replaced SnackbarInfo is used by the next call.
     */
    public SnackbarInfo capturedComposable;

    public ComposableLambdaWrapper(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int switchId = this.switchId;
        boolean skipCondition = false;
        Unit unit = Unit.INSTANCE;
        // Value ORed into the flags when the composer reports the scope unchanged; 4 is used when
        // it changed.
        int startSize = 2;
        SnackbarInfo capturedComposable = this.capturedComposable;
        SnackbarHostState scope = (SnackbarHostState) scopeObj;
        Composer composer = (Composer) composerObj;

        switch (switchId) {
            case 0: {
                // Worked example: changedObj 16 has no bits under mask 6, so the composer is
                // asked. If the scope is unchanged, changed becomes 16 | 2 = 18, 18 & 19 equals
                // 18, and skipCondition is false.
                int changed = (Integer) changedObj;
                // Throws NullPointerException for a null scope before any composer work.
                scope.getClass();
                // Bits under mask 6 carry the caller's knowledge of the scope; only when both are
                // clear is the composer asked to compare the scope itself.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                // The bits under mask 19 equal 18 only when bit 1 (scope unchanged) and bit 4 are
                // set and bit 0 is clear; any other pattern makes skipCondition true.
                skipCondition = (changed & 19) != 18;
                // Bit 0 of the flags goes to shouldExecute together with skipCondition.
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    // Only the scope bits (mask 14) are passed on as the callee's changed flags,
                    // and the type and icon flag are read from capturedComposable at call time. A
                    // null capturedComposable throws here.
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    // Reached when shouldExecute returns false: the body is not run and the
                    // composer jumps to the end of the current group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Worked example: changedObj 4 already has bit 2 set, so the composer is not asked; 4
            // & 19 is 4, not 18, and skipCondition is true.
            case 1: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Worked example: changedObj 2 skips the composer check because 2 & 6 is nonzero; 2 &
            // 19 is 2, so skipCondition is true.
            case 2: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Worked example: changedObj 19 gives 19 & 19 = 19, so skipCondition is true and bit 0
            // passes 1 to shouldExecute.
            case 3: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Worked example: changedObj 0 makes the composer compare the scope; if it changed,
            // changed becomes 4 and 4 & 14 = 4 reaches ShowSnackbar as its flags.
            case 4: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Worked example: changedObj 18 already has bit 1 set under mask 6, so the flags are
            // used as given and skipCondition is false.
            case 5: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Ids outside 0 to 5 land here and run the same steps as the numbered cases.
            default: {
                int changed = (Integer) changedObj;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : startSize;
                }
                skipCondition = (changed & 19) != 18;
                int parcelStatus = (changed & 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipCondition, parcelStatus)) {
                    ComposableKey snackbarHostStateKey = ComposeDefaults.DEFAULT_KEY;
                    SnackbarUtils.ShowSnackbar(scope, capturedComposable.type, capturedComposable.showIcon, composerImpl, changed & 14, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
