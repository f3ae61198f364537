/*
 * Caches the last values seen and reports changes. update stores each incoming value that differs
 * from the cached one and returns true if anything was stored. applyIfNewer forwards values to a
 * TrackOutput only when the given time is later than that output's last update.
 */
package unnamed;

public final class ProgressTracker {

	public Holder holder;
	public TrackOutput target;

	public long timeOffset;
	public long positionUs;
	public long durationUs;
	public long packedSize;
	public float[] samples;

	public final void applyIfNewer(
			TrackOutput output, long positionUs, long notCroppedSize, float[] notCroppedValues, long timeUs) {
		// Long.MIN_VALUE marks an output that has never been updated. It is checked on its own
		// because timeUs minus Long.MIN_VALUE overflows: for timeUs 5 the difference wraps
		// negative.
		boolean isNewer = (timeUs - output.lastUpdateTime) > 0 || output.lastUpdateTime == Long.MIN_VALUE;
		if (isNewer) {
			output.lastUpdateTime = timeUs;
			output.apply(output.primaryValue, output.secondaryValue, positionUs, notCroppedSize, notCroppedValues);
		}
	}

	public final boolean update(long frameCount, long channelCount, float[] formatInfo, int flags, int chunkIndex) {
		boolean changed = false;
		// channelCount is stored in positionUs and frameCount in durationUs.
		if (!LongUtils.areEqual(channelCount, positionUs)) {
			positionUs = channelCount;
			changed = true;
		}
		if (!LongUtils.areEqual(frameCount, durationUs)) {
			durationUs = frameCount;
			changed = true;
		}
		// Any non-null array counts as a change, even the same array, because its contents are not
		// compared.
		if (formatInfo != null) {
			samples = formatInfo;
			changed = true;
		}
		// Both ints packed into one long, flags in the high half.
		long size = ((long) flags) << 32 | chunkIndex & 0xFFFFFFFFL;
		if (size != packedSize) {
			packedSize = size;
			changed = true;
		}
		return changed;
	}

}
