/*
 * Static lookup tables in which qualityRanges gives each VideoQuality an inclusive integer range,
 * such as 1080 to 1439 for FHD, and modeLabels maps 0 and 1 to aspect ratio values.
 */
package unnamed;

import android.util.Range;

import java.util.HashMap;

public final class ResolutionRanges {
    public static final HashMap<VideoQuality, Range<Integer>> qualityRanges = new HashMap<>();
    public static final HashMap modeLabels;
    public HashMap codecModes;

    static {
        // The ranges leave gaps, so values from 1440 to 2159, 240 and below, and 4320 and above
        // match no quality.
        qualityRanges.put(VideoQuality.UHD, Range.create(2160, 4319));
        qualityRanges.put(VideoQuality.FHD, Range.create(1080, 1439));
        qualityRanges.put(VideoQuality.HD, Range.create(720, 1079));
        qualityRanges.put(VideoQuality.SD, Range.create(241, 719));
        modeLabels = new HashMap<>();
        modeLabels.put(0, AspectRatioValues.RATIO_4_3);
        modeLabels.put(1, AspectRatioValues.RATIO_16_9);
    }
}
