/*
 * Runs one of six static JZMediaSystem operations on player, chosen by the action code fixed at
 * construction. This lets each operation be passed around as a Runnable. player must be set before
 * run.
 */
package unnamed;

import cn.jzvd.JZMediaSystem;

public final class MediaSystemRunner implements Runnable {
    public final int action;
    public JZMediaSystem player;

    public MediaSystemRunner(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        JZMediaSystem mediaSystem = this.player;
        switch (this.action) {
            case 0:
                JZMediaSystem.i(mediaSystem);
                return;
            case 1:
                JZMediaSystem.m(mediaSystem);
                return;
            case 2:
                JZMediaSystem.d(mediaSystem);
                return;
            case 3:
                JZMediaSystem.g(mediaSystem);
                return;
            case 4:
                JZMediaSystem.j(mediaSystem);
                return;
            // Any code outside 0 to 4 runs l, so an unknown code still triggers an operation.
            default:
                JZMediaSystem.l(mediaSystem);
                return;
        }
    }
}
