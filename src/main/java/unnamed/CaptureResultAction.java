/*
 * One class serves several callback interfaces by reading the shared referencent and value fields
 * according to which method is called. apply treats referencent as a CaptureTracker, invoke treats
 * it as an EventSource or a RequestSpec depending on variant, and matches treats it as a
 * SideSheetBehavior. The caller must set referencent to the type the called method expects, or the
 * cast fails.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CaptureResultAction implements AsyncThrowingFunction, ActionInvoker2, ListenerAction, ViewPredicate {
    public final int variant;
    public Object referencent;
    public int value;

    public CaptureResultAction(int variant) {
        this.variant = variant;
    }

    @Override
    public ResultFuture apply(Object obj) {
        CaptureTracker tracker = (CaptureTracker) this.referencent;
        int value = this.value;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        tracker.checks.getClass();
        // When the result matches value, the tracker's timeout becomes 5,000,000,000 ns (five
        // seconds) before the result is handed to the tracker's result handler.
        if (CaptureResultChecks.matches(totalCaptureResult, value)) {
            tracker.timeoutNanos = 5000000000L;
        }
        return tracker.resultHandler.process(totalCaptureResult);
    }

    @Override
    public void invoke(Object obj) {
        // Variant 1 forwards value to onEvent. Every other variant, including 0, forwards the
        // request spec and value to onRequest.
        switch (this.variant) {
            case 1: {
                EventSource eventSource = (EventSource) this.referencent;
                int value = this.value;
                PlayerHolder playerHolder = (PlayerHolder) obj;
                SourceInfo info = eventSource.info;
                playerHolder.onEvent(value);
                return;
            }
            default: {
                RequestSpec requestSpec = (RequestSpec) this.referencent;
                int value = this.value;
                ((PlayerHolder) obj).onRequest(requestSpec, value);
                return;
            }
        }
    }

    @Override
    public boolean matches(View view) {
        ((SideSheetBehavior) this.referencent).w(this.value);
        // Always reports a match, after calling w with value.
        return true;
    }
}
