/*
 * Value key over ten public mutable fields. equals and hashCode use exactly the same ten fields,
 * so keys that are equal always hash alike. Changing any field after the key is stored in a
 * hash-based collection changes its hash code.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey3 {
    public Timeline mode;
    public int flags;
    public PeriodKey lastModified;
    public long sizeBytes;
    public long timestamp;
    public Timeline extraMode;
    public PeriodKey extraModified;
    public int extraFlags;
    public long offset;
    public long length;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CacheKey3 other = (CacheKey3) obj;
            // Primitive fields are compared before objects. mode is compared with a direct equals
            // call, so a null mode on this key throws, while the other three references go through
            // null-safe Objects.equals.
            if (this.timestamp != other.timestamp || this.flags != other.flags || this.sizeBytes != other.sizeBytes || this.extraFlags != other.extraFlags || this.offset != other.offset || this.length != other.length || !this.mode.equals(other.mode) || !Objects.equals(this.lastModified, other.lastModified) || !Objects.equals(this.extraMode, other.extraMode) || !Objects.equals(this.extraModified, other.extraModified)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.timestamp), this.mode, Integer.valueOf(this.flags), this.lastModified, Long.valueOf(this.sizeBytes), this.extraMode, Integer.valueOf(this.extraFlags), this.extraModified, Long.valueOf(this.offset), Long.valueOf(this.length)});
    }
}
