/*
 * State record holding an owner list, flags and an index. assign copies all three from another
 * record while holding SnapshotLock.lock. create makes a record for a new snapshot id that shares
 * the same owner, with flags and index starting at zero.
 */
package unnamed;

public final class SnapshotStateRecord extends StateRecordBase {
   public ImmutableList2 owner;
   public int flags;
   public int index;

   public SnapshotStateRecord(long snapshotId, ImmutableList2 owner) {
      super(snapshotId);
      this.owner = owner;
   }

   @Override
   public final void assign(StateRecordBase value) {
      synchronized (SnapshotLock.lock) {
         value.getClass();
         // The argument must be a SnapshotStateRecord, or the cast throws.
         this.owner = ((SnapshotStateRecord)value).owner;
         this.flags = ((SnapshotStateRecord)value).flags;
         this.index = ((SnapshotStateRecord)value).index;
      }
   }

   @Override
   public final StateRecordBase create(long snapshotId) {
      // Only owner is carried over, so flags and index start at zero until assign runs.
      return new SnapshotStateRecord(snapshotId, this.owner);
   }
}
