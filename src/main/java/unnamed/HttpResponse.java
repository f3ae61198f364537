/*
 * Immutable length of time held as an amount and a TimeUnit, with ordering, equality and hashing
 * based on the length rather than the unit, so 1 second equals 1000 milliseconds. The constants
 * give ready values of minus one millisecond, minus one second and zero milliseconds. Conversions
 * go through TimeUnit, which saturates at the long limits instead of overflowing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class HttpResponse implements Comparable {
    public static final HttpResponse MINUS_ONE_MILLIS;
    public static final HttpResponse MINUS_ONE_SECONDS;
    public static final HttpResponse ZERO_MILLIS;
    public final long amount;
    public final TimeUnit unit;

    static {
        TimeUnit timeUnit = TimeUnit.DAYS;
        new HttpResponse(Long.MAX_VALUE, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        MINUS_ONE_MILLIS = new HttpResponse(-1L, timeUnit2);
        MINUS_ONE_SECONDS = new HttpResponse(-1L, TimeUnit.SECONDS);
        ZERO_MILLIS = new HttpResponse(0L, timeUnit2);
    }

    public HttpResponse(long j, TimeUnit timeUnit) {
        this.amount = j;
        // The amount is set first, but a null unit still fails construction through
        // Preconditions3.nullArgument.
        if (timeUnit == null) {
            throw Preconditions3.nullArgument("timeUnit");
        }
        this.unit = timeUnit;
    }

    public static boolean isPositive(HttpResponse httpResponse) {
        // Null, and any amount of zero or less, counts as not positive whatever the unit.
        return (httpResponse == null || httpResponse.amount <= 0) ? false : true;
    }

    public static HttpResponse ofSeconds(long j) {
        return new HttpResponse(j, TimeUnit.SECONDS);
    }

    /**
     * Ranks run from finest (1) to coarsest (7) so compareDuration can pick the finer of two
     * units.
     */
    public static int unitRank(TimeUnit timeUnit) {
        switch (timeUnit) {
            case NANOSECONDS:
                return 1;
            case MICROSECONDS:
                return 2;
            case MILLISECONDS:
                return 3;
            case SECONDS:
                return 4;
            case MINUTES:
                return 5;
            case HOURS:
                return 6;
            case DAYS:
                return 7;
            default:
                Checks.throwIllegalState();
                return 0;
        }
    }

    public final int compareDuration(HttpResponse httpResponse) {
        TimeUnit timeUnit = this.unit;
        TimeUnit timeUnit2 = httpResponse.unit;
        // Both sides are converted to the finer unit so no precision is lost: 2 SECONDS against
        // 1500 MILLISECONDS compares 2000 with 1500 and returns 1.
        if (unitRank(timeUnit) <= unitRank(timeUnit2)) {
            timeUnit2 = timeUnit;
        }
        return Long.compare(convertTo(timeUnit2), httpResponse.convertTo(timeUnit2));
    }

    public final long convertTo(TimeUnit timeUnit) {
        Preconditions3.checkNotNull(timeUnit, "timeUnit");
        return timeUnit.convert(this.amount, this.unit);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareDuration((HttpResponse) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HttpResponse) && convertTo(TimeUnit.NANOSECONDS) == ((HttpResponse) obj).convertTo(TimeUnit.NANOSECONDS);
    }

    public final long toMillis() {
        return this.unit.toMillis(this.amount);
    }

    public final int toIntMillis() {
        long millis = toMillis();
        // Clamps to the int range: Long.MAX_VALUE days saturates to Long.MAX_VALUE ms and yields
        // Integer.MAX_VALUE.
        return millis > 2147483647L ? Integer.MAX_VALUE : millis < -2147483648L ? Integer.MIN_VALUE : (int) millis;
    }

    public final long toSeconds() {
        return this.unit.toSeconds(this.amount);
    }

    public final int hashCode() {
        // Hashes the nanosecond length, matching equals.
        return NodeTraversal.combineHashWith(17, convertTo(TimeUnit.NANOSECONDS));
    }

    public final String toString() {
        return String.format("%d %s", Long.valueOf(this.amount), this.unit);
    }
}
