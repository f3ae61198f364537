/*
 * Builds one shared map-entry schema when the class loads. Keys are protobuf STRING fields and
 * values are MESSAGE fields, with ValueMessage's default instance as the default value.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class FieldSchemaHolder {
    public static final MapEntryHolder SCHEMA;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        ValueMessage defaultEntry = ValueMessage.getDefaultInstance();
        ChatModifyState metadata = new ChatModifyState(29);
        metadata.primary = keyType;
        metadata.second = valueType;
        metadata.first = defaultEntry;

        MapEntryHolder holder = new MapEntryHolder();
        holder.metadata = metadata;
        SCHEMA = holder;
    }
}
