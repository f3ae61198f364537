/*
 * Declares what a chunk source offers its caller: preparation, a reading-time query for a position
 * under seek parameters, configuration with a track group, a duration and lists, per-chunk checks
 * and flushing, sample queuing and release.
 */
package unnamed;

import java.util.List;

public interface ChunkSource
{
	void prepare();

	long getChunkSourceReadingTimeUs(long positionUs, SeekParameters seekParameters);

	boolean messageQueue(MediaChunkBase mediaChunk, boolean loadErrorHandlingPolicy, DecoderContext mediaSourceEventDispatcher, RetryPolicy decoderContext);

	void configure(
			TrackGroup2 trackGroup,
			long chunkSourceBufferDurationUs,
			List chunkSourceLastReadPosition,
			MetadataSink chunkIterators
	);

	void flush(MediaChunkBase endOfStreamDataType);

	boolean skipIfNeeded(long chunkSourceLastReadPosition, MediaChunkBase chunk, List hlsExoMediaRenderer);

	int queueSamples(long publicId, List loadControl);

	void release();
}
