/*
 * Exposes one shared default instance with no fields; its text form shows null for the charset and
 * for both input actions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultCharsetConfig {
    public static final DefaultCharsetConfig DEFAULT;

    static {
        DefaultCharsetConfig config = new DefaultCharsetConfig();
        // Orders the constructor's writes before the reference is published to other threads.
        VarHandle.storeStoreFence();
        DEFAULT = config;
    }

    @Override
    public final String toString() {
        return "[charset=" + null
                + ", malformedInputAction=" + null
                + ", unmappableInputAction=" + null
                + "]";
    }
}
