/*
 * Holds a spongycastle asymmetric key made of two equal-length halves, and encodes it by joining
 * them. The variant decides how the half length is read from params: variant 0 unwraps two
 * CounterWrapper layers, and any other variant unwraps one.
 */
package unnamed;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;

public final class CombinedKeyParameter extends AsymmetricKeyParameter {
	
	public final int variant;
	
	public CombinedKeyParameter(boolean isPrivate, int variant) {
		super(isPrivate);
		this.variant = variant;
	}

	public final byte[] getEncoded() {
		switch (this.variant) {
			case 0: {
				int size = ((CounterWrapper) ((CounterWrapper) this.params).inner).size();
				// Each half takes size bytes; for example, size 32 gives a 64-byte array with
				// leftKey at offset 0 and rightKey at offset 32.
				byte[] encoded = new byte[size + size];
				ByteArrays.copyInto(encoded, 0, this.leftKey);
				ByteArrays.copyInto(encoded, size, this.rightKey);
				return encoded;
			}
			default: {
				int size = ((CounterWrapper) this.params).size();
				byte[] encoded = new byte[size + size];
				ByteArrays.copyInto(encoded, 0, this.leftKey);
				ByteArrays.copyInto(encoded, size, this.rightKey);
				return encoded;
			}
		}
	}
	
	public Object params;
	
	public byte[] leftKey;
	
	public byte[] rightKey;
}
