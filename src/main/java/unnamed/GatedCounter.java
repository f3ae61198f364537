/*
 * Synchronized pair of running totals that grow only while enabled is true; a() reads the first
 * total.
 */
package unnamed;

public final class GatedCounter {
    public boolean enabled;
    public long total;
    public long extraTotal;

    public final synchronized long a() {
        return this.total;
    }

    public final synchronized void b(long j, long j2) {
        if (this.enabled) {
            this.total += j;
            this.extraTotal += j2;
        }
    }
}
