/*
 * Immutable WrappedValue holding one NoOpMarker, stored exactly as the constructor receives it.
 */
package unnamed;

public final class SourceWrapper2 implements WrappedValue {
   public final NoOpMarker value;

   public SourceWrapper2(NoOpMarker value) {
      this.value = value;
   }
}
