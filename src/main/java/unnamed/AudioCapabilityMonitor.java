package unnamed;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Follows the device's audio output capabilities for SystemEventReceiver (kind 2): the audio
 * attributes and routed device it was set up with, and the capabilities last reported.
 */
public class AudioCapabilityMonitor {
    public Object audioAttributes;
    public Object routedDevice;
    public AudioCapabilities capabilities;

    public void onCapabilitiesChanged(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
