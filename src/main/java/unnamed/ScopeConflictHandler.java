/*
 * Collects member descriptors into items after resolving each one's visibility with a null second
 * argument. Any conflict between an inherited descriptor and a current one is fatal: it throws
 * IllegalStateException naming the scope's container and both descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictHandler extends OverrideStrategy {
   public ScopeOwner scope;
   public ArrayList items;

   @Override
   public final void addDescriptor(MemberDescriptor descriptor) {
      descriptor.getClass();
      ScopeUtils.resolveVisibility(descriptor, null);
      this.items.add(descriptor);
   }

   @Override
   public final void onConflict(MemberDescriptor fromSuper, MemberDescriptor fromCurrent) {
      fromCurrent.getClass();
      throw new IllegalStateException("Conflict in scope of " + this.scope.container + ": " + fromSuper + " vs " + fromCurrent);
   }
}
