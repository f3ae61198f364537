/*
 * Drains the target WorkQueue; any kind other than 0 first sets flushRequested and then drains.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public WorkQueue target;
    public DelegatingRunnable(int kind) { this.kind = kind; }
    @Override public final void run() { switch (kind) {
        case 0: target.drain(); return;
        default: target.flushRequested = true; target.drain(); return;
    } }
}
