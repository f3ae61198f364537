/*
 * Wraps an inner period and shifts its timeline by timeOffset. Positions coming in have the offset
 * subtracted, and positions going out have it added back. prepare installs the outer callback and
 * registers this object as the inner one. Inner events then come back through onPrepared and
 * onContinueLoadingRequested and are re-reported with this wrapper as source. Sample streams cross
 * the boundary wrapped in OffsetSampleSource.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OffsetMediaPeriod implements PlaybackPeriod, PlaybackPeriodCallback {
	public PlaybackPeriod period;
	/**
	 * Amount added to inner positions to get outer positions, in the same units as the positionUs
	 * arguments.
	 */
	public long timeOffset;
	public PlaybackPeriodCallback callback;

	@Override
	public final void onContinueLoadingRequested(TimestampedState source) {
		LoadingCallback callback = this.callback;
		// Reports this wrapper, not the inner source, so the listener only ever sees the outer
		// period.
		callback.onContinueLoadingRequested(this);
	}

	@Override
	public final long getAdjustedSeekPosition(long positionUs, SeekAdjustment adjustment) {
		long offset = this.timeOffset;
		// Example with offset 1000: an outer 5000 reaches the inner period as 4000, and an inner
		// answer of 3900 returns as 4900.
		return this.period.getAdjustedSeekPosition(positionUs - offset, adjustment) + offset;
	}

	@Override
	public final long selectTracks(TrackSelectionEntry[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs) {
		long offset = this.timeOffset;
		// Unwraps each outer stream to its inner source, so the inner period sees its own objects.
		// Every non-null slot must be an OffsetSampleSource or the cast throws.
		SampleSource[] innerStreams = new SampleSource[streams.length];

		int index;
		for (index = 0; index < streams.length; ++index) {
			OffsetSampleSource wrapped = (OffsetSampleSource) streams[index];
			SampleSource inner;
			if (wrapped != null) {
				inner = wrapped.source;
			} else {
				inner = null;
			}

			innerStreams[index] = inner;
		}

		long result = this.period.selectTracks(selections, mayRetainStreamFlags, innerStreams, streamResetFlags, positionUs - offset);

		SampleSource inner;
		for (index = 0; index < streams.length; ++index) {
			inner = innerStreams[index];
			// The inner period cleared this slot, so the outer slot is cleared too.
			if (inner == null) {
				streams[index] = null;
			} else {
				SampleSource existing = streams[index];
				// Rewraps only when the inner source changed, so an unchanged stream keeps its
				// existing wrapper.
				if (existing == null || ((OffsetSampleSource) existing).source != inner) {
					OffsetSampleSource wrapper = new OffsetSampleSource();
					wrapper.source = inner;
					wrapper.offset = offset;
					VarHandle.storeStoreFence();
					streams[index] = wrapper;
				}
			}
		}

		return result + offset;
	}

	@Override
	public final long getBufferedPosition() {
		long position = this.period.getBufferedPosition();
		// Long.MIN_VALUE passes through as a marker, so it is never shifted.
		if (position == Long.MIN_VALUE) {
			return Long.MIN_VALUE;
		} else {
			return this.timeOffset + position;
		}
	}

	@Override
	public final void onPrepared(PlaybackPeriod preparedPeriod) {
		PlaybackPeriodCallback callback = this.callback;
		callback.onPrepared(this);
	}

	@Override
	public final long seekTo(long positionUs) {
		return this.period.seekTo(positionUs - this.timeOffset) + this.timeOffset;
	}

	@Override
	public final boolean isLoading() {
		return this.period.isLoading();
	}

	@Override
	public final long readDiscontinuity() {
		long position = this.period.readDiscontinuity();
		// This value, Long.MIN_VALUE + 1, is returned as is; any other position is shifted.
		if (position == -9223372036854775807L) {
			position = -9223372036854775807L;
		} else {
			position += this.timeOffset;
		}

		return position;
	}

	@Override
	public final void maybeThrowPrepareError() {
		this.period.maybeThrowPrepareError();
	}

	@Override
	public final void discardBuffer(long positionUs) {
		this.period.discardBuffer(positionUs - this.timeOffset);
	}

	@Override
	public final void prepare(PlaybackPeriodCallback callback, long positionUs) {
		this.callback = callback;
		// Registers this object as the inner callback, so inner events are routed back through it.
		this.period.prepare(this, positionUs - this.timeOffset);
	}

	@Override
	public final TrackGroupSet getTrackGroups() {
		return this.period.getTrackGroups();
	}

	@Override
	public final boolean continueLoading(LoadProgress progress) {
		TimestampedState inner = this.period;
		long positionUs = progress.positionUs;
		float speed = progress.speed;
		long lastRebufferTimeMs = progress.lastRebufferTimeMs;
		positionUs -= this.timeOffset;
		// A new LoadProgress is built so the caller's object keeps its unshifted position.
		LoadProgress shifted = new LoadProgress();
		shifted.positionUs = positionUs;
		shifted.speed = speed;
		shifted.lastRebufferTimeMs = lastRebufferTimeMs;
		VarHandle.storeStoreFence();
		return inner.continueLoading(shifted);
	}

	@Override
	public final long getNextLoadPosition() {
		long position = this.period.getNextLoadPosition();
		if (position == Long.MIN_VALUE) {
			return Long.MIN_VALUE;
		} else {
			return this.timeOffset + position;
		}
	}

	@Override
	public final void reevaluateBuffer(long positionUs) {
		this.period.reevaluateBuffer(positionUs - this.timeOffset);
	}
}
