/*
 * Translates media-source callbacks into outer coordinates and reposts them on an event handler.
 * Each callback first maps its window index and period id through resolveWindowAndPeriod, using
 * the shared periodTracker, and drops the event when that returns null. Otherwise it builds a
 * small task holding this forwarder, the mapped pair and the event data. It fences the task's
 * writes and posts the task to the handler kept in eventHost.tempPoint2.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import androidx.media3.exoplayer.PlaylistTimeline;

public final class MediaSourceEventForwarder implements SourceEventListener, SessionEventListener {
    /**
     * Supplies the periodIds list, the uid and the windowIndexOffset used for every mapping.
     */
    public SourceHolder periodTracker;
    /**
     * Its tempPoint2 field is cast to the EventHandler that receives every posted task.
     */
    public CornerPathBuilder eventHost;

    @Override
    public final void onLoadStarted(int i, PeriodKey periodKey, LoadEventDetails loadEventInfo, TrackSample trackSample) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // onLoadCompleted fills the same LoadEventTask fields, and the constructor number 0 or
            // 1 is all that separates the two events.
            LoadEventTask task = new LoadEventTask(0);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;
            task.loadInfo = loadEventInfo;
            task.loadData = trackSample;

            // Orders the task's field writes before the post that hands it to the handler.
            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onLoadCompleted(int i, PeriodKey periodKey, LoadEventDetails loadEventInfo, TrackSample trackSample) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            LoadEventTask task = new LoadEventTask(1);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;
            task.loadInfo = loadEventInfo;
            task.loadData = trackSample;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onFinish(int i, PeriodKey periodKey) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // Built the same way as in onCancel, which passes 1 instead of 0.
            PeriodEventTask task = new PeriodEventTask(0);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onResult(int i, PeriodKey periodKey, LoadResult result) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // onError uses the same TaggedRunnable fields with 24 and the exception as payload.
            TaggedRunnable taggedRunnable = new TaggedRunnable(23);
            taggedRunnable.target = this;
            taggedRunnable.argument = windowAndPeriod;
            taggedRunnable.payload = result;

            VarHandle.storeStoreFence();
            handler.post(taggedRunnable);
        }
    }

    /**
     * A null period id passes through as null, with only the window shifted. A non-null id must
     * match an entry in holder.periodIds by windowSequenceNumber, or null is returned and the
     * caller drops the event. On a match, the id's period uid is replaced by a Pair of the holder
     * uid and the original uid.
     */
    public final Pair resolveWindowAndPeriod(int windowIndex, PeriodKey mediaPeriodId) {
        PeriodKey resolvedId;
        SourceHolder holder = this.periodTracker;
        if (mediaPeriodId != null) {
            int i = 0;
            while (true) {
                if (i < holder.periodIds.size()) {
                    if (((PeriodKey) holder.periodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object periodUid = mediaPeriodId.periodUid;
                        Object holderUid = holder.uid;

                        int unset = PlaylistTimeline.unsetValue;
                        resolvedId = mediaPeriodId.withPeriodUid((Pair.create(holderUid, periodUid)));
                        break;
                    }
                    i++;
                } else {
                    resolvedId = null;
                    break;
                }
            }
            if (resolvedId == null) {
                return null;
            }
        } else {
            resolvedId = null;
        }
        // The window index is shifted by the holder's offset; for example, offset 3 with window 2
        // gives window 5.
        return Pair.create(windowIndex + holder.windowIndexOffset, resolvedId);
    }

    @Override
    public final void onError(int i, PeriodKey periodKey, Exception exc) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            TaggedRunnable taggedRunnable = new TaggedRunnable(24);
            taggedRunnable.target = this;
            taggedRunnable.argument = windowAndPeriod;
            taggedRunnable.payload = exc;

            VarHandle.storeStoreFence();
            handler.post(taggedRunnable);
        }
    }

    @Override
    public final void onLoadCanceled(int i, PeriodKey periodKey, TrackSample trackSample) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // onUpstreamDiscarded uses FormatEventTask(1) with the same fields.
            FormatEventTask task = new FormatEventTask(0);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;
            task.loadData = trackSample;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onProgress(int i, PeriodKey periodKey, int i2) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // The extra int i2 travels in the task's index field.
            IndexedTask indexedTask = new IndexedTask(9);
            indexedTask.target = this;
            indexedTask.argument = windowAndPeriod;
            indexedTask.index = i2;

            VarHandle.storeStoreFence();
            handler.post(indexedTask);
        }
    }

    @Override
    public final void onLoadError(int i, PeriodKey periodKey, LoadEventDetails loadEventInfo, TrackSample trackSample, IOException iOException, boolean z) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // The IOException and the boolean flag are passed on unchanged.
            SyncRunnable syncRunnable = new SyncRunnable(1);
            syncRunnable.third = this;
            syncRunnable.first = windowAndPeriod;
            syncRunnable.second = loadEventInfo;
            syncRunnable.fourth = trackSample;
            syncRunnable.fifth = iOException;
            syncRunnable.flag = z;

            VarHandle.storeStoreFence();
            handler.post(syncRunnable);
        }
    }

    @Override
    public final void onCancel(int i, PeriodKey periodKey) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            PeriodEventTask task = new PeriodEventTask(1);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, PeriodKey periodKey, LoadEventDetails loadEventInfo, TrackSample trackSample, int i2) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            // The format int i2 travels in the task's number field.
            LoadFormatTask task = new LoadFormatTask(1);
            task.target = this;
            task.first = windowAndPeriod;
            task.second = loadEventInfo;
            task.third = trackSample;
            task.number = i2;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, PeriodKey periodKey, TrackSample trackSample) {
        Pair windowAndPeriod = resolveWindowAndPeriod(i, periodKey);
        if (windowAndPeriod != null) {
            EventHandler handler = (EventHandler) this.eventHost.tempPoint2;
            FormatEventTask task = new FormatEventTask(1);
            task.forwarder = this;
            task.windowAndPeriod = windowAndPeriod;
            task.loadData = trackSample;

            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }
}
