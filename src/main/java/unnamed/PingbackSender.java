/*
 * Holds the state of a pingback sender: a listener, a scheduled executor and its flush task, a
 * config holder, a linked queue of sessions and a count of pending items.
 */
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

public final class PingbackSender {
    /**
     * One companion object, created at class load.
     */
    public static final PingbackSenderCompanion Companion = new PingbackSenderCompanion();

    public SenderListener listener;

    public ScheduledExecutorService scheduler;

    public FlexibleHolder config;

    public LinkedList sessionQueue;

    public ScheduledFuture flushTask;

    public int pendingCount;

}
