package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime's opaque group keys (the composer's invocation, provider,
 * compositionLocalMap, providerValues, providers and reference keys), read by the compiled
 * composables under the names the decompiler gave them, and the runtime's failure helpers.
 */
public final class ComposeDefaults {
    public static final ComposableKey invocation = new ComposableKey("provider");
    public static final ComposableKey provider = new ComposableKey("provider");
    public static final ComposableKey compositionLocalMap = new ComposableKey("compositionLocalMap");
    public static final ComposableKey providerValues = new ComposableKey("providerValues");
    public static final ComposableKey providerMaps = new ComposableKey("providers");
    public static final ComposableKey reference = new ComposableKey("reference");

    // The names the callers read; the composition-local ones are the local-map key, the rest the
    // invocation key.
    public static final ComposableKey key = invocation;
    public static final ComposableKey KEY = invocation;
    public static final ComposableKey defaultKey = invocation;
    public static final ComposableKey DEFAULT_KEY = invocation;
    public static final ComposableKey DEFAULT = invocation;
    public static final ComposableKey INSTANCE = invocation;
    public static final ComposableKey a = invocation;
    public static final ComposableKey marker = invocation;
    public static final ComposableKey MARKER = invocation;
    public static final ComposableKey sourceMarker = invocation;
    public static final ComposableKey defaultMarker = invocation;
    public static final ComposableKey sourceKey = invocation;
    public static final ComposableKey currentKey = invocation;
    public static final ComposableKey compositionKey = invocation;
    public static final ComposableKey current = invocation;
    public static final ComposableKey value = invocation;
    public static final ComposableKey defaults = invocation;
    public static final ComposableKey companion = invocation;
    public static final ComposableKey empty = invocation;
    public static final ComposableKey EMPTY = invocation;
    public static final ComposableKey TRACE = invocation;
    public static final ComposableKey traceKey = invocation;
    // Read into locals typed ComposeTag: the class-init read of Modifier.Companion (as in
    // ComposeRuntime).
    public static final Modifier.Companion TAG = Modifier.Companion;
    public static final ComposableKey localKey = compositionLocalMap;
    public static final ComposableKey defaultLocal = compositionLocalMap;

    private ComposeDefaults() {
    }

    /** Throws the runtime's ComposeRuntimeError for an internal inconsistency. */
    public static void runtimeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }

    /** The lazy layouts' pinnable item: content that stays composed while pinned. */
    public static void pinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItemList,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, content, composer, changed);
    }
}
