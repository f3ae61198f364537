/*
 * Image-editor action that carries imagePath; equality, hash and text all derive from that path.
 * imagePath must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class FinalizeImage implements ImageEditorAction {
    public String imagePath;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalizeImage)) {
            return false;
        }
        return imagePath.equals(((FinalizeImage) obj).imagePath);
    }

    @Override
    public final int hashCode() {
        return imagePath.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("Finalize(imagePath=", imagePath, ")");
    }
}
