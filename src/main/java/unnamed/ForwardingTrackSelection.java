/*
 * Wraps a TrackSelection delegate and pairs it with its own TrackGroup. Most methods pass straight
 * through to the delegate. The format lookups instead turn the delegate's selection positions into
 * group indices with getIndexInTrackGroup and read the Format from this trackGroup's formats
 * array, and indexOf runs that mapping the other way. Equality and hashing combine both fields,
 * which are public and must be assigned before any forwarding call.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.Format;

public final class ForwardingTrackSelection implements TrackSelection {
    public TrackGroup trackGroup;
    public TrackSelection delegate;

    @Override
    public final TrackGroup getTrackGroupRef() {
        return this.trackGroup;
    }

    /**
     * Returns true for the same object and false for null or any other class; otherwise it
     * compares only the delegates, and equals adds the trackGroup check.
     */
    public final boolean isSameTrackSelection(Object obj) {
        boolean z;
        boolean equals;
        if (this != obj) {
            if (!(obj instanceof ForwardingTrackSelection)) {
                z = false;
                return z;
            }
            equals = this.delegate.equals(((ForwardingTrackSelection) obj).delegate);
            return equals;
        }
        z = true;
        return z;
    }

    @Override
    public final boolean blacklist(int i, long j) {
        return this.delegate.blacklist(i, j);
    }

    @Override
    public final int evaluateQueueSize(long j, List list) {
        return this.delegate.evaluateQueueSize(j, list);
    }

    @Override
    public final Format getFormat(int i) {
        // i is a position within the selection. For example, if the delegate maps position 1 to
        // group index 3, this returns trackGroup.formats[3].
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(i)];
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return this.delegate.getIndexInTrackGroup(i);
    }

    @Override
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public final void updateSelectionWithChunks(long j, long j2, long j3, List list, MediaChunkIterator[] iterators) {
        this.delegate.updateSelectionWithChunks(j, j2, j3, list, iterators);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode();
        // Computes 31 × the delegate's hash + the group's hash from the same two fields that
        // equals compares, so equal wrappers hash alike.
        return this.trackGroup.hashCode() + (hashCode * 31);
    }

    @Override
    public final int indexOf(Format format) {
        // Two-step mapping: trackGroup.indexOf gives the format's position in the group, and the
        // delegate's getFormatIndex turns that into a position within the selection.
        return this.delegate.getFormatIndex(this.trackGroup.indexOf(format));
    }

    @Override
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public final Format getSelectedFormat() {
        // Same lookup as getFormat, applied to the delegate's currently selected index.
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(this.delegate.getSelectedIndex())];
    }

    @Override
    public final boolean isBlacklisted(int i, long j) {
        return this.delegate.isBlacklisted(i, j);
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final int getFormatIndex(int i) {
        return this.delegate.getFormatIndex(i);
    }

    @Override
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public final boolean equals(Object obj) {
        // The cast below runs only after isSameTrackSelection has confirmed either the type or
        // identity.
        if (!isSameTrackSelection(obj)) {
            return false;
        }
        return this.trackGroup.equals(((ForwardingTrackSelection) obj).trackGroup);
    }

    @Override
    public final int getReason() {
        return this.delegate.getReason();
    }

    @Override
    public final long getPlaybackPositionUs() {
        return this.delegate.getPlaybackPositionUs();
    }

    @Override
    public final void onDiscontinuity(boolean z) {
        this.delegate.onDiscontinuity(z);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final void onPlaybackResumed() {
        this.delegate.onPlaybackResumed();
    }

    @Override
    public final void onPlaybackStarted() {
        this.delegate.onPlaybackStarted();
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.delegate.setPlaybackSpeed(f);
    }

    @Override
    public final boolean isTrackAvailable(long j, MediaChunkBase chunk, List list) {
        return this.delegate.isTrackAvailable(j, chunk, list);
    }
}
