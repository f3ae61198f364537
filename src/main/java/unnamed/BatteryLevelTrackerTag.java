package unnamed;

import androidx.work.Logger;

/**
 * Log tag for the battery level tracker.
 */
public abstract class BatteryLevelTrackerTag {
  public static final String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
}
