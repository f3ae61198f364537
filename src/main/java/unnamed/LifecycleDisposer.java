/*
 * Disposable whose dispose releases the owner and then disposes the owner's node; both variant
 * values take the same steps. owner must be set before dispose is called.
 */
package unnamed;

public final class LifecycleDisposer implements Disposable {
   public NodeOwner owner;
   public final int variant;

   public LifecycleDisposer(int variant) {
      this.variant = variant;
   }

   @Override
   public final void dispose() {
      switch (this.variant) {
         // Release runs before node disposal in both branches.
         case 0:
            this.owner.release();
            this.owner.node.dispose();
            return;
         default:
            this.owner.release();
            this.owner.node.dispose();
      }
   }
}
