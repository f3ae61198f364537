/*
 * Holds a document's name, extension and byte size for a file card and hands them out through the
 * PreviewFile getters; all three are final and set once by the constructor.
 */
package unnamed;

/**
 * A .doc file shown as a file card (FilePreviewComposables.filePreview); same shape as OtherFile.
 */
public final class DocFile extends PreviewFile {
    public final String name;
    public final String extension;
    public final long size;

    public DocFile(String name, String extension, long size) {
        this.name = name;
        this.extension = extension;
        this.size = size;
    }

    @Override
    public final String getExtension() {
        return this.extension;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        // The text begins with Doc, not the class name: Doc(name=a, extension=doc, size=10).
        return "Doc(name=" + this.name + ", extension=" + this.extension + ", size=" + this.size + ")";
    }
}
