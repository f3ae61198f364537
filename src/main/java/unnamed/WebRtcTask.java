/*
 * Callable that runs one of three static WebRTCModule calls, chosen by kind, with the module,
 * connectionId and argument the caller sets before call. The argument is cast per kind: a
 * ReadableMap for 0, a String for 1 and a PeerConnection.RTCConfiguration for any other kind, so a
 * mismatched argument fails with ClassCastException.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.oney.WebRTCModule.WebRTCModule;

import java.util.concurrent.Callable;

import org.webrtc.PeerConnection;

public final class WebRtcTask implements Callable {

    public final int kind;
    public int connectionId;
    public WebRTCModule module;
    public Object argument;

    public WebRtcTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return WebRTCModule.D(this.module, this.connectionId, (ReadableMap) this.argument);
            case 1:
                return WebRTCModule.z(this.module, this.connectionId, (String) this.argument);
            default:
                return WebRTCModule.v(this.module, this.connectionId, (PeerConnection.RTCConfiguration) this.argument);
        }
    }
}
