/*
 * Value pair of a ProcessingRequest and an ImageProxy, with field-wise equality, hash and string
 * form. Both fields must be non-null before equals or hashCode is called, because both methods
 * dereference them.
 */
package unnamed;

public final class InputPacket {
    public ProcessingRequest processingRequest;
    public ImageProxy imageProxy;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InputPacket) {
            InputPacket other = (InputPacket) obj;
            if (processingRequest.equals(other.processingRequest) && imageProxy.equals(other.imageProxy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (processingRequest.hashCode() ^ 0xf4243) * 1000003;
        return imageProxy.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + processingRequest + ", imageProxy=" + imageProxy + "}";
    }
}
