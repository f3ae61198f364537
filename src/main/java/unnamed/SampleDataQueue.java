/*
 * Stores sample bytes in a linked chain of LoopingTimeline nodes. Each node covers absolute stream
 * positions from loopLength up to position and is backed by one BufferSegment from a
 * DefaultAllocator reached through allocator. prepareWrite attaches a segment to the tail before
 * writing. readSampleData walks the chain from a given node to fill a SampleBuffer, first
 * unpacking any encryption header and supplemental-data prefix. discardTo hands head segments back
 * to the allocator once the given position has passed them. The static readers return the node
 * they stop on so the next read can continue from it.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleDataQueue {
    /**
     * Pairs the allocator owner with the key under which each allocation is counted; every
     * allocation and release locks it.
     */
    public ChatModifyState allocator;
    public int allocationSize;
    public ByteBuffer2 scratch;
    /**
     * Oldest node that still holds a segment; discardTo advances it and pulls readPointer forward
     * if readPointer falls before it.
     */
    public LoopingTimeline head;
    public LoopingTimeline readPointer;
    public LoopingTimeline tail;
    /**
     * Absolute position of the next byte to write; prepareWrite measures the room left in tail
     * from it.
     */
    public long writePosition;

    /**
     * Copies length bytes that start at an absolute position into target. It first skips nodes
     * that end at or before that position, then copies up to each node's end and steps to the next
     * node when one is used up. Example: with 100-byte nodes, position 150 and length 80, the
     * first node is skipped, 50 bytes come from offset 50 of the second node and 30 from the start
     * of the third. Returns the node that holds the next unread byte.
     */
    public static LoopingTimeline readToBuffer(LoopingTimeline loopingTimeline, long position, ByteBuffer target, int length) {
        while (position >= loopingTimeline.position) {
            loopingTimeline = (LoopingTimeline) loopingTimeline.timeline;
        }
        while (length > 0) {
            int toCopy = Math.min(length, (int) (loopingTimeline.position - position));
            BufferSegment bufferSegment = (BufferSegment) loopingTimeline.source;
            target.put(bufferSegment.data, bufferSegment.offset + ((int) (position - loopingTimeline.loopLength)), toCopy);
            length -= toCopy;
            position += toCopy;
            if (position == loopingTimeline.position) {
                loopingTimeline = (LoopingTimeline) loopingTimeline.timeline;
            }
        }
        return loopingTimeline;
    }

    /**
     * Same walk as readToBuffer, but into a byte array starting at index 0; length - remaining is
     * the write index, so the array must hold at least length bytes.
     */
    public static LoopingTimeline readToArray(LoopingTimeline loopingTimeline, long position, byte[] target, int length) {
        while (position >= loopingTimeline.position) {
            loopingTimeline = (LoopingTimeline) loopingTimeline.timeline;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (loopingTimeline.position - position));
            BufferSegment bufferSegment = (BufferSegment) loopingTimeline.source;
            System.arraycopy(bufferSegment.data, bufferSegment.offset + ((int) (position - loopingTimeline.loopLength)), target, length - remaining, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == loopingTimeline.position) {
                loopingTimeline = (LoopingTimeline) loopingTimeline.timeline;
            }
        }
        return loopingTimeline;
    }

    /**
     * Uses networkSendEvent.timestamp as the sample's absolute start, type as its byte count and
     * payload as its SampleMetadata. Headers are consumed by advancing timestamp and shrinking
     * type, so the final reads see only the sample bytes.
     */
    public static LoopingTimeline readSampleData(LoopingTimeline loopingTimeline, SampleBuffer sampleBuffer, NetworkSendEvent networkSendEvent, ByteBuffer2 byteBuffer2) {
        // Encrypted sample: read the signal byte, IV and subsample layout
        if (sampleBuffer.isFlagSet(1073741824)) {
            long start = networkSendEvent.timestamp;
            int subsampleCount = 1;
            byteBuffer2.reset(1);
            LoopingTimeline afterSignal = readToArray(loopingTimeline, start, byteBuffer2.data, 1);
            long offset = start + 1;
            byte signalByte = byteBuffer2.data[0];
            // The signal byte packs a subsample flag into its top bit and the IV length into its
            // low seven bits, so ivSize ranges from 0 to 127.
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = sampleBuffer.cryptoInfo;
            byte[] iv = cryptoInfoHolder.iv;
            // A reused IV array is zeroed first because only ivSize bytes are read into it, so a
            // short IV leaves trailing zeros.
            if (iv == null) {
                cryptoInfoHolder.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            loopingTimeline = readToArray(afterSignal, offset, cryptoInfoHolder.iv, ivSize);
            long position = offset + ivSize;
            if (subsampleEncryption) {
                byteBuffer2.reset(2);
                loopingTimeline = readToArray(loopingTimeline, position, byteBuffer2.data, 2);
                position += 2;
                // Without the flag the sample counts as a single subsample.
                subsampleCount = byteBuffer2.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfoHolder.numBytesOfClearData;
            // Existing size arrays are reused when they are large enough, so they may be longer
            // than subsampleCount; numSubSamples says how many entries apply.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfoHolder.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry takes six bytes, a 2-byte clear count followed by a 4-byte
                // encrypted count, so three subsamples read 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                byteBuffer2.reset(subsampleDataLength);
                loopingTimeline = readToArray(loopingTimeline, position, byteBuffer2.data, subsampleDataLength);
                position += subsampleDataLength;
                byteBuffer2.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = byteBuffer2.readUnsignedShort();
                    encryptedDataSizes[i] = byteBuffer2.readUnsignedIntToInt();
                }
            } else {
                // Everything after the header is encrypted. Example: a 1000-byte sample with an
                // 8-byte IV has a 9-byte header, which leaves 991 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = networkSendEvent.type - ((int) (position - networkSendEvent.timestamp));
            }
            SampleMetadata sampleMetadata = (SampleMetadata) networkSendEvent.payload;
            byte[] key = sampleMetadata.encryptionKey;
            byte[] ivBytes = cryptoInfoHolder.iv;
            int mode = sampleMetadata.cryptoMode;
            int encryptedBlocks = sampleMetadata.encryptedBlocks;
            int clearBlocks = sampleMetadata.clearBlocks;
            cryptoInfoHolder.numSubSamples = subsampleCount;
            cryptoInfoHolder.numBytesOfClearData = clearDataSizes;
            cryptoInfoHolder.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfoHolder.key = key;
            cryptoInfoHolder.iv = ivBytes;
            cryptoInfoHolder.mode = mode;
            cryptoInfoHolder.encryptedBlocks = encryptedBlocks;
            cryptoInfoHolder.clearBlocks = clearBlocks;
            // The same arrays and values are copied onto the framework MediaCodec.CryptoInfo, and
            // its pattern is set from the encrypted and clear block counts.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfoHolder.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = ivBytes;
            frameworkCryptoInfo.mode = mode;
            PatternHolder patternHolder = cryptoInfoHolder.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Consumes the header so that timestamp and type now describe only the rest of the
            // sample.
            long timestamp = networkSendEvent.timestamp;
            int headerSize = (int) (position - timestamp);
            networkSendEvent.timestamp = timestamp + headerSize;
            networkSendEvent.type -= headerSize;
        }
        if (!sampleBuffer.isFlagSet(268435456)) {
            // Without supplemental data, the whole remaining size is read into data once capacity
            // is ensured.
            sampleBuffer.ensureSpaceForWrite(networkSendEvent.type);
            return readToBuffer(loopingTimeline, networkSendEvent.timestamp, sampleBuffer.data, networkSendEvent.type);
        }
        // Sample with supplemental data: the sample size comes first
        byteBuffer2.reset(4);
        LoopingTimeline afterSize = readToArray(loopingTimeline, networkSendEvent.timestamp, byteBuffer2.data, 4);
        int sampleSize = byteBuffer2.readUnsignedIntToInt();
        // Example: with 996 bytes left after the 4-byte prefix and a sampleSize of 900, 96 bytes
        // go to supplementalData.
        networkSendEvent.timestamp += 4;
        networkSendEvent.type -= 4;
        sampleBuffer.ensureSpaceForWrite(sampleSize);
        LoopingTimeline afterData = readToBuffer(afterSize, networkSendEvent.timestamp, sampleBuffer.data, sampleSize);
        networkSendEvent.timestamp += sampleSize;
        int remaining = networkSendEvent.type - sampleSize;
        networkSendEvent.type = remaining;
        Buffer buffer = sampleBuffer.supplementalData;
        // An existing supplemental buffer is cleared and reused when its capacity covers the
        // remainder; otherwise a new buffer of exactly that size replaces it.
        if (buffer != null && buffer.capacity() >= remaining) {
            ((Buffer) sampleBuffer.supplementalData).clear();
        } else {
            sampleBuffer.supplementalData = ByteBuffer.allocate(remaining);
        }
        return readToBuffer(afterData, networkSendEvent.timestamp, sampleBuffer.supplementalData, networkSendEvent.type);
    }

    /**
     * Frees every head node whose end position is at or before j; j of -1 discards nothing. Each
     * segment goes back onto the DefaultAllocator's free list with notifyAll, under the
     * allocator's lock nested inside chatModifyState's lock, and onReleased is then called with
     * it. Example: nodes that end at 100, 200 and 300 with j 200 free the first two.
     */
    public final void discardTo(long j) {
        if (j != -1) {
            LoopingTimeline loopingTimeline;
            while (true) {
                loopingTimeline = this.head;
                if (j < loopingTimeline.position) {
                    break;
                }
                ChatModifyState chatModifyState = this.allocator;
                BufferSegment bufferSegment = (BufferSegment) loopingTimeline.source;
                synchronized (chatModifyState) {
                    DefaultAllocator defaultAllocator = ((AllocatorOwner) chatModifyState.first).allocator;
                    synchronized (defaultAllocator) {
                        defaultAllocator.availableAllocations[defaultAllocator.availableCount++] = bufferSegment;
                        defaultAllocator.allocatedCount--;
                        defaultAllocator.notifyAll();
                    }
                    chatModifyState.onReleased(bufferSegment);
                }
                LoopingTimeline loopingTimeline2 = this.head;
                // The freed node drops its segment and its next link before head moves on, so it
                // holds no references.
                loopingTimeline2.source = null;
                LoopingTimeline loopingTimeline3 = (LoopingTimeline) loopingTimeline2.timeline;
                loopingTimeline2.timeline = null;
                this.head = loopingTimeline3;
            }
            // A readPointer that starts before the new head points at a freed node, so it is moved
            // to the head.
            if (this.readPointer.loopLength < loopingTimeline.loopLength) {
                this.readPointer = loopingTimeline;
            }
        }
    }

    /**
     * Makes sure the tail node has a segment and returns how many of the requested bytes fit in
     * it. An empty tail gets a newly allocated segment. The segment is recorded in the primary map
     * against the current key, and that key's RangeState count goes up if one exists. A new node
     * built from the tail's end and allocationSize is then appended. Example: a tail that ends at
     * 4096, writePosition 4000 and a request of 500 return 96.
     */
    public final int prepareWrite(int i) {
        LoopingTimeline loopingTimeline = this.tail;
        if (((BufferSegment) loopingTimeline.source) == null) {
            ChatModifyState chatModifyState = this.allocator;
            BufferSegment bufferSegment;
            synchronized (chatModifyState) {
                bufferSegment = ((AllocatorOwner) chatModifyState.first).allocator.allocate();
                ((HashMap) chatModifyState.primary).put(bufferSegment, (AllocationKey) chatModifyState.second);
                RangeState rangeState = (RangeState) ((AllocatorOwner) chatModifyState.first).loaderStates.get((AllocationKey) chatModifyState.second);
                if (rangeState != null) {
                    synchronized (rangeState) {
                        rangeState.count++;
                    }
                }
            }
            LoopingTimeline loopingTimeline2 = new LoopingTimeline(this.tail.position, this.allocationSize);
            loopingTimeline.source = bufferSegment;
            loopingTimeline.timeline = loopingTimeline2;
        }
        return Math.min(i, (int) (this.tail.position - this.writePosition));
    }
}
