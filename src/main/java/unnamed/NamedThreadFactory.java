/*
 * A thread factory set up through its public namePrefix and daemon fields, which newThread passes
 * along with the task to Util.b.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {

    public boolean daemon;

    public String namePrefix;

    @Override
    public Thread newThread(final Runnable runnable) {
        return Util.b(namePrefix, daemon, runnable);
    }
}
