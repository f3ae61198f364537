/*
 * Immutable value type for a coordinate pair with a title, compared field by field. The title
 * defaults to an empty string and is never null.
 */
package unnamed;

public final class CustomLocation {
    public final double latitude;
    public final double longitude;
    public final String title;

    public CustomLocation(double latitude, double longitude) {
        // Note the argument order of the delegate constructor: latitude, title, longitude.
        this(latitude, "", longitude);
    }

    public CustomLocation(double latitude, String title, double longitude) {
        // Serves as a null check: a null title throws NullPointerException, which keeps the later
        // title.hashCode() calls from failing.
        title.getClass();
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomLocation)) {
            return false;
        }
        CustomLocation location = (CustomLocation) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.latitude, location.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, location.longitude) != 0) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.title, location.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Double.hashCode(this.latitude) * 31;
        // Latitude is seeded times 31, mixed with longitude by hashCombine, and then the title
        // hash is added.
        return this.title.hashCode() + ExceptionMessages.hashCombine(this.longitude, i, 31);
    }

    @Override
    public final String toString() {
        return "CustomLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", title=" + this.title + ")";
    }
}
