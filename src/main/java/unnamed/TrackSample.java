/*
 * Holds one track entry with final fields: group and track indices, a media3 Format, a reason
 * code, opaque data and a start and end time. The constructor parameter named index fills
 * groupIndex.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackSample {
    public final Format _format;
    public final Object data;
    public final long endTimeUs;
    public final int groupIndex;
    public final int reason;
    public final long startTimeUs;
    public final int trackIndex;

    public TrackSample(final int index, final int trackIndex, final Format format, final int reason, final Object data, final long startTimeUs, final long endTimeUs) {
        this.groupIndex = index;
        this.trackIndex = trackIndex;
        this._format = format;
        this.reason = reason;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
