/*
 * Asks the app backend for a health check, passing a callback that holds the executors and this
 * runnable. The store-store fence orders both field writes before the callback is handed to the
 * backend.
 */
package unnamed;

import com.melronix.backend.Backend;
import com.melronix.core.IAppExecutors;
import com.melronix.messenger.uicomponents.SettingsBackendStatus;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;

public final class HealthCheckRunnable implements Runnable
{
   public IAppExecutors appExecutors;
   public SettingsBackendStatus view;

   @Override
   public final void run()
   {
      Backend backend = Melronix.getBackend();
      IAppExecutors executors = this.appExecutors;
      MainThreadHealthCallback callback = new MainThreadHealthCallback();
      callback.appExecutors = executors;
      callback.delegate = this;
      VarHandle.storeStoreFence();
      backend.checkHealth(callback);
   }
}
