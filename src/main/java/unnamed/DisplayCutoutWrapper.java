/*
 * Value wrapper around a platform DisplayCutout: equality, hash and text all delegate to the
 * wrapped cutout. Two wrappers are equal only when both are exactly this class and their cutouts
 * are equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public DisplayCutout cutout;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            final Class<?> class1 = other.getClass();
            final Class<?> class2 = DisplayCutoutWrapper.class;
            // The exact class comparison rejects any other type, and a null argument never reaches
            // it.
            if (class2 == class1) {
                final DisplayCutoutWrapper wrapper = (DisplayCutoutWrapper) other;
                // Delegates to DisplayCutout.equals; a null `cutout` on this side would fail here,
                // as it would in hashCode.
                return cutout.equals(wrapper.cutout);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DisplayCutoutCompat{");
        builder.append(this.cutout);
        // The text form shows the wrapped cutout inside DisplayCutoutCompat{...}.
        builder.append("}");
        return builder.toString();
    }
}
