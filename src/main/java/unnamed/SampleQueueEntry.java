/*
 * Mutable record of a timestamp, sample count, format and sample list.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleQueueEntry {
   public long timeUs;
   public int sampleCount;
   public SampleFormat format;
   public ArrayList samples;
}
