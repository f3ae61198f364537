/*
 * Wraps a MediaCodec so that input-buffer submissions and parameter changes are posted as handler
 * messages to a dedicated HandlerThread rather than run on the caller's thread. start must come
 * first: it launches the thread and builds the handler that every queue call posts to. Each queue
 * call first rethrows any error parked in pendingError, then fills a pooled QueuedInput holder and
 * posts it. flush drops pending messages and blocks until the flushState gate reopens, and
 * shutdown flushes and then quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.media3.common.util.Util;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecQueue implements AudioCodec {
    public static final Object POOL_LOCK = new Object();
    /**
     * Recycles holders so that a submission does not always allocate a new holder and CryptoInfo.
     */
    public static final ArrayDeque<QueuedInput> POOL = new ArrayDeque<>();

    public MediaCodec codec;
    public CallbackExecutor flushState;
    public QueueHandler handler;
    public HandlerThread handlerThread;

    /**
     * A RuntimeException waiting to be rethrown on the calling thread by release.
     */
    public AtomicReference pendingError;
    public boolean started;

    /**
     * Takes the first pooled holder under the pool's lock, or builds a new one with an empty
     * CryptoInfo when the pool is empty; the fence orders the holder's field writes before it is
     * returned.
     */
    public static QueuedInput obtainHolder() {
        synchronized (POOL) {
            ArrayDeque<QueuedInput> pool = POOL;
            if (!pool.isEmpty()) {
                return pool.removeFirst();
            }
            QueuedInput holder = new QueuedInput();
            holder.cryptoInfo = new MediaCodec.CryptoInfo();
            VarHandle.storeStoreFence();
            return holder;
        }
    }

    @Override
    public void release() {
        // getAndSet clears the slot in the same step, so the same error is thrown at most once and
        // the next call returns normally.
        Object actual = this.pendingError.getAndSet(null);
        RuntimeException error = (RuntimeException) actual;
        if (error != null) {
            throw error;
        }
    }

    @Override
    public void queueInputBuffer2(int index, CryptoData info, long presentationTimeUs, int flags) {
        // A parked error surfaces here, before a holder is taken, instead of more work being
        // queued.
        this.release();
        QueuedInput holder = AsyncMediaCodecQueue.obtainHolder();
        holder.index = index;
        // This path always uses offset 0; the offset-taking submission is queueSecureInputBuffer2.
        holder.offset = 0;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
        cryptoInfo.numSubSamples = info.numSubSamples;
        int[] bytes = info.numBytesOfClearData;
        int[] defaultBytes = cryptoInfo.numBytesOfClearData;
        // An array is copied into the holder's existing one when that one is long enough;
        // otherwise an exact-length copy replaces it. For example, a 4-entry holder array and a
        // 2-entry source keep the 4-entry array with its first 2 entries overwritten. A null
        // source leaves the holder's previous array in place.
        if (bytes != null) {
            if (defaultBytes == null || defaultBytes.length < bytes.length) {
                defaultBytes = Arrays.copyOf(bytes, bytes.length);
            } else {
                System.arraycopy(bytes, 0, defaultBytes, 0, bytes.length);
            }
        }
        cryptoInfo.numBytesOfClearData = defaultBytes;
        int[] parameters = info.numBytesOfEncryptedData;
        int[] defaultParams = cryptoInfo.numBytesOfEncryptedData;
        if (parameters != null) {
            if (defaultParams == null || defaultParams.length < parameters.length) {
                defaultParams = Arrays.copyOf(parameters, parameters.length);
            } else {
                System.arraycopy(parameters, 0, defaultParams, 0, parameters.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = defaultParams;
        byte[] secret = info.key;
        byte[] defaultSecret = cryptoInfo.key;
        byte[] result;
        if (secret != null) {
            if (defaultSecret == null || defaultSecret.length < secret.length) {
                result = Arrays.copyOf(secret, secret.length);
            } else {
                result = defaultSecret;
                System.arraycopy(secret, 0, result, 0, secret.length);
            }
        } else {
            result = defaultSecret;
        }
        // Throws NullPointerException when neither the source nor the pooled holder supplies a
        // key; the iv check below works the same way.
        result.getClass();
        cryptoInfo.key = result;
        byte[] mac = info.iv;
        byte[] defaultMac = cryptoInfo.iv;
        byte[] macResult;
        if (mac != null) {
            if (defaultMac == null || defaultMac.length < mac.length) {
                macResult = Arrays.copyOf(mac, mac.length);
            } else {
                macResult = defaultMac;
                System.arraycopy(mac, 0, macResult, 0, mac.length);
            }
        } else {
            macResult = defaultMac;
        }
        macResult.getClass();
        cryptoInfo.iv = macResult;
        cryptoInfo.mode = info.mode;
        // A new Pattern is built on every call from the source's encrypt and skip block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptBlocks, info.skipBlocks));
        Handler handlerInstance = this.handler;
        int dummyMarker = Util.SDK_INT;
        // Message code 2 marks a holder whose crypto info was filled in, unlike code 1 below.
        handlerInstance.obtainMessage(2, holder).sendToTarget();
    }

    @Override
    public void queueSecureInputBuffer2(int index, long presentationTimeUs, int offset, int flags) {
        release();
        QueuedInput holder = obtainHolder();
        holder.index = index;
        holder.offset = offset;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        Handler handler = this.handler;
        int marker = Util.SDK_INT;
        // Code 1 posts a holder with only index, offset, time and flags set by this call.
        handler.obtainMessage(1, holder).sendToTarget();
    }

    @Override
    public void flush() {
        // Before start there is no handler, so flushing does nothing.
        if (!this.started) {
            return;
        }
        try {
            QueueHandler handlerInstance = this.handler;
            handlerInstance.getClass();
            // Dropping all queued messages first means nothing posted before the flush is handled
            // after it.
            handlerInstance.removeCallbacksAndMessages(null);
            CallbackExecutor state = this.flushState;
            synchronized (state) {
                // The gate is closed before message 3 is posted, so the wait below ends only once
                // isOpen is set back to true.
                state.isOpen = false;
            }
            QueueHandler frame = this.handler;
            frame.getClass();
            frame.obtainMessage(3).sendToTarget();
            synchronized (state) {
                // Waiting in a loop on the flag, rather than with a single wait, keeps a spurious
                // wakeup from ending the flush early.
                while (!state.isOpen) {
                    state.clock.getClass();
                    state.wait();
                }
            }
        } catch (InterruptedException exception) {
            // Restores the interrupt flag before the exception is rethrown wrapped.
            Thread.currentThread().interrupt();
            ErrorThrower.throwWrapped(exception);
        }
    }

    @Override
    public void setParameters(Bundle bundle) {
        release();
        QueueHandler hands = this.handler;
        int val = Util.SDK_INT;
        // Bundles go through the same message queue as buffers, so they are applied in submission
        // order.
        hands.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public void shutdown() {
        if (started) {
            // The flush drains and waits on the handler before its thread is quit; started is
            // cleared even when it was already false.
            flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public void start() {
        HandlerThread thread = this.handlerThread;
        // A second start returns early, since a HandlerThread can be started only once.
        if (started) {
            return;
        }
        thread.start();
        // getLooper waits until the started thread has prepared its looper, so the handler is
        // bound to that thread.
        this.handler = new QueueHandler(this, thread.getLooper(), 1);
        this.started = true;
    }
}
