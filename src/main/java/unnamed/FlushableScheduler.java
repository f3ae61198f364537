/*
 * A Scheduler that also offers flush, which takes no arguments and returns nothing.
 */
package unnamed;

public interface FlushableScheduler extends Scheduler {
    void flush();
}
