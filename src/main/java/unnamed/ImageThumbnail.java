/*
 * Immutable value that pairs an image file with a GIF flag; equality, hashing and text form all
 * use both fields.
 */
package unnamed;

import java.io.File;

public final class ImageThumbnail {
    public final File file;
    public final boolean isGif;

    /**
     * isGif marks the file as a GIF.
     */
    public ImageThumbnail(File file, boolean isGif) {
        this.file = file;
        this.isGif = isGif;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageThumbnail)) {
            return false;
        }
        ImageThumbnail imageThumbnail = (ImageThumbnail) obj;
        // Two thumbnails are equal only when TextUtils2.safeEquals accepts their files and their
        // GIF flags match.
        if (!TextUtils2.safeEquals(this.file, imageThumbnail.file) || this.isGif != imageThumbnail.isGif) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null file counts as 0; e.g. a null non-GIF hashes to 0 * 31 + Boolean.hashCode(false)
        // = 1237.
        int i = 0;
        File file = this.file;
        if (file != null) {
            i = file.hashCode();
        }
        return (i * 31) + Boolean.hashCode(this.isGif);
    }

    @Override
    public String toString() {
        return "ImageThumbnail(file=" + this.file + ", isGif=" + this.isGif + ")";
    }
}
