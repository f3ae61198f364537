/*
 * Passes its androidx.datastore.preferences.protobuf.f argument unchanged to ProtobufMessageBase
 * and adds nothing else.
 */
package unnamed;

public final class PreferencesMessageFactory extends ProtobufMessageBase {
    public PreferencesMessageFactory(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
