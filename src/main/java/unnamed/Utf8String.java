/*
 * Holds an ASN.1 UTF8String as its UTF-8 bytes. Instances come either from a Java string, encoded
 * once at construction, or from getInstance, which passes existing instances through and parses
 * byte arrays. getLabel decodes the bytes back to UTF-16 by hand, while equality, hashing and
 * encoding all use the raw bytes.
 */
package unnamed;

import java.io.IOException;

public final class Utf8String extends Asn1Primitive implements Labeled {
    /**
     * UTF-8 content without tag or length; encode writes it directly.
     */
    public byte[] bytes;

    public Utf8String(String str) {
        String encoding = Asn1Encoding.ENCODING;
        this.bytes = Asn1Encoding.toUtf8Bytes(str.toCharArray());
    }

    /**
     * null and existing instances are returned unchanged. A byte array is parsed as an encoded
     * primitive and cast, and any parse or cast failure is passed to Failures.fail; any other type
     * also goes to Failures.fail.
     */
    public static Utf8String getInstance(Object element) {
        if ((element == null) || (element instanceof Utf8String)) {
            return (Utf8String) element;
        }
        if (element instanceof byte[]) {
            try {
                return (Utf8String) Asn1Primitive.fromBytes((byte[]) element);
            }
            catch (Exception e) {
                Failures.fail(ErrorMessages.appendMessage(e, new StringBuilder("encoding error in getInstance: ")));
                return null;
            }
        }
        Failures.fail("illegal object in getInstance: ".concat(element.getClass().getName()));
        return null;
    }

    @Override
    public final String getLabel() {
        byte[] bytes = this.bytes;
        String encoding = Asn1Encoding.ENCODING;
        // Count the UTF-16 chars needed; 4-byte sequences become surrogate pairs.
        int index = 0;
        int length = 0;
        while (index < bytes.length) {
            byte b = bytes[index];
            if ((b & 0xf0) == 0xf0) {
                length += 2;
                index += 4;
                continue;
            }
            if ((b & 0xe0) == 0xe0) {
                index += 3;
            } else if ((b & 0xc0) == 0xc0) {
                index += 2;
            } else {
                index++;
            }
            length++;
        }
        char[] cArr = new char[length];
        int k = 0;
        int pos = 0;
        // Decodes each sequence by its lead byte; for example, 0xC3 0xA9 gives (0x03 << 6) | 0x29
        // = 0xE9.
        while (k < bytes.length) {
            byte b = bytes[k];
            char c;
            if ((b & 0xf0) == 0xf0) {
                // Example: 0xF0 0x9F 0x98 0x80 gives 0x1F600, minus 0x10000 is 0xF600. The high
                // surrogate 0xD83D is stored here, and the low one, 0xDE00, in the next slot.
                int codePoint = ((b & 0x03) << 18 | (bytes[k + 1] & 0x3f) << 12 | (bytes[k + 2] & 0x3f) << 6 | bytes[k + 3] & 0x3f) - 0x10000;
                c = (char) (codePoint & 0x3ff | 0xdc00);
                cArr[pos] = (char) (codePoint >> 10 | 0xd800);
                k += 4;
                pos++;
            } else if ((b & 0xe0) == 0xe0) {
                c = (char) ((b & 0x0f) << 12 | (bytes[k + 1] & 0x3f) << 6 | bytes[k + 2] & 0x3f);
                k += 3;
            } else if ((b & 0xd0) == 0xd0) {
                c = (char) ((b & 0x1f) << 6 | bytes[k + 1] & 0x3f);
                k += 2;
            } else if ((b & 0xc0) != 0xc0) {
                c = (char) (b & 0xff);
                k++;
            } else {
                c = (char) ((b & 0x1f) << 6 | bytes[k + 1] & 0x3f);
                k += 2;
            }
            cArr[pos] = c;
            pos++;
        }
        return new String(cArr);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        // Equal only to another Utf8String with identical bytes; hashCode uses the same bytes, so
        // the two stay consistent.
        if (!(other instanceof Utf8String)) {
            return false;
        }
        Utf8String utf8String = (Utf8String) other;
        return ByteArrayUtils.areEqual(this.bytes, utf8String.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashByteArray(this.bytes);
    }

    @Override
    public final void encode(PooledHolder writer) throws IOException {
        // 12 is the ASN.1 universal tag number for UTF8String.
        writer.writeTaggedBytes(12, this.bytes);
    }

    @Override
    public final int encodedLength() {
        byte[] bytes = this.bytes;
        return ProtoSizeUtils.sizeOfLength(bytes.length) + 1 + bytes.length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return getLabel();
    }

    /**
     * Leaves bytes null, so it must be set before getLabel or encodedLength is called.
     */
    public Utf8String() {}
}
