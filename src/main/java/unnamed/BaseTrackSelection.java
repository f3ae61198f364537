/*
 * Keeps a fixed, sorted subset of one track group's formats. For each format it also keeps its
 * index back in the group and a time until which it is excluded. Subclasses choose the current
 * entry through getSelectedIndex, which getSelectedFormat and getSelectedIndexInTrackGroup
 * translate through the parallel formats and indexInGroup arrays. Blacklisting is refused when it
 * would leave no other usable track, and equality rests on the group plus the index order.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import androidx.media3.common.Format;

public abstract class BaseTrackSelection implements TrackSelection {
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
     */
    public int hashCodeCache;
    public final TrackGroup trackGroup;
    public final int length;
    public final Format[] formats;
    public final int[] indexInGroup;
    /**
     * Deadlines are in elapsedRealtime milliseconds; the initial 0 counts as not excluded for any
     * non-negative clock.
     */
    public final long[] blacklistedUntil;

    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks) {
        // At least one track is required; an empty array fails here.
        Preconditions2.checkStateNoMessage(tracks.length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        int length = tracks.length;
        this.length = length;
        this.formats = new Format[length];
        int i = 0;
        for (int i2 = 0; i2 < tracks.length; i2++) {
            this.formats[i2] = trackGroup.formats[tracks[i2]];
        }
        Arrays.sort(this.formats, new MultiComparator(1));
        this.indexInGroup = new int[this.length];
        while (true) {
            int count = this.length;
            if (i >= count) {
                this.blacklistedUntil = new long[count];
                return;
            } else {
                // Indices are looked up after sorting, so indexInGroup follows the sorted order of
                // formats, not the order of the tracks argument.
                this.indexInGroup[i] = trackGroup.indexOf(this.formats[i]);
                i++;
            }
        }
    }

    @Override // unnamed.TrackSelection
    public final boolean isBlacklisted(int index, long nowMs) {
        return this.blacklistedUntil[index] > nowMs;
    }

    @Override // unnamed.TrackSelection
    public final int indexOf(Format format) {
        for (int i = 0; i < this.length; i++) {
            // Matches by reference, not equals, so only the exact Format objects taken from the
            // group are found.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public void disable() {
    }

    @Override // unnamed.TrackSelection
    public void enable() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.indexInGroup, baseTrackSelection.indexInGroup);
    }

    @Override // unnamed.TrackSelection
    public final Format getFormat(int i) {
        return this.formats[i];
    }

    @Override // unnamed.TrackSelection
    public final int getIndexInTrackGroup(int i) {
        return this.indexInGroup[i];
    }

    @Override // unnamed.TrackSelection
    public final boolean blacklist(int index, long durationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // A track that is already excluded may always have its deadline extended, so the scan
        // below is skipped.
        boolean canBlacklist = isBlacklisted(index, nowMs);
        int i = 0;
        // Only blacklist when at least one other track stays available.
        while (i < this.length && !canBlacklist) {
            canBlacklist = (i == index || isBlacklisted(i, nowMs)) ? false : true;
            i++;
        }
        if (!canBlacklist) {
            return false;
        }
        long[] until = this.blacklistedUntil;
        // Because of max, a shorter request never cuts an existing exclusion: with until 5000, now
        // 1000 and duration 2000, the entry stays 5000.
        until[index] = Math.max(until[index], BinarySearch.saturatedAdd(nowMs, durationMs));
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.indexInGroup) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCodeCache;
    }

    @Override // unnamed.TrackSelection
    public void onPlaybackSpeed(float speed) {
    }

    @Override // unnamed.TrackSelection
    public final int indexOfTrackIndex(int indexInTrackGroup) {
        for (int i = 0; i < this.length; i++) {
            if (this.indexInGroup[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.indexInGroup.length;
    }

    @Override // unnamed.TrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // unnamed.TrackSelection
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override // unnamed.TrackSelection
    public int evaluateQueueSize(long playbackPositionUs, List list) {
        return list.size();
    }

    @Override // unnamed.TrackSelection
    public final int getSelectedIndexInTrackGroup() {
        return this.indexInGroup[getSelectedIndex()];
    }

    @Override // unnamed.TrackSelection
    public final Format getSelectedFormat() {
        return this.formats[getSelectedIndex()];
    }
}
