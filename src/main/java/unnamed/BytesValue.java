/*
 * Wraps a byte array as a primitive value whose label is its encoded form, with equality and hash
 * taken from the array contents. It serializes as tag 21, then a length prefix, then the raw
 * bytes.
 */
package unnamed;

import java.io.IOException;

public final class BytesValue extends Asn1Primitive implements Labeled {
	@Override
	public final String getLabel() {
		String encoded = Asn1Encoding.encode(this.value);
		return encoded;
	}

	@Override
	public final boolean isEqualTo(Asn1Primitive other) {
		boolean equal = other instanceof BytesValue && ByteArrayUtils.areEqual(this.value, ((BytesValue) other).value);
		return equal;
	}

	@Override
	public final boolean isDefault() {
		return false;
	}

	@Override
	public final int hashCode() {
		int hash = ByteArrayUtils.hashOf(this.value);
		return hash;
	}

	@Override
	public final void writeTo(PooledHolder out) throws IOException {
		out.writeTaggedBytes(21, this.value);
	}

	@Override
	public final int getSerializedSize() {
		byte[] bytes = this.value;
		int length = bytes.length;
		// The one tag byte, the varint length prefix and the bytes themselves; for example, 3
		// bytes give varintSize(3) + 1 + 3.
		int size = ProtoSizeUtils.varintSize(length) + 1 + bytes.length;
		return size;
	}
	
	public byte[] value;
}
