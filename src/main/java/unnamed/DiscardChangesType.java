package unnamed;

/**
 * Which unsaved edit the sending screen's "discard changes" prompt is about: the four edit modes,
 * leaving for the gallery, or finishing the edit.
 */
public enum DiscardChangesType {
    DRAW,
    TEXT,
    CROP,
    BLUR,
    GALLERY,
    FINISH
}
