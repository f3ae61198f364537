/*
 * Supplies one of two objects on each get call, chosen by kind. Kind 0 builds a holder around a
 * new single-thread executor; any other kind builds a scheduler configuration that maps three
 * priorities to retry timing. Each call creates fresh objects, so callers that need one shared
 * instance must cache the result. Store-store fences follow the field writes so that the fields
 * are written before the object reference is stored elsewhere.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceFactory2 implements InstanceProvider {
    public final int kind;

    public ServiceFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        ExecutorHolder synchronizationGuard;
        switch (this.kind) {
            case 0:
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                synchronizationGuard = new ExecutorHolder(1);
                synchronizationGuard.executor = executorService;
                VarHandle.storeStoreFence();
                return synchronizationGuard;
            default:
                Clock clock = new Clock();
                HashMap hashMap = new HashMap();
                Set unmodifiableSet = Collections.EMPTY_SET;
                SchedulerConfig schedulerConfig = null;
                // The set is the non-null empty set, so this check and the later null checks all
                // pass and the Null flags branches are not reached.
                if (unmodifiableSet != null) {
                    TimingConfig timingConfig = new TimingConfig();
                    // DEFAULT starts after 30000 ms (30 s). Every entry caps its delay at 86400000
                    // ms (24 h), and the first two use no flags.
                    timingConfig.initialDelay = 30000L;
                    timingConfig.maxDelay = 86400000L;
                    timingConfig.flags = unmodifiableSet;
                    VarHandle.storeStoreFence();
                    hashMap.put(Priority.DEFAULT, timingConfig);
                    if (unmodifiableSet != null) {
                        TimingConfig timingConfig2 = new TimingConfig();
                        // HIGHEST starts after only 1000 ms (1 s).
                        timingConfig2.initialDelay = 1000L;
                        timingConfig2.maxDelay = 86400000L;
                        timingConfig2.flags = unmodifiableSet;
                        VarHandle.storeStoreFence();
                        hashMap.put(Priority.HIGHEST, timingConfig2);
                        if (unmodifiableSet != null) {
                            // VERY_LOW is the only entry with a flag: it waits a full 24 h and
                            // requires DEVICE_IDLE.
                            Set unmodifiableSet2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Flag[]{Flag.DEVICE_IDLE})));
                            if (unmodifiableSet2 != null) {
                                TimingConfig timingConfig3 = new TimingConfig();
                                timingConfig3.initialDelay = 86400000L;
                                timingConfig3.maxDelay = 86400000L;
                                timingConfig3.flags = unmodifiableSet2;
                                VarHandle.storeStoreFence();
                                hashMap.put(Priority.VERY_LOW, timingConfig3);
                                Set keySet = hashMap.keySet();
                                int length = Priority.values().length;
                                // The map must have an entry for every Priority constant. Three
                                // entries pass only if Priority has at most three values;
                                // otherwise fail is called and schedulerConfig stays null.
                                if (keySet.size() >= length) {
                                    new HashMap();
                                    schedulerConfig = new SchedulerConfig();
                                    schedulerConfig.clock = clock;
                                    schedulerConfig.values = hashMap;
                                    VarHandle.storeStoreFence();
                                } else {
                                    IllegalStateHelper.fail("Not all priorities have been configured");
                                }
                            } else {
                                org.json.a.a("Null flags");
                            }
                        } else {
                            org.json.a.a("Null flags");
                        }
                    } else {
                        org.json.a.a("Null flags");
                    }
                } else {
                    org.json.a.a("Null flags");
                }
                // Null unless the priority check above passed.
                return schedulerConfig;
        }
    }
}
