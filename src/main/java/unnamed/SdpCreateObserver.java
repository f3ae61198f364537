/*
 * Handles WebRTC callbacks for creating a session description. On success it packs the new
 * description and the stored connection, streams, config, request id and promise into a task. On
 * failure it packs the promise and error message into a rejector. Both are handed to RtcExecutor,
 * and the set callbacks do nothing.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.oney.WebRTCModule.WebRTCModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpCreateObserver implements SdpObserver {
    public Promise promise;
    public PeerConnection peerConnection;
    public ArrayList streams;
    public com.oney.WebRTCModule.c config;
    public int requestId;
    public WebRTCModule webRtcModule;

    @Override
    public final void onCreateFailure(String error) {
        Promise promise = this.promise;
        PromiseRejector rejector = new PromiseRejector(0);
        rejector.promise = promise;
        rejector.message = error;
        // Orders the rejector's field writes before it is handed to the executor.
        VarHandle.storeStoreFence();
        RtcExecutor.submit(rejector);
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        PeerConnection peerConnection = this.peerConnection;
        ArrayList streams = this.streams;
        com.oney.WebRTCModule.c config = this.config;
        int requestId = this.requestId;
        Promise promise = this.promise;
        // The task also keeps a reference to this observer alongside the copied fields.
        LocalDescriptionTask task = new LocalDescriptionTask(1);
        task.observer = this;
        task.description = sdp;
        task.peerConnection = peerConnection;
        task.streams = streams;
        task.config = config;
        task.requestId = requestId;
        task.promise = promise;
        // Orders the task's field writes before it is handed to the executor.
        VarHandle.storeStoreFence();
        RtcExecutor.submit(task);
    }

    @Override
    public final void onSetFailure(String error) {}

    @Override
    public final void onSetSuccess() {}
};
