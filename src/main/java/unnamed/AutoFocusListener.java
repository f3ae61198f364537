/*
 * Predicate deciding whether a given total capture result matches.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface AutoFocusListener {
    boolean matches(TotalCaptureResult totalCaptureResult);
}
