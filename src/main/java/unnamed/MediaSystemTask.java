/*
 * Runnable that, when run, passes its media system and both stored floats to JZMediaSystem.e.
 */
package unnamed;

import cn.jzvd.JZMediaSystem;

public final class MediaSystemTask implements Runnable {
    public JZMediaSystem mediaSystem;

    public float seekX;

    public float seekY;

    @Override
    public final void run() {
        JZMediaSystem.e(this.mediaSystem, this.seekX, this.seekY);
    }
}
