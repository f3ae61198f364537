/*
 * Holds an immutable list of TrackGroup objects, compared by contents, with a hash cached on first
 * use. The constructor copies the given array and checks every pair for equal groups. A duplicate
 * is only logged with an exception attached, so duplicates are still stored. EMPTY is a shared
 * instance with no groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);
    /**
     * Zero means not yet computed. If the list's hash really is 0, it is recomputed on each call,
     * giving the same result.
     */
    public int cachedHashCode;
    public final ImmutableList trackGroups;
    public final int length;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;
        int i = 0;
        // Compares each group with every later one once; for example, 3 groups need 3 comparisons
        // and 4 groups need 6.
        while (i < this.trackGroups.size()) {
            int i2 = i + 1;
            int i3 = i2;
            while (i3 < this.trackGroups.size()) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(i3))) {
                    Log2.d("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                i3++;
            }
            i = i2;
        }
    }

    public final TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    /**
     * Matches by equals and returns the first equal group's position, or -1 when none matches.
     */
    public final int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        if (indexOf >= 0) {
            return indexOf;
        }
        return -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupArray.class == obj.getClass()) {
            TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
            // Length and list are both compared; equal lists already imply equal lengths.
            return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
        }
        return false;
    }

    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = this.trackGroups.hashCode();
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        return this.trackGroups.toString();
    }

    static {
        Util.intToKey(0);
    }
}
