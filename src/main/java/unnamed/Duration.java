/*
 * Packs a duration into one long: the lowest bit selects the unit, 0 for nanoseconds and 1 for
 * milliseconds, and an arithmetic shift right by one yields the signed count. The static helpers
 * work on these raw longs; plus and addRawValues keep results in nanoseconds while the millisecond
 * count fits and switch to milliseconds beyond it. toString, compareTo and getValueIn decode the
 * same layout, and INFINITE and NEG_INFINITE are built by durationOfMillis from plus or minus
 * 4611686018427387903, the bound the adders clamp to.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;

public final class Duration implements Comparable {
    public static final DurationCompanion Companion = new DurationCompanion();
    public static final long INFINITE = ChangedFlags.durationOfMillis(4611686018427387903L);
    public static final long NEG_INFINITE = ChangedFlags.durationOfMillis(-4611686018427387903L);
    public static final long UNDEFINED = 9223372036854759646L;

    public long rawValue;

    public static final long addRawValues(long j, long j2) {
        long j3 = j2 / 1000000L;
        long safeAdd = ChangedFlags.safeAdd(j, j3);

        // Millisecond sums from -4611686018426 to 4611686018426 still fit as nanoseconds, at most
        // 4611686018426999999, so precision is kept; example: 2 ms plus 3500000 ns gives j3 = 3,
        // safeAdd = 5 and 5000000 + 500000 = 5500000 ns.
        if (-4611686018426L <= safeAdd && safeAdd < 4611686018427L) {
            return ChangedFlags.durationOfNanos(safeAdd * 1000000L + (j2 - j3 * 1000000L));
        }

        // Beyond that range the sub-millisecond remainder is dropped and the count is clamped to
        // the infinite bound.
        return ChangedFlags.durationOfMillis(
                RangesKt.coerceIn(safeAdd, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Writes i, then i2 as a fraction padded by padStart to i3 digits with trailing zeros cut,
     * then str; unless z is true, one or two digits stay as they are, otherwise the digits grow to
     * a multiple of three. Example: i2 = 500000000, i3 = 9 gives ".5"; i2 = 123400000 gives
     * lastNonZero 3 and (3 + 3) / 3 * 3 = 6 digits, ".123400".
     */
    public static final void appendFractional(StringBuilder sb, int i, int i2, int i3, String str, boolean z) {
        sb.append(i);

        if (i2 != 0) {
            sb.append('.');
            String padded = TextExtensions.padStart(i3, String.valueOf(i2));
            // Index of the last non-zero digit, -1 if there is none
            int lastNonZero = -1;
            int index = padded.length() - 1;

            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (padded.charAt(index) != '0') {
                        lastNonZero = index;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }

            int digits = lastNonZero + 1;
            if (!z && digits < 3) {
                sb.append(padded, 0, digits);
            } else {
                sb.append(padded, 0, (lastNonZero + 3) / 3 * 3);
            }
        }

        sb.append(str);
    }

    /**
     * Same-sign values with different unit bits (xor non-negative, low bit set) are ordered by
     * unit alone: among positives the millisecond one is larger, among negatives smaller, which
     * holds because the adders only build milliseconds outside the nanosecond range. Other pairs
     * compare as plain longs, which the shift-by-one layout keeps in order.
     */
    public static int compareRawValues(long l1, long l2) {
        long xorResult = l1 ^ l2;
        if (xorResult >= 0 && (((int) xorResult) & 1) != 0) {
            int diff = (((int) l1) & 1) - (((int) l2) & 1);
            if (l1 < 0L) {
                return -diff;
            }
            return diff;
        }
        return TextUtils2.compareLongs(l1, l2);
    }

    /**
     * Nanosecond counts return as they are; millisecond counts are multiplied by 1000000,
     * saturating to Long.MAX_VALUE or Long.MIN_VALUE past 9223372036854, the largest count whose
     * product does not overflow.
     */
    public static final long valueToNanos(long j) {
        long j2 = j >> 1;
        if ((((int) j) & 1) == 0) {
            return j2;
        }
        if (j2 > 9223372036854L) {
            return Long.MAX_VALUE;
        }
        if (j2 < -9223372036854L) {
            return Long.MIN_VALUE;
        }
        return j2 * 1000000L;
    }

    public static final int getNanosecondsPart(long j) {
        if (isInfinite(j)) {
            return 0;
        }
        // For milliseconds the count modulo 1000 times 1000000, for nanoseconds the count modulo
        // 1000000000; both keep the sign of j, so toString passes a non-negative value.
        return (int) ((((int) j) & 1) == 1 ? (j >> 1) % 1000L * 1000000L : (j >> 1) % 1000000000L);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    /**
     * Equal unit bits add directly: two nanosecond counts fall back to milliseconds once the sum
     * leaves the nanosecond range, and two millisecond counts go through safeAdd; mixed units pass
     * the millisecond count to addRawValues first.
     */
    public static final long plus(long j, long j2) {
        int unitBit = ((int) j) & 1;
        if (unitBit == (((int) j2) & 1)) {
            if (unitBit == 0) {
                long sum = (j >> 1) + (j2 >> 1);
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return ChangedFlags.durationOfNanos(sum);
                }
                return ChangedFlags.durationOfMillis(sum / 1000000L);
            }
            long safeAdd = ChangedFlags.safeAdd(j >> 1, j2 >> 1);
            // A sum equal to UNDEFINED ends in the failure below, and a sum on either infinite
            // bound stays that infinity instead of being converted.
            if (safeAdd != 9223372036854759646L) {
                if (safeAdd != 4611686018427387903L && safeAdd != -4611686018427387903L) {
                    if (-4611686018426L <= safeAdd && safeAdd < 4611686018427L) {
                        return ChangedFlags.durationOfNanos(safeAdd * 1000000L);
                    }
                    return ChangedFlags.durationOfMillis(
                            RangesKt.coerceIn(safeAdd, -4611686018427387903L, 4611686018427387903L));
                }
                return ChangedFlags.durationOfMillis(safeAdd);
            }
            Failures.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (unitBit == 1) {
            return addRawValues(j >> 1, j2 >> 1);
        }
        return addRawValues(j2 >> 1, j >> 1);
    }

    /**
     * Negates the count and keeps the unit bit; example: raw 11 (5 ms) gives (-5 << 1) + 1 = -9,
     * which decodes to -5 ms.
     */
    public static final long negate(long j) {
        Companion.getClass();
        return (-(j >> 1) << 1) + (((int) j) & 1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Duration && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        // Fields print from days down, e.g. 90 minutes as "1h 30m"; a zero hour or minute still
        // prints between a larger and a smaller field, so one day and five seconds gives "1d 0h 0m
        // 5s", and a negative value with several fields is wrapped as "-(1h 30m)".
        int i;
        long j2 = this.rawValue;
        if (j2 == 0) {
            return "0s";
        }
        if (j2 == INFINITE) {
            return "Infinity";
        }
        if (j2 == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean z = j2 < 0;
        StringBuilder sb = new StringBuilder();

        if (z) {
            sb.append('-');
        }

        if (j2 < 0) {
            // Working on the magnitude keeps every modulo below non-negative; the sign was already
            // written.
            j2 = negate(j2);
        }

        long j3 = getValueIn(j2, DurationUnit.DAYS);
        long j4 = isInfinite(j2) ? 0L : (int) (getValueIn(j2, DurationUnit.HOURS) % 24);

        int minutes = isInfinite(j2) ? 0 : (int) (getValueIn(j2, DurationUnit.MINUTES) % 60);
        int i2 = isInfinite(j2) ? 0 : (int) (getValueIn(j2, DurationUnit.SECONDS) % 60);
        int nanosecondsPart = getNanosecondsPart(j2);
        boolean z2 = j3 != 0;
        boolean z3 = j4 != 0;
        boolean z4 = minutes != 0;
        boolean z5 = (i2 == 0 && nanosecondsPart == 0) ? false : true;

        if (z2) {
            sb.append(j3);
            sb.append('d');
            i = 1;
        } else {
            i = 0;
        }

        if (z3 || (z2 && (z4 || z5))) {
            int i3 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(j4);
            sb.append('h');
            i = i3;
        }

        if (z4 || (z5 && (z3 || z2))) {
            int i4 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            i = i4;
        }

        if (z5) {
            int i5 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            // With no larger field and zero whole seconds the unit drops to ms, us or ns; example:
            // 1500000 ns prints as "1.5ms".
            if (i2 != 0 || z2 || z3 || z4) {
                appendFractional(sb, i2, nanosecondsPart, 9, "s", false);
            } else if (nanosecondsPart >= 1000000) {
                appendFractional(sb, nanosecondsPart / 1000000, nanosecondsPart % 1000000, 6, "ms", false);
            } else if (nanosecondsPart >= 1000) {
                appendFractional(sb, nanosecondsPart / 1000, nanosecondsPart % 1000, 3, "us", false);
            } else {
                sb.append(nanosecondsPart);
                sb.append("ns");
            }
            i = i5;
        }

        if (z && i > 1) {
            sb.insert(1, '(').append(')');
        }

        return sb.toString();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-Duration argument throws ClassCastException.
        return compareRawValues(this.rawValue, ((Duration) obj).rawValue);
    }

    /**
     * Infinite values map to the long extremes; others convert through TimeUnit.convert, which
     * truncates toward zero, e.g. 90 minutes in HOURS is 1, and saturates on overflow.
     */
    public static final long getValueIn(long j, DurationUnit durationUnit) {
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long j2 = j >> 1;
        return (((int) j) & 1) != 0 ? durationUnit.timeUnit.convert(j2, DurationUnit.MILLISECONDS.timeUnit) : durationUnit.timeUnit.convert(j2, DurationUnit.NANOSECONDS.timeUnit);
    }
}
