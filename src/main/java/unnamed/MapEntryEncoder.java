/*
 * Firebase encoder singleton that writes a Map.Entry as two fields, its key and its value, under
 * the MapFieldKeys descriptors.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder instance = new MapEntryEncoder();

    private MapEntryEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a Map.Entry and the second an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(MapFieldKeys.key, entry.getKey());
        objectEncoderContext.add(MapFieldKeys.value, entry.getValue());
    }
}
