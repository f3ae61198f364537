/*
 * Holds immutable settings for reading flags from a Uri. Each modifier returns a new instance with
 * one setting changed, and booleanFlag creates a BooleanFlag2 bound to this instance with the
 * given default.
 */
package unnamed;

import android.net.Uri;

public final class FlagsBuilder {
    public final boolean allowSkip;
    public final boolean skipGServicesFlag;
    public final Uri uri;
    public final String tag;
    public final String prefix;

    /**
     * prefix and tag are set to "" whatever the two String arguments are, so the prefix check in
     * skipGServices passes for every instance built by this class.
     */
    private FlagsBuilder(Uri uri, String str, String str2, boolean skipGServicesFlag, boolean allowSkip) {
        this.uri = uri;
        this.prefix = "";
        this.tag = "";
        this.skipGServicesFlag = skipGServicesFlag;
        this.allowSkip = allowSkip;
    }

    public FlagsBuilder(Uri uri) {
        this(uri, "", "", false, false);
    }

    public final FlagsBuilder withSkipAllowed() {
        return new FlagsBuilder(this.uri, this.prefix, this.tag, this.skipGServicesFlag, true);
    }

    public final FlagsBuilder skipGServices() {
        // Skipping GServices is refused when a prefix is set; in that case the message is thrown
        // through throwIllegalStateMessage.
        if (this.prefix.isEmpty()) {
            return new FlagsBuilder(this.uri, this.prefix, this.tag, true, this.allowSkip);
        }
        IllegalStateHelper.throwIllegalStateMessage("Cannot set GServices prefix and skip GServices");
        return null;
    }

    public final BooleanFlag2 booleanFlag(String str, boolean z) {
        Boolean valueOf = z;
        return new BooleanFlag2(this, str, valueOf, true);
    }

}
