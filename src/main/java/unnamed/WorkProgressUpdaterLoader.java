/*
 * Its only effect is to pass "WorkProgressUpdater" to in4.w when the class loads.
 */
package unnamed;

public final class WorkProgressUpdaterLoader {
    static {
        in4.w("WorkProgressUpdater");
    }
}
