/*
 * Runnable that, unless cancelled, works out how much of a frame of about 16.67 ms is left since
 * frameTimeNanos. With at least 1 ms left and the manager's flag set, it runs idle callbacks and
 * passes them the frame start in wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

import com.facebook.react.modules.core.JavaTimerManager;

public final class FrameIdleRunnable implements Runnable {
  public long frameTimeNanos;
  public JavaTimerManager timerManager;
  /**
   * volatile, so a cancel set from another thread is seen by run.
   */
  public volatile boolean cancelled;

  @Override
  public final void run() {
    if (!cancelled) {
      long frameTimeMillis = frameTimeNanos / 1000000L;
      long timeSinceFrame = SystemClock.uptimeMillis() - frameTimeMillis;
      // Maps the frame start to wall-clock time. For example, when now is 5 ms after the frame,
      // the value is currentTimeMillis minus 5.
      long nativeModulesTime = System.currentTimeMillis() - timeSinceFrame;
      // skip idle work when less than 1ms of the ~16.67ms frame remains
      if (!(16.666666F - timeSinceFrame < 1.0F)) {
        // With 5 ms elapsed, 11.67 ms remain and this path runs. At 16 ms only 0.67 ms remain, and
        // run returns having done nothing.
        JavaTimerManager manager = this.timerManager;
        boolean isIdle;
        // The flag is read while holding the lock on f.
        synchronized (manager.f) {
          isIdle = manager.o;
        }
        if (isIdle) {
          this.timerManager.b.callIdleCallbacks(nativeModulesTime);
        }
        this.timerManager.l = null;
        return;
      }
    }
  }
}
