package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * The composition local of the current LifecycleOwner (lifecycle-runtime-compose's
 * LocalLifecycleOwner) under the names the callers read; consume(...) gives the owner.
 */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal LocalLifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    public static final ProvidableCompositionLocal localLifecycleOwner = LocalLifecycleOwner;
    public static final ProvidableCompositionLocal LOCAL_OWNER = LocalLifecycleOwner;
    public static final ProvidableCompositionLocal OWNER = LocalLifecycleOwner;

    private LifecycleLocals() {
    }
}
