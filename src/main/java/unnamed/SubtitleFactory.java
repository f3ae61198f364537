package unnamed;

import androidx.media3.common.Format;

/**
 * Creates a subtitle decoder for a media format, telling first whether the format is supported and how its cues replace earlier ones (SpanConfig, after media3's subtitle factory). create returns the format's SubtitleDecoder.
 */
public interface SubtitleFactory {
    boolean supportsFormat(Format format);

    int getCueReplacementBehavior(Format format);

    Object create(Format format);
}
