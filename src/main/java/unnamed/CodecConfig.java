/*
 * Concrete EncoderInfoBase for one codec and MIME type; all setup, and any InvalidConfigException,
 * come from the superclass constructor.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.InvalidConfigException;

public final class CodecConfig extends EncoderInfoBase {
    public CodecConfig(MediaCodecInfo mediaCodecInfo, String mimeType) throws InvalidConfigException {
        super(mediaCodecInfo, mimeType);
    }
}
