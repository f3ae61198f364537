/*
 * Composer view state made of two flags, one for several photos and one for showing the discard
 * modal; equals, hashCode and toString all derive from both flags.
 */
package unnamed;

public final class MultiPhotoState implements ComposerViewState {
    public boolean isMultiPhoto;
    public boolean showDiscardMultiPhotoModal;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiPhotoState)) {
            return false;
        }
        MultiPhotoState multiPhotoState = (MultiPhotoState) other;
        if (this.isMultiPhoto != multiPhotoState.isMultiPhoto) {
            return false;
        }
        return this.showDiscardMultiPhotoModal == multiPhotoState.showDiscardMultiPhotoModal;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(isMultiPhoto) + hash(showDiscardMultiPhotoModal); with both true,
        // 1231 * 31 + 1231 = 39392, and states that are equal get equal hashes.
        return Boolean.hashCode(this.showDiscardMultiPhotoModal) + (Boolean.hashCode(this.isMultiPhoto) * 31);
    }

    @Override
    public final String toString() {
        return "MultiPhoto(isMultiPhoto=" + this.isMultiPhoto + ", showDiscardMultiPhotoModal=" + this.showDiscardMultiPhotoModal + ")";
    }
}
