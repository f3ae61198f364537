/*
 * One class plays several unrelated roles, and the value in parent picks the role. With a
 * ChunkTable parent it answers seek-map queries by chunk index, shifting times by bits. With an
 * extractor input parent it forwards every read, peek and skip, and reports positions and length
 * minus the offset held in bits. With an extractor output parent it forwards track setup and wraps
 * seek maps. With a CameraFramework parent it switches the torch from frame brightness. It also
 * works as a chain of 64-bit words for a growable bit set, and with an Orientation parent it
 * accumulates packed scroll offsets; methods cast parent without checking kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.melronix.media.data.framework.CameraFramework;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class BitSetInput implements SeekMap, ExtractorOutput, ExtractorInput2, ExtractorOutput2 {
    /**
     * Holds an offset or time shift, the last torch toggle time in milliseconds, the lowest 64
     * bits of a bit set, or two packed floats, depending on the role.
     */
    public long bits;
    /**
     * Holds the delegate for the forwarding roles, the camera framework, the orientation, or the
     * next 64-bit word of the bit set.
     */
    public Object parent;
    /**
     * Only toString reads this, and only kind 1 changes its output.
     */
    public int kind;

    public BitSetInput(int i) {
        this.kind = i;
    }

    /**
     * Keeps the offset in bits; seekMap passes this object into the wrapper it builds.
     */
    public BitSetInput(long offset, ExtractorOutput2 extractorOutput2) {
        this.kind = 5;
        this.bits = offset;
        this.parent = extractorOutput2;
    }

    /**
     * Starts as one empty bit-set word; parent stays null until an index of 64 or more needs a
     * further word.
     */
    public BitSetInput() {
        this.kind = 1;
        this.bits = 0L;
    }

    /**
     * Starts a scroll accumulator at the given packed offset.
     */
    public BitSetInput(long offset, Orientation orientation) {
        this.kind = 6;
        this.parent = orientation;
        this.bits = offset;
    }

    /**
     * The parent must already be at or past the offset, so reported positions start at zero or
     * more; for example, parent at 100 with offset 40 reports 60.
     */
    public BitSetInput(ExtractorInput2 extractorInput2, long offset) {
        this.kind = 4;
        this.parent = extractorInput2;
        Preconditions2.checkStateFlag(extractorInput2.getPosition() >= offset);
        this.bits = offset;
    }

    /**
     * Starts the accumulator at a packed value of zero.
     */
    public BitSetInput(Orientation orientation) {
        this(0L, orientation);
    }

    @Override // unnamed.SeekMap
    public final long getAvailableCount(long duration, long now) {
        // Every entry counts as available whatever the arguments, so this equals the table length.
        return ((ChunkTable) this.parent).length;
    }

    @Override // unnamed.SeekMap
    public final long getTime(long index) {
        // For example, times[2] = 5000 with bits = 1000 gives 3000.
        return ((ChunkTable) this.parent).times[(int) index] - this.bits;
    }

    @Override // unnamed.ExtractorInput2
    public final void peekFully(int offset, int length, byte[] buffer) {
        ((ExtractorInput2) this.parent).peekFully(offset, length, buffer);
    }

    @Override // unnamed.ExtractorInput2
    public final int peek(int offset, int length, byte[] buffer) {
        int count = ((ExtractorInput2) this.parent).peek(offset, length, buffer);
        return count;
    }

    @Override // unnamed.SeekMap
    public final long getDuration(long index, long duration) {
        return ((ChunkTable) this.parent).durations[(int) index];
    }

    @Override // unnamed.SeekMap
    public final long getFirstAvailableIndex(long duration, long now) {
        return 0L;
    }

    @Override // unnamed.ExtractorInput2
    public final boolean skipFully(int length, boolean allowEndOfInput) {
        return ((ExtractorInput2) this.parent).skipFully(length, allowEndOfInput);
    }

    @Override // unnamed.ExtractorInput2
    public final long getLength() {
        return ((ExtractorInput2) this.parent).getLength() - this.bits;
    }

    @Override // unnamed.ExtractorInput2
    public final long getPosition() {
        return ((ExtractorInput2) this.parent).getPosition() - this.bits;
    }

    @Override // unnamed.SeekMap
    public final long getNextAvailableTime(long duration, long now) {
        return -9223372036854775807L;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long index) {
        final ChunkTable chunks = (ChunkTable) this.parent;
        // Builds a point from the chunk's byte offset and size, with null as the first argument.
        return new SeekPoints(null, chunks.offsets[(int) index], chunks.sizes[(int) index]);
    }

    @Override // unnamed.ExtractorInput2
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        boolean result = ((ExtractorInput2) this.parent).readFully(buffer, offset, length, allowEndOfInput);
        return result;
    }

    @Override // unnamed.SeekMap
    public final long getIndex(long time, long duration) {
        // Undoes the shift in getTime before searching; for example, time 3000 with bits 1000
        // searches 4000, which in times {0, 2000, 4000, 6000} floors to index 2.
        return BinarySearch.binarySearchFloor(((ChunkTable) this.parent).times, time + this.bits, true);
    }

    @Override // unnamed.ExtractorInput2
    public final void resetPeekPosition() {
        ((ExtractorInput2) this.parent).resetPeekPosition();
    }

    @Override // unnamed.ExtractorOutput
    public final void analyze(ImageProxy2 imageProxy2) {
        final CameraFramework cameraFramework = (CameraFramework) parent;
        // Works only in AUTO_TORCH mode with an analysis use case present; otherwise control falls
        // through to close.
        if (TextUtils2.safeEquals(cameraFramework.uiState.getValue() instanceof final CameraUiState state ? state.config.mode : null, CameraMode.AUTO_TORCH) && cameraFramework.imageAnalysis != null) {
            ByteBuffer byteBuffer = imageProxy2.image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            ArrayList values = new ArrayList(bytes.length);
            for (byte value : bytes) {
                values.add(Float.valueOf((value & 255) / 255.0f));
            }
            // Each byte of the first plane is read unsigned and scaled to 0..1, then averaged; for
            // example, bytes 0 and 255 give 0.5.
            final double brightness = CollectionsKt.averageOfFloat(values);

            long currentTimeMillis = System.currentTimeMillis();
            // bits starts at 0, so the first qualifying frame may toggle; after a toggle, frames
            // are ignored for 2000 ms.
            if (currentTimeMillis - bits > 2000) {
                // Between 0.2 and 0.6 nothing changes. This gap keeps brightness near a single
                // threshold from switching the torch back and forth.
                if (brightness < 0.2d) {

                    BoundCamera boundCamera = cameraFramework.camera;
                    if (boundCamera == null) {
                        TextUtils2.throwUninitialized("camera");
                        throw null;
                    }
                    Integer torchState = (Integer) ((CameraState) boundCamera.getCameraInfo()).cameraInfo.getTorchState().getValue();
                    // Turns the torch on only when its state reads 0 and the camera has a flash
                    // unit.
                    if (torchState != null && torchState.intValue() == 0) {

                        boundCamera = cameraFramework.camera;
                        if (boundCamera == null) {
                            TextUtils2.throwUninitialized("camera");
                            throw null;
                        }
                        if (((CameraState) boundCamera.getCameraInfo()).cameraInfo.hasFlashUnit()) {

                            boundCamera = cameraFramework.camera;
                            if (boundCamera == null) {
                                TextUtils2.throwUninitialized("camera");
                                throw null;
                            }
                            ((CameraControlWrapper) boundCamera.getCameraControl()).enableTorch(true);
                            // The cooldown restarts only when a toggle was requested.
                            bits = currentTimeMillis;
                        }
                    }
                }
                // Turns the torch off only when its state reads 1.
                if (brightness > 0.6d) {
                    BoundCamera boundCamera2 = cameraFramework.camera;
                    if (boundCamera2 == null) {
                        TextUtils2.throwUninitialized("camera");
                        throw null;
                    }
                    Integer torchState2 = (Integer) ((CameraState) boundCamera2.getCameraInfo()).cameraInfo.getTorchState().getValue();
                    if (torchState2 != null && torchState2.intValue() == 1) {

                        boundCamera2 = cameraFramework.camera;
                        if (boundCamera2 == null) {
                            TextUtils2.throwUninitialized("camera");
                            throw null;
                        }
                        ((CameraControlWrapper) boundCamera2.getCameraControl()).enableTorch(false);
                        bits = currentTimeMillis;
                    }
                }
            }
        }
        // Runs on every path, including when the mode check fails.
        imageProxy2.close();
    }

    @Override // unnamed.ExtractorInput2
    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        boolean result = ((ExtractorInput2) this.parent).peekFully(buffer, offset, length, allowEndOfInput);
        return result;
    }

    @Override // unnamed.ExtractorOutput2
    public final void endTracks() {
        ((ExtractorOutput2) this.parent).endTracks();
    }

    @Override // unnamed.SeekMap
    public final long getCount(long duration) {
        // Ignores duration, like getAvailableCount.
        return ((ChunkTable) this.parent).length;
    }

    @Override // unnamed.ExtractorInput2
    public final long getPeekPosition() {
        // Peek position is shifted by the same offset as getPosition.
        return ((ExtractorInput2) this.parent).getPeekPosition() - this.bits;
    }

    @Override // unnamed.ExtractorInput2
    public final int read(byte[] buffer, int offset, int length) {
        int count = ((ExtractorInput2) this.parent).read(buffer, offset, length);
        return count;
    }

    @Override // unnamed.ExtractorInput2
    public final void readFully(byte[] buffer, int offset, int length) {
        ((ExtractorInput2) this.parent).readFully(buffer, offset, length);
    }

    @Override // unnamed.ExtractorInput2
    public final void skipFully(int length) {
        ((ExtractorInput2) this.parent).skipFully(length);
    }

    @Override // unnamed.ExtractorInput2
    public final int skip(int length) {
        int skipped = ((ExtractorInput2) this.parent).skip(length);
        return skipped;
    }

    @Override // unnamed.ExtractorInput2
    public final void advancePeekPosition(int length) {
        ((ExtractorInput2) this.parent).advancePeekPosition(length);
    }

    @Override // unnamed.SeekMap
    public final boolean isExplicit() {
        return true;
    }

    @Override // unnamed.SeekMap
    public final long getFirstIndex() {
        return 0L;
    }


    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                // Words print from highest to lowest, joined by "xx"; for example, this word 5
                // with a next word 1 prints "1xx101".
                return parent == null ? Long.toBinaryString(bits) : parent.toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }


    /**
     * Indices of 64 or more move to the next word as index minus 64, and creating that word if it
     * is missing means a read can allocate.
     */
    public final boolean isBitSet(int index) {
        if (index >= 64 ){
            ensureParent();
            return ((BitSetInput) parent).isBitSet(index - 64);
        }
        return ((1L << index) & bits) != 0L;
    }

    /**
     * Counts set bits strictly below index across the chain; for example, bits 0b1011 with index 2
     * gives mask 0b11 and a count of 2.
     */
    public int countBitsBefore(int index) {
        if (parent == null) {
            if (index >= 64) {
                return  Long.bitCount(bits);
            }
            long mask = (1L << index) - 1;
            return Long.bitCount(bits & mask);
        } else {
            if (index < 64) {
                long mask = (1L << index) - 1;
                return Long.bitCount(bits & mask);
            } else {
                int countBeforeRight = ((BitSetInput)parent).countBitsBefore(index - 64);
                return  Long.bitCount(bits) + countBeforeRight;
            }
        }
    }

    /**
     * Grows the chain as needed, one word per 64 indices.
     */
    public void setBit(int index) {
        if (index >= 64) {
            ensureParent();
            ((BitSetInput)parent).setBit(index - 64);
            return;
        }
        bits |= (1L << index);
    }

    /**
     * Never allocates; clearing past the end of the chain does nothing.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            BitSetInput right = (BitSetInput)parent;
            if (right != null) {
                right.clearBit(index - 64);
            }
            return;
        }
        bits &= ~(1L << index);
    }

    /**
     * Shifts every bit at or above index up by one across the chain; for example, bits 0b101 with
     * true inserted at 1 become (0b100 << 1) | 0b1 = 0b1001, then set bit 1 to give 0b1011.
     */
    public void insertBit(int index, boolean bool) {
        if (index >= 64) {
            ensureParent();
            ((BitSetInput)parent).insertBit(index - 64, bool);
        } else {
            // Bit 63 is read before the shift drops it.
            boolean wasMax = (bits & (0x8000000000000000L)) != 0;

            // Mask of the bits below index
            long maskRight = (1L << index) - 1;
            long rightPart = bits & maskRight;

            long leftPart = bits & ~maskRight;

            bits = (leftPart << 1) | rightPart;

            if (bool) {
                setBit(index);
            } else {
                clearBit(index);
            }

            // The bit shifted out of the top moves into the next word
            if (wasMax || parent != null) {
                // An existing next word is shifted even when the carry is 0, so its bits stay
                // aligned; with no next word and a carry of 0, nothing is created.
                ensureParent();
                ((BitSetInput)parent).insertBit(0, wasMax);
            }
        }
    }

    /**
     * Returns the removed bit and shifts higher bits down across the chain; for example, 0b1011
     * with index 1 returns true and gives 0b1000 >>> 1 | 0b1 = 0b101.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureParent();
            return ((BitSetInput) parent).removeBit(index - 64);
        } else {
            boolean result = (bits & (1L << index)) != 0;

            bits &= ~(1L << index);

            long mask = (1L << index) - 1;

            long rightPart = bits & mask;

            long leftPart = bits & ~mask;

            // The unsigned shift leaves bit 63 empty for the next word's lowest bit.
            bits = leftPart >>> 1;

            bits |= rightPart;

            // The lowest bit of the next word moves into the top of this one
            if (parent != null) {
                if (((BitSetInput)parent).isBitSet(0)) {

                    setBit(63);
                }
                ((BitSetInput)parent).removeBit(0);
            }
            return result;
        }
    }


    /**
     * The new word has kind 1 and an empty parent.
     */
    public void ensureParent() {
        if (parent == null) {
            parent = new BitSetInput();
        }
    }

    /**
     * Clears only this word; clearAll walks the whole chain and keeps its words.
     */
    public static void resetBits(final BitSetInput bitSet) {
        bitSet.bits = 0L;
    }

    public void clearAll() {
        bits = 0L;
        if (parent != null) {
            ((BitSetInput) parent).clearAll();
        }
    }

    public float bitsToFloat(final long bits) {
        // Two 32-bit floats share one long: Horizontal reads the high half, any other value the
        // low half; for example, a high half of floatToRawIntBits(1.5f) yields 1.5 when
        // Horizontal.
        return Float.intBitsToFloat((int) (parent == Orientation.Horizontal ? bits >> 32 : bits &  0x00000000FFFFFFFFL));
    }

    /**
     * Adds delta to the accumulated offset, storing the sum only when consume is true, and returns
     * the part beyond maxVelocity. With no orientation it uses the distance from OffsetHolder: for
     * total (3,4), distance 5 and limit 2, it subtracts (0.6,0.8)*2 = (1.2,1.6) to give (1.8,2.4).
     */
    public long consumeScrollDelta(final float maxVelocity, final long delta, final boolean consume) {
        final long total = OffsetHolder.plus(bits, delta);
        if (consume) {
            bits = total;
        }
        if ((parent == null ? OffsetHolder.getDistance(total) : Math.abs(bitsToFloat(total))) >= maxVelocity) {
            if (parent == null) {
                final float distance = OffsetHolder.getDistance(total);

                final long direction = OffsetHolder.times(OffsetHolder.div(total, distance), maxVelocity);
                return OffsetHolder.minus(total, direction);
            }
            // Keep only the part of the main axis beyond the threshold
            final float floatDir = bitsToFloat(total) - Math.signum(bitsToFloat(total)) * maxVelocity;
            long raw = total;
            // The cross-axis half is carried over unchanged.
            final float intBits = Float.intBitsToFloat((int) ((parent == Orientation.Horizontal) ? (raw &  0x00000000FFFFFFFFL) : (raw >> 32)));
            // Repacks so the reduced main-axis value sits in the half bitsToFloat reads; for
            // example, main value 5 with limit 2 gives 3, and -5 gives -3.
            raw = ((parent == Orientation.Horizontal)
                    ? ((long) Float.floatToRawIntBits(floatDir) << 32) | (Float.floatToRawIntBits(intBits) & 0x00000000FFFFFFFFL)
                    : (((long)Float.floatToRawIntBits(intBits) << 32) | (Float.floatToRawIntBits(floatDir) & 0x00000000FFFFFFFFL))
            );
            return raw;
        }
        // Unspecified offset: both components are NaN
        return 9205357640488583168L;
    }

    @Override // unnamed.ExtractorOutput2
    public Format track(final int n, final int n2) {
        return ((ExtractorOutput2) parent).track(n, n2);
    }

    /**
     * Passes the map together with this object to the wrapped output, inside an
     * OffsetSeekPositionMap.
     */
    @Override // unnamed.ExtractorOutput2
    public final void seekMap(final SeekPositionMap seekMap) {
        ((ExtractorOutput2) parent).seekMap(new OffsetSeekPositionMap(this, seekMap, seekMap));
    }
}
