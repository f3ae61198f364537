package unnamed;

/**
 * A .pdf file shown as a file card on the sending screen (MediaPreviewRenderer fills the fields
 * after construction).
 */
public final class PdfFile extends PreviewFile {
    public String fileName;
    public String readableSize;
    public long sizeBytes;

    @Override
    public final String getName() {
        return this.fileName;
    }

    @Override
    public final String getExtension() {
        return this.readableSize;
    }

    @Override
    public final long getSize() {
        return this.sizeBytes;
    }
}
