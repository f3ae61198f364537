/*
 * Describes what a camera can produce: the supported sizes for a given format and the set of
 * formats. The two default-config methods return null unless an implementation overrides them, and
 * FALLBACK is one shared DefaultCameraCapabilities instance.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Set;

public interface CameraCapabilities {
    public abstract ArrayList getSupportedSizes(CameraFormat format);

    public abstract Set getSupportedFormats();

    default EncoderConfig getDefaultSizeConfig(Size size,
                                     CameraFormat format) {
        return null;
    }

    default EncoderConfig getDefaultUseCaseConfig(VideoQuality quality,
                                        CameraFormat format) {
        return null;
    }

    public static final DefaultCameraCapabilities FALLBACK = new DefaultCameraCapabilities();

}
