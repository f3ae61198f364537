/*
 * Thread factory whose threads are named from a per-factory prefix plus a counter starting at 1;
 * each new factory takes the next pool number from a shared static counter. Threads join the
 * security manager's group when one is installed, otherwise the creating thread's group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolId = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        final SecurityManager securityManager = System.getSecurityManager();
        group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + LottieThreadFactory.poolId.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String name = this.namePrefix + threadCounter.getAndIncrement();
        final ThreadGroup threadGroup = group;
        // A stack size of 0 lets the JVM use its default.
        final Thread thread = new Thread(threadGroup, runnable, name, 0L);
        // Non-daemon threads keep the JVM running until their tasks end.
        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
