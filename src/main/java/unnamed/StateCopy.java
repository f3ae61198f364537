/*
 * Copies valueA and valueB into a new StateSnapshot2, with a store-store fence ordering those
 * writes before the snapshot is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateCopy extends Header2 {
   public int valueA = 0;
   public int valueB = 0;

   public StateCopy() {
      super(2, 0);
   }

   public final Header2 copy() {
      StateSnapshot2 snapshot = new StateSnapshot2(this);
      snapshot.valueA = this.valueA;
      snapshot.valueB = this.valueB;
      VarHandle.storeStoreFence();
      return snapshot;
   }
}
