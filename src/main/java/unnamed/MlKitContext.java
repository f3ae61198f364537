/*
 * Holds one process-wide ML Kit component runtime. initialize must run once before getInstance or
 * get. It discovers registrars through the ML Kit discovery service, registers the application
 * context and the instance itself as components, builds the runtime and starts its eager
 * components. The static instance is read and written under LOCK, and get also checks that its
 * receiver is still the current instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

public final class MlKitContext {

  public static MlKitContext instance;

  public static final Object LOCK = new Object();

  public ComponentRuntime componentRuntime;

  /**
   * Creates the single instance and its component runtime; fails if one already exists.
   */
  public static MlKitContext initialize(Context context, Executor executor) {
    synchronized (LOCK) {
      // A second initialize call fails here with IllegalStateException.
      Preconditions.checkState(
          instance == null, "MlKitContext is already initialized");
      MlKitContext kit = new MlKitContext();
      // instance is set before the runtime is built, so if building throws, a later initialize
      // call fails the state check.
      instance = kit;

      Context applicationContext = context.getApplicationContext();
      if (applicationContext == null) {
        // Falls back to the given context when it has no application context.
        applicationContext = context;
      }
      List<Provider<ComponentRegistrar>> registrars =
          ComponentDiscovery.forContext(applicationContext, MlKitComponentDiscoveryService.class)
              .discoverLazy();
      ComponentRuntime.Builder builder =
          ComponentRuntime.builder(executor)
              .addLazyComponentRegistrars(registrars)
              .addComponent(Component.of(applicationContext, Context.class))
              .addComponent(Component.of(kit, MlKitContext.class));

      kit.componentRuntime = builder.build();
      // Eager components start here, still inside the lock, before initialize returns.
      kit.componentRuntime.initializeEagerComponents(true);
      return MlKitContext.instance;
    }
  }

  /**
   * Returns the initialized instance; fails if there is none.
   */
  public static MlKitContext getInstance() {
    synchronized (LOCK) {
      Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
      return Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Looks up a component of the given type in the runtime.
   */
  public final Object get(Class<?> anInterface) {
    // A context that is no longer the current instance throws IllegalStateException here.
    Preconditions.checkState(instance == this, "MlKitContext has been deleted");

    Preconditions.checkNotNull(componentRuntime);

    Object object = componentRuntime.get(anInterface);
    return object;
  }

  public final android.content.Context getApplicationContext() {
    // Yields the context registered during initialize: the application context, or the passed
    // context when that was null.
    Object object = get(android.content.Context.class);
    return ((Context) object);
  }
}
