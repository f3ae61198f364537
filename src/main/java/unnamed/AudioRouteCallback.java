/*
 * Recomputes the audio route whenever audio devices are added or removed. It resolves the route
 * from the owner's context, output config and routed device, then passes the result to the owner's
 * update.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import androidx.media3.common.util.Util;

public final class AudioRouteCallback extends AudioDeviceCallback {
    public final AudioRouteMonitor owner;

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        this.owner.update(AudioRouteResolver.resolve((Context) this.owner.context, (AudioOutputConfig) this.owner.outputConfig, (AudioDeviceInfo) this.owner.routedDevice));
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        // A removed routed device is cleared before resolving, so the resolver is not handed a
        // device that is gone.
        if (Util.contains(removedDevices, (AudioDeviceInfo) this.owner.routedDevice)) {
            this.owner.routedDevice = null;
        }

        this.owner.update(AudioRouteResolver.resolve((Context) this.owner.context, (AudioOutputConfig) this.owner.outputConfig, (AudioDeviceInfo) this.owner.routedDevice));
    }

    public AudioRouteCallback(AudioRouteMonitor owner) {
        super();
        this.owner = owner;
    }
}
