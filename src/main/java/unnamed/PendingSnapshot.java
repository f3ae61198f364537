/*
 * Value class for a pending JPEG snapshot request: quality, rotation and the completer that will
 * receive the result. equals and hashCode use all three fields in the same order.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingSnapshot {
    public int jpegQuality;
    public int rotationDegrees;
    public CallbackToFutureAdapter.Completer completer;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PendingSnapshot) {
            PendingSnapshot other = (PendingSnapshot) obj;
            // Calls completer.equals on this instance, so this instance's completer must be
            // non-null.
            return this.jpegQuality == other.jpegQuality && this.rotationDegrees == other.rotationDegrees && this.completer.equals(other.completer);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, and the value is multiplied by 1000003
        // between fields. Int overflow simply wraps around.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        int jpegQuality = this.jpegQuality;
        int rotationDegrees = this.rotationDegrees;
        CallbackToFutureAdapter.Completer completer = this.completer;
        StringBuilder builder = new StringBuilder("PendingSnapshot{jpegQuality=");
        builder.append(jpegQuality);
        builder.append(", rotationDegrees=");
        builder.append(rotationDegrees);
        builder.append(", completer=");
        builder.append(completer);
        builder.append("}");
        return builder.toString();
    }
}
