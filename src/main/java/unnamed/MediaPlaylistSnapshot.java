/*
 * Captures one parsed media playlist as immutable fields. It derives a total duration and a
 * clamped start position in microseconds from the constructor arguments. Lists and the map are
 * wrapped through `ImmutableList.s` and `ImmutableMap.a`. Most other values are stored as given,
 * though several fields take arguments of other names, so check the assignments when changing a
 * field. `copy` ignores its stream keys and returns the same instance.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class MediaPlaylistSnapshot extends NamedEmojiGroup {
    public final DrmInitData drmInitData;
    public final ImmutableList parts;
    public final int discontinuitySequence;
    public final int playlistType;
    public final int mediaSequence;
    public final boolean hasEndList;
    public final ImmutableList segments;
    public final ImmutableList trailingParts;
    public final ImmutableMap renditionReports;
    public final long partTargetDurationUs;
    public final boolean canSkipUntil;
    public final boolean hasPartInf;
    public final boolean startsAtOffset;
    public final ServerControlInfo serverControl;
    public final long startTimeUs;
    public final long serverControlHoldBackUs;
    public final long startOffsetUs;
    public final long durationUs;
    public final boolean hasIndependentSegments;
    public final long resolvedStartUs;

    public MediaPlaylistSnapshot(int type, String baseUri, List tags, long startOffsetUs, boolean startsAtOffset, long startTimeUs, boolean hasDiscontinuitySequence, int discontinuitySequence, long mediaSequence, int version, long targetDurationUs, long partTargetDurationUs, boolean hasIntraSegmentGap, boolean hasEndList, boolean hasProgramDateTime, DrmInitData protectionSchemes, List segments, List parts, ServerControlInfo serverControl, Map renditionReports, List trailingParts) {
        super(baseUri, tags, hasIntraSegmentGap);
        this.mediaSequence = type;
        this.startTimeUs = startTimeUs;
        this.hasIndependentSegments = startsAtOffset;
        this.hasEndList = hasDiscontinuitySequence;
        this.playlistType = discontinuitySequence;
        // Narrows the `long` argument to int: `mediaSequence` is a long parameter while
        // `startOffsetUs` is a long field, so the cast here is from field width to field width.
        this.startOffsetUs = (long) mediaSequence;
        this.discontinuitySequence = version;
        this.partTargetDurationUs = targetDurationUs;
        this.serverControlHoldBackUs = partTargetDurationUs;
        this.canSkipUntil = hasEndList;
        this.hasPartInf = hasProgramDateTime;
        this.drmInitData = protectionSchemes;
        this.parts = ImmutableList.s(segments);
        this.segments = ImmutableList.s(parts);
        this.renditionReports = ImmutableMap.a(renditionReports);
        this.trailingParts = ImmutableList.s(trailingParts);
        long endTimeUs;
        // Duration is the end of the last entry in the `parts` argument if it has any, otherwise
        // of the last entry in `segments`, otherwise 0. For example, a last entry starting at
        // 10,000,000 and lasting 4,000,000 gives 14,000,000.
        if (!parts.isEmpty()) {
            PlaylistSpan lastSegment = (PlaylistPart) kotlin.collections.CollectionsKt.last(parts);
            endTimeUs = lastSegment.relativeStartUs + lastSegment.durationUs;
        } else if (!segments.isEmpty()) {
            PlaylistSpan lastPart = (PlaylistSegment) kotlin.collections.CollectionsKt.last(segments);
            endTimeUs = lastPart.relativeStartUs + lastPart.durationUs;
        } else {
            endTimeUs = 0L;
        }

        this.durationUs = endTimeUs;

        long resolvedStartUs;
        // The sentinel -9223372036854775807L passes through unchanged instead of being clamped.
        if (startOffsetUs == -9223372036854775807L) {
            resolvedStartUs = -9223372036854775807L;
        } else {
            // A non-negative offset counts from the start and is capped at the duration: offset
            // 20,000,000 with duration 14,000,000 gives 14,000,000.
            if (startOffsetUs >= 0L) {
                resolvedStartUs = Math.min(this.durationUs, startOffsetUs);
            } else {
                // A negative offset counts back from the end and is floored at 0. With duration
                // 14,000,000, offset -5,000,000 gives 9,000,000 and offset -20,000,000 gives 0.
                resolvedStartUs = Math.max(0L, this.durationUs + startOffsetUs);
            }
        }

        this.resolvedStartUs = resolvedStartUs;
        // True for the sentinel as well, since it is negative only in the false sense: the
        // sentinel is negative, so this is false for it.
        this.startsAtOffset = startOffsetUs >= 0L;
        this.serverControl = serverControl;
    }

    @Override
    public final Object copy(List streamKeys) {
        return this;
    }
}
