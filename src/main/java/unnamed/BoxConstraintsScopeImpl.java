/*
 * Pairs a density with packed constraints for a measured box, converting the maximum width to dp
 * and passing measure calls on to the delegate. Equality, hashing and toString use only density
 * and constraints, so two scopes with different delegates still compare equal.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxConstraintsScopeImpl implements ScopeLike {
   public DensityHolder density;
   public MeasurePolicyDelegate delegate;
   public long constraints;

   public final float getMaxWidthDp() {
      DensityHolder density = this.density;
      long constraints = this.constraints;
      float maxWidth;
      // An unbounded maximum width yields positive infinity rather than a converted pixel count.
      if (PackedConstraints.hasBoundedMaxWidth(constraints)) {
         maxWidth = density.pxIntToDp(PackedConstraints.maxWidth(constraints));
      } else {
         maxWidth = Float.POSITIVE_INFINITY;
      }

      return maxWidth;
   }

   @Override
   public Modifier measure(Modifier modifier, ProviderState state) {
      return this.delegate.measure(modifier, state);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BoxConstraintsScopeImpl)) {
            return false;
         }

         BoxConstraintsScopeImpl scope = (BoxConstraintsScopeImpl) other;
         // A null density on both sides still counts as equal through safeEquals.
         if (!TextUtils2.safeEquals(this.density, scope.density) || !PackedConstraints.areEqual(this.constraints, scope.constraints)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same two fields equals compares, using the usual 31 multiplier.
      int densityHash = this.density.hashCode();
      long constraints = this.constraints;
      return densityHash * 31 + Long.hashCode(constraints);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BoxWithConstraintsScopeImpl(density=");
      builder.append(this.density);
      builder.append(", constraints=");
      builder.append(PackedConstraints.toDebugString(this.constraints));
      builder.append(')');
      return builder.toString();
   }
}
