// Library-internal cases moved out of unnamed.DispatchRunnable7: a copy of Firebase datatransport Uploader internals (connectivity check and backend upload) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import com.facebook.react.bridge.ReadableArray;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.oney.WebRTCModule.WebRTCModule;
import com.melronix.core.IAppExecutors;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.LiveLocationHandler$getLiveLocations$1$1;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.Logger;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import org.minidns.dnsname.DnsName;
import org.minidns.iterative.ReliableDnsClient;
import org.minidns.record.Record;

/**
 * Each case reads its operands from the receiver, argument, number and extra fields, and what
 * those hold depends on the label passed to invoke.
 */
final class DispatchRunnable7Cases {
    Object invoke(int label) {
        switch (label) {
         case 3: {
            // In this case receiver is the uploader, argument the backend, number the attempt
            // count and extra the callback run when the case ends.
            TransportUploader uploader = (TransportUploader)this.receiver;
            TransportBackend backend = (TransportBackend)this.argument;
            int attempt = this.number;
            Runnable onDone = (Runnable)this.extra;
            SyncGuard guard = (SyncGuard)uploader.guard;

            // If either critical section throws SynchronizationException, the catch reschedules
            // the upload job with attempt + 1 and false. For example, attempt 0 becomes a job for
            // attempt 1.
            try {
               SyncGuard store = (SyncGuard)uploader.store;
               Objects.requireNonNull(store);
               // This CriticalTask is built with label 2 on the store and runs under the guard
               // before connectivity is checked, so a sync failure here skips the upload entirely.
               CriticalTask cleanup = new CriticalTask(2);
               cleanup.target = store;
               guard.runCriticalSection(cleanup);
               // getActiveNetworkInfo returns null when there is no default network, so a null
               // result and a disconnected network both take the else branch.
               NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)uploader.context).getSystemService("connectivity")).getActiveNetworkInfo();
               if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                  uploader.upload(backend, attempt);
               } else {
                  // While offline, no upload is made. An UploadTask carrying the same uploader,
                  // backend and attempt runs inside the guard instead.
                  UploadTask task = new UploadTask();
                  task.uploader = uploader;
                  task.backend = backend;
                  task.attempt = attempt;
                  guard.runCriticalSection(task);
               }
            } catch (SynchronizationException exception) {
               ((ChatModifyState)uploader.scheduler).scheduleUploadJob(backend, attempt + 1, false);
            } finally {
               // onDone runs after an upload, after the offline path and after a rescheduled
               // failure. Other exceptions still reach it before they propagate.
               onDone.run();
            }

            return;
         }
         case 1:
            ((androidx.camera.video.internal.encoder.f)this.receiver).f(this.number, (String)this.argument, (Throwable)this.extra);
            return;
         // Label 2, another version's live-location dispatch (LiveLocationHandler$getLiveLocations$1$1 exists nowhere); nothing constructs it.
         case 2:
            LiveLocationHandler$getLiveLocations$1$1.dispatchSuccessfulLiveLocations((List)this.receiver, (LiveLocationHandler)this.argument, (IChat)this.extra, this.number);
            return;
        }
        // Labels other than 1, 2 and 3 return null.
        return null;
    }
}
