/*
 * Composes the roles list screen for `RolesFragment` in two nested steps sharing one captured
 * `fragment`. Variant 0 creates a variant-1 instance with the same fragment, wraps it with
 * `rememberComposableLambda` and hands it to `ComposeHelper.content`. Variant 1 reads the
 * fragment's avatar loader, view model and router and calls `RolesListScreen`. Both steps skip
 * their body when the composer reports unchanged inputs. The fragment must be set before invoking,
 * and its `avatarUtils` and `router` must be initialised before variant 1 runs.
 */
package unnamed;

import com.melronix.roles.presentation.list.component.RolesListScreenKt;
import com.melronix.roles.presentation.list.fragment.RolesFragment;
import com.melronix.roles.presentation.list.router.RolesListScreenRouter;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RolesContentLambda implements Function2 {
    public final int variant;
    public RolesFragment fragment;

    public RolesContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit x = Unit.INSTANCE;
        // Read before the switch, so both variants see the same fragment at call time.
        RolesFragment rolesFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bits 0 and 1 of the flags decide whether this body may be skipped; on skip the
                // composer jumps to the group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableKey key = ComposeDefaults.DEFAULT_KEY;
                    // A new inner lambda object is created on each executed pass.
                    // `rememberComposableLambda` with the fixed key keeps one composable-lambda
                    // holder across recompositions.
                    RolesContentLambda innerContent = new RolesContentLambda(1);
                    innerContent.fragment = rolesFragment;
                    // Publishes the inner lambda's `fragment` field before the object is handed
                    // on.
                    VarHandle.storeStoreFence();
                    ComposeHelper.content(false, ComposableLambdaKt.rememberComposableLambda(2005253594, true, innerContent, composerImpl, 54), composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return x;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableKey key2 = ComposeDefaults.DEFAULT_KEY;
                    AvatarLoader avatarLoader = rolesFragment.avatarUtils;
                    if (avatarLoader != null) {
                        // Obtaining the view model from the lazy holder creates it on first
                        // access.
                        RolesListViewModel rolesListViewModel = (RolesListViewModel) rolesFragment.viewModelLazy.getValue();
                        RolesListScreenRouter rolesListScreenRouter = rolesFragment.router;
                        if (rolesListScreenRouter != null) {
                            RolesListScreenKt.RolesListScreen(avatarLoader, rolesListViewModel, rolesListScreenRouter, composerImpl2, 0);
                        } else {
                            // A missing router ends composition with the uninitialised-property
                            // error. The `throw null` marks the branch as never completing
                            // normally.
                            TextUtils2.throwUninitialized("router");
                            throw null;
                        }
                    } else {
                        // Checked first, so a missing `avatarUtils` is reported even when the
                        // router is also missing.
                        TextUtils2.throwUninitialized("avatarUtils");
                        throw null;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return x;
        }
    }
}
