/*
 * Immutable value pairing an array of frame sources with a presentation time. The time
 * -9223372036854775807 marks it as absent. Appending returns a new instance with a combined array,
 * or the same instance when nothing is added. Equality and hashing use the array contents plus the
 * time, and only an exact SampleEntries class can be equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SampleEntries {

	public final long presentationTimeUs;
	public final FrameSource[] entries;

	public SampleEntries(long presentationTimeUs, FrameSource... entries) {
		this.presentationTimeUs = presentationTimeUs;
		// Stores the array reference itself, so a caller that passes an existing array shares it
		// with this object.
		this.entries = entries;
	}

	public SampleEntries(FrameSource... entries) {
		// Uses the value that toString treats as no presentation time.
		this(-9223372036854775807L, entries);
	}

	public SampleEntries(List entries) {
		// toArray returns a fresh array here, so later changes to the list do not reach this
		// object.
		this((FrameSource[]) entries.toArray(new FrameSource[0]));
	}

	public final SampleEntries withEntries(FrameSource... additions) {
		if (additions.length == 0) {
			return this;
		}
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		FrameSource[] current = this.entries;
		// copyOf keeps the FrameSource[] runtime type, so the cast below succeeds. For example, 2
		// current plus 1 addition gives a 3-element array, with the addition last.
		Object[] combined = Arrays.copyOf(current, current.length + additions.length);
		System.arraycopy(additions, 0, combined, current.length, additions.length);
		FrameSource[] frameSources = (FrameSource[]) combined;
		return new SampleEntries(this.presentationTimeUs, frameSources);
	}

	public final SampleEntries append2(SampleEntries other) {
		// A null argument is treated as having nothing to append.
		if (other == null) {
			return this;
		}
		return withEntries(other.entries);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other != null) {
			Class otherClass = other.getClass();
			// Requires the exact class, so no subclass instance compares equal.
			if (SampleEntries.class == otherClass) {
				SampleEntries sampleEntries = (SampleEntries) other;
				if (Arrays.equals(entries, sampleEntries.entries) && presentationTimeUs == sampleEntries.presentationTimeUs) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int i = Arrays.hashCode(entries) * 31;
		// Combines 31 times the content hash of the array with the hash of the time.
		return Long.hashCode(presentationTimeUs) + i;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("entries=").append(Arrays.toString(entries));
		long timeUs = this.presentationTimeUs;
		return stringBuilder.append(timeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timeUs).toString();
	}
}
