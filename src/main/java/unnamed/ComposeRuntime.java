package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged holder of compose-runtime top-level members. The many unused reads of its fields before
 * a composable call (`ComposeTag tag = ComposeRuntime.key;`) are the decompiled class-init reads of
 * Modifier.Companion; `defaultTag` is the layout-node constructor read before a node is emitted;
 * `invocation` (and its other names) is ComposerKt's opaque "provider" group key.
 */
public final class ComposeRuntime {
    public static final Modifier.Companion tag = Modifier.Companion;
    public static final Modifier.Companion key = Modifier.Companion;
    public static final Modifier.Companion marker = Modifier.Companion;
    public static final Modifier.Companion TAG = Modifier.Companion;
    public static final Modifier.Companion ComposeTag = Modifier.Companion;

    public static final Function0 defaultTag = ComposeUiNode.Companion.getConstructor();

    public static final ComposableKey invocation = new ComposableKey("provider");
    public static final ComposableKey defaultKey = invocation;
    public static final ComposableKey groupKey = invocation;
    public static final ComposableKey KEY = invocation;

    private ComposeRuntime() {
    }

    /** The runtime's internal-error throw (ComposerKt.composeRuntimeError). */
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }

    /** rememberSaveable with no explicit key: the value is restored through the saver when saved state exists. */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<Object>) init, composer, changed, 4);
    }
}
