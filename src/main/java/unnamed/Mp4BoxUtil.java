package unnamed;

import android.app.Dialog;

public abstract class Mp4BoxUtil
{
	public static Dialog progressDialog;

	public static final Object playerLock = new Object();

	public static final Object sourceLock = new Object();

	public static final Object cacheLock = new Object();

	public static final Object timerLock = new Object();

	public static final Object stateLock = new Object();

	/**
	 * Checks that the first box is of type 1718909296 with brand 1751476579. When isFtyp is set, the
	 * following boxes are skipped until one of type 1836086884 is found.
	 */
	public static boolean seekToMoov(DefaultExtractorInput inputStream, boolean isFtyp) {
		ByteBuffer2 atomHeader = new ByteBuffer2(16);
		boolean firstAtom = true;
		while (true) {
			atomHeader.reset(8);
			// Hitting end of input while peeking means no match, not an error.
			if (!inputStream.peekFully(atomHeader.data, 0, 8, true)) return false;
			long atomSize = atomHeader.readUnsignedInt();
			int atomType = atomHeader.readInt();
			int headerSize = 8;
			// A size of 1 means a 64-bit size follows the type
			if (atomSize == 1) {
				if (!inputStream.peekFully(atomHeader.data, 8, 8, true)) return false;
				atomSize = atomHeader.readUnsignedLongToLong();
				headerSize = 16;
			}
			// A size smaller than its own header cannot be valid and stops the scan.
			if (atomSize < headerSize) return false;
			// Narrowing to int assumes box payloads below 2 GiB.
			int payloadSize = (int) (atomSize - headerSize);
			if (firstAtom) {
				// The first box needs at least 8 payload bytes, of which only the first 4 are read
				// here.
				if (atomType != 1718909296 || payloadSize < 8) return false;
				atomHeader.reset(4);
				inputStream.peekFully(atomHeader.data, 0, 4, false);
				if (atomHeader.readInt() != 1751476579) return false;
				if (isFtyp) {
					// The 4 brand bytes are already consumed, hence payloadSize - 4.
					inputStream.advancePeekPosition(payloadSize - 4, false);
					firstAtom = false;
					continue;
				}
			} else if (atomType != 1836086884) {
				// Only peek position moves, so the caller's read position stays where it was.
				if (payloadSize != 0) inputStream.advancePeekPosition(payloadSize, false);
				continue;
			}
			return true;
		}
	}
}
