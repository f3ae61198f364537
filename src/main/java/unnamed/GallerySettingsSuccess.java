/*
 * Success state that wraps a GallerySettings value and equals another success whenever the wrapped
 * settings are equal.
 */
package unnamed;

public final class GallerySettingsSuccess implements GalleryState {
    public GallerySettings gallerySettings;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GallerySettingsSuccess) {
                GallerySettingsSuccess success = (GallerySettingsSuccess) other;
                if (gallerySettings.equals(success.gallerySettings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the enabled flag feeds the hash, so settings that differ elsewhere hash alike.
        // gallerySettings must be non-null.
        return Boolean.hashCode(gallerySettings.enabled);
    }

    @Override
    public final String toString() {
        return "Success(gallerySettings=" + gallerySettings + ")";
    }
}
