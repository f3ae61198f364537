/*
 * Holds an audio content type and usage and lazily turns them into a platform AudioAttributes
 * object, with a shared default of content type 0 and usage 1. Equality and hashing use only those
 * two ints, so whether the platform object has been built never affects comparisons.
 */
package unnamed;

import android.media.AudioAttributes;
import androidx.media3.common.util.Util;

import com.google.common.primitives.ImmutableIntArray;

import java.lang.invoke.VarHandle;

public final class AudioAttributesConfig {
    public static final AudioAttributesConfig DEFAULT;
    public int contentType;
    public int usage;
    public AudioAttributes audioAttributes;

    static {
        AudioAttributesConfig config = new AudioAttributesConfig();
        config.contentType = 0;
        config.usage = 1;
        // Orders the writes to the default's fields before the reference is published in DEFAULT,
        // so code that reads DEFAULT sees content type 0 and usage 1.
        VarHandle.storeStoreFence();
        DEFAULT = config;
        ImmutableIntArray.of(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
    }

    /**
     * Built on the first call and then reused, so changing contentType or usage after that first
     * call does not change the returned object.
     */
    public final AudioAttributes getAudioAttributes() {
        if(this.audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(0).setUsage(this.usage);
            builder.setAllowedCapturePolicy(1);
            builder.setHapticChannelsMuted(true);
            builder.setSpatializationBehavior(0);
            builder.setIsContentSpatialized(false);
            this.audioAttributes = builder.build();
        }
        return this.audioAttributes;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object != null && AudioAttributesConfig.class == object.getClass()) {
            AudioAttributesConfig other = (AudioAttributesConfig)object;
            return this.contentType == other.contentType && this.usage == other.usage;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds contentType and usage into one int with fixed multipliers; arithmetic may wrap on
        // overflow, and objects that are equal still hash alike because only these two fields
        // vary.
        return (((527 + this.contentType) * 961 + this.usage) * 31 + 1) * 29791 + 1;
    }
}
