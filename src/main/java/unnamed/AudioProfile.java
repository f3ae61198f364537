/*
 * Value type pairing an audio format with a set of channel masks and the largest channel count
 * among them, which the two-argument constructor computes. equals and hashCode use all three
 * fields. DEFAULT is built at class load from the masks for 1 to 10 channels, with format 2.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public int maxChannelCount;
    public ImmutableSet channelMasks;
    public int format;

    /**
     * Leaves channelMasks null and both ints 0; hashCode maps the null set to 0.
     */
    public AudioProfile() {
    }

    public AudioProfile(int format, Set set) {
        this.format = format;
        // ImmutableSet.copyOf rejects a null set or null elements, and every element must be an
        // Integer mask for the loop below.
        this.channelMasks = ImmutableSet.copyOf(set);
        final Iterator it = this.channelMasks.iterator();
        int maxCount = 0;
        // The channel count of a mask is its number of set bits.
        while (it.hasNext()) {
            // Example: masks 0x3 and 0xF have bit counts 2 and 4, so maxChannelCount becomes 4; an
            // empty set leaves it 0.
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        final AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier mix as equals compares, so equal profiles share a hash.
        return (31 * (31 * this.format + this.maxChannelCount)) + ((this.channelMasks == null) ? 0 : this.channelMasks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    static {
        final com.google.common.collect.r channelMaskBuilder = new com.google.common.collect.r(4);
        for (int i = 1; i <= 10; ++i) {
            channelMaskBuilder.c(ChannelMasks.forChannelCount(i));
        }
        DEFAULT = new AudioProfile(2, channelMaskBuilder.f());
    }
}
