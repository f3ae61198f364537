package unnamed;

/**
 * Log tag for the battery charging tracker.
 */
public abstract class BatteryTrackerTag {
  public static final String tag = LoggerTags.tagWithPrefix("BatteryChrgTracker");
}
