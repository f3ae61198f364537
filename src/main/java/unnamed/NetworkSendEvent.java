/*
 * Bundles a timestamp, an integer type and an untyped payload, which are used in three ways. It
 * can record a URL with a caller-given type and time. It can classify a camera start-up failure,
 * with the time elapsed since start. It can also emit upload-progress events to React. When
 * emitting, payload must be the React context, type becomes the first array element, and timestamp
 * holds the nanoTime of the last dispatch.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.modules.network.NetworkingModule;

import java.net.URL;

public final class NetworkSendEvent {
    public long timestamp;
    public int type;
    public Object payload;

    public NetworkSendEvent(int type, URL url, long timestamp) {
        this.type = type;
        this.payload = url;
        this.timestamp = timestamp;
    }

    /**
     * The timestamp becomes the milliseconds elapsed since startTime, so startTime must come from
     * elapsedRealtime. Type is 2 for a camera ID list mismatch or an unavailable-camera cause, 1
     * for an IllegalArgumentException cause, and 0 otherwise.
     */
    public NetworkSendEvent(long startTime, Exception exception) {
        this.timestamp = SystemClock.elapsedRealtime() - startTime;
        if (exception instanceof CameraValidator.CameraIdListIncorrectException) {
            this.type = 2;
            this.payload = exception;
        } else if (exception instanceof InitializationException) {
            // Classifies the wrapped cause. With no cause, it classifies the
            // InitializationException itself.
            Throwable cause = exception.getCause();
            if (cause == null) {
                cause = exception;
            }
            this.payload = cause;
            if (cause instanceof CameraUnavailableException) {
                this.type = 2;
            } else if (cause instanceof IllegalArgumentException) {
                this.type = 1;
            } else {
                this.type = 0;
            }
        } else {
            this.type = 0;
            this.payload = exception;
        }
    }

    public final void emitProgress(long progress, long total, boolean force) {
        long nanoTime = System.nanoTime();
        // Throttled by shouldDispatch against the last dispatch time, unless force is set.
        if (force || NetworkingModule.shouldDispatch(nanoTime, this.timestamp)) {
            // A payload other than a ReactApplicationContext or null throws ClassCastException.
            ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.payload;
            int eventType = this.type;
            WritableArray createArray = Arguments.createArray();
            createArray.pushInt(eventType);
            // Progress and total are truncated to int, so byte counts above Integer.MAX_VALUE
            // wrap.
            createArray.pushInt((int) progress);
            createArray.pushInt((int) total);
            if (reactApplicationContext != null) {
                reactApplicationContext.emitDeviceEvent("didSendNetworkData", createArray);
            }
            // Updated even when the context is null, which restarts the throttle window.
            this.timestamp = nanoTime;
        }
    }

    public NetworkSendEvent() {
    }
}
