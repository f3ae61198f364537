/*
 * Immutable snapshot of a playback position: period and window identities, media item and period
 * indices, and content and ad positions. Equality and hashing cover all nine fields, and toString
 * prints the ad part only when adGroupIndex is not -1.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    public final Object periodUid;
    public final int mediaItemIndex;
    public final RequestSpec mediaItem;
    public final Object windowUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndex;

    static {
        IntLists.listOf(0, 1, 2, 3, 4);
        MediaUtil.keyForField(5);
        MediaUtil.keyForField(6);
    }

    public PlaybackPositionInfo(
            Object periodUid,
            int mediaItemIndex,
            RequestSpec mediaItem,
            Object windowUid,
            int periodIndex,
            long positionMs,
            long contentPositionMs,
            int adGroupIndex,
            int adIndex) {
        // Both indices are checked to be non-negative through Preconditions2 before any field is
        // assigned.
        Preconditions2.checkStateFlag(mediaItemIndex >= 0);
        Preconditions2.checkStateFlag(periodIndex >= 0);
        this.periodUid = periodUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.windowUid = windowUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (PlaybackPositionInfo.class == otherClass) {
                PlaybackPositionInfo other = (PlaybackPositionInfo) o;
                // Requires the exact class. The cheap primitive comparisons run before the
                // Objects.equals calls, which treat two nulls as equal for mediaItem and both
                // uids.
                if (mediaItemIndex == other.mediaItemIndex && periodIndex == other.periodIndex
                        && positionMs == other.positionMs && contentPositionMs == other.contentPositionMs
                        && adGroupIndex == other.adGroupIndex && adIndex == other.adIndex
                        && Objects.equals(this.mediaItem, other.mediaItem)
                        && Objects.equals(periodUid, other.periodUid)
                        && Objects.equals(windowUid, other.windowUid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over the same nine fields that equals compares, boxed in a fixed
        // order, so equal instances hash alike. Reordering the array changes every hash value.
        Object[] array = new Object[9];
        Integer mediaItemIndexBoxed = mediaItemIndex;
        Integer periodIndexBoxed = periodIndex;
        Long positionBoxed = positionMs;
        Long contentPositionBoxed = contentPositionMs;
        Integer adGroupIndexBoxed = adGroupIndex;
        Integer adIndexBoxed = adIndex;
        array[0] = periodUid;
        array[1] = mediaItemIndexBoxed;
        array[2] = mediaItem;
        array[3] = windowUid;
        array[4] = periodIndexBoxed;
        array[5] = positionBoxed;
        array[6] = contentPositionBoxed;
        array[7] = adGroupIndexBoxed;
        array[8] = adIndexBoxed;
        return Objects.hash(array);
    }

    @Override
    public final String toString() {
        String string = "mediaItem=" + mediaItemIndex + ", period=" + periodIndex + ", pos=" + positionMs;
        int adGroupIndex = this.adGroupIndex;
        // An adGroupIndex of -1 ends the string early: mediaItem 2, period 0, pos 1500 prints as
        // mediaItem=2, period=0, pos=1500. With adGroup 1, ad 0 and contentPos 9000 it would add ,
        // contentPos=9000, adGroup=1, ad=0.
        if (adGroupIndex == -1) {
            return string;
        }
        return StringFormat.newBuilderWith(string, ", contentPos=").append(contentPositionMs)
                .append(", adGroup=").append(adGroupIndex).append(", ad=").append(adIndex).toString();
    }
}
