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

final class CloseableUtilsCases {
    public static final void bind(Wrapper2 owner, ContentSlot2 contentSlot, ComposableLambda aVar, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(233973821);
        // When the masked flags equal 146 and F() holds, the body is skipped through W();
        // otherwise the owner is provided to three locals around the content.
        if (((i | (composerImpl.changedInstance(owner) ? 4 : 2) | (composerImpl.changedInstance(contentSlot) ? 32 : 16)) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object composableKey = Composer.Companion.getEmpty();
            xn3[] providedValues = {em7.a.a(owner), tl7.a.a(owner), bm7.a.a(owner)};
            BindContentLambda contentLambda = new BindContentLambda(5);
            contentLambda.slot = contentSlot;
            contentLambda.content = aVar;
            VarHandle.storeStoreFence();
            z3f.b(providedValues, z0f.f(1808964477, contentLambda, composerImpl), composerImpl, 56);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the same owner, slot and content, so a later re-run gets identical
            // arguments.
            BindRestartLambda restartLambda = new BindRestartLambda(21);
            restartLambda.owner = owner;
            restartLambda.slot = contentSlot;
            restartLambda.content = aVar;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restartLambda);
        }
    }
}
