package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a sync helper's lazy delegate: asks the owner's provider for its value on first use. Kind 20 for
 * a SyncProviderHelper, any other kind for a SyncContextHelper.
 */
public final class SyncLazyInitializers implements Function0 {
    public final int kind;
    public Object owner;

    public SyncLazyInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return ((SyncProviderHelper) this.owner).provider.get();
            default:
                return ((SyncContextHelper) this.owner).provider.get();
        }
    }
}
