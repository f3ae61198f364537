/*
 * Immutable description of one ad group. It holds a count, flags, and four parallel per-ad arrays:
 * states, media entries, extras and derived URIs. The constructor checks that the arrays line up
 * and derives the URIs. findNextIndex walks the states to find the next ad still to play. equals
 * and hashCode compare every field except the derived URIs.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.util.Util;

import java.util.Arrays;

public final class AdGroup {
    public final int count;
    public final MediaEntry[] media;
    public final int flags;
    public final long[] durations;
    public final Uri[] uris;
    public final int[] states;
    public final String[] mimeTypes;
    public final AdInfo[] extras;

    static {
        CommonUtils.checkAll(0, 1, 2, 3, 4);
        CommonUtils.checkAll(5, 6, 7, 8, 9);
        Util.intToStringMaxRadix(10);
        Util.intToStringMaxRadix(11);
    }

    public AdGroup(
            int count,
            int flags,
            int[] states,
            MediaEntry[] media,
            long[] durations,
            String[] mimeTypes,
            AdInfo[] extras) {
        // The per-ad arrays must have equal length, because each index describes the same ad in
        // states, media and extras; durations and mimeTypes are not checked.
        Preconditions2.checkArgument(states.length == media.length);
        Preconditions2.checkArgument(states.length == extras.length);
        this.count = count;
        this.flags = flags;
        this.states = states;
        this.media = media;
        this.durations = durations;
        // A URI is derived for each media slot and is null wherever the media entry is null, so
        // uris always has media's length.
        uris = new Uri[media.length];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = media[i] == null ? null : media[i].location.uri;
        }
        this.mimeTypes = mimeTypes;
        this.extras = extras;
    }

    /**
     * Scans forward from i + 1 for the first state that is 0 or 1. If none is found it returns
     * states.length; for example, states {2,0,3} give 1 for i = -1 and 3 for i = 1.
     */
    public final int findNextIndex(int i) {
        int next = i + 1;
        while (next < this.states.length) {
            int[] states = this.states;
            if (states[next] == 0 || states[next] == 1) {
                return next;
            }
            next++;
        }
        return next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and leaves out uris, which is fully determined by media.
        if (obj != null && AdGroup.class == obj.getClass()) {
            AdGroup adGroup = (AdGroup) obj;
            return this.count == adGroup.count
                    && this.flags == adGroup.flags
                    && Arrays.equals(this.media, adGroup.media)
                    && Arrays.equals(this.states, adGroup.states)
                    && Arrays.equals(this.durations, adGroup.durations)
                    && Arrays.equals(this.mimeTypes, adGroup.mimeTypes)
                    && Arrays.equals(this.extras, adGroup.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, flags and each array hash with multipliers that are powers of 31 (31, 961,
        // 29791), so it covers the same fields as equals.
        return (Arrays.hashCode(this.extras)
                + ((Arrays.hashCode(this.mimeTypes)
                + ((Arrays.hashCode(this.durations)
                + ((Arrays.hashCode(this.states)
                + ((Arrays.hashCode(this.media)
                + (((this.count * 31) + this.flags) * 961))
                * 31))
                * 31))
                * 29791))
                * 31))
                * 31;
    }
}
