/*
 * WebRTC SDP observer for a set-description call. The outcome is carried to the bridge promise on
 * WebRtcExecutor instead of on the callback's own thread. On failure the promise is rejected with
 * the error text; on success the peer connection, pending candidates, emitter, retry count and
 * promise move into a CallRunnable that continues the work.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.oney.WebRTCModule.WebRTCModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SessionDescriptionObserver implements SdpObserver {
    public WebRTCModule module;
    public PeerConnection peerConnection;
    public ArrayList pendingCandidates;
    public com.oney.WebRTCModule.c eventEmitter;
    public int retryCount;
    public Promise promise;

    @Override
    public final void onCreateFailure(final String s) {
    }

    @Override
    public final void onCreateSuccess(final SessionDescription sessionDescription) {
    }

    @Override
    public final void onSetFailure(final String error) {
        // PromiseRejector kind 3 holds the promise and message; its fields are set before the
        // fence so the executor thread sees them filled in.
        final PromiseRejector rejector = new PromiseRejector(3);
        rejector.promise = this.promise;
        rejector.message = error;
        VarHandle.storeStoreFence();
        WebRtcExecutor.execute(rejector);
    }

    @Override
    public final void onSetSuccess() {
        // The fields are copied into locals first, so the runnable gets the values as they stand
        // at this moment.
        final PeerConnection connection = this.peerConnection;
        final ArrayList candidates = this.pendingCandidates;
        final com.oney.WebRTCModule.c emitter = this.eventEmitter;
        final int count = this.retryCount;
        final Promise pending = this.promise;
        final CallRunnable runnable = new CallRunnable(1);
        // The runnable also keeps this observer, so the follow-up work can reach it again.
        runnable.observer = this;
        runnable.peerConnection = connection;
        runnable.candidates = candidates;
        runnable.emitter = emitter;
        runnable.count = count;
        runnable.promise = pending;
        // The fence orders every field write above before the runnable is handed to the executor.
        VarHandle.storeStoreFence();
        WebRtcExecutor.execute(runnable);
    }
}
