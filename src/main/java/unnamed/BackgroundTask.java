/*
 * Runs one of four jobs on target, chosen by the kind given to the constructor. Kind 0 maintains a
 * journal cache, kind 1 runs a Runnable, kind 2 wraps a JS reply proxy in a new ReplyProxyHolder
 * and returns it, and any other kind runs an AsyncLoadTask's loader and posts its result back
 * through that task. Kinds 0 and 1 return null.
 */
package unnamed;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundTask implements Callable {
    public final int kind;
    public Object target;

    @Override
    public final Object call() throws IOException {
        Object result = null;
        switch (this.kind) {
            case 0:
                JournalCache cache = (JournalCache) this.target;
                // All cache work runs under the cache's monitor, and only while journalWriter is
                // non-null; trimming always comes before the rebuild check.
                synchronized (cache) {
                    Object current = this.target;
                    if (((JournalCache) current).journalWriter != null) {
                        ((JournalCache) current).trimToSize();
                        // After a rebuild the redundant-operation count restarts at zero.
                        if (((JournalCache) this.target).journalRebuildRequired()) {
                            ((JournalCache) this.target).rebuildJournal();
                            ((JournalCache) this.target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 1:
                ((Runnable) this.target).run();
                return null;
            case 2:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) this.target;
                ReplyProxyHolder replyProxyHolder = new ReplyProxyHolder();
                replyProxyHolder.replyProxy = jsReplyProxyBoundaryInterface;
                return replyProxyHolder;
            default:
                AsyncLoadTask task = (AsyncLoadTask) this.target;
                AtomicBoolean atomicBoolean = task.cancelled;
                // taskInvoked is set before the load starts, whatever its outcome.
                task.taskInvoked.set(true);
                try {
                    // 10 is Process.THREAD_PRIORITY_BACKGROUND.
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = task.loader.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only if cancelled was already set, leaving
                        // result null; otherwise it propagates to the outer catch.
                        if (!atomicBoolean.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // Any failure sets cancelled and rethrows, and the finally still posts the
                    // result, so each path posts it exactly once.
                    try {
                        atomicBoolean.set(true);
                        throw th;
                    } finally {
                        task.postResult(result);
                    }
                }
                task.postResult(result);
                return result;
        }
    }

    /**
     * kind selects the branch in call; target must then be set to the type that branch casts to.
     */
    public BackgroundTask(int i) {
        this.kind = i;
    }
}
