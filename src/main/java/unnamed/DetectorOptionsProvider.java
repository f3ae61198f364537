/*
 * Extends the detector configuration with getters for detector settings and a face options object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;

public interface DetectorOptionsProvider extends DetectorConfig {
    DetectorSettings getDetectorOptions();

    zztu getFaceOptions();
}
