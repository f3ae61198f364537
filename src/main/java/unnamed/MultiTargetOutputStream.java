/*
 * The target must be set to an object of the class matching the type before any call, or the cast
 * throws ClassCastException. Type 2 forwards close and flush to its stream, and type 3 forwards
 * only flush. Types other than 2 and 3 use the base OutputStream close and flush, which do
 * nothing.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.macs.HMac;

/**
 * Writes into a target chosen by type: 0 a SHA-1 digest, 1 an HMAC, 2 an output stream,
 * anything else a file output stream.
 */
public final class MultiTargetOutputStream extends OutputStream {
	public final int type;
	public Object target;

	public MultiTargetOutputStream(int type) {
		this.type = type;
	}

	/**
	 * For types 0 and 1, the base write(byte[]) calls write(b, 0, b.length) below, so the digest
	 * or MAC still gets every byte.
	 */
	public void write(byte[] b) throws IOException {
		switch(this.type) {
			case 2:
				OutputStream output = (OutputStream)this.target;
				output.write(b);
				break;
			case 3:
				FileOutputStream output2 = (FileOutputStream)this.target;
				output2.write(b);
				break;
			default:
				super.write(b);
		}

	}

	private void reset() {}

	/**
	 * Only the low 8 bits of i reach the digest or MAC, as the single-byte OutputStream contract
	 * expects.
	 */
	public void write(int i) throws IOException {
		switch(this.type) {
			case 0:
				SHA1Digest digest = (SHA1Digest)this.target;
				digest.update((byte)i);
				break;
			case 1:
				HMac mac = (HMac)this.target;
				mac.update((byte)i);
				break;
			case 2:
				OutputStream output = (OutputStream)this.target;
				output.write(i);
				break;
			default:
				FileOutputStream fileOutput = (FileOutputStream)this.target;
				fileOutput.write(i);
		}
	}

	public void close() throws IOException {
		if(this.type == 2) {
			OutputStream output = (OutputStream)this.target;
			output.close();
		} else if(this.type != 3) {
			// Type 3 leaves the file stream open.
			super.close();
		}

	}

	public void flush() throws IOException {
		if(this.type == 2) {
			OutputStream output = (OutputStream)this.target;
			output.flush();
		} else if(this.type == 3) {
			FileOutputStream fileOutput = (FileOutputStream)this.target;
			fileOutput.flush();
		} else {
			super.flush();
		}

	}

	public void write(byte[] b, int off, int len) throws IOException {
		switch(this.type) {
			case 0:
				SHA1Digest digest = (SHA1Digest)this.target;
				digest.update(b, off, len);
				break;
			case 1:
				HMac mac = (HMac)this.target;
				mac.update(b, off, len);
				break;
			case 2:
				OutputStream output = (OutputStream)this.target;
				output.write(b, off, len);
				break;
			// Type 3 and every type above it land here.
			default:
				FileOutputStream fileOutput = (FileOutputStream)this.target;
				fileOutput.write(b, off, len);
		}
	}
}
