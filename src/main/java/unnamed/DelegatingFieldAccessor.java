/*
 * Implements both FieldAccessor hooks by casting the argument to SafeParcelBase and reading its
 * sink field; any other argument type makes the cast throw ClassCastException.
 */
package unnamed;

public final class DelegatingFieldAccessor extends FieldAccessor {
    @Override
    public final FieldSink getSink(Object field) {
        FieldSink sink = ((SafeParcelBase)field).sink;
        throw null;
    }

    @Override
    public final void closeSink(Object parcel) {
        FieldSink extension = ((SafeParcelBase)parcel).sink;
        throw null;
    }
}
