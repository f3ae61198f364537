/*
 * Ties a resource to a scope's lifecycle. create calls the factory with Dispatcher2.MAIN and keeps
 * the result, and destroy disposes it and clears the field. pause does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedResource implements ScopeObserver {
   public final Function1 factory;
   public DisposableResult resource;

   public ScopedResource(Function1 factory) {
      this.factory = factory;
   }

   @Override
   public final void create() {
      // A second create before destroy replaces the reference without disposing the earlier
      // resource.
      this.resource = (DisposableResult) this.factory.invoke(Dispatcher2.MAIN);
   }

   @Override
   public final void destroy() {
      DisposableResult resource = this.resource;
      if (resource != null) {
         resource.dispose();
      }
      // Clearing the field makes a repeated destroy, or a destroy before create, do nothing.
      this.resource = null;
   }

   @Override
   public final void pause() {
   }
}
