/*
 * Value object for three MP4 time fields, with equality, hashing and text built from all three.
 */
package unnamed;

public final class Mp4Timestamp implements FrameSource {
    public long creationTime;
    public long modificationTime;
    public long timescale;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        // Uses plain long comparison, so two instances are equal only when creation time,
        // modification time and timescale all match.
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // Creation and modification times are mixed, starting from 527 with factor 31, and the
        // timescale's hash is added, so equal objects hash alike.
        return Long.hashCode(timescale) + BuilderUtils.hashLongMix(BuilderUtils.hashLongMix(527, 31, creationTime), 31, modificationTime);
    }

    @Override
    public final String toString() {
        // For example, 1, 2 and 1000 give "Mp4Timestamp: creation time=1, modification time=2,
        // timescale=1000".
        long j = this.creationTime;
        long j2 = this.modificationTime;
        long j3 = this.timescale;
        StringBuilder sb = new StringBuilder();
        sb.append("Mp4Timestamp: creation time=");
        sb.append(j);
        sb.append(", modification time=");
        sb.append(j2);
        sb.append(", timescale=");
        sb.append(j3);
        return sb.toString();
    }
}
