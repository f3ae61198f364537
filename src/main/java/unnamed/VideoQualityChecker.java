/*
 * Wraps another VideoCapabilities and hides qualities that device quirks rule out. isSupported
 * asks the delegate first. For quality codes in the static map, it then asks each
 * VideoQualityQuirk from the registry whether that quirk applies to this device and quality.
 * getProfiles returns the delegate's profiles only for qualities that pass, and null otherwise.
 * delegate, deviceInfo and quirkRegistry must be set before use.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class VideoQualityChecker implements VideoCapabilities {
    /**
     * Maps integer quality codes to the VideoQuality values passed to quirks. For example, code 6
     * is looked up as FHD.
     */
    public static final HashMap<Integer, VideoQuality> QUIRK_TO_QUALITY_MAP;
    public VideoCapabilities delegate;
    public DeviceInfo deviceInfo;
    public QuirkSource quirkRegistry;

    static {
        HashMap<Integer, VideoQuality> map = new HashMap<>();
        QUIRK_TO_QUALITY_MAP = map;
        map.put(1, VideoQuality.HIGHEST);
        map.put(8, VideoQuality.UHD);
        map.put(6, VideoQuality.FHD);
        map.put(5, VideoQuality.HD);
        map.put(4, VideoQuality.SD);
        map.put(0, VideoQuality.LOWEST);
    }

    @Override
    public CollectionSnapshot getProfiles(int i) {
        if (isSupported(i)) {
            return this.delegate.getProfiles(i);
        }
        return null;
    }

    @Override
    public boolean isSupported(int i) {
        VideoQuality videoQuality;
        if (!this.delegate.isSupported(i)) {
            return false;
        }
        // Qualities without a mapping are not checked against quirks
        if ((videoQuality = QUIRK_TO_QUALITY_MAP.get(Integer.valueOf(i))) == null) {
            return true;
        }
        Iterator<VideoQualityQuirk> it = this.quirkRegistry.getQuirks(VideoQualityQuirk.class).iterator();
        while (it.hasNext()) {
            VideoQualityQuirk next = it.next();
            // Null quirk entries are skipped rather than treated as matches.
            if (next != null) {
                DeviceInfo deviceInfo = this.deviceInfo;
                // A matching quirk rejects the quality unless it is a SurfaceProcessingQuirk whose
                // c() returns true. The first rejection ends the loop.
                if (next.b(deviceInfo, videoQuality) && (!(next instanceof SurfaceProcessingQuirk) || !((SurfaceProcessingQuirk) next).c())) {
                    return false;
                }
            }
        }
        return true;
    }
}
