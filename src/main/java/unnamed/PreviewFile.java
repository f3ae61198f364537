package unnamed;

/**
 * A non-media file shown as a file card (FilePreviewComposables.filePreview): zip, pdf, doc or any
 * other file, with its name, a second line (the extension, or the readable size on the sending
 * screen) and its size in bytes.
 */
public abstract class PreviewFile {
    public abstract String getName();

    public abstract String getExtension();

    public abstract long getSize();
}
