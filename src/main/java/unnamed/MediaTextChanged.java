/*
 * Records a changed text for one media id; it is compared and hashed on both fields and printed as
 * MediaTextChanged(text=..., mediaId=...).
 */
package unnamed;

public final class MediaTextChanged implements DiscardChangesAware {
    public String mediaId;
    public String text;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTextChanged)) {
            return false;
        }
        MediaTextChanged mediaTextChanged = (MediaTextChanged) obj;
        return Checks.areEqual(this.text, mediaTextChanged.text) && Checks.areEqual(this.mediaId, mediaTextChanged.mediaId);
    }

    public final int hashCode() {
        // Both fields must be non-null here; for example, hashes 1 for mediaId and 2 for text give
        // 1 + 62 = 63.
        return this.mediaId.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatter.format("MediaTextChanged(text=", this.text, ", mediaId=", this.mediaId, ")");
    }
}
