package unnamed;

public final class SourceWrapper implements WrappedValue {
   /**
    * Final, so the wrapped value is fixed at construction.
    */
   public final NoOpMarker value;

   public SourceWrapper(NoOpMarker value) {
      this.value = value;
   }
}
