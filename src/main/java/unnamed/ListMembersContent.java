/*
 * Supplies the Compose content for the list members activity as a two-argument function chosen by
 * kind. Kind 0 wraps a kind 1 instance in the app theme. Kind 1 draws the members controller
 * screen from the activity's avatar helper, three routers and list id extra. Both kinds skip their
 * work when the composer allows it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter;
import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter;
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ListMembersContent implements Function2 {
    public ListMembersActivity activity;
    /**
     * 0 selects the themed wrapper, and any other value selects the screen body.
     */
    public final int kind;

    public ListMembersContent(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Wraps the list members screen (kind 1) in the app theme
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags are exactly 2, the first argument is
                // false, so the composer may skip this group through skipToGroupEnd and keep its
                // earlier output.
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    ListMembersContent content = new ListMembersContent(1);
                    // The child needs the same activity, because its branch reads the routers and
                    // intent from it and would fail on a null activity.
                    content.activity = this.activity;
                    // The fence publishes the activity field before the lambda is remembered and
                    // run by the composer.
                    VarHandle.storeStoreFence();
                    // The fixed key identifies the remembered lambda across recompositions, so the
                    // composer reuses it instead of treating each pass as new content.
                    AppThemeKt.AppTheme(false,
                            (Function2) ComposableLambdas.rememberComposableLambda(-1708482710, content, composerImpl),
                            composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind except 0, and in practice by the instance created with kind 1
            // above.
            default: {
                Composer composer = (Composer) object;
                int i = (Integer) object2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion);
                    com.melronix.components.utils.AvatarUtils avatarUtils = this.activity.avatarUtils;
                    // Each of the four activity fields must be assigned before composition. A null
                    // one raises UninitializedPropertyAccessException naming that field, and the
                    // following throw is never reached.
                    if (avatarUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarUtils");
                        throw null;
                    }
                    ListMembersRouter listMembersRouter = this.activity.listMembersRouter;
                    if (listMembersRouter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listMembersRouter");
                        throw null;
                    }
                    ListCircleMembersRouter listCircleMembersRouter = this.activity.listCircleMembersRouter;
                    if (listCircleMembersRouter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listCircleMembersRouter");
                        throw null;
                    }
                    ListRoleMembersRouter listRoleMembersRouter = this.activity.listRoleMembersRouter;
                    if (listRoleMembersRouter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listRoleMembersRouter");
                        throw null;
                    }
                    // A missing list_id extra becomes an empty string, so the screen always
                    // receives a non-null id.
                    String listId = this.activity.getIntent().getStringExtra("list_id");
                    ListMembersComponentsKt.ListMembersControllerScreen(modifier, null, null, null, avatarUtils,
                            listMembersRouter, listCircleMembersRouter, listRoleMembersRouter,
                            listId == null ? "" : listId, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
