/*
 * Mutable value object of scan settings with field-by-field copy, equality and hashing over all
 * eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class ScanSettings2 {

    public int width;
    public int height;
    public int rotation;
    public boolean flipped;
    public boolean mirrored;
    public int quality;
    public AudioAttributesConfig crop;
    public int left;
    public int top;
    public boolean enabled;
    public boolean locked;

    /**
     * Copies into a ScanSettingsCopy. Crop ends up as the same object in both, so changes made to
     * it show through either one.
     */
    public final ScanSettingsCopy copy() {
        ScanSettingsCopy c = new ScanSettingsCopy();
        c.width = this.width;
        c.height = this.height;
        c.rotation = this.rotation;
        c.flipped = this.flipped;
        c.mirrored = this.mirrored;
        c.quality = this.quality;
        c.crop = this.crop;
        c.left = this.left;
        c.top = this.top;
        c.enabled = this.enabled;
        c.locked = this.locked;
        return c;
    }

    /**
     * Requires the exact class. Crop is compared with Objects.equals, so two null crops match; all
     * other fields are compared by value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null) return false;
            if (ScanSettings2.class == o.getClass()) {
                ScanSettings2 that = (ScanSettings2) o;
                if (this.width != that.width || this.height != that.height || this.rotation != that.rotation || this.flipped != that.flipped || this.mirrored != that.mirrored || this.quality != that.quality || this.left != that.left || this.top != that.top || this.enabled != that.enabled || this.locked != that.locked || !Objects.equals(this.crop, that.crop)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the same eleven fields that equals checks, so equal settings give equal hashes; the
     * differing field order does not affect this.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.width, this.height, this.rotation, this.flipped, this.mirrored, this.quality, this.crop, this.left, this.top, this.locked, this.enabled);
    }
}
