/*
 * Declares callbacks for media load events, each taking a window index, a PeriodKey and
 * TrackSample data; the start, completion and error callbacks also take LoadEventInfo, the error
 * callback adds the IOException and a canceled flag, and the format change callback adds an int
 * reason.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.exoplayer.source.LoadEventInfo;

public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData);

    void onLoadCompleted(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData);

    void onLoadCanceled(int windowIndex, PeriodKey mediaPeriodId, TrackSample mediaLoadData);

    void onLoadError(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData, IOException exception, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, PeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, TrackSample mediaLoadData, int reason);

    void onUpstreamDiscarded(int windowIndex, PeriodKey mediaPeriodId, TrackSample mediaLoadData);
}
