/*
 * Runs one of three steps, picked by kind, against the activity field. Kind 0 builds a
 * DracoonClient with the stored access token on the calling thread and, if that succeeds, posts a
 * kind 1 instance to the activity's main thread executor. Kind 1 opens the details, and any other
 * kind logs a trace and then opens them.
 */
package unnamed;

import com.dracoon.sdk.DracoonAuth;
import com.dracoon.sdk.DracoonClient;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.dracoon.DracoonActivity;

import java.lang.invoke.VarHandle;
import java.net.URL;
import java.util.concurrent.Executor;

public final class DracoonRunnable implements Runnable {
   public DracoonActivity activity;
   public final int kind;

   public DracoonRunnable(int kind) {
      this.kind = kind;
   }

   /** The token check (kind 0) for the given activity, as DracoonActivity starts it. */
   public DracoonRunnable(DracoonActivity activity) {
      this(0);
      this.activity = activity;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      DracoonActivity activity = this.activity;
      switch (kind) {
         case 0: {
            DracoonActivity.Companion companion = DracoonActivity.Companion;
            // Building a client checks the stored token; on success the details open on the main thread.
            try {
               // Any exception in this block, including one from getting the executor or posting
               // to it, lands in the catch and clears the token.
               DracoonAuth auth = new DracoonAuth(DracoonCredentials.accessToken);
               new DracoonClient.Builder(new URL("https://dracoon.team")).auth(auth).build();
               Executor executor = activity.getAppExecutors().mainThread();
               DracoonRunnable openDetails = new DracoonRunnable(1);
               openDetails.activity = activity;
               VarHandle.storeStoreFence();
               executor.execute(openDetails);
            } catch (Exception e) {
               Logger.warn("DracoonActivity", "Cannot start Dracoon, token is not valid %s", e.getMessage());
               // Once the token is cleared nothing is posted, so the details do not open.
               DracoonCredentials.accessToken = null;
            }
            return;
         }
         case 1: {
            DracoonActivity.Companion companion = DracoonActivity.Companion;
            activity.openDetails();
            return;
         }
         default: {
            DracoonActivity.Companion companion = DracoonActivity.Companion;
            Logger.trace("DracoonActivity", "Start Dracoon details activity");
            activity.openDetails();
            return;
         }
      }
   }
}
