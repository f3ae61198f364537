/*
 * Mutable holder of an index, timestamp, count and enabled flag.
 */
package unnamed;

public final class PlaybackState {
   public int index;
   public long timestamp;
   public int count;
   public boolean enabled;
}
