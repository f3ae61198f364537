/*
 * Passes its constructor argument straight to ProtoWrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class ProtoDataStoreWrapper extends ProtoWrapperBase {
    public ProtoDataStoreWrapper(final androidx.datastore.preferences.protobuf.f dataStore) {
        super(dataStore);
    }
}
