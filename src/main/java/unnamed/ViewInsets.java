/*
 * Immutable four-sided insets with value equality. of returns the shared NONE for all-zero input,
 * and from and toPlatformInsets convert to and from android.graphics.Insets.
 */
package unnamed;

import android.graphics.Insets;

public final class ViewInsets {
	public static final ViewInsets NONE;
	public final int bottom;
	public final int left;
	public final int right;
	public final int top;

	static {
		NONE = new ViewInsets(0, 0, 0, 0);
	}

	public ViewInsets(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public static ViewInsets of(int left, int top, int right, int bottom) {
		// All-zero input reuses NONE, so no object is allocated. equals still compares fields, so
		// callers need not rely on identity.
		return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new ViewInsets(left, top, right, bottom);
	}

	public final Insets toPlatformInsets() {
		return Insets.of(this.left, this.top, this.right, this.bottom);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			ViewInsets other = (ViewInsets) o;
			return this.bottom != other.bottom ? false : (this.left != other.left ? false : (this.right != other.right ? false : this.top == other.top));
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810.
		return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Insets{left=");
		builder.append(this.left);
		builder.append(", top=");
		builder.append(this.top);
		builder.append(", right=");
		builder.append(this.right);
		builder.append(", bottom=");
		builder.append(this.bottom);
		builder.append('}');
		return builder.toString();
	}

	public static ViewInsets from(Insets insets) {
		// Goes through of, so all-zero platform insets map to NONE.
		return of(insets.left, insets.top, insets.right, insets.bottom);
	}
}
