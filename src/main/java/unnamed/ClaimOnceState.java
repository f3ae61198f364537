/*
 * Slot that acts as a one-time claim: allocate succeeds only while the reference is empty and
 * fills it with a sentinel, and free empties it again so a later allocate can succeed. Freeing
 * returns the shared empty continuation array, so it resumes nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class ClaimOnceState extends FlowSlot {
   public AtomicReference reference;

   public final boolean allocate(SlotOwner owner) {
      if (this.reference.get() == null) {
         this.reference.set(SlotSentinel.VALUE);
         return true;
      } else {
         return false;
      }
   }

   public final Continuation[] free(SlotOwner owner) {
      this.reference.set((Object)null);
      return EmptyContinuations.ARRAY;
   }
}
