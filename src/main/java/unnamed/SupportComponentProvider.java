/*
 * Builds a new SupportComponent on each get() from five injected sources: an Executor, a
 * BackendManager, a ChatModifyState and two ComponentDependency values. All four providers and
 * chatStateFactory must be set before get() runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SupportComponentProvider implements LazyFactory {
    public Provider executorProvider;
    public Provider dispatcherProvider;
    public ServiceFactory chatStateFactory;
    public Provider firstProvider;
    public Provider secondProvider;

    @Override
    public final Object get() {
        // Every dependency is fetched before the component is created, so a provider that throws
        // leaves no half-filled component behind.
        Executor executor = (Executor) this.executorProvider.get();
        BackendManager backendManager = (BackendManager) this.dispatcherProvider.get();
        ChatModifyState chatModifyState = (ChatModifyState) this.chatStateFactory.get();
        ComponentDependency firstDependency = (ComponentDependency) this.firstProvider.get();
        ComponentDependency secondDependency = (ComponentDependency) this.secondProvider.get();
        SupportComponent component = new SupportComponent();
        component.executor = executor;
        component.backendManager = backendManager;
        component.chatModifyState = chatModifyState;
        component.firstDependency = firstDependency;
        component.secondDependency = secondDependency;
        // Orders the five field writes before the reference is returned, so a thread that receives
        // the component also sees its fields set.
        VarHandle.storeStoreFence();
        return component;
    }
}
