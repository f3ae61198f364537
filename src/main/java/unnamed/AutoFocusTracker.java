/*
 * Checks each camera capture result for the end of an auto-focus run and completes a pending focus
 * request. It reads the AF state from the result and marks the shared FocusMeteringState done by
 * the rules below. Once done, and once the result passes FocusUtils.isAfterTimestamp against
 * timeoutNanos, it cancels the timeout future and completes the completer with FocusResult(0).
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AutoFocusTracker implements AutoFocusListener {
    public FocusMeteringState state;

    public boolean autoMode;

    public long timeoutNanos;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FocusMeteringState state = this.state;
        boolean autoMode = this.autoMode;
        long timeoutNanos = this.timeoutNanos;
        Integer afState = ((Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE));
        // With no regions, focusDone is left as it was, so only a flag set earlier can end the
        // wait.
        if (state.regions.length > 0) {
            if (!autoMode || afState == null) {
                state.focusDone = true;
            } else {
                // The run counts as done only on a move from recorded state 3 to state 4 or 5, so
                // state 3 must have been recorded from an earlier result.
                if (state.lastAfState.intValue() == 3) {
                    if (afState.intValue() == 4) {
                        state.focusDone = true;
                    } else if (afState.intValue() == 5) {
                        state.focusDone = true;
                    }
                }
            }
        }
        if (state.focusDone) {
            if (FocusUtils.isAfterTimestamp(totalCaptureResult, timeoutNanos)) {
                CallbackToFutureAdapter.Completer cleared = null;
                Future future = state.timeoutFuture;
                if (future != null) {
                    future.cancel(true);
                    state.timeoutFuture = null;
                }
                // Nulling the completer after set means a later done result finds nothing to
                // complete again.
                CallbackToFutureAdapter.Completer completer = state.completer;
                if (completer != null) {
                    completer.set(new FocusResult(0));
                    state.completer = cleared;
                }
                return true;
            }
        }
        // Only a non-null, changed state is recorded, and the state 3 check above reads it on the
        // next call.
        if (!state.lastAfState.equals(afState) && afState != null) {
            state.lastAfState = afState;
        }
        return false;
    }
}
