/*
 * Holds either a LottieComposition or a Throwable; the constructor used sets one and leaves the
 * other null.
 */
package unnamed;

import java.util.Arrays;

public final class Result2 {

	public final LottieComposition value;
	public final Throwable error;

	public Result2(LottieComposition value) {
		this.value = value;
		error = null;
	}

	public Result2(Throwable error) {
		this.error = error;
		value = null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Result2)) {
			return false;
		}
		Result2 result = (Result2) o;

		// Values match only by identity, and errors match by toString, so two results built from
		// new IOException("x") are equal. Two results holding only nulls are equal only if they
		// are the same instance.
		if (value != null && value == result.value) {
			return true;
		}

		if (error != null && result.error != null) {
			return error.toString().equals(result.error.toString());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{value, error == null ? null : error.toString()});
	}
}
