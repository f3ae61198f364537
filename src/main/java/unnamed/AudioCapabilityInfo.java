package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Reads the audio capabilities after an HDMI or output change broadcast.
 */
public final class AudioCapabilityInfo {
    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributesConfig attributes, AudioDeviceInfo routedDevice) {
        return AudioCapabilities.getCapabilities(context);
    }
}
