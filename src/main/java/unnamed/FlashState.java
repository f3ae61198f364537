/*
 * Value holder for one FlashMode whose equality, hashing and toString all depend on that single
 * field.
 */
package unnamed;

/**
 * Camera flash state holding the flash mode.
 */
public final class FlashState implements StateContract {
    public FlashMode flashMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlashState)) return false;
        FlashState other = (FlashState) obj;
        return TextUtils2.safeEquals(this.flashMode, other.flashMode);
    }

    @Override
    public int hashCode() {
        // This calls flashMode.hashCode() directly, so flashMode must be set before the object is
        // hashed.
        return this.flashMode.hashCode();
    }

    @Override
    public String toString() {
        return "Flash(flashMode=" + this.flashMode + ")";
    }
}
