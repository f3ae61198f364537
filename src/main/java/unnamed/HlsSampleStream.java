/*
 * Lets one HLS track group read samples from a queue held by HlsSampleQueueHolder. The state field
 * encodes the binding: -1 before bindSampleQueue, a queue index once bound, -2 when binding failed
 * and -3 when the group has no queue but is exposed. readData and skipData share the owner's
 * mediaChunks list, trackRequested flags and downstream format. Neither reads nor skips anything
 * while the owner has a pending reset.
 */
package unnamed;

import androidx.media3.exoplayer.hls.SampleQueueMappingException;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.media3.common.Format;

public final class HlsSampleStream implements SampleStream {
    /**
     * Index into the owner's trackGroups and trackGroupToSampleQueueIndex.
     */
    public int groupIndex;
    public HlsSampleQueueHolder owner;
    /**
     * bindSampleQueue requires -1 here and replaces it with a queue index, -2 or -3.
     */
    public int state;

    /**
     * True for any state other than the three negative markers, so a non-negative value is used
     * directly as an index into sampleQueues.
     */
    public final boolean isBoundToQueue() {
        int i = this.state;
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    /**
     * Only one stream may claim a queue: the first caller sets its trackRequested flag and keeps
     * the index, and a later caller for the same queue gets -2. An unmapped group becomes -3 if it
     * is among exposedTrackGroups, else -2.
     */
    public final void bindSampleQueue() {
        Preconditions2.checkStateFlag(this.state == -1);
        HlsSampleQueueHolder hlsSampleQueueHolder = this.owner;
        hlsSampleQueueHolder.assertIsPrepared();
        hlsSampleQueueHolder.trackGroupToSampleQueueIndex.getClass();
        int iBindSampleQueue = hlsSampleQueueHolder.trackGroupToSampleQueueIndex[this.groupIndex];
        if (iBindSampleQueue == -1) {
            if (hlsSampleQueueHolder.exposedTrackGroups.contains(hlsSampleQueueHolder.trackGroups.get(this.groupIndex))) {
                iBindSampleQueue = -3;
            } else {
                iBindSampleQueue = -2;
            }
        } else {
            boolean[] zArr = hlsSampleQueueHolder.trackRequested;
            if (!zArr[iBindSampleQueue]) {
                zArr[iBindSampleQueue] = true;
            } else {
                iBindSampleQueue = -2;
            }
        }
        this.state = iBindSampleQueue;
    }

    @Override
    public final void maybeThrowError() {
        try {
            HlsSampleQueueHolder hlsSampleQueueHolder = this.owner;
            int i = this.state;
            // A failed binding surfaces here as SampleQueueMappingException, built from the
            // group's first format.
            if (i == -2) {
                hlsSampleQueueHolder.assertIsPrepared();
                throw new SampleQueueMappingException("Unable to bind a sample queue to TrackGroup with MIME type " + hlsSampleQueueHolder.trackGroups.get(this.groupIndex).formats[0].n + ".");
            }
            if (i == -1) {
                hlsSampleQueueHolder.maybeThrowError();
            } else {
                // A -3 stream has no queue, so nothing is checked.
                if (i == -3) {
                    return;
                }
                hlsSampleQueueHolder.maybeThrowError();
                hlsSampleQueueHolder.sampleQueues[this.state].maybeThrowError();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the owner or queue pass through sneakyThrow unchanged, since
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        // A -3 stream is always ready because readData answers it at once without a queue.
        if (this.state == -3) {
            return true;
        }
        return isBoundToQueue() && !this.owner.isPendingReset() && this.owner.sampleQueues[this.state].isReady(this.owner.loadingFinished);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        // A -3 stream never touches the owner; each read adds flag 4 to the buffer and returns -4.
        if (this.state == -3) {
            decoderInputBuffer.addFlag(4);
            return -4;
        }
        // -3 means nothing was read: it is returned when unbound, while a reset is pending, or
        // while the first chunk is unpublished.
        if (!isBoundToQueue()) {
            return -3;
        }
        HlsSampleQueueHolder hlsSampleQueueHolder = this.owner;
        int queueIndex = this.state;
        ArrayList mediaChunks = hlsSampleQueueHolder.mediaChunks;
        if (hlsSampleQueueHolder.isPendingReset()) {
            return -3;
        }
        int chunkIndex = 0;
        if (!mediaChunks.isEmpty()) {
            // Drop leading chunks whose samples no requested queue still reads.
            int discardTo = 0;
            // The loop always keeps the last chunk. Example: chunk uids 7, 8, 9 and a requested
            // queue whose next source id is 8 give discardTo 1, so only chunk 7 is removed.
            outer:
            while (discardTo < mediaChunks.size() - 1) {
                int uid = ((HlsMediaChunk) mediaChunks.get(discardTo)).uid;
                int length = hlsSampleQueueHolder.sampleQueues.length;
                for (int j = 0; j < length; j++) {
                    if (hlsSampleQueueHolder.trackRequested[j] && hlsSampleQueueHolder.sampleQueues[j].peekSourceId() == uid) {
                        break outer;
                    }
                }
                discardTo++;
            }
            MediaUtil.removeRange(mediaChunks, 0, discardTo);
            Chunk firstChunk = (HlsMediaChunk) mediaChunks.get(0);
            Format trackFormat = firstChunk.trackFormat;
            // The event fires only when the first remaining chunk's format differs from the one
            // last reported downstream.
            if (!trackFormat.equals(hlsSampleQueueHolder.downstreamTrackFormat)) {
                hlsSampleQueueHolder.eventDispatcher.downstreamFormatChanged(hlsSampleQueueHolder.trackType, trackFormat, firstChunk.trackSelectionReason, firstChunk.trackSelectionData, firstChunk.startTimeUs);
            }
            hlsSampleQueueHolder.downstreamTrackFormat = trackFormat;
        }
        if (!mediaChunks.isEmpty() && !((HlsMediaChunk) mediaChunks.get(0)).isPublished()) {
            return -3;
        }
        int result = hlsSampleQueueHolder.sampleQueues[queueIndex].read(formatHolder, decoderInputBuffer, i, hlsSampleQueueHolder.loadingFinished);
        // On -5, for the primary queue only, format.d is applied with the format of the chunk
        // whose uid matches the queue's next source id, or with upstreamTrackFormat when no chunk
        // matches.
        if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            if (queueIndex == hlsSampleQueueHolder.primarySampleQueueIndex) {
                int chunkUid = com.google.common.primitives.a.b(hlsSampleQueueHolder.sampleQueues[queueIndex].peekSourceId());
                // chunkIndex starts at 0 and stops at the first matching uid, or at size when none
                // matches.
                for (; chunkIndex < mediaChunks.size() && ((HlsMediaChunk) mediaChunks.get(chunkIndex)).uid != chunkUid; chunkIndex++) {}
                Format chunkFormat;
                if (chunkIndex < mediaChunks.size()) {
                    chunkFormat = ((HlsMediaChunk) mediaChunks.get(chunkIndex)).trackFormat;
                } else {
                    chunkFormat = hlsSampleQueueHolder.upstreamTrackFormat;
                    chunkFormat.getClass();
                }
                format = format.d(chunkFormat);
            }
            formatHolder.format = format;
        }
        return result;
    }

    /**
     * Returns how many samples were skipped toward position j; an unbound stream or a pending
     * reset skips 0.
     */
    @Override
    public final int skipData(long j) {
        if (isBoundToQueue()) {
            HlsSampleQueueHolder hlsSampleQueueHolder = this.owner;
            int queueIndex = this.state;
            if (!hlsSampleQueueHolder.isPendingReset()) {
                SampleQueue sampleQueue = hlsSampleQueueHolder.sampleQueues[queueIndex];
                int skipCount = sampleQueue.getSkipCount(j, hlsSampleQueueHolder.loadingFinished);
                ArrayList mediaChunks = hlsSampleQueueHolder.mediaChunks;
                Object lastChunk;
                if (mediaChunks != null) {
                    if (!mediaChunks.isEmpty()) {
                        lastChunk = ListAccess.fromEnd(1, mediaChunks);
                    } else {
                        lastChunk = null;
                    }
                } else {
                    Iterator iterator = mediaChunks.iterator();
                    if (iterator.hasNext()) {
                        do {
                            lastChunk = iterator.next();
                        } while (iterator.hasNext());
                    } else {
                        lastChunk = null;
                    }
                }
                HlsMediaChunk lastMediaChunk = (HlsMediaChunk) lastChunk;
                // An unpublished last chunk caps the skip at its first sample for this queue.
                // Example: read index 10, first sample index 14 and skip count 6 give min(6, 4) =
                // 4.
                if (lastMediaChunk != null && !lastMediaChunk.isPublished()) {
                    int readIndex = sampleQueue.getReadIndex();
                    skipCount = Math.min(skipCount, lastMediaChunk.getFirstSampleIndex(queueIndex) - readIndex);
                }
                sampleQueue.skip(skipCount);
                return skipCount;
            }
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
