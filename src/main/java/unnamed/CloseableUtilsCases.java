// Library-internal member moved out of unnamed.CloseableUtils: bind(owner, slot, content) is a copy of navigation-compose
// LocalOwnersProvider (provides the entry as LocalViewModelStoreOwner/LocalLifecycleOwner/LocalSavedStateRegistryOwner);
// its only caller is its own restart lambda BindRestartLambda(21) (built only inside it); stays out of the build (README).
package unnamed;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

/**
 * Two composable helpers that hand a navigation entry to content. bind provides owner through
 * three composition-local providers and then runs the content through a keyed composable lambda.
 * bindViewModel gets or creates a ComposeViewModel from the current ViewModelStoreOwner, gives it
 * a weak link to the content slot, and has the slot render the view model's state. Both follow the
 * same restart-group protocol: start the group, skip the body when nothing changed, end the group,
 * and register a restart lambda holding the same arguments so that scope can recompose on its own.
 */
final class CloseableUtilsCases {
    public static final void bind(Wrapper2 owner, ContentSlot2 contentSlot, ComposableLambda aVar, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(233973821);
        // The changed bits are 4 or 2 for owner and 32 or 16 for contentSlot. The body is skipped
        // only when masking with 147 leaves 146, which means no argument reports a change and the
        // force bit is clear, and only while the composer allows skipping.
        if (((i | (composerImpl.changedInstance(owner) ? 4 : 2) | (composerImpl.changedInstance(contentSlot) ? 32 : 16)) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object composableKey = Composer.Companion.getEmpty();
            xn3[] providedValues = {em7.a.a(owner), tl7.a.a(owner), bm7.a.a(owner)};
            BindContentLambda contentLambda = new BindContentLambda(5);
            contentLambda.slot = contentSlot;
            contentLambda.content = aVar;
            // The fence makes the captured fields visible before the lambda is handed on, so no
            // reader sees it half filled.
            VarHandle.storeStoreFence();
            z3f.b(providedValues, z0f.f(1808964477, contentLambda, composerImpl), composerImpl, 56);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup gives null when nothing in the group can invalidate it, and then no
        // restart lambda is kept.
        if (recomposeScope != null) {
            BindRestartLambda restartLambda = new BindRestartLambda(21);
            restartLambda.owner = owner;
            restartLambda.slot = contentSlot;
            restartLambda.content = aVar;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restartLambda);
        }
    }

    // BindViewModel(contentSlot, content) is a copy of navigation-compose SaveableStateProvider with its
    // BackStackEntryIdViewModel; its only caller is ComposableLambdaDispatchCases.kt label 12 (out of the build).
    public static final void bindViewModel(ContentSlot2 contentSlot, ComposableLambda aVar, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(832919318);
        // i2 merges the caller's bits with the changed bits of both parameters, and it is reused
        // for render's flags below.
        int i2 = (composerImpl.changedInstance(contentSlot) ? 4 : 2) | i | (composerImpl.changedInstance(aVar) ? 32 : 16);
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object composableKey = Composer.Companion.getEmpty();
            Object objQ = composerImpl.rememberedValue();
            // The factory lambda is created on the first composition only and is read back from
            // the slot table afterwards.
            if (objQ == Composer.Companion.getEmpty()) {
                objQ = new ViewModelFactoryLambda(9);
                composerImpl.updateRememberedValue(objQ);
            }
            Function1 callback3 = (Function1) objQ;
            dbe storeOwner = em7.a(composerImpl);
            // Without an owner the code reports the missing local and renders nothing.
            if (storeOwner == null) {
                IllegalStateHelper.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            s6b unchecked = r6b.a;
            jt6 orCreateKotlinClass = unchecked.b(ComposeViewModel.class);
            ic5 requestParameters = new ic5();
            requestParameters.b(unchecked.b(ComposeViewModel.class), callback3);
            ComposeViewModel composeViewModel = (ComposeViewModel) klg.c(orCreateKotlinClass, storeOwner, requestParameters.d(), storeOwner instanceof gv5 ? ((gv5) storeOwner).getDefaultViewModelCreationExtras() : ul2.b, composerImpl);
            // A weak reference lets the view model, which can live longer than the composition,
            // hold the slot without keeping it alive.
            WeakSlotHolder weakSlotHolder = new WeakSlotHolder(0);
            weakSlotHolder.slotRef = new WeakReference(contentSlot);
            VarHandle.storeStoreFence();
            composeViewModel.slotHolder = weakSlotHolder;
            // The flags move contentSlot's bits into render's third slot and keep aVar's bits in
            // the second. For example, a changed contentSlot gives 4, and 4 << 6 is 256, inside
            // 896. A changed aVar gives 32, and 32 & 112 stays 32.
            contentSlot.render(composeViewModel.state, aVar, composerImpl, (i2 << 6) & 896 | i2 & 112);
        }
        ScopeUpdateScope recomposeScopeT = composerImpl.endRestartGroup();
        if (recomposeScopeT != null) {
            ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(12);
            dispatch.secondCapture = contentSlot;
            dispatch.firstCapture = aVar;
            VarHandle.storeStoreFence();
            recomposeScopeT.updateScope(dispatch);
        }
    }
}
