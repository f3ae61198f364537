// Library-internal method moved out of unnamed.PingbackSender: a copy of the Giphy SDK's pingback session flush (flushSessions) that no code calls; it stays out of the build (README).
package unnamed;

import android.net.Uri;
import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.models.SessionsRequestData;
import com.giphy.sdk.analytics.network.response.PingbackResponse;
import com.giphy.sdk.core.network.api.GPHApiClient;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import kotlin.Pair;

final class PingbackSenderCases {
    /**
     * Drains the queue from its head until it is empty, skipping null entries; each session
     * becomes one asynchronous POST, so the loop never waits for an answer.
     */
    public final void flushSessions() {
        LinkedList sessionQueue = this.sessionQueue;
        while (!sessionQueue.isEmpty()) {
            Session session = (Session) sessionQueue.pollFirst();
            if (session != null) {
                Pair[] queryPairs = new Pair[2];
                FlexibleHolder config = this.config;
                // The callback carries this sender and the session, so the response handling knows
                // which session the answer belongs to.
                CallbackWrapper callback = new CallbackWrapper(18);
                callback.receiver = this;
                callback.value = session;
                // The fence keeps the stores to the callback's fields ahead of later stores, so a
                // thread that receives the callback sees both fields set.
                VarHandle.storeStoreFence();
                queryPairs[0] = new Pair<>(PingbackConstants.API_KEY, (String) config.apiKey);
                queryPairs[1] = new Pair<>(PingbackConstants.PINGBACK_ID, AnalyticsRegistry.getInstance().idProvider.pingbackId);
                HashMap queryParams = kotlin.collections.a.f(queryPairs);
                Pair[] headerPairs = new Pair[1];
                headerPairs[0] = new Pair<>(PingbackConstants.CONTENT_TYPE, "application/json");
                LinkedHashMap baseHeaders = kotlin.collections.a.m(kotlin.collections.a.f(headerPairs), AnalyticsRegistry.additionalHeaders);
                // Copying into a new LinkedHashMap lets User-Agent be added without changing
                // baseHeaders.
                LinkedHashMap headers = new LinkedHashMap<>(baseHeaders);
                // The agent reads "Android Pingback", then the SDK name, then "v" joined to the
                // version.
                headers.put("User-Agent", "Android Pingback " + SdkInfo.name + " v" + SdkInfo.version);
                Uri serverUrl = PingbackConstants.SERVER_URL;
                // The one session becomes the JSON body sent to the v2/pingback path.
                SessionsRequestData requestData = new SessionsRequestData(session);
                ((NetworkSession) config.networkSession).request(serverUrl, "v2/pingback", GPHApiClient.HTTPMethod.POST, PingbackResponse.class, queryParams, headers, requestData)
                        .executeAsync(callback);
            }
        }
    }
}
