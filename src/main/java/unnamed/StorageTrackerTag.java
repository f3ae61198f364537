package unnamed;

import androidx.work.Logger;

/**
 * Log tag for the storage tracker.
 */
public abstract class StorageTrackerTag {
  public static final String tag = Logger.tagWithPrefix("StorageNotLowTracker");
}
