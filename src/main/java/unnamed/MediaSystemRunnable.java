/*
 * Deferred call on a JZMediaSystem: kind picks the static method h for 0, k for 1, or f for any
 * other value. Each is given mediaSystem, first and second, which the creator sets before run.
 */
package unnamed;

import cn.jzvd.JZMediaSystem;

public final class MediaSystemRunnable implements Runnable {
    public JZMediaSystem mediaSystem;
    public int first;
    public int second;
    public final int kind;

    public MediaSystemRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JZMediaSystem.h(mediaSystem, first, second);
                return;
            }
            case 1: {
                JZMediaSystem.k(mediaSystem, first, second);
                return;
            }
            default: {
                JZMediaSystem.f(mediaSystem, first, second);
                return;
            }
        }
    }
}
