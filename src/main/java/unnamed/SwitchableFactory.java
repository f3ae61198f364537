/*
 * Returns a CacheKey2 whose class depends on the kind given at construction. Kind 0 yields an
 * ArrayPoolKey, and any other value yields a SizeKey. Each key records this factory as its owner
 * before it is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SwitchableFactory extends BaseCollection {
    public final int kind;

    public SwitchableFactory(int kind) {
        super(4);
        this.kind = kind;
    }

    public final CacheKey2 createKey() {
        switch (this.kind) {
            case 0:
                {
                    ArrayPoolKey key = new ArrayPoolKey();
                    key.owner = this;
                    // The fence orders the owner write before the key leaves the method.
                    VarHandle.storeStoreFence();
                    return key;
                }
            default:
                {
                    SizeKey key = new SizeKey();
                    key.owner = this;
                    VarHandle.storeStoreFence();
                    return key;
                }
        }
    }
}
