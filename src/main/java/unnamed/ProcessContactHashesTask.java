/*
 * Runs one of five unrelated jobs, chosen by kind, using the three untyped slots and the flag as
 * arguments. Callers must fill each slot with the type that their case casts it to, or run throws
 * ClassCastException. Kind 0 notifies the chat listeners about added messages, and kind 1
 * processes contact hashes. Kind 2 sets up a media metrics session for a player, and kind 3
 * replaces a recorder's active recording. Every other kind forwards a crash-report event.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;
import android.os.SystemClock;

import androidx.camera.core.impl.Timebase;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.melronix.core.ChatsHandler;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.entities.IChat;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ProcessContactHashesTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;

    public ProcessContactHashesTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The flag is passed straight through to the notify method; this case does no casting
            // or checking beyond the slot casts.
            case 0:
                ChatsHandler.notifyChatDidAddMessageListeners((Set) first, (List) second, (IChat) third, flag);
                return;
            case 1:
                ContactsSyncHandler.invokeProcessContactHashes((ContactsSyncHandler) first, (ArrayList) second, (ArrayList) third, flag);
                return;
            case 2:
                boolean z = flag;
                Context context = (Context) first;
                ComponentBuilder defaultMediaSourceFactory = (ComponentBuilder) second;
                AllocationKey playerId = (AllocationKey) third;
                // On a device without the media metrics service, getSystemService returns null,
                // and the code then skips creating the session.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                MetricsSession metricsSession;
                if (mediaMetricsManager == null) {
                    metricsSession = null;
                } else {
                    // Each run creates a new playback session, so the log session id taken below
                    // is new to this call.
                    PlaybackSession session = mediaMetricsManager.createPlaybackSession();
                    metricsSession = new MetricsSession();
                    metricsSession.context = context.getApplicationContext();
                    metricsSession.playbackSession = session;
                    metricsSession.executor = SharedExecutor.get();
                    metricsSession.window = new TimelineWindow();
                    metricsSession.period = new TimelinePeriod();
                    metricsSession.bandwidthBytes = new HashMap<>();
                    metricsSession.bandwidthTimeMs = new HashMap<>();
                    // elapsedRealtime is a monotonic clock, so later durations measured from this
                    // start are not affected by changes to the wall clock.
                    metricsSession.startTimeMs = SystemClock.elapsedRealtime();
                    metricsSession.playbackState = 0;
                    metricsSession.networkType = 0;
                    Object defaultIdGenerator = SessionTracker.DEFAULT_SESSION_ID_GENERATOR;
                    SessionIdGenerator sessionIdGenerator = SessionTracker.DEFAULT_SESSION_ID_GENERATOR;
                    // The tracker starts with no sessions, the empty timeline and a sequence
                    // number of -1.
                    SessionTracker sessionTracker = new SessionTracker();
                    sessionTracker.window = new TimelineWindow();
                    sessionTracker.period = new TimelinePeriod();
                    sessionTracker.sessions = new HashMap<>();
                    sessionTracker.currentTimeline = TimelineState.EMPTY;
                    sessionTracker.lastSequenceNumber = -1L;
                    // The fence publishes the tracker's fields before the tracker is linked to the
                    // session; the second fence then covers the two-way link itself.
                    VarHandle.storeStoreFence();
                    metricsSession.sessionTracker = sessionTracker;
                    sessionTracker.listener = metricsSession;
                    VarHandle.storeStoreFence();
                }
                // A missing service only produces a warning; the player's session id stays as it
                // was.
                if (metricsSession == null) {
                    Log2.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The session is added to the factory's listener hub only when the flag is
                    // true; the session id is assigned in both cases.
                    if (z) {
                        ListenerHub listenerHub = defaultMediaSourceFactory.listenerHub;
                        listenerHub.getClass();
                        listenerHub.listeners.add(metricsSession);
                    }
                    LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
                    // Locking on the id holder keeps the check-and-set below atomic against other
                    // threads that use the same holder.
                    synchronized (playerId) {
                        LoadedItem loadedItem = playerId.item;
                        loadedItem.getClass();
                        // The check requires that the current id is still LOG_SESSION_ID_NONE, so
                        // an id can be set only once per holder; a second attempt fails the check
                        // before anything is overwritten.
                        Preconditions2.checkStateNoMessage(((LogSessionId) loadedItem.target).equals(LogSessionId.LOG_SESSION_ID_NONE));
                        loadedItem.target = sessionId;
                    }
                }
                return;
            case 3:
                Object obj = first;
                Object obj2 = second;
                Object obj3 = third;
                boolean z2 = flag;
                androidx.camera.video.h recorder = (androidx.camera.video.h) obj;
                RecordingHandle recording = (RecordingHandle) obj2;
                Timebase timebase = (Timebase) obj3;
                RecordingHandle activeRecording = recorder.z;
                // A previous recording that is still running is stopped before the recorder's
                // fields are replaced, so two recordings are not both marked active.
                if (activeRecording != null && !activeRecording.isFinished()) {
                    recorder.z.stop();
                }
                recorder.k0 = z2;
                recorder.z = recording;
                recorder.A = timebase;
                // The fields are stored before h is called, so h sees the new recording and
                // timebase along with the flag.
                recorder.h(recording, timebase, true);
                return;
            default:
                // Every kind other than 0 to 3 falls through to this call.
                SessionReportingCoordinator.a((SessionReportingCoordinator) first, (CrashlyticsReport.Session.Event) second, (EventMetadata) third, flag);
                return;
        }
    }
}
