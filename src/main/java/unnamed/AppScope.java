package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class AppScope {

    /**
     * Process-wide scope on the main dispatcher with a single shared Job; cancelling that Job
     * cancels everything launched in it.
     */
    public static final CoroutineScope appScope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.MAIN_DISPATCHER;
        Job job = kotlinx.coroutines.a.a();
        mainDispatcher.getClass();
        appScope = CloseableKt.CoroutineScope(PagerSingletons.combineContexts(mainDispatcher, job));
    }
}
