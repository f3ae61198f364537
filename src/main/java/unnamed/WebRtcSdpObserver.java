/*
 * SdpObserver that hands the results of session description creation to WebRtcThread. On success,
 * it packages the description, peer connection and promise into an SdpTask. On failure, it
 * packages the error message into a PromiseTask. The set callbacks do nothing.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.oney.WebRTCModule.WebRTCModule;

import java.lang.invoke.VarHandle;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class WebRtcSdpObserver implements SdpObserver {
    public PeerConnection peerConnection;
    public WebRTCModule module;

    public Promise promise;

    public final void onCreateSuccess(SessionDescription sdp) {
        PeerConnection peerConnection = this.peerConnection;
        Promise promise = this.promise;
        SdpTask task = new SdpTask(0);
        task.observer = this;
        task.description = sdp;
        task.peerConnection = peerConnection;
        task.promise = promise;
        // The store-store fence keeps the task's field writes ahead of the store that hands the
        // task to another thread.
        VarHandle.storeStoreFence();
        WebRtcThread.submit(task);
    }

    public final void onCreateFailure(String error) {
        Promise promise = this.promise;
        PromiseTask task = new PromiseTask(1);
        task.promise = promise;
        task.message = error;
        VarHandle.storeStoreFence();
        WebRtcThread.submit(task);
    }

    public final void onSetSuccess() {
    }

    public final void onSetFailure(String error) {
    }
}
