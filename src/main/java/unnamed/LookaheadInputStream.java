/*
 * Wraps a stream so the caller reads two bytes behind the source. The constructor primes current
 * and next from the source. Single-byte reads return current and shift the window by one. Bulk
 * reads copy the window in front of freshly read bytes and then refill it. atEnd runs on each
 * single-byte read, and ended, once set, makes later reads return -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that keeps the next two bytes buffered ahead of the caller. A pair of zero bytes at the
 * start, while headerPending is still set, ends the stream.
 */
public final class LookaheadInputStream extends ClosableStreamWrapper {
	/**
	 * Once this flag is set it stays set, because no shown code clears it.
	 */
	public boolean ended = false;
	public boolean headerPending;
	public int current;
	public int next;

	/**
	 * Reads two bytes eagerly. A source holding fewer than two bytes fails through
	 * throwUnexpectedEnd.
	 */
	public LookaheadInputStream(InputStream stream, int limit) {
		super(stream, limit);
		this.headerPending = true;

		try {
			this.current = stream.read();
			this.next = stream.read();
			if (this.next < 0) {
				Failures.throwUnexpectedEnd();
				throw null;
			}

			// Checks for the zero-zero header immediately, so such a stream aborts before the
			// caller reads anything.
			this.atEnd();
		} catch (Throwable thrown) {
			// IOExceptions from the priming reads leave unchecked here, because the constructor
			// declares none.
			throw sneakyThrow(thrown);
		}
	}

	public final boolean atEnd() {
		if (!this.ended && this.headerPending && this.current == 0 && this.next == 0) {
			this.ended = true;
			this.abort();
		}

		return this.ended;
	}

	@Override
	public final int read() throws IOException {
		// Example: with source bytes A B C, the constructor sets current=A and next=B. This read
		// returns A, leaving current=B and next=C.
		if (this.atEnd()) {
			return -1;
		} else {
			int value = this.wrapped.read();
			if (value >= 0) {
				int previous = this.current;
				this.current = this.next;
				this.next = value;
				return previous;
			} else {
				// When the source ends, this throws rather than returning the buffered bytes. The
				// final two source bytes are therefore never handed out by this method.
				Failures.throwUnexpectedEnd();
				return 0;
			}
		}
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		// Falls back to the superclass read while headerPending is set or when fewer than three
		// bytes are requested.
		if (this.headerPending || length < 3) {
			return super.read(buffer, offset, length);
		} else if (this.ended) {
			return -1;
		} else {
			InputStream source = this.wrapped;
			// Example: with offset 0 and length 10, up to 8 source bytes go into positions 2 to 9.
			// current and next fill positions 0 and 1, and the method returns count + 2.
			int count = source.read(buffer, offset + 2, length - 2);
			if (count >= 0) {
				buffer[offset] = (byte) this.current;
				buffer[offset + 1] = (byte) this.next;
				// Refills the window from the source. If two more bytes are not available, the
				// read fails as an unexpected end.
				this.current = source.read();
				this.next = source.read();
				if (this.next < 0) {
					Failures.throwUnexpectedEnd();
					return 0;
				}

				count += 2;
				return count;
			} else {
				Failures.throwUnexpectedEnd();
				return 0;
			}
		}
	}

	// Rethrows checked exceptions from the underlying stream without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
