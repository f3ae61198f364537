package unnamed;

/**
 * Value holder for a height and its start and end padding.
 */
public final class PaddingBundle {

	/**
	 * All three fields count toward equals and hashCode; a new field must be added to both, or
	 * equal bundles could hash differently.
	 */
	public float height;
	public float paddingStart;
	public float paddingEnd;

	/**
	 * Compares this object with another for equality.
	 *
	 * @param other The object to compare with.
	 * @return {@code true} if all three values are equal.
	 */
	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PaddingBundle)) {
			return false;
		}
		final PaddingBundle otherPadding = (PaddingBundle) other;
		// Float.compare is used instead of ==, so NaN equals NaN and 0.0f is not equal to -0.0f.
		if (Float.compare(this.height, otherPadding.height) != 0) {
			return false;
		}
		if (Float.compare(this.paddingStart, otherPadding.paddingStart) != 0) {
			return false;
		}
		return Float.compare(this.paddingEnd, otherPadding.paddingEnd) == 0;
	}

	/**
	 * Generates a hash code for this object.
	 *
	 * @return The hash code.
	 */
	@Override
	public final int hashCode() {
		// The hash is seeded from height times 31, then folds in paddingStart and finally
		// paddingEnd.
		final int height = Float.hashCode(this.height) * 31;
		return Float.hashCode(this.paddingEnd) + DataClassUtils.hashFloat(height, this.paddingStart, 31);
	}

	/**
	 * Returns a string representation of this object.
	 *
	 * @return The string representation.
	 */
	@Override
	public final String toString() {
		final float height = this.height;
		final float paddingStart = this.paddingStart;
		final float paddingEnd = this.paddingEnd;
		final StringBuilder stringBuilder = new StringBuilder("PaddingBundle(height=");
		stringBuilder.append(height);
		stringBuilder.append(", paddingStart=");
		stringBuilder.append(paddingStart);
		stringBuilder.append(", paddingEnd=");
		return DataClassUtils.appendFloatAndClose(stringBuilder, paddingEnd, ")");
	}
}
