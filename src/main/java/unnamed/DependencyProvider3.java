/*
 * Assembles a new ServiceComponents, constructed with 0, on each get call. It fills it from six
 * injected providers plus the preferences factory, along with a fresh ConfigBuilder and a
 * SizedHelper built with 8. Every provider field must be set before get runs. A null field throws
 * NullPointerException, and a provider that returns another type throws ClassCastException at its
 * cast. Providers are queried in field order, except clockProvider, which is read after the two
 * helpers are created.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DependencyProvider3 implements DependencyFactory {
    public Provider contextProvider;
    public Provider databaseProvider;
    public Provider ulbProvider;
    public ServiceFactory preferencesProvider;
    public Provider executorProvider;
    public Provider dispatcherProvider;
    public Provider clockProvider;

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        BackendManager backend = (BackendManager) this.databaseProvider.get();
        ComponentHandle handle = (ComponentHandle) this.ulbProvider.get();
        ChatModifyState preferences = (ChatModifyState) this.preferencesProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ComponentHandle dispatcherUlb = (ComponentHandle) this.dispatcherProvider.get();
        ConfigBuilder builder = new ConfigBuilder();
        SizedHelper helper = new SizedHelper(8);
        ComponentHandle clockUlb = (ComponentHandle) this.clockProvider.get();
        ServiceComponents provider = new ServiceComponents(0);
        provider.context = context;
        provider.backendManager = backend;
        provider.ulb = handle;
        provider.chatModifyState = preferences;
        provider.executor = executor;
        provider.dispatcherUlb = dispatcherUlb;
        provider.builder = builder;
        provider.helper = helper;
        provider.clockUlb = clockUlb;
        // The fence keeps all field stores ordered before the returned reference can be published.
        VarHandle.storeStoreFence();
        return provider;
    }
}
