/*
 * Holds one numeric metric value with its attribute map.
 */
package unnamed;

import java.util.HashMap;

public final class MetricSample {
   public double value;
   public HashMap attributes;
}
