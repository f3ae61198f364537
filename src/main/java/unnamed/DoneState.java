/*
 * Holds four public, mutable flags, one per editing mode (draw, text, crop, blur), as a value
 * object. Equality, hash code and the text form each read all four flags. Two instances with the
 * same flags therefore compare equal, hash alike and print the same, for example
 * Done(isDrawMode=true, isTextMode=false, isCropMode=false, isBlurMode=false).
 */
package unnamed;

public final class DoneState implements DiscardChangesAware {
    public boolean isBlurMode;
    public boolean isCropMode;
    public boolean isDrawMode;
    public boolean isTextMode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneState)) {
            return false;
        }
        DoneState doneState = (DoneState) obj;
        if (this.isDrawMode != doneState.isDrawMode) {
            return false;
        }
        if (this.isTextMode != doneState.isTextMode) {
            return false;
        }
        if (this.isCropMode != doneState.isCropMode) {
            return false;
        }
        if (this.isBlurMode != doneState.isBlurMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the draw flag's hash times 31, folds in the text and crop flags through
        // ExceptionMessages.combineHash with 31, then adds the blur flag's hash. The fields are
        // public and mutable, so changing a flag also changes the hash of an instance already
        // stored in a hashed collection.
        return Boolean.hashCode(this.isBlurMode) + ExceptionMessages.combineHash(ExceptionMessages.combineHash(Boolean.hashCode(this.isDrawMode) * 31, 31, this.isTextMode), 31, this.isCropMode);
    }

    public final String toString() {
        return "Done(isDrawMode=" + this.isDrawMode + ", isTextMode=" + this.isTextMode + ", isCropMode=" + this.isCropMode + ", isBlurMode=" + this.isBlurMode + ')';
    }
}
