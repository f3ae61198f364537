/*
 * Maps GenericNetFailureReason ordinals to switch case numbers: SERVER_PROBLEM gives 1,
 * NETWORK_ERROR gives 2, and others give 0. Each entry has its own try, so a missing constant
 * leaves 0.
 */
package unnamed;

import com.melronix.core.backend.IBackend;

public abstract class NetFailureSwitchMap {
    public static final int[] $SwitchMap$com$melronix$core$backend$IBackend$GenericNetFailureReason;

    static {
        int[] ordinals = new int[IBackend.GenericNetFailureReason.values().length];
        try {
            ordinals[IBackend.GenericNetFailureReason.SERVER_PROBLEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IBackend.GenericNetFailureReason.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$core$backend$IBackend$GenericNetFailureReason = ordinals;
    }
}
