/*
 * Value type for a time range in milliseconds paired with a speed divisor. equals and hashCode use
 * all three fields, and toString prints them as labelled fields.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
    public long startTimeMs;
    public long endTimeMs;
    public int speedDivisor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SpeedSegment segment = (SpeedSegment) obj;
        return this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments produce equal
        // hashes.
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override
    public final String toString() {
        long start = this.startTimeMs;
        long end = this.endTimeMs;
        int divisor = this.speedDivisor;
        int sdkInt = PlatformUtil.sdkInt;
        Locale locale = Locale.US;
        // The builder is seeded through StringBuilders.startWith with the start time and the
        // labels around it; the end time and divisor are appended after that.
        StringBuilder builder = StringBuilders.startWith(start, "Segment: startTimeMs=", ", endTimeMs=");
        builder.append(end);
        builder.append(", speedDivisor=");
        builder.append(divisor);
        return builder.toString();
    }
}
