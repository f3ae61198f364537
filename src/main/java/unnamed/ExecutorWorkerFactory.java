/*
 * Injection factory that, on each get call, pulls an executor, a chat state and two data sources
 * from its providers and bundles them into a new MultiComponent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorWorkerFactory implements InstanceFactory {
    public Provider executorProvider;
    public Provider dataSourceProvider;
    public ServiceFactory chatStateProvider;
    public Provider secondDataSourceProvider;

    public final Object get() {
        // All four providers are asked again on every call, so each result is a separate component
        // built from whatever the providers return at that moment.
        Executor executor = (Executor) this.executorProvider.get();
        DataSource dataSource = (DataSource) this.dataSourceProvider.get();
        ChatModifyState chatState = (ChatModifyState) this.chatStateProvider.get();
        DataSource secondDataSource = (DataSource) this.secondDataSourceProvider.get();
        MultiComponent component = new MultiComponent(22);
        component.first = executor;
        component.second = dataSource;
        component.third = chatState;
        component.fourth = secondDataSource;
        // Orders the four field writes before the reference is returned, so another thread that
        // receives the component sees them set.
        VarHandle.storeStoreFence();
        return component;
    }
}
