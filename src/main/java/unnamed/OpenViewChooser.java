/*
 * Event pairing a file with its MIME type; two events are equal when both fields are equal, and
 * the hash is the file's hash times 31 plus the MIME type's.
 */
package unnamed;

import java.io.File;

public final class OpenViewChooser implements FileActionEvent {

    public File file;
    public String mimeType;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OpenViewChooser))
            return false;
        OpenViewChooser that = (OpenViewChooser) other;
        // Both fields are dereferenced in equals and hashCode, so they must be non-null.
        if (!file.equals(that.file))
            return false;
        if (!mimeType.equals(that.mimeType))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = file.hashCode() * 31;
        return mimeType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "OpenViewChooser(file=" + file + ", mimeType=" + mimeType + ")";
    }
}
