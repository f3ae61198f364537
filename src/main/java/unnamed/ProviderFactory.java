/*
 * Dependency factory whose kind picks the product, built fresh on every get(). Kind 0 yields a
 * BackendManager with an empty backend map, a GestureHandler holding the context, and a clock. Any
 * other kind yields a SyncManager wired to the ApiClient from contextProvider, a new
 * EventScheduler and CallbackHolder, the shared SchedulerConfig.DEFAULT and dependencyProvider
 * itself.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final int kind;
    public Provider contextProvider;
    public Provider dependencyProvider;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            // For kind 0, both providers must be InstanceFactory; the context is read from its
            // instance field, while the clock goes through get().
            Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
            Clock clock = (Clock) ((InstanceFactory) this.dependencyProvider).get();
            GestureHandler gestureHandler = new GestureHandler(8);
            gestureHandler.attached = null;
            gestureHandler.engine = context;
            VarHandle.storeStoreFence();
            BackendManager backendManager = new BackendManager();
            backendManager.backends = new HashMap<>();
            backendManager.context = gestureHandler;
            backendManager.clock = clock;
            VarHandle.storeStoreFence();
            return backendManager;
        }
        EventScheduler scheduler = new EventScheduler();
        CallbackHolder callbackHolder = new CallbackHolder(8);
        SchedulerConfig config = SchedulerConfig.DEFAULT;
        Object objClient = this.contextProvider.get();
        Provider provider = this.dependencyProvider;
        Object obj = SyncManager.DEFAULT;
        ApiClient apiClient = (ApiClient) objClient;
        SyncManager syncManager = new SyncManager();
        syncManager.client = apiClient;
        syncManager.scheduler = scheduler;
        syncManager.callback = callbackHolder;
        syncManager.config = config;
        // The provider itself is stored, so nothing is resolved from it here.
        syncManager.provider = provider;
        VarHandle.storeStoreFence();
        return syncManager;
    }
}
