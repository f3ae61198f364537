/*
 * Holds one coroutine context combining a freshly created job with the main dispatcher;
 * getCoroutineContext returns it, and cancel and close each pass it to a kotlinx.coroutines
 * helper.
 */
package unnamed;

import java.io.Closeable;

public final class ScopeHolder implements Closeable, CoroutineContextProvider {
   public final ValueTransform scope;

   public ScopeHolder() {
      ScopeJob job = ImageUtils.createState();
      BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      this.scope = PagerSingletons.combineContexts(job, DispatcherProvider.instance.mainDispatcher);
   }

   public final void cancel() {
      kotlinx.coroutines.a.d(this.scope);
   }

   @Override
   public final void close() {
      kotlinx.coroutines.a.c(this.scope, null);
   }

   @Override
   public final ValueTransform getCoroutineContext() {
      return this.scope;
   }
}
