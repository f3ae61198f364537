/*
 * Runnable that does one of three jobs, chosen by variant, on loosely typed fields that the caller
 * must fill first. Variant 0 saves a calendar event and resolves the promise with the new id as a
 * string. Variant 1 looks up events and resolves with the result. Any other variant runs an ML Kit
 * callable after making sure the model resource is loaded. That path checks the cancellation token
 * before loading, before calling and before delivering, so a cancelled task ends in
 * tokenSource.cancel() instead of a result.
 */
package unnamed;

import android.util.Log;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CalendarTask implements Runnable {
   /**
    * The meaning and runtime type of arg1 to target depend on variant; a wrong type fails with
    * ClassCastException inside run.
    */
   public Object arg1;
   public Object arg2;
   public Object arg3;
   public Object receiver;
   public Object target;
   public final int variant;

   public CalendarTask(int variant) {
      this.variant = variant;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            Promise addPromise = (Promise)this.target;
            try {
               long eventId = RNCalendarEvents.b((RNCalendarEvents)this.receiver, (String)this.arg1, (ReadableMap)this.arg2, (ReadableMap)this.arg3);
               // Any negative id counts as a failed save, so -1 rejects with "Unable to save
               // event" while 0 or more resolves.
               if (eventId > -1L) {
                  addPromise.resolve(Long.toString(eventId));
               } else {
                  addPromise.reject("add event error", "Unable to save event");
               }
            } catch (Throwable error) {
               Log.e("RNCalendarEvents add event error", error.getMessage(), error);
               addPromise.reject("add event error", error.getMessage(), error);
            }
            return;
         case 1:
            Promise findPromise = (Promise)this.target;
            try {
               findPromise.resolve(RNCalendarEvents.e((RNCalendarEvents)this.receiver, (Dynamic)this.arg1, (Dynamic)this.arg2, (ReadableArray)this.arg3));
            } catch (Throwable error) {
               Log.e("RNCalendarEvents find event error", error.getMessage(), error);
               findPromise.reject("find event error", error.getMessage(), error);
            }
            return;
         default:
            MlModelResource resource = (MlModelResource)this.arg1;
            CancellationToken token = (CancellationToken)this.arg2;
            CancellationTokenSource tokenSource = (CancellationTokenSource)this.arg3;
            Callable callable = (Callable)this.target;
            TaskCompletionSource completion = (TaskCompletionSource)this.receiver;
            // Checked before any loading so a task cancelled while queued does no work.
            if (token.isCancellationRequested()) {
               tokenSource.cancel();
            } else {
               try {
                  Object result;
                  try {
                     // loads the resource once before the first task runs
                     if (!resource.initialized.get()) {
                        synchronized (resource) {
                           resource.loaded = resource.loader.load();
                        }
                        resource.initialized.set(true);
                     }

                     // Checked again after loading, since loading can take long enough for
                     // cancellation to arrive.
                     if (token.isCancellationRequested()) {
                        tokenSource.cancel();
                        return;
                     }

                     result = callable.call();
                  } catch (RuntimeException error) {
                     // Code 13 wraps runtime failures as MlKitException; the outer catch then
                     // routes it to setException unless cancelled.
                     throw new MlKitException(13, error, "Internal error has occurred when executing ML Kit tasks");
                  }

                  // A result that arrives after cancellation is dropped, not delivered.
                  if (token.isCancellationRequested()) {
                     tokenSource.cancel();
                  } else {
                     completion.setResult(result);
                  }
               } catch (Exception error) {
                  // Failures are also suppressed in favor of cancellation, so the completion
                  // source gets an exception only for live tasks.
                  if (token.isCancellationRequested()) {
                     tokenSource.cancel();
                  } else {
                     completion.setException(error);
                  }
               }
            }
            return;
      }
   }
}
