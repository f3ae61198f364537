/*
 * Value holder for a shared location's coordinates, duration and ended flag, compared, hashed and
 * printed by all four fields.
 */
package unnamed;

public final class LiveLocation implements LocationState {
    public float latitude;
    public float longitude;
    public int duration;
    public boolean isEnded;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveLocation)) {
            return false;
        } else {
            LiveLocation location = (LiveLocation) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Float.compare(this.latitude, location.latitude) != 0) {
                return false;
            } else if (Float.compare(this.longitude, location.longitude) != 0) {
                return false;
            } else if (this.duration != location.duration) {
                return false;
            } else {
                return this.isEnded == location.isEnded;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines latitude, longitude, duration and isEnded, the same fields that equals
        // checks, so equal objects hash alike.
        int result = HashCodes.mixFloat(Float.hashCode(this.latitude) * 31, this.longitude, 31);
        result = HashCodes.mixInt(this.duration, result, 31);
        return Boolean.hashCode(this.isEnded) + result;
    }

    @Override
    public final String toString() {

        return "LiveLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", duration=" + this.duration + ", isEnded=" + this.isEnded + ")";
    }
}
