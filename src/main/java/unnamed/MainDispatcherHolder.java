/*
 * Chooses, once at class load, the DelayScheduler stored in mainDispatcher. It is
 * DefaultDelayHolder.DEFAULT unless the kotlinx.coroutines.main.delay system property parses as
 * true. In that case the loaded main dispatcher is used, falling back to DEFAULT if that is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayScheduler mainDispatcher;

    static {
        DelayScheduler delay;
        int config = DispatcherConfig.defaultValue;
        String property = null;
        try {
            // A SecurityException leaves property null, which counts as unset.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // The main dispatcher is used for delays only when the property is set to true.
        if (property == null || !Boolean.parseBoolean(property)) {
            delay = DefaultDelayHolder.DEFAULT;
        } else {
            SchedulerHolder scheduler = DispatchersHolder.scheduler;
            MainDispatcher loaded = MainDispatcherLoader.MAIN_DISPATCHER;
            delay = loaded;
            MainDispatcher immediate = loaded.immediate;
            if (delay == null) {
                delay = DefaultDelayHolder.DEFAULT;
            }
        }
        mainDispatcher = delay;
    }
}
