/*
 * Runs one of two stored jobs, chosen by kind, with its inputs passed through the public fields.
 * Kind 0 resolves a host's CNAME through a DNSSEC client and posts the resulting URL to the main
 * thread. When there is no answer it calls detect again with the next attempt number and the
 * fallback host. When the lookup throws IOException it posts the error to the main thread. Any
 * other kind forwards number, argument and extra to WebRTCModule.p.
 */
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

public final class DispatchRunnable7 implements Runnable {
   public int number;
   public Object argument;
   public Object receiver;
   public Object extra;
   public final int kind;

   public DispatchRunnable7(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            LoginNavigator detector = (LoginNavigator)this.receiver;
            String host = (String)this.argument;
            String fallback = (String)this.extra;
            int attempt = this.number;
            IAppExecutors executors = detector.executors;
            org.minidns.cache.LruCache cache;
            // A new client with a fresh 1024-entry LRU cache is built on every run, so cached
            // records are not shared between runs.
            org.minidns.dnssec.DnssecClient client = new org.minidns.dnssec.DnssecClient(cache = new org.minidns.cache.LruCache(1024));
            client.setMode(ReliableDnsClient.Mode.recursiveWithIterativeFallback);
            client.setStripSignatureRecords(true);

            try {
               // Tags the socket traffic of this thread for TrafficStats accounting before the
               // query opens any network connection.
               TrafficStats.setThreadStatsTag(3);
               org.minidns.dnsqueryresult.DnsQueryResult result = client.query(host, Record.TYPE.CNAME);
               List answers;
               if (result != null) {
                  answers = result.response.answerSection;
               } else {
                  answers = null;
               }

               // A null result and an empty answer section are handled the same way: both fall
               // through to another detection attempt.
               if (answers != null && answers.size() > 0) {
                  // Only the first answer record is used. Its payload text is the CNAME target,
                  // which may end with a dot.
                  String url = ((Record)answers.get(0)).payloadData.toString();
                  // drop the trailing dot of the fully qualified name
                  if (url.substring(url.length() - 1).equals(".")) {
                     url = url.substring(0, url.length() - 1);
                  }

                  // With no listener registered, the detected URL is dropped, and nothing is
                  // posted.
                  if (detector.listener != null) {
                     Executor executor = executors.mainThread();
                     // The task is tagged 20 and carries the URL; the error path uses tag 21 and
                     // carries the exception. Both run on the main-thread executor.
                     TaskRunnable3 task = new TaskRunnable3(20);
                     task.second = detector;
                     task.first = url;
                     executor.execute(task);
                  }
               } else {
                  // No answer means this host did not resolve, so detection continues with attempt
                  // + 1 and the fallback host.
                  detector.detect(attempt + 1, fallback);
               }
            } catch (IOException exception) {
               Logger.error("sf6", "Backend url detection error %s", String.valueOf(exception.getMessage()));
               if (detector.listener != null) {
                  Executor executor = executors.mainThread();
                  TaskRunnable3 task = new TaskRunnable3(21);
                  task.first = detector;
                  task.second = exception;
                  executor.execute(task);
               }
            }

            return;
         }
         // The default only passes the stored fields on to a single call.
         default:
            WebRTCModule.p((WebRTCModule)this.receiver, this.number, (String)this.argument, (ReadableArray)this.extra);
      }
   }
}
