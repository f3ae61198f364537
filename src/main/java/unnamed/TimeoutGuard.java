/*
 * Gracefully closes a connection found stale against deadline. Modes 1 and 5 compare
 * connection.updatedTime using <=, so a value equal to the deadline is stale. Every other mode
 * compares timing.expiryTime using strict <. The no-arg constructor sets deadline to
 * Long.MIN_VALUE, so in mode 3 nothing is ever closed, because no expiryTime is below the minimum
 * long.
 */
package unnamed;

import org.apache.hc.core5.io.CloseMode;

public final class TimeoutGuard {
   public final int mode;
   public long deadline;

   /**
    * The flag is ignored; the mode is 3 and deadline keeps Java's default of 0 until assigned.
    */
   public TimeoutGuard(boolean unused) {
      this.mode = 3;
   }

   public TimeoutGuard(int mode) {
      this.mode = mode;
   }

   public TimeoutGuard() {
      this.mode = 3;
      this.deadline = Long.MIN_VALUE;
   }

   public void closeIfStale(Connection connection) {
      switch(this.mode) {
      case 1:
         if (connection.updatedTime <= this.deadline) {
            connection.close(CloseMode.GRACEFUL);
         }
         break;
      case 2: {
         TimingInfo timing = connection.timing;
         long deadline = this.deadline;
         if (timing.expiryTime < deadline) {
            connection.close(CloseMode.GRACEFUL);
         }
         break;
      }
      case 5:
         if (connection.updatedTime <= this.deadline) {
            connection.close(CloseMode.GRACEFUL);
         }
         break;
      default: {
         TimingInfo timing = connection.timing;
         long deadline = this.deadline;
         if (timing.expiryTime < deadline) {
            connection.close(CloseMode.GRACEFUL);
         }
      }
      }

   }
}
