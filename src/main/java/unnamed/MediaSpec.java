/*
 * Value object pairing video and audio settings with an output format, compared field by field;
 * videoSpec and audioSpec must be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class MediaSpec {
    public VideoSettings videoSpec;
    public AudioSettings audioSpec;
    public int outputFormat;

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof MediaSpec) {
                MediaSpec other = (MediaSpec) o;
                if (videoSpec.equals(other.videoSpec) && audioSpec.equals(other.audioSpec) && outputFormat == other.outputFormat) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with multiplier 1000003, so objects equal by equals always share
        // a hash; outputFormat is XORed in last.
        int hash = ((videoSpec.hashCode() ^ 0xf4243) * 1000003 ^ audioSpec.hashCode()) * 1000003;
        return outputFormat ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MediaSpec{videoSpec=").append(videoSpec).append(", audioSpec=").append(audioSpec)
                .append(", outputFormat=");
        return TextUtil.appendAndBuild(outputFormat, "}", builder);
    }
}
