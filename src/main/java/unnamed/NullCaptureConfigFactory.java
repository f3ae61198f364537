/*
 * Config provider whose getConfig returns null for every capture type and int, so callers never
 * receive a CameraConfig from it.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class NullCaptureConfigFactory implements UseCaseConfigProvider {
    public NullCaptureConfigFactory() {
    }

    @Override // unnamed.UseCaseConfigProvider
    public final CameraConfig getConfig(UseCaseConfigFactory.CaptureType useCaseConfigFactory$CaptureType, int i) {
        return null;
    }
}
