package com.otaliastudios.transcoder.time

import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.internal.utils.MutableTrackMap
import com.otaliastudios.transcoder.internal.utils.mutableTrackMapOf

/**
 * An interpolation class that makes sure timestamps are increasing
 * for both tracks.
 */
internal class MonotonicTimeInterpolator : TimeInterpolator {

    /**
     * MIN_VALUE marks a track that has not produced any timestamp yet.
     */
    private val last: MutableTrackMap<Long> = mutableTrackMapOf(Long.MIN_VALUE, Long.MIN_VALUE)

    override fun interpolate(type: TrackType, time: Long): Long {
        return interpolate(last[type], time).also {
            last[type] = it
        }
    }

    private fun interpolate(lastTimeUs: Long, currentTimeUs: Long): Long {
        // A time not above the last one becomes last + 1: last 100 with current 90 or 100 gives
        // 101.
        return if (lastTimeUs == Long.MIN_VALUE || currentTimeUs >= lastTimeUs + 1) {
            // Great, just pass it along.
            currentTimeUs
        } else {
            // Fix it, reuse last time + 1.
            lastTimeUs + 1
        }
    }
}
