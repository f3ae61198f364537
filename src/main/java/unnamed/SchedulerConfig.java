/*
 * Pairs a Clock with a per-Priority table of SchedulerValue entries and computes retry delays from
 * them. Equality, hash and text all depend on both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
   public Clock clock;
   public HashMap values;

   /**
    * Grows baseDelay by 3^(attempt-1) times a factor of at least 1. The result is floored at time
    * minus the clock's current time and capped at maxDelay. Example: baseDelay 1000 with attempt 2
    * gives a factor of log 10000 / log 1000 ≈ 1.33, so about 4000. On attempt 1, log 0 is negative
    * infinity, the factor becomes 1 and the result is baseDelay. priority must have an entry in
    * values.
    */
   public final long backoffDelay(Priority priority, long time, int attempt) {
      long delaySinceLastAttempt = time - this.clock.getTime();
      SchedulerValue value = (SchedulerValue)this.values.get(priority);
      long baseDelay = value.baseDelay;
      int attemptCoefficient = attempt - 1;
      long logBase = baseDelay;
      if (baseDelay <= 1L) {
         logBase = 2L;
      }

      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * attemptCoefficient));
      return Math.min(Math.max((long)(Math.pow(3.0, attemptCoefficient) * baseDelay * factor), delaySinceLastAttempt), value.maxDelay);
   }

   public boolean equals(Object other) {
      boolean notEqual = false;
      if (other != this) {
         boolean result = notEqual;
         if (other instanceof SchedulerConfig) {
            SchedulerConfig config = (SchedulerConfig)other;
            result = notEqual;
            if (this.clock.equals(config.clock)) {
               result = notEqual;
               if (this.values.equals(config.values)) {
                  result = true;
               }
            }
         }

         return result;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   public String toString() {
      String clockText = String.valueOf(this.clock);
      String valuesText = String.valueOf(this.values);
      StringBuilder builder = new StringBuilder();
      builder.append("SchedulerConfig{clock=");
      builder.append(clockText);
      builder.append(", values=");
      builder.append(valuesText);
      builder.append("}");
      return builder.toString();
   }
}
