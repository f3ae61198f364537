/*
 * Holds fixed, read-only sets of camera auto-focus, auto-white-balance and auto-exposure states,
 * built once at class load. The converged exposure set is derived from the broader exposure set,
 * so aeStates must already be initialized when the static block runs; Java runs field initializers
 * and static blocks in textual order.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureMetaData;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public abstract class CameraStateSets {
    public static final Set focusedStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AfState.PASSIVE_FOCUSED, CameraCaptureMetaData.AfState.PASSIVE_NOT_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_FOCUSED, CameraCaptureMetaData.AfState.LOCKED_NOT_FOCUSED));
    public static final Set awbSettledStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AwbState.CONVERGED, CameraCaptureMetaData.AwbState.UNKNOWN));
    public static final Set aeStates = Collections.unmodifiableSet(EnumSet.of(CameraCaptureMetaData.AeState.CONVERGED, CameraCaptureMetaData.AeState.FLASH_REQUIRED, CameraCaptureMetaData.AeState.UNKNOWN));
    public static final Set aeConvergedStates;

    static   {
        // Copies aeStates and removes FLASH_REQUIRED and UNKNOWN, leaving only CONVERGED in the
        // final set.
        EnumSet ae = EnumSet.copyOf(CameraStateSets.aeStates);
        ae.remove(CameraCaptureMetaData.AeState.FLASH_REQUIRED);
        ae.remove(CameraCaptureMetaData.AeState.UNKNOWN);
        aeConvergedStates = Collections.unmodifiableSet(ae);
    }
}
