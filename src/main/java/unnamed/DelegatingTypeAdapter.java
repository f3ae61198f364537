/*
 * Forwards JSON reads and writes to a ValueAdapter assigned later through the public delegate
 * field, so an adapter for a type with a cyclic dependency can be handed out before the adapter it
 * depends on is built. getDelegate, read and write all report through IllegalStateHelper while the
 * field is still null.
 */
package unnamed;

public class DelegatingTypeAdapter
        extends AbstractTypeAdapter {
    public ValueAdapter delegate = null;

    @Override
    public final ValueAdapter getDelegate() {
        // The field is read once into a local, so the null check and the use see the same adapter.
        ValueAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            IllegalStateHelper.throwIllegalStateMessage("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
        return typeAdapter;
    }

    @Override
    public final Object read(JsonInputReader jsonReader) {
        ValueAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        IllegalStateHelper.throwIllegalStateMessage("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object object) {
        ValueAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, object);
        } else {
            IllegalStateHelper.throwIllegalStateMessage("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
