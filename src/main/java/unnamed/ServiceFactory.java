/*
 * InstanceFactory whose kind selects what get builds from its three providers, and each call
 * builds new objects. Kind 0 returns an EventBus wired with a context, dispatcher and scheduler
 * config. Other kinds return a ModuleBundle of a new descriptors builder, an entry table, a
 * support provider and a worker config, after handing a runnable to the worker factory's executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements InstanceFactory {
    public Provider primaryProvider;
    public Provider secondaryProvider;
    public InstanceFactory tertiaryProvider;
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final Context context = (Context) this.primaryProvider.get();
                final EventDispatcher dispatcher = (EventDispatcher) this.secondaryProvider.get();
                // tertiaryProvider must be a ServiceFactory2 for kind 0 and an
                // ExecutorWorkerFactoryProvider otherwise, or the cast throws ClassCastException.
                final SchedulerConfig config = (SchedulerConfig) ((ServiceFactory2) this.tertiaryProvider).get();
                final EventBus eventBus = new EventBus(21);

                eventBus.context = context;
                eventBus.dispatcher = dispatcher;
                eventBus.config = config;
                return eventBus;
            }
            default: {
                final DescriptorsBuilder builder = new DescriptorsBuilder();
                final EntryTable table = new EntryTable(8);
                final SupportComponentProvider supportProvider = (SupportComponentProvider) ((SupportComponentFactory) this.primaryProvider).get();
                final WorkerConfig workerConfig = (WorkerConfig) ((WorkerConfigFactory) this.secondaryProvider).get();
                final ExecutorWorkerFactory workerFactory = (ExecutorWorkerFactory) ((ExecutorWorkerFactoryProvider) this.tertiaryProvider).get();
                final ModuleBundle bundle = new ModuleBundle();

                bundle.first = builder;
                bundle.second = table;
                bundle.third = supportProvider;
                bundle.fourth = workerConfig;
                final Executor executor = (Executor) workerFactory.executor;
                final DispatchRunnable runnable = new DispatchRunnable(5);
                runnable.target = workerFactory;
                // The runnable is queued before the bundle is returned; whether it has run by then
                // depends on the executor.
                executor.execute(runnable);
                return bundle;
            }
        }
    }
}
