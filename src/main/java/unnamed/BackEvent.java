/*
 * Screen event with value semantics that holds one flag, showDiscardMultiPhotoModal. Two
 * BackEvents are equal exactly when their flags match. The hash is Boolean.hashCode of that flag,
 * so equal events always hash alike. toString passes a fixed prefix and suffix with the flag to
 * StringFormatter.concatWithBoolean.
 */
package unnamed;

public final class BackEvent implements ScreenEvent {

    public final boolean showDiscardMultiPhotoModal;

    public BackEvent(boolean showDiscardMultiPhotoModal) {
        this.showDiscardMultiPhotoModal = showDiscardMultiPhotoModal;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BackEvent)) {
            return false;
        }
        return this.showDiscardMultiPhotoModal == ((BackEvent)other).showDiscardMultiPhotoModal;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.showDiscardMultiPhotoModal);
    }

    @Override
    public String toString() {
        return StringFormatter.concatWithBoolean("Back(showDiscardMultiPhotoModal=", ")", this.showDiscardMultiPhotoModal);
    }
}
