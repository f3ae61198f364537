/*
 * Holds per-track scores and flags used to rank candidate tracks and to decide which tracks may be
 * grouped. compare feeds the fields in a fixed priority order into a ComparisonResult chain.
 * isCompatibleWith admits another track only when both codec flags agree and the MIME types match,
 * unless mixing is allowed.
 */
package unnamed;

import java.util.Objects;

public final class SessionComparable extends TrackInfo {
    public boolean withinCapabilities;
    public TrackParameters parameters;
    public boolean matchesFlags;
    public boolean withinMaxLimits;
    public boolean withinMinLimits;
    public int width;
    public int height;
    public int pixelCount;
    public int roleScore;
    public int languageScore;
    public int formatScore;
    public int bitrate;
    public boolean usesPrimaryDecoder;
    public int decoderSupport;
    /**
     * When true, isCompatibleWith skips the MIME type check.
     */
    public boolean allowsMixedMime;
    /**
     * Returned unchanged by getEligibility; nothing in this class computes it.
     */
    public int eligibility;
    public boolean hardwareAccelerated;
    public boolean preferredCodec;
    public int codecScore;

    /**
     * Criteria go in this order: max-limit flag, role score, language, format, bitrate, primary
     * decoder, decoder support, min-limit flag, capabilities flag, flags match, pixel count,
     * hardware acceleration, preferred codec, and last codec score. Role score, bitrate and pixel
     * count go through compareDescending with a third argument from com.google.common.collect.w;
     * the others go through compareInts or compareFalseFirst.
     */
    public static int compare(SessionComparable sessionComparable1, SessionComparable sessionComparable2) {
        boolean withinMaxLimits1 = sessionComparable1.withinMaxLimits;
        boolean withinMaxLimits2 = sessionComparable2.withinMaxLimits;
        ComparisonResult booleans = ComparisonResult.START.compareFalseFirst(withinMaxLimits1, withinMaxLimits2)
                .compareDescending(sessionComparable1.roleScore, sessionComparable2.roleScore, com.google.common.collect.w.c().e())
                .compareInts(sessionComparable1.languageScore, sessionComparable2.languageScore)
                .compareInts(sessionComparable1.formatScore, sessionComparable2.formatScore)
                .compareDescending(sessionComparable1.bitrate, sessionComparable2.bitrate, com.google.common.collect.w.c().e())
                .compareFalseFirst(sessionComparable1.usesPrimaryDecoder, sessionComparable2.usesPrimaryDecoder)
                .compareInts(sessionComparable1.decoderSupport, sessionComparable2.decoderSupport)
                .compareFalseFirst(sessionComparable1.withinMinLimits, sessionComparable2.withinMinLimits)
                .compareFalseFirst(sessionComparable1.withinCapabilities, sessionComparable2.withinCapabilities)
                .compareFalseFirst(sessionComparable1.matchesFlags, sessionComparable2.matchesFlags)
                .compareDescending(sessionComparable1.pixelCount, sessionComparable2.pixelCount, com.google.common.collect.w.c().e());
        boolean hardwareAccelerated = sessionComparable1.hardwareAccelerated;
        ComparisonResult result = booleans.compareFalseFirst(hardwareAccelerated, sessionComparable2.hardwareAccelerated);
        boolean preferredCodec = sessionComparable1.preferredCodec;
        result = result.compareFalseFirst(preferredCodec, sessionComparable2.preferredCodec);
        // codecScore joins the chain only when the first argument has both hardwareAccelerated and
        // preferredCodec set; the second argument's flags are not consulted here.
        if (hardwareAccelerated && preferredCodec) {
            result = result.compareInts(sessionComparable1.codecScore, sessionComparable2.codecScore);
        }
        return result.toInt();
    }

    @Override
    public final int getEligibility() {
        return this.eligibility;
    }

    @Override
    public final boolean isCompatibleWith(TrackInfo trackInfo) {
        // The cast throws ClassCastException if the other track is not a SessionComparable.
        SessionComparable other = (SessionComparable) trackInfo;
        if (this.allowsMixedMime || Objects.equals(this.format.mimeType, other.format.mimeType)) {
            // Throws NullPointerException when parameters is null, so it must be assigned before
            // compatibility is checked.
            Objects.requireNonNull(this.parameters);
            if (this.hardwareAccelerated == other.hardwareAccelerated && this.preferredCodec == other.preferredCodec) {
                return true;
            }
        }
        return false;
    }

    public SessionComparable(int i, TrackGroup trackGroup, int i2) {
        super(i, trackGroup, i2);
    }
}
