package unnamed;

/**
 * What the sending screen's edit toolbar (Toolbars.editToolbar) shows, as ContentKt.Content works it out for the shown
 * item: whether it is an editable image, the screen it was opened from, which edit tool is on, and what edits exist.
 */
public final class ToolbarOptions {
    public final boolean isEditableImage;
    public final boolean showCameraOption;
    public final boolean isGalleryScreen;
    public final boolean isSendingScreen;
    public final boolean drawActive;
    public final boolean textActive;
    public final boolean cropActive;
    public final boolean blurActive;
    /** The shown item has edits of the active tool. */
    public final boolean hasChanges;
    /** Some item has edits. */
    public final boolean hasEdits;
    /** There is one item and it is edited. */
    public final boolean singleEditedItem;
    /** The shown item has drawn or blur paths. */
    public final boolean hasOverlays;

    public ToolbarOptions(boolean isEditableImage, boolean showCameraOption, boolean isGalleryScreen, boolean isSendingScreen,
            boolean drawActive, boolean textActive, boolean cropActive, boolean blurActive, boolean hasChanges, boolean hasEdits,
            boolean singleEditedItem, boolean hasOverlays) {
        this.isEditableImage = isEditableImage;
        this.showCameraOption = showCameraOption;
        this.isGalleryScreen = isGalleryScreen;
        this.isSendingScreen = isSendingScreen;
        this.drawActive = drawActive;
        this.textActive = textActive;
        this.cropActive = cropActive;
        this.blurActive = blurActive;
        this.hasChanges = hasChanges;
        this.hasEdits = hasEdits;
        this.singleEditedItem = singleEditedItem;
        this.hasOverlays = hasOverlays;
    }
}
