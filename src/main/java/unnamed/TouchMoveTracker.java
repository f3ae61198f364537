package unnamed;

import android.os.SystemClock;

public final class TouchMoveTracker {

    private static final CompanionHolder8 Companion = new CompanionHolder8();

    public int lastX = Integer.MIN_VALUE;
    public int lastY = Integer.MIN_VALUE;
    /**
     * -11 makes the first call's elapsed time exceed 10 ms, so that call always reports a change.
     */
    public long lastTimeMs = -11;
    public float velocityX;
    public float velocityY;

    /**
     * Records a new position and updates the velocity per millisecond.
     *
     * @return `true` if the position changed or more than 10 ms passed since the last update.
     */
    public final boolean updatePosition(int x, int y) {
        long currentTimeMs = SystemClock.uptimeMillis();
        boolean changed = (currentTimeMs - this.lastTimeMs > 10) || this.lastX != x || this.lastY != y;
        // Keeps the previous velocity when two updates fall in the same millisecond. Example: 30
        // px in 15 ms gives 2 px/ms.
        if (currentTimeMs - this.lastTimeMs != 0L) {
            this.velocityX = this.lastX == Integer.MIN_VALUE ? 0f : (float)(x - this.lastX) / (float)(currentTimeMs - this.lastTimeMs);
            this.velocityY = this.lastY == Integer.MIN_VALUE ? 0f : (float)(y - this.lastY) / (float)(currentTimeMs - this.lastTimeMs);
        }

        this.lastTimeMs = currentTimeMs;
        this.lastX = x;
        this.lastY = y;

        return changed;
    }
}
