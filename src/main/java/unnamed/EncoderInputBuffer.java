/*
 * Wraps one MediaCodec input buffer slot, given by index, so it can be filled and then queued to
 * the codec exactly once. The submitted flag guards that single hand-off. setPresentationTimeUs is
 * allowed only before it, and submit or submitEmpty flip it atomically, so a second call returns
 * false. The future completes with null when queueing succeeds and fails with the codec's
 * IllegalStateException otherwise.
 */
package unnamed;

import android.media.MediaCodec;

import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EncoderInputBuffer {

    public final androidx.camera.video.internal.encoder.f encoder;
    public final ByteBuffer buffer;
    public final EncoderFuture future;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
    public final MediaCodec codec;
    public final int index;
    /**
     * Set by whichever of submit or submitEmpty runs first. getAndSet lets only the first caller
     * proceed, even across threads.
     */
    public final AtomicBoolean submitted;

    public long presentationTimeUs;

    public boolean endOfStream;

    public EncoderInputBuffer(androidx.camera.video.internal.encoder.f encoder, MediaCodec mediaCodec, int index) {
        this.encoder = encoder;
        submitted = new AtomicBoolean(false);
        presentationTimeUs = 0L;
        endOfStream = false;
        mediaCodec.getClass();
        codec = mediaCodec;
        ArgumentChecks.checkNonNegative(index);
        this.index = index;

        buffer = mediaCodec.getInputBuffer(index);
        // The completer is read back from completerRef right after getFuture. getClass throws
        // NullPointerException if nothing was stored there.
        AtomicReference<androidx.concurrent.futures.CallbackToFutureAdapter.Completer> completerRef = new AtomicReference<>();
        CompleterHolder cancellationFuture = new CompleterHolder(5);
        cancellationFuture.reference = completerRef;
        VarHandle.storeStoreFence();
        future = FutureAdapter.getFuture(cancellationFuture);
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer bVar = completerRef.get();
        bVar.getClass();
        completer = bVar;
    }

    public final void setPresentationTimeUs(long u) {
        androidx.camera.video.internal.encoder.f encoder1 = encoder;
        if (!encoder1.c) {
            u = encoder1.p(u);
        }
        if (!submitted.get()) {
            // Negative times are rejected, so the stored value is always zero or more.
            ArgumentChecks.checkArgument(u >= 0);
            presentationTimeUs = u;
            return;
        }

        IllegalStateHelper.throwIllegalState("The buffer is submitted or canceled.");
    }

    /**
     * Queues a zero-length buffer with time 0 and no flags. Unlike submit, it returns true even
     * when queueing throws, so that failure shows only through the future.
     */
    public final boolean submitEmpty() {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer pending = completer;
        if (submitted.getAndSet(true)) {
            return false;
        } else {
            try {
                codec.queueInputBuffer(index, 0, 0, 0L, 0);
                pending.set(null);
            } catch (IllegalStateException e) {
                pending.setException(e);
            }
        }

        return true;
    }

    public final boolean submit() {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = this.completer;
        Buffer buffer = this.buffer;

        if (this.submitted.getAndSet(true)) {
            return false;
        } else {
            boolean success;
            try {
                int index = this.index;

                int position = buffer.position();
                int limit = buffer.limit();
                long timestampUs = this.presentationTimeUs;
                // 4 is MediaCodec's end-of-stream flag. For example, position 16 and limit 1040
                // queue 1024 bytes starting at offset 16.
                int flags = this.endOfStream ? 4 : 0;
                // The size argument is the number of bytes between position and limit.
                this.codec.queueInputBuffer(index, position, limit - position, timestampUs, flags);
                completer.set(null);
                success = true;
            } catch (IllegalStateException e) {
                completer.setException(e);
                success = false;
            }

            return success;
        }
    }
}
