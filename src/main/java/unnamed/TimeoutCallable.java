/*
 * Callable whose kind picks one of two bodies over the millis, target and argument fields. Kind 0
 * hands them to CrashlyticsCore.a; any other kind fails the target completer with a timeout.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TimeoutCallable implements Callable {
   public long millis;
   public Object target;
   public Object argument;
   public final int kind;

   public TimeoutCallable(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            return CrashlyticsCore.a((CrashlyticsCore)this.target, this.millis, (String)this.argument);
         default: {
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.target;
            PendingFuture future = (PendingFuture)this.argument;
            long timeoutMillis = this.millis;
            // For millis 5000 the message ends "is not done within 5000 ms."; setException's
            // result becomes call's value.
            return completer.setException(new TimeoutException("Future[" + future + "] is not done within " + timeoutMillis + " ms."));
         }
      }
   }
}
