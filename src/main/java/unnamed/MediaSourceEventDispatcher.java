/*
 * Forwards media-source events from a child source to the parent's listeners, translating the
 * window index, period id and media times into the parent's terms through adjuster and periodUid.
 * Every callback first calls updateMediaPeriodInfo. That call drops the event when the period
 * cannot be mapped, and otherwise refreshes the two cached dispatchers: eventHandler for load
 * events and mediaPeriodInfo for the rest. Load events then pass their TrackSample through
 * adjustMediaLoadData and are packed into a task object that eventHandler dispatches.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher implements MediaSourceEventListener, TransferListener {
    /**
     * Supplies period lookup, window-index mapping, time adjustment and the parent's listener
     * collections.
     */
    public PeriodAdjuster adjuster;
    /**
     * Cached dispatcher for load events, rebuilt whenever the mapped window index or period key
     * changes.
     */
    public HttpResponse eventHandler;
    public Object periodUid;
    /**
     * Cached dispatcher for the non-load callbacks, kept in step with eventHandler by
     * updateMediaPeriodInfo.
     */
    public ListenerDispatcher mediaPeriodInfo;

    @Override
    public void onLoadStarted(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData) {
        // A period that cannot be mapped returns false, and the event is dropped without any
        // dispatch.
        if (updateMediaPeriodInfo(windowIndex, mediaPeriodId)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            LoadEventTask task = new LoadEventTask(1);
            task.dispatcher = dispatcher;
            task.loadEventInfo = loadEventInfo;
            task.mediaLoadData = adjusted;
            // Orders the task's field writes before the task is passed to dispatch, so whatever
            // runs the task sees those fields set.
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData) {
        if (updateMediaPeriodInfo(windowIndex, mediaPeriodId)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            LoadEventTask task = new LoadEventTask(0);
            task.dispatcher = dispatcher;
            task.loadEventInfo = loadEventInfo;
            task.mediaLoadData = adjusted;
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }

    @Override
    public void onFinish(int windowIndex, PeriodKey periodKey) {
        // Non-load notifications skip the time adjustment and go straight to mediaPeriodInfo.
        if (updateMediaPeriodInfo(windowIndex, periodKey))
            mediaPeriodInfo.dispatchStop();
    }

    @Override
    public void onResult(int windowIndex, PeriodKey mediaPeriodId, MediaEvent error) {
        if (updateMediaPeriodInfo(windowIndex, mediaPeriodId))
            mediaPeriodInfo.dispatchEvent(error);
    }

    /**
     * Returns false only when a non-null period id has no counterpart in the parent; a null id
     * stays null and the event still goes through. The dispatchers are replaced, not mutated, and
     * share the parent's listener collections. They are replaced only when the window index or
     * period key differs, so repeated events for the same period reuse the cached objects.
     */
    public boolean updateMediaPeriodInfo(int windowIndex, PeriodKey mediaPeriodId) {
        PeriodKey mediaPeriodId2 = null;
        Object parentPeriodUid = periodUid;
        PeriodAdjuster parentInfoQueue = adjuster;
        if (mediaPeriodId != null) {
            mediaPeriodId2 = parentInfoQueue.findPeriod(parentPeriodUid, mediaPeriodId);
            if (mediaPeriodId2 == null) {
                return false;
            }
        }
        int parentWindowIndex = parentInfoQueue.getWindowIndex(windowIndex, parentPeriodUid);
        HttpResponse eventHandler1 = eventHandler;
        // Objects.equals treats two null period keys as equal, so events without a period do not
        // force a rebuild.
        if (eventHandler1.windowIndex != parentWindowIndex || !Objects.equals((PeriodKey) eventHandler1.periodKey, mediaPeriodId2)) {
            HttpResponse temp = parentInfoQueue.eventHandler;
            eventHandler = new HttpResponse((CopyOnWriteArrayList) temp.listeners, parentWindowIndex, mediaPeriodId2);
        }
        ListenerDispatcher listenerDispatcher = mediaPeriodInfo;
        if (listenerDispatcher.id != parentWindowIndex || !Objects.equals(listenerDispatcher.sink, mediaPeriodId2)) {
            ListenerDispatcher m1 = parentInfoQueue.mediaPeriodInfo;
            mediaPeriodInfo = new ListenerDispatcher(m1.listeners, parentWindowIndex, mediaPeriodId2);
        }
        return true;
    }

    public TrackSample adjustMediaLoadData(TrackSample mediaLoadData, PeriodKey mediaPeriodId) {
        PeriodAdjuster adjuster1 = adjuster;
        Object uid = periodUid;
        long mediaStartTimeUs = mediaLoadData.startTimeUs;
        long one = adjuster1.adjustTimeUs(mediaStartTimeUs, uid);
        long mediaEndTimeUs = mediaLoadData.endTimeUs;
        long two = adjuster1.adjustTimeUs(mediaEndTimeUs, uid);
        // Returns the original object when neither time changes; otherwise it builds a copy that
        // keeps every other field and carries the adjusted start and end.
        if (one == mediaStartTimeUs && two == mediaEndTimeUs) {
            return mediaLoadData;
        }
        return new TrackSample(mediaLoadData.groupIndex, mediaLoadData.trackIndex, mediaLoadData.format, mediaLoadData.reason, mediaLoadData.data, one, two);
    }

    @Override
    public void onError(int windowIndex, PeriodKey periodKey, Exception error) {
        if (updateMediaPeriodInfo(windowIndex, periodKey))
            mediaPeriodInfo.dispatchFailure(error);
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodKey periodKey, TrackSample mediaLoadData) {
        if (updateMediaPeriodInfo(windowIndex, periodKey)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, periodKey);
            // Uses the period key of the dispatcher that was just updated; getClass() throws
            // NullPointerException if that key is null.
            PeriodKey currentPeriodKey = (PeriodKey) dispatcher.periodKey;
            currentPeriodKey.getClass();
            DispatchTask task = new DispatchTask(6);
            task.first = dispatcher;
            task.second = currentPeriodKey;
            task.third = adjusted;
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }

    @Override
    public void onProgress(int windowIndex, PeriodKey periodKey, int state) {
        if (updateMediaPeriodInfo(windowIndex, periodKey))
            mediaPeriodInfo.dispatchState(state);
    }

    @Override
    public void onLoadError(int windowIndex, PeriodKey periodKey, LoadEventInfo loadEventInfo, TrackSample mediaLoadData, IOException error, boolean wasCanceled) {
        if (updateMediaPeriodInfo(windowIndex, periodKey)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, periodKey);
            // Carries the error and the wasCanceled flag alongside the load info and the adjusted
            // sample.
            LoadErrorTask task = new LoadErrorTask();
            task.dispatcher = dispatcher;
            task.loadEventInfo = loadEventInfo;
            task.mediaLoadData = adjusted;
            task.error = error;
            task.wasCanceled = wasCanceled;
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }

    @Override
    public void onCancel(int windowIndex, PeriodKey periodKey) {
        if (updateMediaPeriodInfo(windowIndex, periodKey))
            mediaPeriodInfo.dispatchStart();
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, PeriodKey periodKey, LoadEventInfo loadEventInfo, TrackSample mediaLoadData, int reason) {
        if (updateMediaPeriodInfo(windowIndex, periodKey)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, periodKey);
            LoadReasonTask task = new LoadReasonTask();
            task.dispatcher = dispatcher;
            task.loadEventInfo = loadEventInfo;
            task.mediaLoadData = adjusted;
            task.reason = reason;
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, PeriodKey periodKey, TrackSample mediaLoadData) {
        if (updateMediaPeriodInfo(windowIndex, periodKey)) {
            HttpResponse dispatcher = eventHandler;
            TrackSample adjusted = adjustMediaLoadData(mediaLoadData, periodKey);
            // Only the dispatcher and the adjusted sample travel with this task; no load info is
            // passed for upstream discards.
            PairTask task = new PairTask(25);
            task.first = dispatcher;
            task.second = adjusted;
            VarHandle.storeStoreFence();
            dispatcher.dispatch(task);
        }
    }
}
