/*
 * Holds the log tag for the battery charging tracker, built with the work library's prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryTrackerTag {
  public static final String tag = Logger.tagWithPrefix("BatteryChrgTracker");
}
