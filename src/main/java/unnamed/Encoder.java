package unnamed;

import androidx.camera.video.internal.encoder.EncodeException;

/**
 * Told when a video encoder fails.
 */
public interface Encoder {
    void onError(EncodeException encodeException);
}
