/*
 * Copies a Timestamp's encoding and payload, and prints its first content byte in hex.
 */
package unnamed;

public final class NetscapeCertTypeExtension extends Timestamp {
    public NetscapeCertTypeExtension(Timestamp timestamp) {
        super(timestamp.getEncoded(), timestamp.payload);
    }

    @Override
    public final String toString() {
        // & 255 reads the byte as unsigned, so -128 prints as 0x80.
        return "NetscapeCertType: 0x" + Integer.toHexString(this.contents[0] & 255);
    }
}
