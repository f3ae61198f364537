/*
 * Abstract media timeline of windows, each spanning a range of periods. Subclasses supply the
 * counts, lookup of a period by uid, and getWindow and getPeriod, which fill and return
 * caller-supplied scratch objects. From these the base class derives window and period navigation
 * under repeat modes, value equality and hashing, and the mapping from a window position to a
 * period uid and offset. Methods that take a TimelineWindow or TimelinePeriod overwrite its
 * contents.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.util.Util;

import java.util.Objects;

public abstract class Timeline {
   public static final EmptyTimeline EMPTY = new EmptyTimeline();

   static {
      Util.intToStringMaxRadix(0);
      Util.intToStringMaxRadix(1);
      Util.intToStringMaxRadix(2);
   }

   /**
    * The base order starts at 0 and ignores shuffleModeEnabled; an empty timeline gives -1.
    */
   public int getFirstWindowIndex(boolean shuffleModeEnabled) {
      if (this.isEmpty()) {
         return -1;
      }

      return 0;
   }

   public abstract int getIndexOfPeriod(Object uid);

   public int getLastWindowIndex(boolean shuffleModeEnabled) {
      if (this.isEmpty()) {
         return -1;
      }

      return this.getWindowCount() - 1;
   }

   /**
    * Moves within the current window, and crosses to the next window's first period only from that
    * window's last period. Example: with windows covering periods 0–1 and 2–3, period 1 is last in
    * window 0, so the result is period 2; with no next window the result is -1.
    */
   public final int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
      int windowIndex = this.getPeriod(periodIndex, period, false).windowIndex;
      if (this.getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
         int nextWindowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
         if (nextWindowIndex == -1) {
            return -1;
         }

         return this.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
      }

      return periodIndex + 1;
   }

   /**
    * Mode 0 stops after the last window with -1. Mode 1 stays on the same window. Mode 2 wraps
    * from the last window to the first. Any other mode calls Checks.fail, and if that returns, 0
    * is returned.
    */
   public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      if (repeatMode != 0) {
         if (repeatMode != 1) {
            if (repeatMode == 2) {
               if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
                  return this.getFirstWindowIndex(shuffleModeEnabled);
               }

               return windowIndex + 1;
            }

            Checks.fail();
            return 0;
         }

         return windowIndex;
      }

      if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
         return -1;
      }

      return windowIndex + 1;
   }

   /**
    * Equal when the counts match, every window and every period (with ids) match by index, and the
    * first index, last index and mode-0 next-window chain match with shuffle enabled. Same content
    * in a different shuffle order is therefore unequal.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Timeline) {
            Timeline otherTimeline = (Timeline)other;
            if (otherTimeline.getWindowCount() == this.getWindowCount() && otherTimeline.getPeriodCount() == this.getPeriodCount()) {
               TimelineWindow window = new TimelineWindow();
               TimelinePeriod period = new TimelinePeriod();
               TimelineWindow otherWindow = new TimelineWindow();
               TimelinePeriod otherPeriod = new TimelinePeriod();
               for (int index = 0; index < this.getWindowCount(); index++) {
                  if (!this.getWindow(index, window, 0L).equals(otherTimeline.getWindow(index, otherWindow, 0L))) {
                     return false;
                  }
               }

               for (int index = 0; index < this.getPeriodCount(); index++) {
                  if (!this.getPeriod(index, period, true).equals(otherTimeline.getPeriod(index, otherPeriod, true))) {
                     return false;
                  }
               }

               int windowIndex = this.getFirstWindowIndex(true);
               if (windowIndex != otherTimeline.getFirstWindowIndex(true)) {
                  return false;
               }

               int lastWindowIndex = this.getLastWindowIndex(true);
               if (lastWindowIndex != otherTimeline.getLastWindowIndex(true)) {
                  return false;
               }

               int nextWindowIndex;
               for (; windowIndex != lastWindowIndex; windowIndex = nextWindowIndex) {
                  nextWindowIndex = this.getNextWindowIndex(windowIndex, 0, true);
                  if (nextWindowIndex != otherTimeline.getNextWindowIndex(windowIndex, 0, true)) {
                     return false;
                  }
               }

               return true;
            }
         }

         return false;
      }

      return true;
   }

   public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

   /**
    * Resolves the uid to an index first, then fills period with ids set.
    */
   public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
      return this.getPeriod(this.getIndexOfPeriod(uid), period, true);
   }

   public abstract int getPeriodCount();

   @Override
   public int hashCode() {
      TimelineWindow window = new TimelineWindow();
      TimelinePeriod period = new TimelinePeriod();
      // Follows equals: seeded with 217 + window count, then each window, the period count, each
      // period and each shuffle-order index are folded in with multiplier 31. An empty timeline
      // gives 217 × 31 = 6727.
      int result = this.getWindowCount() + 217;
      for (int index = 0; index < this.getWindowCount(); index++) {
         result = result * 31 + this.getWindow(index, window, 0L).hashCode();
      }

      int hash = this.getPeriodCount() + result * 31;
      for (int index = 0; index < this.getPeriodCount(); index++) {
         hash = hash * 31 + this.getPeriod(index, period, true).hashCode();
      }

      for (int windowIndex = this.getFirstWindowIndex(true); windowIndex != -1; windowIndex = this.getNextWindowIndex(windowIndex, 0, true)) {
         hash = hash * 31 + windowIndex;
      }

      return hash;
   }

   /**
    * Same as getPeriodPositionUs with no projection, but a result is required, so an unset default
    * position throws NullPointerException.
    */
   public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
      Pair position = this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
      Objects.requireNonNull(position);
      return position;
   }

   /**
    * Walks the window's periods while the next one starts at or before the target. The offset into
    * the period found is then clamped to 0..duration−1 when the duration is known. Example: with
    * periods starting at 0 and 5,000,000 µs, a target of 7,000,000 gives the second period at
    * 2,000,000, or 1,499,999 if that period lasts 1,500,000. Returns null when neither the given
    * nor the default position is set.
    */
   public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
      Preconditions2.checkIndex(windowIndex, this.getWindowCount());
      this.getWindow(windowIndex, window, defaultPositionProjectionUs);
      // -9223372036854775807L marks an unset time.
      if (windowPositionUs == -9223372036854775807L) {
         windowPositionUs = window.defaultPositionUs;
         if (windowPositionUs == -9223372036854775807L) {
            return null;
         }
      }

      int periodIndex = window.firstPeriodIndex;
      this.getPeriod(periodIndex, period, false);

      while(periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
         int nextPeriodIndex = periodIndex + 1;
         if (this.getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
            break;
         }

         periodIndex = nextPeriodIndex;
      }

      this.getPeriod(periodIndex, period, true);
      long periodPositionUs = windowPositionUs - period.positionInWindowUs;
      long durationUs = period.durationUs;
      long clampedPositionUs = Math.max(0L, durationUs != -9223372036854775807L ? Math.min(periodPositionUs, durationUs - 1L) : periodPositionUs);
      Object periodUid = period.periodUid;
      Objects.requireNonNull(periodUid);
      return Pair.create(periodUid, clampedPositionUs);
   }

   /**
    * Mirror of getNextWindowIndex: mode 0 gives -1 before the first window, mode 1 stays on the
    * same window, and mode 2 wraps from the first window to the last.
    */
   public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      if (repeatMode != 0) {
         if (repeatMode != 1) {
            if (repeatMode == 2) {
               if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
                  return this.getLastWindowIndex(shuffleModeEnabled);
               }

               return windowIndex - 1;
            }

            Checks.fail();
            return 0;
         }

         return windowIndex;
      }

      if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
         return -1;
      }

      return windowIndex - 1;
   }

   public abstract Object getUidOfPeriod(int periodIndex);

   public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

   public final void fillWindow(int windowIndex, TimelineWindow window) {
      this.getWindow(windowIndex, window, 0L);
   }

   public abstract int getWindowCount();

   public final boolean isEmpty() {
      return this.getWindowCount() == 0;
   }
}
