/*
 * Creates one shared holder at class load with a new ProgressStore and count 0, and publishes it
 * through instance after a store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ProgressStateHolder {
    public static final ProgressStateHolder instance;
    public ProgressStore store;
    public int count;

    static {
        ProgressStateHolder holder = new ProgressStateHolder();
        holder.store = new ProgressStore();
        VarHandle.storeStoreFence();
        instance = holder;
    }
}
