/*
 * Creates one shared CoroutineScope at class load that runs on the main dispatcher under a fresh
 * Job with no parent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AppScope {

    public static final CoroutineScope appScope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = kotlinx.coroutines.JobKt.Job((Job) null);
        mainDispatcher.getClass();
        // It is a plain Job rather than a SupervisorJob, so one failing child coroutine cancels
        // the whole scope.
        appScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }
}
