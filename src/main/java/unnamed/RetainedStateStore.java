/*
 * Combines a saveable-state registry with a content provider. Provider registration, save checks
 * and restoring go to a registry built from the restored map and a callback capturing the parent
 * registry, while update and content provision go to the supplied listener. Before saving, every
 * key held in the entries set is passed to the listener's update, and then the wrapped registry's
 * result is returned. provideContent forwards to the listener and also remembers a per-key lambda
 * holding this store and the key.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.lang.invoke.VarHandle;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RetainedStateStore implements SaveableRegistry, ContentSlot2 {
    public static final RetainedStateStoreCompanion Companion = new RetainedStateStoreCompanion();
    public final SaveableRegistryImpl store;
    public final ContentSlot2 listener;
    public final MutableEntrySet entries;

    public RetainedStateStore(SaveableRegistry parentRegistry, Map map, RememberSavedState rememberSavedState) {
        ComposeCallbacks composeCallbacks = new ComposeCallbacks(22);
        composeCallbacks.saveableStateRegistry = parentRegistry;
        VarHandle.storeStoreFence();
        // The restored map, together with the callback capturing the parent registry, becomes the
        // backing store for every delegating call below.
        this.store = SaveableRegistries.create(map, composeCallbacks);
        this.listener = rememberSavedState;
        MutableEntrySet emptySet = ScatterSetDefaults.empty;
        this.entries = new MutableEntrySet();
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 valueProvider) {
        return this.store.registerProvider(key, valueProvider);
    }

    @Override
    public final void update(Object key) {
        this.listener.update(key);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.store.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        // The entries set packs its control bytes eight to a 64-bit metadata word. Byte slot of
        // word group describes elements[group * 8 + slot].
        Object[] elements = this.entries.b;
        long[] metadata = this.entries.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // This mask test on the whole word lets a group be passed over without checking
                // its slots one by one.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group except the last scans 8 slots, and the last scans 7. With three
                    // metadata words, lastGroup is 1, so group 0 gives 8 - 0 = 8 and group 1 gives
                    // 8 - 1 = 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, and that slot's key is
                        // passed to the listener.
                        if ((slots & 255) < 128) {
                            Object key = elements[(group << 3) + slot];
                            this.listener.update(key);
                        }
                        // Shifts the next slot's control byte into the low eight bits.
                        slots >>= 8;
                    }
                    // A count below 8 occurs only on the last group, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.store.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.store.consumeRestored(key);
    }

    @Override
    public final void provideContent(Object key, ComposableLambda content, Composer composer, int changedBits) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858296452);
        // Argument change bits the caller left unset are filled in from the composer: 4 or 2 for
        // key, 32 or 16 for content, and 256 or 128 for this store.
        if ((changedBits & 6) == 0) {
            dirty = (composerImpl.changed(key) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 48) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((changedBits & 384) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // The body runs unless all three arguments are reported unchanged and the lowest bit is
        // clear.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion tag = Modifier.Companion;
            // Only the key and content bits (dirty & 126) are forwarded, because the listener
            // receives just those two arguments.
            this.listener.provideContent(key, content, composerImpl, dirty & 126);
            // The lambda handed to rememberOneKey is rebuilt on first composition or when this
            // store or the key changes, and is otherwise reused.
            boolean invalid = composerImpl.changed(this) | composerImpl.changed(key);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                MultiCaseLambda2 multiCaseLambda2 = new MultiCaseLambda2(27);
                remembered = multiCaseLambda2;
                multiCaseLambda2.owner = this;
                multiCaseLambda2.key = key;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            Dispatcher2.rememberOneKey(key, (Function1) remembered, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // When the composer returns a scope, a ComposableInvoker4 capturing this store, key,
        // content and the original changedBits is registered, so that this group can be restarted
        // on its own.
        if (recomposeScope != null) {
            ComposableInvoker4 composableInvoker4 = new ComposableInvoker4(10);
            composableInvoker4.firstArg = this;
            composableInvoker4.secondArg = key;
            composableInvoker4.thirdArg = content;
            composableInvoker4.changedFlags = changedBits;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composableInvoker4);
        }
    }
}
