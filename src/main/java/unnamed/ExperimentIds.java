/*
 * Value type holding two byte arrays, with equality, hashing and text form all based on array
 * contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentBase {
    public byte[] clearBlob;
    public byte[] encryptedBlob;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExperimentBase) {
            ExperimentBase other = (ExperimentBase) o;
            if (Arrays.equals(this.clearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : ((ExperimentIds) other).clearBlob) && Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : ((ExperimentIds) other).encryptedBlob)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two content hashes with the multiplier 1000003 in int arithmetic, which wraps
        // on overflow. Two null arrays hash as 0 each, giving 1000003 * 1000003 wrapped to int.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
