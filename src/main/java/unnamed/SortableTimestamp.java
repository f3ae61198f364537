/*
 * Orders instances by timestamp alone, in ascending order; the entries list plays no part in the
 * comparison.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableTimestamp implements Comparable {

  public long timestamp;
  public ArrayList entries;

  @Override
  public final int compareTo(Object o) {
    // Throws ClassCastException for an argument of any other type.
    var other = (SortableTimestamp) o;
    return Long.compare(this.timestamp, other.timestamp);
  }
}
