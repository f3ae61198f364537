/*
 * Abstract writer for map entries sent to a ProtoWriter and for single values; writeEntry may
 * throw zzua.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzua;

import java.util.Map;

public abstract class MapEntryWriter {
    public abstract void writeEntry(final ProtoWriter protoWriter, final Map.Entry entry) throws zzua;
    public abstract void writeValue(Object value);
}
