/*
 * Mutable description of one media period: its id and uid, owning window index, duration, offset
 * in the window, a placeholder flag and its AdPlaybackState. setContent overwrites every field at
 * once, and equals and hashCode cover all seven fields, so a reused Period compares by its current
 * content. The ad queries read adGroups and return -1 for no index and Long.MIN_VALUE + 1 for an
 * unknown time.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdPlaybackState.AdGroup;

public final class Period {
    public Object id;
    public Object periodUid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackState adGroups = AdPlaybackState.NONE;
    public boolean isPlaceholder;

    /**
     * A group count of -1 means its ads are not known, so the unknown-time value is returned;
     * otherwise adIndexInAdGroup must lie inside durationsUs.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = this.adGroups.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.adGroups;
        int lastIndex = adPlaybackState.adGroupCount - 1;
        int groupIndex = lastIndex;
        if (lastIndex == lastIndex) {
            adPlaybackState.getAdGroup(groupIndex).getClass();
        }
        // Starting from the last group, a non-negative position stops at once and a negative one
        // walks down to -1. Long.MIN_VALUE skips the loop and keeps the last index, or -1 when
        // there are no groups.
        while (groupIndex >= 0 && positionUs != Long.MIN_VALUE) {
            adPlaybackState.getAdGroup(groupIndex).getClass();
            if (positionUs >= 0) {
                break;
            }
            groupIndex--;
        }
        if (groupIndex < 0) {
            return -1;
        }
        AdGroup adGroup = adPlaybackState.getAdGroup(groupIndex);
        int count = adGroup.count;
        // The group is returned when its ad count is unknown or when any ad has state 0 or 1
        // (unavailable or available). For example, states {3, 1} return the group and states {3,
        // 3} return -1.
        if (count == -1) {
            return groupIndex;
        }
        for (int adIndex = 0; adIndex < count; adIndex++) {
            int state = adGroup.states[adIndex];
            if (state == 0 || state == 1) {
                return groupIndex;
            }
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        this.adGroups.getAdGroup(adGroupIndex).getClass();
        return 0;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        // Passing -1 as the last played index starts the search at the first ad; the result is the
        // end of the states array when no ad is left to play.
        return this.adGroups.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.adGroups;
        long periodDurationUs = this.durationUs;
        int groupCount = adPlaybackState.adGroupCount;
        // Long.MIN_VALUE marks the end of the source, and a position at or past a known duration
        // lies after the period, so both give -1.
        if (positionUs == Long.MIN_VALUE) {
            return -1;
        }
        if (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs) {
            return -1;
        }
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            adPlaybackState.getAdGroup(groupIndex).getClass();
            adPlaybackState.getAdGroup(groupIndex).getClass();
            // Only a negative position can match; it stops at the first group whose count is
            // unknown or that still has an ad to play. A position of 5 passes every group and ends
            // at -1.
            if (0 > positionUs) {
                AdGroup adGroup = adPlaybackState.getAdGroup(groupIndex);
                int count = adGroup.count;
                if (count == -1 || adGroup.getNextAdIndexToPlay(-1) < count) {
                    break;
                }
            }
            groupIndex++;
        }
        if (groupIndex >= groupCount) {
            return -1;
        }
        // With an unknown duration, the found group is returned without the end check.
        if (periodDurationUs == -9223372036854775807L) {
            return groupIndex;
        }
        adPlaybackState.getAdGroup(groupIndex).getClass();
        if (0 > periodDurationUs) {
            return -1;
        }
        return groupIndex;
    }

    public final boolean hasPlayedAdGroup(int adGroupIndex) {
        AdPlaybackState adPlaybackState = this.adGroups;
        int groupCount = adPlaybackState.adGroupCount;
        int lastIndex = groupCount - 1;
        // Returns false for every index; the lookup runs only when the index is the last group.
        if (adGroupIndex == groupCount - 1 && adGroupIndex == lastIndex) {
            adPlaybackState.getAdGroup(adGroupIndex).getClass();
        }
        return false;
    }

    public final boolean isAdGroupServerSideInserted(int adGroupIndex) {
        this.adGroups.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    public final void setContent(Object id, Object periodUid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adGroups, boolean isPlaceholder) {
        this.id = id;
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adGroups = adGroups;
        this.isPlaceholder = isPlaceholder;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && Period.class.equals(object.getClass())) {
                Period other = (Period) object;
                return Objects.equals(this.id, other.id) && Objects.equals(this.periodUid, other.periodUid) && this.windowIndex == other.windowIndex && this.durationUs == other.durationUs && this.positionInWindowUs == other.positionInWindowUs && this.isPlaceholder == other.isPlaceholder && Objects.equals(this.adGroups, other.adGroups);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object idValue = this.id;
        // Hashing starts from 217 (7 * 31) and multiplies by 31 between fields. Each long folds
        // its high half onto its low half with xor, and the hash covers the same fields that
        // equals compares.
        int result = (217 + (idValue == null ? 0 : idValue.hashCode())) * 31;
        Object uidValue = this.periodUid;
        result = ((result + (uidValue != null ? uidValue.hashCode() : 0)) * 31 + this.windowIndex) * 31;
        long duration = this.durationUs;
        long position = this.positionInWindowUs;
        result = (((result + (int) (duration ^ (duration >>> 32))) * 31 + (int) (position ^ (position >>> 32))) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        return this.adGroups.hashCode() + result;
    }

    static {
        BundleKeys.register(0, 1, 2, 3, 4);
    }
}
