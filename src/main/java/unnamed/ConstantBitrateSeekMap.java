package unnamed;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/**
 * A {@link SeekMap} implementation for streams made of fixed-size blocks with known data start
 * and end positions.
 */
public final class ConstantBitrateSeekMap implements SeekMap {

    public final AudioFormatInfo format;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    /**
     * The duration of the seekable part of the stream, in microseconds.
     */
    public final long durationUs;

    /**
     * @param format      The format of the stream.
     * @param bitrate     The number of frames in each block.
     * @param firstFrame  The position of the first block within the stream.
     * @param inputLength The position at which the block data ends.
     */
    public ConstantBitrateSeekMap(AudioFormatInfo format, int bitrate, long firstFrame, long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStart = firstFrame;

        // Integer division drops a trailing partial block, e.g. 1050 bytes of data with 100-byte
        // blocks gives 10 frames.
        frameCount = (inputLength - firstFrame) / format.blockSize;
        durationUs = blockToTimeUs(frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // Maps a time to a block index, e.g. frameRate 8000, bitrate 1 and 1 s gives index 8000;
        // clamping then keeps it within 0 to frameCount-1.
        long frameIndex = (format.frameRate * timeUs) / (bitrate * 1000000L);
        long clampedFrameIndex = Util.constrainValue(frameIndex, 0L, frameCount - 1);
        long seekPosition = dataStart + clampedFrameIndex * format.blockSize;
        long seekTimeUs = blockToTimeUs(clampedFrameIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // Past the last block there is no following point, so both entries of the pair hold the
        // same point.
        if (seekTimeUs < timeUs && clampedFrameIndex != frameCount - 1) {
            // The target lies after this block, so the next block is offered as well.
            long secondSeekPosition = seekPosition + format.blockSize;
            long secondSeekTimeUs = blockToTimeUs(clampedFrameIndex + 1);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            SeekPointPair pair = new SeekPointPair();
            pair.first = seekPoint;
            pair.second = secondSeekPoint;
            return pair;
        } else {
            SeekPointPair pair = new SeekPointPair();
            pair.first = seekPoint;
            pair.second = seekPoint;
            return pair;
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    /**
     * Rounds down, so the result never exceeds the true start time of the block.
     */
    public final long blockToTimeUs(long blockIndex) {
        return Util.scaleLargeValue(blockIndex * bitrate, 1000000L, format.frameRate, RoundingMode.DOWN);
    }
}
